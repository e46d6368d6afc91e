/*
 * Choice-dialog callback that opens the stored link through LinkUtilsKt.openLink when position 1
 * is chosen and otherwise does nothing, returning Unit either way.
 */
package app.loading;

import app.clicks.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkCallback extends Lambda implements Function1 {
    public final BaseActivity<?> activity;
    public final String link;

    public OpenLinkCallback(BaseActivity<?> baseActivity, String string) {
        super(1);
        this.activity = baseActivity;
        this.link = string;
    }

    @Override
    public Object invoke(Object i) {
        // The position arrives boxed, so it is unboxed through Number.
        final int which = ((Number) i).intValue();
        // 1 is the index of the confirming button
        if (which == 1) {
            LinkUtilsKt.openLink(activity, link);
        }
        return Unit.INSTANCE;
    }
}
