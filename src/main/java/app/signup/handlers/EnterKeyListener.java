/*
 * Lets the Enter key submit a sign-up form by clicking the form's main button on key-down, but
 * only while that button exists and is enabled. Kind 0 selects the employee sign-up screen and its
 * submit button; any other kind selects the main sign-up screen and its continue button. Returning
 * true consumes the event. Other keys, key-up, and Enter with the button disabled or missing
 * return false, so normal key handling goes on.
 */
package app.signup.handlers;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telnodor.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.telnodor.fismobile.fragment.signup.SignUpFragment;

import databinding.SignUpBinding;
import app.databinding.SignUpEmployeeBinding;

/** Handles ENTER key presses on the SignUp forms. */
public final class EnterKeyListener implements View.OnKeyListener {

  /**
   * Fixes the type the fragment is cast to. The cast runs before the event is checked, so a
   * mismatch throws on the first key of any kind.
   */
  public final int kind;
  public final Fragment fragment;

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    switch (kind) {
      case 0:
        {
          SignUpEmployeeFragment fragment = (SignUpEmployeeFragment) this.fragment;
          int i = SignUpEmployeeFragment.DEFAULT_INDEX;
          if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            SignUpEmployeeBinding signUpEmployeeBinding = fragment.binding;
            View button;
            boolean enabled;
            // A null binding or a null button counts as disabled.
            if (signUpEmployeeBinding == null || (button = signUpEmployeeBinding.submitButton) == null) {
              enabled = false;
            } else {
              enabled = button.isEnabled();
            }
            if (enabled) {
              // The binding is read again for the click. If it has become null the click is
              // skipped, but the key is still consumed.
              SignUpEmployeeBinding signUpEmployeeBinding2 = fragment.binding;
              View button2;
              if (signUpEmployeeBinding2 != null && (button2 = signUpEmployeeBinding2.submitButton) != null) {
                button2.performClick();
              }
              return true;
            }
          }
          return false;
        }
      default:
        {
          SignUpFragment fragment2 = (SignUpFragment) this.fragment;
          int i2 = SignUpFragment.DEFAULT_INDEX;
          if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            SignUpBinding signUpBinding = fragment2.binding;
            View button3;
            boolean enabled3;
            if (signUpBinding == null || (button3 = signUpBinding.continueButton) == null) {
              enabled3 = false;
            } else {
              enabled3 = button3.isEnabled();
            }
            if (enabled3) {
              SignUpBinding signUpBinding2 = fragment2.binding;
              View button4;
              if (!(signUpBinding2 == null || (button4 = signUpBinding2.continueButton) == null)) {
                button4.performClick();
              }
              return true;
            }
          }
          return false;
        }
    }
  }

  public EnterKeyListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
