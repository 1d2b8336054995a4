// Stand-in for MoEngage internal core.CoreLogMessage (MoEngage SDK, not served; nothing in the tree
// declares it): the log lines of the core's lifecycle registration, picked by kind.
package core

class CoreLogMessage(val coreInstance: CoreInstance, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        10 -> "Core_CoreInstance registerActivityLifecycle() : "
        11 -> "Core_CoreInstance registerActivityLifecycle() : callbacks already registered"
        12 -> "Core_CoreInstance registerActivityLifecycle() : registering callbacks"
        else -> "Core_CoreInstance $kind"
    }
}
