// Stand-in for an R8-merged runnable callbacks.CallbackRunnable (not served; nothing in the tree declares it): kind 8
// brings a lifecycle callback added after its holder was restored (app.color.ValueHolder.addCallback) up to date on
// the main thread: it gets its part of the saved state, as the callbacks there at restore did.
package callbacks;

import android.os.Bundle;

import app.color.ValueHolder;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class CallbackRunnable implements Runnable {
    private final ValueHolder holder;
    private final LifecycleCallback callback;
    private final String tag;
    private final int kind;

    public CallbackRunnable(ValueHolder holder, LifecycleCallback callback, String tag, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.count > 0) {
            Bundle state = (Bundle) holder.extra;
            callback.onCreate(state != null ? state.getBundle(tag) : null);
        }
    }
}
