/*
 * Builds a log line with the handler's tag and the Uri: case 0 for handleNonDefaultClickAction,
 * otherwise inflateDeeplink.
 */
package notification

import android.net.Uri
import cards.ui3.ActionHandler

class DeeplinkLogLambda(
    val config: ActionHandler,
    val uri: Uri,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> config.tag + " handleNonDefaultClickAction() : Uri: " + uri
            else -> config.tag + " inflateDeeplink() : Url: " + uri
        }
    }
}
