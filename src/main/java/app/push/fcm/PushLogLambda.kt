/*
 * Builds log prefixes from a MoEFireBaseHelper tag; kind 0 gives the payload prefix, any other the
 * token error.
 */
package app.push.fcm

internal class PushLogLambda(
    private val kind: Int,
    private val helper: MoEFireBaseHelper,
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> "${helper.tag} passPushPayload() : "
        else -> "${helper.tag} passPushToken() : Instance not initialised, cannot process further"
    }
}
