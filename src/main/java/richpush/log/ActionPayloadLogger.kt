/*
 * Produces the default action updater's log text lazily, embedding the action's string form, and
 * kind picks the coupon or navigation wording.
 */
package richpush.log

import actions.NotificationAction

class ActionPayloadLogger(
    val action: NotificationAction,
    val kind: Int
) : () -> String {

    // kind 0 logs the coupon action, any other value the navigation action
    override fun invoke(): String = when (kind) {
        LOG_UPDATE_COUPON_ACTION -> "RichPush_6.1.0_DefaultActionUpdater updateCouponActionInPayload() : Coupon Action: $action"
        else -> "RichPush_6.1.0_DefaultActionUpdater updateNavigationAction() : Navigation Action: $action"
    }

    companion object {
        private const val LOG_UPDATE_COUPON_ACTION = 0x00
    }
}
