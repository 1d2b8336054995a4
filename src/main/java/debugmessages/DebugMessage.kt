/*
 * Supplies a log message lazily: the selector picks one of three fixed texts, and any value other
 * than 0 or 1 gives the third. The companion keeps one shared instance per text.
 */
package debugmessages

import kotlin.jvm.internal.Lambda

/** Log messages of the SDK debugger's utils. */
internal class DebugMessage(private val localUri: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any = when (localUri) {
        0 -> "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Instance not found."
        1 -> "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Workspace id not present in extras."
        else -> "SDKDebugger_2.0.0_Utils shareText(): "
    }

    companion object {
        @JvmField
        val ZERO = DebugMessage(0)

        @JvmField
        val ONE = DebugMessage(1)

        @JvmField
        val TWO = DebugMessage(2)
    }
}
