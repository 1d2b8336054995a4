// Stand-in for MoEngage core internal executors.ExecutorProvider (MoEngage SDK, not served; nothing in the tree
// declares it): the thread pool that jobs.TaskHandler's executor (push.rich.RichPushBuilder) runs its jobs on,
// made by the first-commit app.crash2.CoreLogMessage kind 3 (threads named "MoEngage-n").
package executors;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvider {
    public final ExecutorService executor = (ExecutorService) new app.crash2.CoreLogMessage(3).invoke();
}
