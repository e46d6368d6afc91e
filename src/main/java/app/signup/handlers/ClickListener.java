/*
 * Routes a view click to one of many unrelated actions, chosen by the integer kind fixed at
 * construction, and casts the single stored target to the type that kind needs. Each branch acts
 * directly on that target: it confirms a sign-up step, backs out of an error screen, runs a
 * transaction search, sends a two-factor code or returns to recovery, navigates to a fixed
 * destination, forwards to a cell or menu callback, reveals a date picker, or clears and dismisses
 * a dialog. Both fields are final, so the branch an instance takes never changes.
 */
package app.signup.handlers;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.activity.ActivityLogin;
import com.telnodor.fismobile.activity.ActivityMain;
import com.telnodor.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.telnodor.fismobile.fragment.signup.UnableToRegisterFragment;
import com.telnodor.fismobile.fragment.transactions.TransactionsFragment;
import com.telnodor.fismobile.view.GridSelectableView;
import com.telnodor.fismobile.view.calendar.DatePickerView;
import com.telnodor.fismobile.view.common.HorizontalLabeledContainerView;
import com.telnodor.fismobile.view.menu.PillMenuView;

import java.io.Serializable;
import java.util.Iterator;

import app.databinding.TransactionsBinding;

import mfa.MfaState;
import viewmodel.LoginViewModel;

import genericdialog.DatePickerFragment;
import genericdialog.DialogDefaults;
import genericdialog.DialogItem;
import genericdialog.DialogSection;
import genericdialog.DialogStyles;
import genericdialog.GenericDialog;

import app.loading.FragmentNavigation;

import app.registration.UnableToRegisterFragment2;

import ga.CalendarView;

import transactions.SearchTransactionsAction;
import transactions.TransactionsPresenter;

import app.twofactor.ContactFormFragment;
import twofactor.NavOptionsHolder;
import twofactor.TwoFactorUnableProceedFragment;

import app.profile.viewmodel.TwoFaSendCodeCoroutine;
import app.profile.viewmodel.TwoFaViewModel;

/** Generic ClickListener used accross the app, for many fragments and many uses. */
public final class ClickListener implements View.OnClickListener {

  /**
   * Chooses the branch in onClick, so the value and the runtime type of target have to be picked
   * together when the listener is built.
   */
  public final int kind;
  /**
   * Typed as Object so one class can serve every kind, which leaves all type checking to the cast
   * made at click time.
   */
  public final Object target;

  /**
   * Every branch returns straight after its action. Only kind 7 uses the clicked view, and it
   * passes that view on.
   */
  @Override
  public final void onClick(View view) {
    // Filled only by kind 1, from the fragment's arguments.
    Serializable backButtonAction;
    // Each kind fixes the type that target must have, and a mismatch throws ClassCastException.
    // Kinds 8, 9 and 10 are a calendar page's next button. Any kind not listed, including negative
    // values, expects a PillMenuView.
    switch (kind) {
      case 0:
        {
          SignUpVerificationConfirmationFragment fragment = (SignUpVerificationConfirmationFragment) this.target;
          int i = SignUpVerificationConfirmationFragment.DEFAULT_INDEX;
          fragment.onConfirmClicked();
          return;
        }
      case 1:
        {
          Fragment fragment2 = (UnableToRegisterFragment) this.target;
          int i2 = UnableToRegisterFragment.DEFAULT_ID;
          // With no arguments bundle, or no BACK_BUTTON_ACTION entry, the value is null and the
          // code falls through to a plain back press.
          Bundle arguments = fragment2.getArguments();
          if (arguments != null) {
            backButtonAction = arguments.getSerializable("BACK_BUTTON_ACTION");
          } else {
            backButtonAction = null;
          }
          // Compared by reference. Only SIGN_UP_FRAGMENT pops the stack back to the sign-up
          // destination; any other value or null takes the activity back path.
          if (backButtonAction == UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT) {
            FragmentNavigation.popBackStackTo(R.id.sign_up_fragment, fragment2, false);
            return;
          }
          // A fragment with no activity, such as one already detached, makes the click do nothing.
          ComponentActivity activity = fragment2.getActivity();
          if (activity != null) {
            activity.onBackPressed();
          }
          return;
        }
      case 2:
        {
          TransactionsFragment transactionsFragment = (TransactionsFragment) this.target;
          int i3 = TransactionsFragment.DEFAULT_PAGE;
          FragmentNavigation.getBaseActivity(transactionsFragment).hideKeyboard();
          View view2;
          EditText editText;
          Editable text;
          String str;
          TransactionsBinding transactionsBinding = transactionsFragment.binding;
          if (!(transactionsBinding == null || (view2 = transactionsBinding.searchInput) == null)) {
            view2.clearFocus();
          }
          TransactionsBinding transactionsBinding2 = transactionsFragment.binding;
          // Any missing link among binding, field, text and string gives an empty query instead of
          // skipping the search. For example, a null binding still dispatches a search for "".
          if (transactionsBinding2 == null || (editText = transactionsBinding2.searchInput) == null || (text = editText.getText()) == null || (str = text.toString()) == null) {
            str = "";
          }
          // The search action is dispatched only when a presenter exists, but reloadTransactions
          // runs in every case.
          TransactionsPresenter presenter = transactionsFragment.getPresenter();
          if (presenter != null) {
            presenter.dispatch(new SearchTransactionsAction(presenter, str));
          }
          transactionsFragment.reloadTransactions();
          return;
        }
      case 3:
        {
          ContactFormFragment contactFormFragment = (ContactFormFragment) this.target;
          int i4 = ContactFormFragment.DEFAULT_FLAG;
          // && binds tighter than ||, so the code is sent unless the activity is ActivityLogin or
          // ActivityMain and the flow is PASSWORD_RECOVERY or RESET_QUESTIONS_RESET_PASSWORD. For
          // example, ActivityLogin in PASSWORD_RECOVERY returns to recovery, while ActivityMain in
          // any other flow sends the code. When the activity is neither, the view model is not
          // read at all.
          if (!(FragmentNavigation.getBaseActivity(contactFormFragment) instanceof ActivityLogin) && !(FragmentNavigation.getBaseActivity(contactFormFragment) instanceof ActivityMain) || ((LoginViewModel) contactFormFragment.stateLazy.getValue()).currentFlow != MfaState.MfaFlow.PASSWORD_RECOVERY && ((LoginViewModel) contactFormFragment.stateLazy.getValue()).currentFlow != MfaState.MfaFlow.RESET_QUESTIONS_RESET_PASSWORD) {
            TwoFaViewModel twoFaViewModel = contactFormFragment.getTwoFaViewModel();
            twoFaViewModel.coroutines.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(twoFaViewModel), new TwoFaSendCodeCoroutine(twoFaViewModel, null));
            return;
          }
          contactFormFragment.navigateBackToRecovery();
          return;
        }
      case 4:
        {
          TwoFactorUnableProceedFragment twoFactorUnableProceedFragment = (TwoFactorUnableProceedFragment) this.target;
          int i5 = TwoFactorUnableProceedFragment.DEFAULT_INDEX;
          // Passes BACK_BUTTON_ACTION, the same key kind 1 reads, but with an ExitAction value of
          // CLOSE_FRAGMENT.
          FragmentNavigation.navigateTo(twoFactorUnableProceedFragment, R.id.two_factor_unable_proceed_action, BundleKt.bundleOf(new kotlin.Pair<>("BACK_BUTTON_ACTION", UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT)), NavOptionsHolder.DEFAULT);
          return;
        }
      case 5:
        {
          app.recovery.SecurityQuestionsFragment securityQuestionsFragment = (app.recovery.SecurityQuestionsFragment) this.target;
          int i6 = app.recovery.SecurityQuestionsFragment.DEFAULT_MODE;
          // Kinds 5 and 6 each go to one fixed destination with no argument bundle.
          FragmentNavigation.navigateTo$default(securityQuestionsFragment, R.id.privacy_and_security_fragment, null, 6);
          return;
        }
      case 6:
        {
          com.telnodor.fismobile.fragment.login.LoginProblemsFragment loginProblemsFragment = (com.telnodor.fismobile.fragment.login.LoginProblemsFragment) this.target;
          int i7 = com.telnodor.fismobile.fragment.login.LoginProblemsFragment.DEFAULT_MODE;
          FragmentNavigation.navigateTo$default(loginProblemsFragment, R.id.login_problems_fragment, null, 6);
          return;
        }
      case 7:
        {
          GridSelectableView.Cell cell = (GridSelectableView.Cell) this.target;
          // A cell without its own listener swallows the click. A cell that has one passes the
          // clicked view on to it.
          View.OnClickListener onClickListener = cell.onClickListener;
          if (onClickListener != null) {
            onClickListener.onClick(view);
            return;
          }
          return;
        }
      case 8:
        {
          // The three calendar kinds share this body and differ only in the number used to build
          // them.
          CalendarView firstStepFragment = (CalendarView) this.target;
          int i8 = CalendarView.DEFAULT_STEP;
          firstStepFragment.getOnNextClick().invoke();
          return;
        }
      case 9:
        {
          CalendarView firstStepFragment2 = (CalendarView) this.target;
          int i9 = CalendarView.DEFAULT_STEP;
          firstStepFragment2.getOnNextClick().invoke();
          return;
        }
      case 10:
        {
          CalendarView secondStepFragment = (CalendarView) this.target;
          int i10 = CalendarView.DEFAULT_STEP;
          secondStepFragment.getOnNextClick().invoke();
          return;
        }
      case 11:
        {
          DatePickerFragment datePickerFragment = (DatePickerFragment) this.target;
          int i11 = DatePickerFragment.DEFAULT_TYPE;
          // The labeled container row is hidden before the picker is shown, so only the picker of
          // the two stays visible.
          HorizontalLabeledContainerView horizontalLabeledContainerView = datePickerFragment.containerView;
          FragmentNavigation.hideView(horizontalLabeledContainerView);
          DatePickerView datePickerView = datePickerFragment.pickerView;
          FragmentNavigation.showView(datePickerView);
          return;
        }
      case 12:
        {
          GenericDialog genericDialog = (GenericDialog) this.target;
          int i12 = DialogStyles.DEFAULT_STYLE;
          // Every section is marked expanded and every item loses its listener before the dismiss,
          // so no item keeps a handler afterwards. An empty section list just dismisses.
          Iterator<DialogSection> it = genericDialog.sections.iterator();
          while (it.hasNext()) {
            DialogSection next = it.next();
            next.expanded = true;
            Iterator<DialogItem> it2 = next.items.iterator();
            while (it2.hasNext()) {
              it2.next().listener = null;
            }
          }
          genericDialog.dismiss();
          return;
        }
      case 13:
        {
          // Lets any no-argument Kotlin function serve as a click handler; its return value is
          // ignored.
          kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) this.target;
          int i13 = DialogDefaults.DEFAULT_LEVEL;
          actionCallback.invoke();
          return;
        }
      default:
        {
          // A menu with no onSelected callback ignores the click.
          PillMenuView pillMenuView = (PillMenuView) this.target;
          int i14 = PillMenuView.DEFAULT_COUNT;
          kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback2 = pillMenuView.onSelected;
          if (actionCallback2 != null) {
            actionCallback2.invoke();
            return;
          }
          return;
        }
    }
  }

  /**
   * Stores both values unchecked, so a target that does not fit its kind only shows up when a
   * click arrives.
   */
  public ClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
