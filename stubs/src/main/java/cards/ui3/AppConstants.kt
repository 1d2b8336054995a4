// Stand-in for MoEngage cards internal cards.ui3.AppConstants (MoEngage SDK, not served; nothing in the
// tree declares it in this package): the log texts of cards.ui3.ActionHandler's card actions.
package cards.ui3

class AppConstants(@JvmField val handler: ActionHandler, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = handler.tag + when (kind) {
        1 -> " navigationAction() : Navigation value is empty, not processing"
        3 -> " navigationAction() : Web view screen is not available, not processing"
        else -> " executeActions() : "
    }
}
