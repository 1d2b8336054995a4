/*
 * Coroutine body that opens the system file chooser from the fragment's activity. create copies
 * the intent and the fragment into a new instance bound to the given continuation. invoke builds
 * that instance and runs invokeSuspend with Unit. invokeSuspend wraps the intent in a chooser with
 * a fixed prompt and launches it for a result.
 */
package app.chat.ui;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FileChooserTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatFragment fragment;
    public final Intent intent;

    public FileChooserTask(Intent intent, ChatFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChatFragment fragment = this.fragment;
        return new FileChooserTask(intent, fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileChooserTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, this rethrows it before any UI work is done.
        kotlin.ResultKt.throwOnFailure(result);
        ComponentActivity activity = fragment.getActivity();
        Unit unit;
        // When the fragment has no activity, nothing is launched and the block returns null
        // instead of Unit.
        if (activity != null) {
            // The picked file comes back through the activity's onActivityResult with request code
            // 0.
            activity.startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
