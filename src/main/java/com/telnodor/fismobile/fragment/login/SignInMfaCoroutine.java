/*
 * Coroutine body that finishes the multi-factor step on the sign-in screen. It always resets the
 * base activity's state first. Then, only when the captured flag is true, it routes by the view
 * model's current flow to password recovery, to sign-in completion or to cancelling the scope.
 * create copies the fragment and flag into a fresh instance and stores the scope on it, and invoke
 * runs that copy's invokeSuspend at once, so the scope is set before invokeSuspend reads it.
 */
package com.telnodor.fismobile.fragment.login;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import mfa.MfaState;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScopeKt;

@DebugMetadata(c = "com.telnodor.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
public final class SignInMfaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    // Holds the receiver handed to create; invokeSuspend casts it to CoroutineScope so the
    // unknown-flow branch can cancel it.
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
        // The reset comes before the flag check, so it runs even when enabled is false and no
        // routing follows.
        FragmentNavigation.getBaseActivity(this.fragment).resetState();
        if (this.enabled) {
            SignInFragment signInFragment = this.fragment;
            MfaState.MfaFlow mfaFlow = signInFragment.getViewModel().currentFlow;
            // PASSWORD_RECOVERY opens recovery. Both login flows and
            // RESET_QUESTIONS_RESET_PASSWORD complete sign-in. Any other value, including null,
            // reaches the CoroutineScopeKt.cancel branch with the scope.
            if (mfaFlow == MfaState.MfaFlow.PASSWORD_RECOVERY) {
                signInFragment.navigateToPasswordRecovery();
            } else if (mfaFlow == MfaState.MfaFlow.CREDENTIALS_LOGIN || mfaFlow == MfaState.MfaFlow.BIOMETRIC_LOGIN) {
                signInFragment.completeSignIn();
            } else if (mfaFlow != MfaState.MfaFlow.RESET_QUESTIONS_RESET_PASSWORD) {
                // No flow or an unexpected one: stop this coroutine scope
                CoroutineScopeKt.cancel(coroutineScope, "Unknown MFA flow", null);
            } else {
                signInFragment.completeSignIn();
            }
        }
        return Unit.INSTANCE;
    }
}
