package app.loading;

/**
 * Event carrying which DialogType to show; it holds no other state.
 */
public final class ShowDialogEvent extends BaseEvent {
    public final DialogType dialogName;

    public ShowDialogEvent(final DialogType dialogName) {
        super();
        j5.e_2.k(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
