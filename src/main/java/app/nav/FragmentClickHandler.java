/*
 * Dispatches a click to one of fourteen behaviours chosen by the action number given at
 * construction, casting target to the type that branch expects. Actions 0 to 12 each map to one
 * screen or view, and any other number falls through to the menu branch. The action and the
 * target's class must therefore be paired correctly, or the cast throws ClassCastException.
 * Depending on the branch, a click navigates, starts view-model work in the view model's scope,
 * dismisses a dialog, shows a choice list or hands the click to another view.
 */
package app.nav;

import android.view.View;

import androidx.core.os.BundleKt;

import app.clicks.BaseActivity;
import app.dialogs.ActionDialog;
import app.dialogs.ActionSheet;
import features.FeatureFlag;
import app.loading.FragmentNavigation;
import app.menu.MenuFragment;
import app.profile.viewmodel.EditProfileReimbursementCoroutine;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.TwoFaRequestUpdateCoroutine;
import app.profile.viewmodel.TwoFaViewModel;
import app.recovery.SecurityQuestionsFragment;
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

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

// One click listener shared by several screens; the action number picks the screen and what the click does.
public final class FragmentClickHandler implements View.OnClickListener {
    /**
     * Branch selector: 0 EditDependentFragment, 1 EditProfileFragment, 2 PersonalInfoFragment, 3
     * ReimbursementMethodFragment, 4 SignUpEmployeeFragment, 5 SignUpFragment, 6
     * SignUpVerificationFragment, 7 ContactFormFragment, 8 SecurityQuestionsFragment, 9
     * AutoSizeFontSpinnerView, 10 ConfirmationCodeEditView, 11 ActionDialog, 12 ActionSheet, and
     * anything else MenuFragment.
     */
    public final int action;
    /**
     * Kept as Object and cast inside onClick, so its runtime class must be the one the chosen
     * action expects.
     */
    public final Object target;

    public FragmentClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int which = this.action;
        // Used only by action 0. It holds the state entry matching the dependent's current state,
        // stays null when none matches, and is handed to the list dialog as its initial selection.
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
                                                            // Default branch: any action outside 0 to 12,
                                                            // including negative numbers, simulates a tap on the
                                                            // menu's action button and so runs that button's own
                                                            // click listener.
                                                            MenuFragment menuFragment = (MenuFragment) this.target;
                                                            int flags = MenuFragment.STATE_FLAGS;
                                                            Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                                                            menuFragment.actionButton.performClick();
                                                            return;
                                                        } else {
                                                            // Action 12 only closes the action sheet.
                                                            ActionSheet actionSheet = (ActionSheet) this.target;
                                                            int flags = ActionSheet.STATE_FLAGS;
                                                            Intrinsics.checkNotNullParameter(actionSheet, "this$0");
                                                            actionSheet.dismiss();
                                                            return;
                                                        }
                                                    } else {
                                                        // Action 11 only closes the action dialog.
                                                        ActionDialog actionDialog = (ActionDialog) this.target;
                                                        int flags = ActionDialog.STATE_FLAGS;
                                                        Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                                                        actionDialog.dismiss();
                                                        return;
                                                    }
                                                } else {
                                                    ConfirmationCodeEditView confirmationCodeEditView = (ConfirmationCodeEditView) this.target;
                                                    Pattern pattern = ConfirmationCodeEditView.CODE_PATTERN;
                                                    Intrinsics.checkNotNullParameter(confirmationCodeEditView, "this$0");
                                                    View codeInput = confirmationCodeEditView.codeInput;
                                                    // Action 10 gives the code input focus before
                                                    // showing the soft keyboard for it, so typed
                                                    // characters go to that field.
                                                    codeInput.requestFocus();
                                                    FragmentNavigation.getKeyboard(codeInput).showSoftwareKeyboard(codeInput);
                                                    return;
                                                }
                                            } else {
                                                AutoSizeFontSpinnerView spinnerView = (AutoSizeFontSpinnerView) this.target;
                                                int flags = AutoSizeFontSpinnerView.STATE_FLAGS;
                                                Intrinsics.checkNotNullParameter(spinnerView, "this$0");
                                                // Action 9 forwards the click to the inner spinner,
                                                // so a tap anywhere on the wrapper runs the
                                                // spinner's own click handling.
                                                spinnerView.binding.spinner.performClick();
                                                return;
                                            }
                                        } else {
                                            SecurityQuestionsFragment securityFragment = (SecurityQuestionsFragment) this.target;
                                            int flags = SecurityQuestionsFragment.DEFAULT_MODE;
                                            Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                                            // Action 8 navigates to the privacy-and-security
                                            // destination with no arguments.
                                            FragmentNavigation.navigate(securityFragment, R.id.privacy_and_security_fragment, null, 6);
                                            return;
                                        }
                                    } else {
                                        ContactFormFragment contactFormFragment = (ContactFormFragment) this.target;
                                        int flags = ContactFormFragment.STATE_FLAGS;
                                        Intrinsics.checkNotNullParameter(contactFormFragment, "this$0");
                                        Pair[] pairs = new Pair[1];
                                        UnableToRegisterFragment2.ExitAction exitAction = UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT;
                                        // Action 7 passes ExitAction.CLOSE_FRAGMENT under
                                        // BACK_BUTTON_ACTION, telling the unable-to-proceed screen
                                        // what its back button should do. Navigation uses the
                                        // shared FragmentNavigationOptions.
                                        pairs[0] = new Pair("BACK_BUTTON_ACTION", exitAction);
                                        FragmentNavigation.navigateWithOptions(contactFormFragment, R.id.two_factor_unable_proceed_action, BundleKt.bundleOf(pairs), FragmentNavigationOptions.INSTANCE);
                                        return;
                                    }
                                } else {
                                    SignUpVerificationFragment signUpVerificationFragment = (SignUpVerificationFragment) this.target;
                                    int flags = SignUpVerificationFragment.STATE_FLAGS;
                                    Intrinsics.checkNotNullParameter(signUpVerificationFragment, "this$0");
                                    // Action 6 cancels the verification countdown before leaving,
                                    // so the countdown does not keep running for a screen the user
                                    // has left.
                                    signUpVerificationFragment.getViewModel().countdown.cancel();
                                    Pair[] pairs = new Pair[2];
                                    String string = signUpVerificationFragment.getString(R.string.unable_proceed_default_message);
                                    // The unable-to-register screen receives the default
                                    // unable-to-proceed message and a back action that returns to
                                    // the sign-up screen.
                                    pairs[0] = new Pair("MESSAGE_KEY", string);
                                    UnableToRegisterFragment.BackButtonAction backAction = UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT;
                                    pairs[1] = new Pair("BACK_BUTTON_ACTION", backAction);
                                    FragmentNavigation.navigate(signUpVerificationFragment, R.id.unable_to_register_fragment, BundleKt.bundleOf(pairs), 4);
                                    return;
                                }
                            } else {
                                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                                int flags = SignUpFragment.ZERO;
                                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                                SignUpViewModel signUpViewModel = signUpFragment.getSignUpViewModel();
                                // Action 5 starts the employee search by handing SignUpCoroutine
                                // and the view model's viewModelScope to employeeSearchResult.
                                signUpViewModel.employeeSearchResult.execute(ViewModelKt.getViewModelScope(signUpViewModel), new SignUpCoroutine(signUpViewModel, null));
                                return;
                            }
                        } else {
                            SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.target;
                            int flags = SignUpEmployeeFragment.DEFAULT_INDEX;
                            Intrinsics.checkNotNullParameter(signUpEmployeeFragment, "this$0");
                            // Action 4 delegates entirely to the fragment's submitEmployee.
                            signUpEmployeeFragment.submitEmployee();
                            return;
                        }
                    } else {
                        ReimbursementMethodFragment reimbursementMethodFragment = (ReimbursementMethodFragment) this.target;
                        int flags = ReimbursementMethodFragment.STATE_FLAGS;
                        Intrinsics.checkNotNullParameter(reimbursementMethodFragment, "this$0");
                        // Action 3 reads the method chosen in the form. If no method is chosen,
                        // the click does nothing.
                        ReimbursementMethod reimbursementMethod = reimbursementMethodFragment.getProfileEditViewModel().formData.reimbursementMethod;
                        if (reimbursementMethod != null) {
                            if (reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT) {
                                // Direct deposit can only be edited when it may be both viewed and updated.
                                if (!reimbursementMethodFragment.getFeatureFlags().isEnabled(FeatureFlag.UpdateDirectDepositInfo) || !reimbursementMethodFragment.getFeatureFlags().isEnabled(FeatureFlag.ViewDirectDepositInfo)) {
                                    // If either flag is off, the user sees an error instead of the
                                    // withdrawal-account editor.
                                    FragmentNavigation.getHostActivity(reimbursementMethodFragment).showError(R.string.edit_profile_reimb_method_direct_deposit_error);
                                } else {
                                    BaseActivity.navigate(FragmentNavigation.getHostActivity(reimbursementMethodFragment), R.id.edit_withdrawal_account_action, null, null, 14);
                                }
                            } else {
                                ProfileEditViewModel viewModel = reimbursementMethodFragment.getProfileEditViewModel();
                                // Any method other than direct deposit is applied in place by
                                // launching EditProfileReimbursementCoroutine on profileState in
                                // the view model's scope.
                                viewModel.profileState.launch(ViewModelKt.getViewModelScope(viewModel), new EditProfileReimbursementCoroutine(viewModel, null));
                            }
                        }
                    }
                } else {
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                    int flags = PersonalInfoFragment.STATE_FLAGS;
                    Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    // Action 2 opens the HSA contribution account form with no arguments.
                    FragmentNavigation.navigate(personalInfoFragment, R.id.hsa_contributions_account_form_fragment, null, 6);
                }
            } else {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                int flags = EditProfileFragment.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                // Action 1 gets the lazily created TwoFaViewModel and launches the two-factor
                // update request. It passes the edit-profile reimbursement graph id to
                // TwoFaRequestUpdateCoroutine.
                TwoFaViewModel twoFaViewModel = (TwoFaViewModel) editProfileFragment.twoFaViewModelLazy.getValue();
                twoFaViewModel.updateRequest.launch(ViewModelKt.getViewModelScope(twoFaViewModel), new TwoFaRequestUpdateCoroutine(twoFaViewModel, R.id.edit_profile_reimbursement_graph, null));
            }
        } else {
            // Action 0 builds the list of states and opens a list dialog for choosing the
            // dependent's state.
            EditDependentFragment editDependentFragment = (EditDependentFragment) this.target;
            int flags = EditDependentFragment.NO_FLAGS;
            Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
            // Each entry is "<code>|<name>"; entries with an empty code are left out of the list.
            String[] stringArray = editDependentFragment.getResources().getStringArray(R.array.states);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.states)");
            ArrayList states = new ArrayList(stringArray.length);
            for (String str : stringArray) {
                Intrinsics.checkNotNullExpressionValue(str, "it");
                // Splitting "XX|Name" on "|" gives the parts "XX" and "Name", which become
                // Pair("XX", "Name").
                List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
                states.add(new Pair(parts.get(0), parts.get(1)));
            }
            ArrayList nonEmptyStates = new ArrayList();
            Iterator it = states.iterator();
            while (true) {
                boolean notEmpty = true;
                if (it.hasNext()) {
                    Object next = it.next();
                    // An entry whose code part is empty, such as "|Name", is dropped from the list
                    // shown.
                    if (((CharSequence) ((Pair) next).getFirst()).length() <= 0) {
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
                        // The dependent's current state code is compared with each code in list
                        // order. The first equal entry becomes the preselection.
                        if (Intrinsics.areEqual(((Pair) candidate).getFirst(), editDependentFragment.getViewModel().dependentDetails.getState())) {
                            match = candidate;
                            break;
                        }
                    }
                    // Selections are observed with the view's lifecycle owner, so observation
                    // stops when the fragment's view is destroyed. Each chosen entry goes to an
                    // EventObserver built for this fragment.
                    ListDialogs.show(editDependentFragment, titleRes, nonEmptyStates, (Pair) match).getSelection().observe(editDependentFragment.getViewLifecycleOwner(), new EventObserver(8, editDependentFragment));
                    return;
                }
            }
        }
    }
}
