// Stand-in for an R8-merged handler threading.MainThreadHandler (not served; nothing in the tree declares it): a
// Handler on the given looper (app.color.ValueHolder posts its callbacks' catch-up on the main one).
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public final int kind;

    public MainThreadHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
