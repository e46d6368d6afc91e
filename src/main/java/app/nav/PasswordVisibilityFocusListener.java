/*
 * A focus listener bound to one AutoSizeFontEditText that swaps the field's transformation method
 * on every focus change. It ignores the view passed to it and always updates the field it was
 * built with.
 */
package app.nav;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import app.loading.PasswordMaskTransformation;

import com.telnodor.fismobile.fragment.profile.EditProfileFragment;
import com.telnodor.fismobile.view.AutoSizeFontEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityFocusListener implements View.OnFocusChangeListener {
    /**
     * This is the field whose display changes. It is the captured field, not the view argument
     * that onFocusChange receives.
     */
    public final AutoSizeFontEditText editText;

    public PasswordVisibilityFocusListener(AutoSizeFontEditText autoSizeFontEditText) {
        this.editText = autoSizeFontEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AutoSizeFontEditText autoSizeFontEditText = this.editText;
        int flags = EditProfileFragment.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(autoSizeFontEditText, "$it");
        // The text is shown while the field has focus and masked otherwise.
        autoSizeFontEditText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : PasswordMaskTransformation.INSTANCE);
    }
}
