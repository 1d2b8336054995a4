/*
 * Wraps the platform predictive-back API: it fetches an activity's back dispatcher, registers a
 * callback built around a given handler on that dispatcher, and removes it again. Both register
 * and unregister take the dispatcher as an untyped object and cast it.
 */
package app.broadcast;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * A null handler throws before anything is registered, and obj must be an
     * OnBackInvokedDispatcher or the cast fails. Keep the returned callback and pass it, with the
     * same dispatcher, to unregisterBackCallback.
     */
    public static OnBackInvokedCallback registerBackCallback(Object obj, DateFormatter onBackKeyPressed) {
        Objects.requireNonNull(onBackKeyPressed);
        androidx.activity.s_2 callback = new androidx.activity.s_2(onBackKeyPressed, 1);
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) obj;
        androidx.activity.n_2.k(dispatcher, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback onBackInvokedCallback = androidx.activity.n_2.d(callback);
        OnBackInvokedDispatcher onBackInvokedDispatcher = (OnBackInvokedDispatcher) dispatcher;
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
