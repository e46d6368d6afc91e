package app.signup.handlers;

import a4.n8_2;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;

import ec.i_2;
import ec.q_2;

import jf.z_2;

import kc.h_2;

import pc.p_2;

import loading.FragmentNavigation;

import app.util.ReceiptUtilsKt;

@kc.e_2(c = "com.telnodor.fismobile.fragment.signup.SignUpVerificationConfirmationFragment$restartFlow$1", f = "SignUpVerificationConfirmationFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmationRestartFlowCoroutine extends h_2 implements p_2 {
  public final SignUpVerificationConfirmationFragment fragment;

  public ConfirmationRestartFlowCoroutine(SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment, ic.d_2<? super ConfirmationRestartFlowCoroutine> continuation) {
    super(2, (ic.d_2) continuation);
    this.fragment = signUpVerificationConfirmationFragment;
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    return ((ConfirmationRestartFlowCoroutine) (Object) n((z_2) obj, (ic.d_2) obj2)).p(q_2.a);
  }

  @Override
  public final ic.d_2<q_2> n(Object obj, ic.d_2<?> continuation) {
    // Each launch gets a new instance bound to the same fragment.
    return (ic.d_2<q_2>) (ic.d_2) new ConfirmationRestartFlowCoroutine(this.fragment, (ic.d_2) continuation);
  }

  @Override
  public final Object p(Object obj) {
    jc.a_2 coroutineSingletons = jc.a_2.COROUTINE_SUSPENDED;
    n8_2.q(obj);
    // The result is set before any navigation, so it is already in place when the previous screen
    // is shown.
    ReceiptUtilsKt.setMfaResult(n8_2.c(new i_2<>("restartMfaFlow", Boolean.TRUE)), this.fragment);
    // If the verification destination is on the back stack, it is popped to with true. Otherwise
    // this navigates up.
    if (FragmentNavigation.hasDestination(this.fragment, R.id.sign_up_verification_fragment)) {
      FragmentNavigation.popBackStackTo(R.id.sign_up_verification_fragment, this.fragment, true);
    } else {
      FragmentNavigation.navigateUp(this.fragment);
    }
    return q_2.a;
  }
}
