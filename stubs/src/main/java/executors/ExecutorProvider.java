// Stand-in for MoEngage core internal executors.ExecutorProvider (MoEngage SDK, not served; nothing in the tree
// declares it): the thread pool that jobs.TaskHandler's executor (push.rich.RichPushBuilder) runs its jobs on.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    public final ExecutorService executor = Executors.newCachedThreadPool();
}
