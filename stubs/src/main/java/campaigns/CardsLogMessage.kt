// Stand-in for MoEngage cards internal campaigns.CardsLogMessage (MoEngage SDK, not served; nothing in the tree declares it): the log line of a failed card-shown update.

package campaigns

class CardsLogMessage(@JvmField val cardsManager: Any?, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "CardsCore_CardManager cardShown() : failed, step $step"
}
