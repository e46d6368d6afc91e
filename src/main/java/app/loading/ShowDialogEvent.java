/*
 * Event naming which dialog to show; the dialog type is checked as non-null on construction.
 */
package app.loading;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogEvent extends BaseEvent {
    public final DialogType dialogName;

    public ShowDialogEvent(final DialogType dialogName) {
        super();
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
