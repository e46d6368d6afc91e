/*
 * Keeps the verification-option toggles in step with the sign-up view model. Checking option i
 * stores i as the selected rule and sets the contact field, clearing it for option 0 and otherwise
 * taking entry i - 1 of the errors list. Unchecking the selected option checks it again, so
 * tapping cannot turn it off.
 */
package app.signup.handlers;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;

import com.telnodor.fismobile.fragment.signup.SignUpVerificationFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.signup.VerificationCodeState;

public final class VerificationOptionListener implements CompoundButton.OnCheckedChangeListener {
  public final SignUpVerificationFragment fragment;
  public final int index;

  public VerificationOptionListener(SignUpVerificationFragment signUpVerificationFragment, int i) {
    this.fragment = signUpVerificationFragment;
    this.index = i;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SignUpVerificationFragment signUpVerificationFragment = this.fragment;
    int i = this.index;
    int i2 = SignUpVerificationFragment.DEFAULT_INDEX;
    // Read before any update, so the uncheck branch compares against the earlier selection.
    int selectedIndex = signUpVerificationFragment.getViewModel().credentialsState.verificationState.codeValidationRule.get();
    if (isChecked) {
      VerificationCodeState codeState = signUpVerificationFragment.getViewModel().credentialsState.verificationState;
      codeState.codeValidationRule.set(i);
      if (i == 0) {
        codeState.contactField.set(null);
        return;
      }
      String str;
      ObservableField<String> contactField = codeState.contactField;
      List<String> list = codeState.errors.get();
      if (list != null) {
        // An index past the end gives null: option 3 with two entries looks up index 2 and clears
        // the field.
        str = (String) CollectionsKt.getOrNull(list, i - 1);
      } else {
        str = null;
      }
      contactField.set(str);
    } else if (selectedIndex == i) {
      compoundButton.setChecked(true);
    }
  }
}
