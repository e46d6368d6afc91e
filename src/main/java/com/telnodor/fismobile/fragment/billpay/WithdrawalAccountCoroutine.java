/*
 * Coroutine body that loads the withdrawal account on the given fragment when the captured flag is
 * true, and otherwise returns at once. create copies the flag and fragment into a fresh instance
 * bound to the new continuation. invoke then runs that copy's invokeSuspend directly, so each
 * invocation works on its own instance and finishes without suspending.
 */
package com.telnodor.fismobile.fragment.billpay;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.telnodor.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Decides whether invokeSuspend calls loadWithdrawalAccount; it is fixed at construction and
    // carried into every copy made by create.
    public final boolean enabled;
    public final WithdrawalAccountFragment fragment;

    public WithdrawalAccountCoroutine(boolean z, WithdrawalAccountFragment withdrawalAccountFragment, Continuation<? super WithdrawalAccountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = z;
        this.fragment = withdrawalAccountFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WithdrawalAccountCoroutine withdrawalAccountCoroutine = new WithdrawalAccountCoroutine(this.enabled, this.fragment, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) withdrawalAccountCoroutine;
    }

    // The first argument only passes through create, which does not keep it; the second must be a
    // Continuation or the cast throws ClassCastException.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((WithdrawalAccountCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.enabled) {
            this.fragment.loadWithdrawalAccount();
        }
        return Unit.INSTANCE;
    }
}
