// Stand-in for MoEngage core's executor log line app.executor.messages.ExecutorLogMessage (MoEngage SDK, not served;
// nothing in the tree declares it): the text logged, with the error, when a block that
// app.inapp.messages.TaskDispatcher kind 5 runs fails.
package app.executor.messages

class ExecutorLogMessage(val kind: Int) : () -> String {
    override fun invoke(): String = "Core_Executor execute() : "
}
