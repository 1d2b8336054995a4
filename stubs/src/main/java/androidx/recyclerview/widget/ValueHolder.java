// Stand-in for the R8-merged holder androidx.recyclerview.widget.ValueHolder of the first commit (no
// served class under that name): one value that threads read and set, as app.log.RemoteLogBatcher's
// isFlushing flag, which its batch sender (app.inapp.messages.TaskDispatcher) sets around a send.
package androidx.recyclerview.widget;

public final class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final void set(Object value) {
        this.value = value;
    }
}
