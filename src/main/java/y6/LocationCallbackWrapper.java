package y6;

import com.google.android.gms.tasks.TaskCompletionSource;

import r6.BinderStub;

public final class LocationCallbackWrapper extends FusedLocationProviderCallbackStub {
    // 0: target is notified on removal, 1: target is the task result, other: target is notified on removal
    public final int kind;
    public final Object target;
    public final TaskCompletionSource resultSource;

    /**
     * The binder stub given here becomes the target that code 2 notifies.
     */
    public LocationCallbackWrapper(TaskCompletionSource resultSource, BinderStub binderStub, int kind) {
        this.kind = kind;
        this.resultSource = resultSource;
        this.target = binderStub;
    }

    /**
     * Kind 1 form: when the status arrives, the task completes with this Boolean as its result.
     */
    public LocationCallbackWrapper(Boolean value, TaskCompletionSource resultSource) {
        this.kind = 1;
        this.target = value;
        this.resultSource = resultSource;
    }
}
