// Stand-in for a MoEngage push internal (push.PushLogTask; MoEngage SDK, not served; nothing in the tree declares it):
// the log text of a push click's processing (app.inapp.MultiTaskRunnable kind 9), built when it is logged.
package push

class PushLogTask(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "PushBase_9.1.0_PushClickProcessor onClick() : SDK disabled"
        else -> "PushBase_9.1.0_PushClickProcessor onClick() : "
    }
}
