/*
 * Completes one task from the Status reported over IStatusCallback. TaskCallbackAdapter creates it
 * with a null value, so those tasks succeed with null.
 */
package y6;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import b6.ResultCallbackStub;

public final class StatusCallbackStub extends ResultCallbackStub {
    /**
     * Typed Object but only ever set from the Boolean constructor argument, which may be null.
     */
    public final Object value;
    public final TaskCompletionSource resultSource;

    public StatusCallbackStub(Boolean value, TaskCompletionSource resultSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
        this.value = value;
        this.resultSource = resultSource;
    }

    /**
     * The call's status completes the task, with the Boolean as its result on success.
     */
    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.value, this.resultSource);
    }
}
