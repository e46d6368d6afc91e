package app.nav;

import a4.n8_2;

import android.view.View;

import app.clicks.BaseActivity;
import app.dialogs.ActionDialog;
import app.dialogs.ActionSheet;
import app.features.FeatureFlag;
import app.loading.FragmentNavigation;
import app.menu.MenuFragment;
import app.profile.viewmodel.EditProfileReimbursementCoroutine;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.TwoFaRequestUpdateCoroutine;
import app.profile.viewmodel.TwoFaViewModel;
import app.recovery.SecurityFragment;
import app.registration.UnableToRegisterFragment2;
import app.signup.SignUpCoroutine;
import app.signup.SignUpViewModel;
import app.twofactor.ContactFormFragment;
import app.twofactor.FragmentNavigationOptions;
import app.typesystem.ListDialogs;

import account.details.EventObserver;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.profile.EditDependentFragment;
import com.telnodor.fismobile.fragment.profile.EditProfileFragment;
import com.telnodor.fismobile.fragment.profile.PersonalInfoFragment;
import com.telnodor.fismobile.fragment.profile.ReimbursementMethodFragment;
import com.telnodor.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.telnodor.fismobile.fragment.signup.SignUpFragment;
import com.telnodor.fismobile.fragment.signup.SignUpVerificationFragment;
import com.telnodor.fismobile.fragment.signup.UnableToRegisterFragment;
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.telnodor.fismobile.view.AutoSizeFontSpinnerView;
import com.telnodor.fismobile.view.ConfirmationCodeEditView;

import ec.i_2;

import ef.n_2;

import j5.e_2;

import q3.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

// One click listener shared by several screens; the action number picks the screen and what the click does.
public final class FragmentClickHandler implements View.OnClickListener {
    /**
     * 0 opens the dependent state picker and 1 requests a two-factor update. 2 opens the HSA
     * account form and 3 handles the reimbursement method. 4 submits the employee and 5 starts the
     * sign-up search. 6 and 7 go to the unable-to-proceed screens, 8 opens privacy and security, 9
     * opens the spinner and 10 focuses the code input. 11 and 12 dismiss dialogs, and any other
     * value clicks the menu button.
     */
    public final int action;
    /**
     * The target must have the type its action expects. A mismatch throws ClassCastException only
     * when the click happens.
     */
    public final Object target;

    public FragmentClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any value outside 0 to 12 falls through to the menu case, so an unknown action still
        // casts target to MenuFragment.
        int which = this.action;
        Object match = null;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which != 3) {
                        if (which != 4) {
                            if (which != 5) {
                                if (which != 6) {
                                    if (which != 7) {
                                        if (which != 8) {
                                            if (which != 9) {
                                                if (which != 10) {
                                                    if (which != 11) {
                                                        if (which != 12) {
                                                            MenuFragment menuFragment = (MenuFragment) this.target;
                                                            int flags = MenuFragment.STATE_FLAGS;
                                                            e_2.k(menuFragment, "this$0");
                                                            // Forwards the tap to the action button so that both
                                                            // run the button's own click handling.
                                                            menuFragment.actionButton.performClick();
                                                            return;
                                                        } else {
                                                            ActionSheet actionSheet = (ActionSheet) this.target;
                                                            int flags = ActionSheet.STATE_FLAGS;
                                                            e_2.k(actionSheet, "this$0");
                                                            actionSheet.dismiss();
                                                            return;
                                                        }
                                                    } else {
                                                        ActionDialog actionDialog = (ActionDialog) this.target;
                                                        int flags = ActionDialog.STATE_FLAGS;
                                                        e_2.k(actionDialog, "this$0");
                                                        actionDialog.dismiss();
                                                        return;
                                                    }
                                                } else {
                                                    ConfirmationCodeEditView confirmationCodeEditView = (ConfirmationCodeEditView) this.target;
                                                    Pattern pattern = ConfirmationCodeEditView.CODE_PATTERN;
                                                    e_2.k(confirmationCodeEditView, "this$0");
                                                    View codeInput = confirmationCodeEditView.codeInput;
                                                    // Focus is requested before the keyboard is shown,
                                                    // so typing goes into the code input.
                                                    codeInput.requestFocus();
                                                    FragmentNavigation.getKeyboard(codeInput).showSoftwareKeyboard(codeInput);
                                                    return;
                                                }
                                            } else {
                                                AutoSizeFontSpinnerView spinnerView = (AutoSizeFontSpinnerView) this.target;
                                                int flags = AutoSizeFontSpinnerView.STATE_FLAGS;
                                                e_2.k(spinnerView, "this$0");
                                                // Forwards the tap to the inner spinner so the whole
                                                // view opens it.
                                                spinnerView.binding.spinner.performClick();
                                                return;
                                            }
                                        } else {
                                            SecurityFragment securityFragment = (SecurityFragment) this.target;
                                            int flags = SecurityFragment.STATE_FLAGS;
                                            e_2.k(securityFragment, "this$0");
                                            FragmentNavigation.navigate(securityFragment, R.id.privacy_and_security_fragment, null, 6);
                                            return;
                                        }
                                    } else {
                                        ContactFormFragment contactFormFragment = (ContactFormFragment) this.target;
                                        int flags = ContactFormFragment.STATE_FLAGS;
                                        e_2.k(contactFormFragment, "this$0");
                                        i_2[] pairs = new i_2[1];
                                        UnableToRegisterFragment2.ExitAction exitAction = UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT;
                                        // The destination receives one argument,
                                        // BACK_BUTTON_ACTION, set to CLOSE_FRAGMENT.
                                        pairs[0] = new i_2("BACK_BUTTON_ACTION", exitAction);
                                        FragmentNavigation.navigateWithOptions(contactFormFragment, R.id.two_factor_unable_proceed_action, n8_2.c(pairs), FragmentNavigationOptions.INSTANCE);
                                        return;
                                    }
                                } else {
                                    SignUpVerificationFragment signUpVerificationFragment = (SignUpVerificationFragment) this.target;
                                    int flags = SignUpVerificationFragment.STATE_FLAGS;
                                    e_2.k(signUpVerificationFragment, "this$0");
                                    // The countdown is cancelled before navigating away so it does
                                    // not keep running behind the next screen.
                                    signUpVerificationFragment.getViewModel().countdown.cancel();
                                    i_2[] pairs = new i_2[2];
                                    String string = signUpVerificationFragment.getString(R.string.unable_proceed_default_message);
                                    // The destination receives two arguments: the default message
                                    // text, and SIGN_UP_FRAGMENT as the back action.
                                    pairs[0] = new i_2("MESSAGE_KEY", string);
                                    UnableToRegisterFragment.BackAction backAction = UnableToRegisterFragment.BackAction.SIGN_UP_FRAGMENT;
                                    pairs[1] = new i_2("BACK_BUTTON_ACTION", backAction);
                                    FragmentNavigation.navigate(signUpVerificationFragment, R.id.unable_to_register_fragment, n8_2.c(pairs), 4);
                                    return;
                                }
                            } else {
                                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                                int flags = SignUpFragment.ZERO;
                                e_2.k(signUpFragment, "this$0");
                                SignUpViewModel signUpViewModel = signUpFragment.getSignUpViewModel();
                                signUpViewModel.employeeSearchResult.execute(a_2.p(signUpViewModel), new SignUpCoroutine(signUpViewModel, null));
                                return;
                            }
                        } else {
                            SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.target;
                            int flags = SignUpEmployeeFragment.DEFAULT_INDEX;
                            e_2.k(signUpEmployeeFragment, "this$0");
                            signUpEmployeeFragment.submitEmployee();
                            return;
                        }
                    } else {
                        ReimbursementMethodFragment reimbursementMethodFragment = (ReimbursementMethodFragment) this.target;
                        int flags = ReimbursementMethodFragment.STATE_FLAGS;
                        e_2.k(reimbursementMethodFragment, "this$0");
                        // A null method means none is chosen yet, and the click then does nothing.
                        ReimbursementMethod reimbursementMethod = reimbursementMethodFragment.getProfileEditViewModel().formData.reimbursementMethod;
                        if (reimbursementMethod != null) {
                            if (reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT) {
                                // Direct deposit can only be edited when it may be both viewed and updated.
                                if (!reimbursementMethodFragment.getFeatureFlags().isEnabled(FeatureFlag.UpdateDirectDepositInfo) || !reimbursementMethodFragment.getFeatureFlags().isEnabled(FeatureFlag.ViewDirectDepositInfo)) {
                                    // If either direct deposit flag is off, the user sees an error
                                    // and stays on this screen.
                                    FragmentNavigation.getHostActivity(reimbursementMethodFragment).showError(R.string.edit_profile_reimb_method_direct_deposit_error);
                                } else {
                                    // Navigation goes through the host activity, not this
                                    // fragment.
                                    BaseActivity.navigate(FragmentNavigation.getHostActivity(reimbursementMethodFragment), R.id.edit_withdrawal_account_action, null, null, 14);
                                }
                            } else {
                                // Methods other than direct deposit need no further screen and go
                                // straight to the view model.
                                ProfileEditViewModel viewModel = reimbursementMethodFragment.getProfileEditViewModel();
                                viewModel.profileState.launch(a_2.p(viewModel), new EditProfileReimbursementCoroutine(viewModel, null));
                            }
                        }
                    }
                } else {
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                    int flags = PersonalInfoFragment.STATE_FLAGS;
                    e_2.k(personalInfoFragment, "this$0");
                    FragmentNavigation.navigate(personalInfoFragment, R.id.hsa_contributions_account_form_fragment, null, 6);
                }
            } else {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                int flags = EditProfileFragment.UNSET_INDEX;
                e_2.k(editProfileFragment, "this$0");
                TwoFaViewModel twoFaViewModel = (TwoFaViewModel) editProfileFragment.twoFaViewModelLazy.getValue();
                // The reimbursement graph id is handed to the two-factor update request along with
                // the view model.
                twoFaViewModel.updateRequest.launch(a_2.p(twoFaViewModel), new TwoFaRequestUpdateCoroutine(twoFaViewModel, R.id.edit_profile_reimbursement_graph, null));
            }
        } else {
            EditDependentFragment editDependentFragment = (EditDependentFragment) this.target;
            int flags = EditDependentFragment.NO_FLAGS;
            e_2.k(editDependentFragment, "this$0");
            // Each entry is "<code>|<name>"; entries with an empty code are left out of the list.
            String[] stringArray = editDependentFragment.getResources().getStringArray(R.array.states);
            e_2.j(stringArray, "resources.getStringArray(R.array.states)");
            ArrayList states = new ArrayList(stringArray.length);
            for (String str : stringArray) {
                e_2.j(str, "it");
                // Both index 0 and index 1 are read, so every entry must split into at least two
                // parts.
                List parts = n_2.o0(str, new String[]{"|"});
                states.add(new i_2(parts.get(0), parts.get(1)));
            }
            ArrayList nonEmptyStates = new ArrayList();
            Iterator it = states.iterator();
            // The first pass filters out empty codes. When the iterator runs out, the same loop
            // finds the current state, shows the dialog and returns.
            while (true) {
                boolean notEmpty = true;
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((CharSequence) ((i_2) next).i).length() <= 0) {
                        notEmpty = false;
                    }
                    if (notEmpty) {
                        nonEmptyStates.add(next);
                    }
                } else {
                    Integer titleRes = Integer.valueOf(R.string.profile_state);
                    Iterator stateIterator = nonEmptyStates.iterator();
                    while (true) {
                        if (!stateIterator.hasNext()) {
                            break;
                        }
                        Object candidate = stateIterator.next();
                        // The entry whose code equals the dependent's current state is
                        // preselected. When none matches, match stays null and null is passed as
                        // the current choice.
                        if (e_2.f(((i_2) candidate).i, editDependentFragment.getViewModel().dependent.state)) {
                            match = candidate;
                            break;
                        }
                    }
                    // The selection is observed with the view's lifecycle owner, not the
                    // fragment's, so observation is tied to the current view.
                    ListDialogs.show(editDependentFragment, titleRes, nonEmptyStates, (i_2) match).getSelection().e(editDependentFragment.getViewLifecycleOwner(), new EventObserver(8, editDependentFragment));
                    return;
                }
            }
        }
    }
}
