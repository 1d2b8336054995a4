// Stand-in for a Firebase instance-id internal iidsupport.ImmediateExecutor (nothing in the tree declares it): runs
// each task at once on the calling thread.
package iidsupport

import java.util.concurrent.Executor

enum class ImmediateExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
