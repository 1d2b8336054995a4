// Stand-in for MoEngage push internal app.messages.PushLogMessage (MoEngage SDK, not served): the log text
// of a push step, built when it is logged; kind 27 is cards.ui3.ActionHandler's navigation action.
package app.messages

class PushLogMessage(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val extra: Any?) : () -> String {
    override fun invoke(): String {
        val tag = (owner as? cards.ui3.ActionHandler)?.tag ?: owner.toString()
        return when (kind) {
            27 -> "$tag handleNonDefaultClickAction() : Navigation action $extra"
            else -> "$tag $extra"
        }
    }
}
