/*
 * Maps an index to a log message prefixed with the handler's tag: indices 0 to 4 describe
 * handleNonDefaultClickAction steps, 5 to 8 and any other value onHandleRedirection steps.
 */
package notification

import cards.ui3.ActionHandler

class ClickActionLogLambda(
    val config: ActionHandler,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        // The string is built only when invoke runs, so callers that never call it pay no
        // concatenation cost.
        return when (caseIndex) {
            0 -> config.tag + " handleNonDefaultClickAction() : Not a valid action"
            1 -> config.tag + " handleNonDefaultClickAction() : Web View Disabled"
            2 -> config.tag + " handleNonDefaultClickAction() : Not a valid action."
            3 -> config.tag + " handleNonDefaultClickAction() : synthesizing back-stack"
            4 -> config.tag + " handleNonDefaultClickAction() : "
            5 -> config.tag + " onHandleRedirection() : Will redirect user"
            6 -> config.tag + " onHandleRedirection() : Processing default notification click"
            7 -> config.tag + " onHandleRedirection() : Will inflate deeplink"
            8 -> config.tag + " onHandleRedirection() : building back-stack"
            else -> config.tag + " onHandleRedirection() : "
        }
    }
}
