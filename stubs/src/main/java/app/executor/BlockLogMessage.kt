// Stand-in for MoEngage core's executor log line app.executor.BlockLogMessage (MoEngage SDK, not served; nothing in
// the tree declares it): the text logged before app.inapp.messages.TaskDispatcher kind 5 runs a block.
package app.executor

class BlockLogMessage(val kind: Int, val block: () -> Unit) : () -> String {
    override fun invoke(): String = "Core_Executor execute() : running block $block"
}
