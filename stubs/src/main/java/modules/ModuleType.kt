// Stand-in for MoEngage internal modules.ModuleType (MoEngage SDK, not served; nothing in the tree declares it): an optional module, by the class its handler is.
package modules

enum class ModuleType(@JvmField val handlerClassName: String) {
    SDK_DEBUGGER("com.moengage.sdk.debugger.internal.DebuggerHandlerImpl")
}
