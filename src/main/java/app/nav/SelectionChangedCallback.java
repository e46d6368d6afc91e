package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What SelectableAccountAdapter calls when a row's account is selected or unselected. */
public interface SelectionChangedCallback extends Function0<Unit> {
}
