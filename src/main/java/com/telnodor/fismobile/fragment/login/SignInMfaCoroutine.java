package com.telnodor.fismobile.fragment.login;

import ec.Unit;

import ic.Continuation;

import jf.CoroutineScope;

import kc.DebugMetadata;
import kc.SuspendLambda;

import mfa.MfaState;

import navigation.FragmentNavigation;

import pc.Function2;

import app.logging.tb_2;

@DebugMetadata(c = "com.telnodor.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
public final class SignInMfaCoroutine extends SuspendLambda implements Function2 {
    public final boolean enabled;
    // Holds the coroutine scope receiver. Only the copy made by create has it set, which is why
    // invoke runs that copy.
    public Object scope;
    public final SignInFragment fragment;

    public SignInMfaCoroutine(SignInFragment signInFragment, boolean z, Continuation<? super SignInMfaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signInFragment;
        this.enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignInMfaCoroutine signInMfaCoroutine = new SignInMfaCoroutine(this.fragment, this.enabled, (Continuation) continuation);
        signInMfaCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) signInMfaCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SignInMfaCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // State is reset on every run, before the flag is checked and whatever its value.
        FragmentNavigation.getBaseActivity(this.fragment).resetState();
        if (this.enabled) {
            SignInFragment signInFragment = this.fragment;
            MfaState.MfaFlow mfaFlow = signInFragment.getViewModel().currentFlow;
            // PASSWORD_RECOVERY opens recovery. Both login flows and
            // RESET_QUESTIONS_RESET_PASSWORD complete sign-in. Any other value, including null,
            // reaches the tb_2.o branch with the scope.
            if (mfaFlow == MfaState.MfaFlow.PASSWORD_RECOVERY) {
                signInFragment.navigateToPasswordRecovery();
            } else if (mfaFlow == MfaState.MfaFlow.CREDENTIALS_LOGIN || mfaFlow == MfaState.MfaFlow.BIOMETRIC_LOGIN) {
                signInFragment.completeSignIn();
            } else if (mfaFlow != MfaState.MfaFlow.RESET_QUESTIONS_RESET_PASSWORD) {
                // No flow or an unexpected one: stop this coroutine scope
                tb_2.o(coroutineScope, "Unknown MFA flow");
            } else {
                signInFragment.completeSignIn();
            }
        }
        return Unit.INSTANCE;
    }
}
