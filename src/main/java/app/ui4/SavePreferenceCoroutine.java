/*
 * Suspend lambda that writes one string value under a SecurePrefs key through a PrefsWriter passed
 * in as its receiver. create copies the key and value into a new instance bound to the given
 * continuation and stores the receiver in scope. invoke chains create and invokeSuspend, and
 * invokeSuspend does the write in one pass and returns Unit.
 */
package app.ui4;

import app.ui4.SecurePrefs;
import a1.PrefsWriter;
import gp.Unit;
import lp.Continuation;
import mp.CoroutineSingletons;
import np.SuspendLambda;
import chat.utils.AttributeTypeResolver;
import sp.Intrinsics;
import tp.Function2;

public final class SavePreferenceCoroutine extends SuspendLambda implements Function2 {
    public final SecurePrefs key;
    public Object scope;
    public final String value;

    public SavePreferenceCoroutine(SecurePrefs prefKey, String value, Continuation continuation) {
        super(2, continuation);
        this.key = prefKey;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SavePreferenceCoroutine coroutine = new SavePreferenceCoroutine(this.key, this.value, continuation);
        // scope is set only here, so invokeSuspend must run on an instance made by create.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the receiver to PrefsWriter, so any other scope type fails with a
        // ClassCastException.
        return ((SavePreferenceCoroutine) create((PrefsWriter) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(result);
        Object scopeObject = this.scope;
        PrefsWriter preferences = (PrefsWriter) scopeObject;
        SecurePrefs key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        preferences.set(key, this.value);
        return Unit.INSTANCE;
    }
}
