package y6;

import b6.ResultCallbackStub;
import tasks.TaskResultSource;

/**
 * Holds the pending task and an optional Boolean result. Both uses shown pass null.
 */
public final class StatusCallbackStub extends ResultCallbackStub {
    public final Object value;
    public final TaskResultSource resultSource;

    public StatusCallbackStub(Boolean value, TaskResultSource resultSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
        this.value = value;
        this.resultSource = resultSource;
    }
}
