// Stand-in for a MoEngage core internal log lambda under the R8 name messages.DuplicateCheckMessage (MoEngage SDK,
// not served; nothing in the tree declares it): kind 3 is jobs.TaskHandler's duplicate check of a job's tag.
package messages;

import jobs.JobInfo2;
import jobs.TaskHandler;
import kotlin.jvm.functions.Function0;

public final class DuplicateCheckMessage implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public DuplicateCheckMessage(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        return ((TaskHandler) target).logTag + " isAllowed() : Job with tag " + ((JobInfo2) argument).tag
                + " already in queue: " + flag;
    }
}
