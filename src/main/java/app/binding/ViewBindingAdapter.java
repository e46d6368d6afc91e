package app.binding;

import com.telnodor.fismobile.view.profile.EditProfileInputRow;

/**
 * The app's own binding adapters.
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /**
     * Shows the string resource as the row's error; 0 or an empty string clears it.
     */
    public static void setErrorText(EditProfileInputRow row, int errorRes) {
        row.setError(errorRes == 0 ? null : row.getContext().getString(errorRes));
    }
}
