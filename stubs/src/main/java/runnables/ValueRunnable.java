// Stand-in for an R8-merged runnable runnables.ValueRunnable (MoEngage SDK, not served; nothing in the tree declares
// it): kind 11 sets an observable state (androidx.recyclerview.widget.i0_2) to a value, as
// app.authorization.AuthorizationHandler posts it to the main thread.
package runnables;

import androidx.recyclerview.widget.i0_2;

public final class ValueRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ValueRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((i0_2) target).k(value);
        }
    }
}
