// Stand-in for a Play services tasks internal under its obfuscated name o7.p_2 (play-services-tasks is served;
// this piece of it is not public): a pending continuation whose completion source (y) takes the outcome of the
// task it waits on (app.chat.core2.TaggedPayloadHolder.then).
package o7;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class p_2 {
    public final TaskCompletionSource y;

    public p_2(TaskCompletionSource y) {
        this.y = y;
    }
}
