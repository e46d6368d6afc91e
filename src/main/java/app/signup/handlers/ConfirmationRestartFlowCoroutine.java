/*
 * Coroutine body that restarts multi-factor verification from the sign-up confirmation screen: it
 * posts a result bundle with restartMfaFlow set to true, then leaves the screen. If hasDestination
 * finds the sign-up verification destination, the stack is popped back to it; otherwise navigation
 * goes up one level. invoke and create start the body on a fresh instance bound to the same
 * fragment. The body never suspends, so it finishes in a single call.
 */
package app.signup.handlers;

import androidx.core.os.BundleKt;

import kotlin.ResultKt;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.loading.FragmentNavigation;

import mfa.MfaResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telnodor.fismobile.fragment.signup.SignUpVerificationConfirmationFragment$restartFlow$1", f = "SignUpVerificationConfirmationFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmationRestartFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  // Screen the result is posted from and navigated away from; create copies it into each new
  // instance.
  public final SignUpVerificationConfirmationFragment fragment;

  public ConfirmationRestartFlowCoroutine(SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment, kotlin.coroutines.Continuation<? super ConfirmationRestartFlowCoroutine> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.fragment = signUpVerificationConfirmationFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ConfirmationRestartFlowCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ConfirmationRestartFlowCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the value it resumes with is a failure.
    ResultKt.throwOnFailure(obj);
    MfaResultKt.setMfaResult(BundleKt.bundleOf(new Pair<>("restartMfaFlow", Boolean.TRUE)), this.fragment);
    if (FragmentNavigation.hasDestination(this.fragment, R.id.sign_up_verification_fragment)) {
      FragmentNavigation.popBackStackTo(R.id.sign_up_verification_fragment, this.fragment, true);
    } else {
      FragmentNavigation.navigateUp(this.fragment);
    }
    return Unit.INSTANCE;
  }
}
