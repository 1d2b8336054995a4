// Stand-in for MoEngage trigger internal trigger.campaign.CampaignPathLogSupplier: the first-commit
// copy (src/main/java/trigger/campaign/CampaignPathLogSupplier.kt) reads members of a CampaignHandler
// that exist nowhere; this carries the members the app calls (ids 16 and 17). Delete it when the copy
// comes in.
package trigger.campaign

class CampaignPathLogSupplier(private val owner: CampaignHandler, private val id: Int) : Function0<String> {
    override fun invoke(): String = when (id) {
        16 -> "${owner.getTag()} onEventPerformed() : path not ready for evaluation, adding event to pending list"
        else -> "${owner.getTag()} onEventPerformed() : "
    }
}
