// Stand-in for kotlinx-coroutines-android internal HandlerContext (eq.c_2 in the first commit):
// the class is internal to the library; this carries the handler (y) that DoAsyncLambda reads.
package eq;

import android.os.Handler;

public final class c_2 {
    public final Handler y;

    public c_2(Handler handler) {
        this.y = handler;
    }
}
