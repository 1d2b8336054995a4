package app.callbacks

import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp
import com.zentenia.marcus.theatres.splash.MaintananceActivity
import alerts.AlertBuilder

class VersionAlertAction(resp: VersionResp, activity: MaintananceActivity, variant: Int) : (Any) -> Unit {
    val resp = resp
    val activity = activity
    val variant = variant

    /**
     * Variant 0 shows only the update button, so the dialog cannot be passed by. Other variants
     * add "Later", which runs MaintenanceDialogAction variant 2
     */
    fun invoke(builder: AlertBuilder) {
        when (variant) {
            0 -> {
                var label = resp.DATA.force_update_btn_label
                builder.positiveButton(MaintenanceDialogAction(activity, 0), label)
            }
            else -> {
                var label = resp.DATA.force_update_btn_label
                var alert = builder
                alert.positiveButton(MaintenanceDialogAction(activity, 1), label)
                alert.negativeButton(MaintenanceDialogAction(activity, 2), "Later")
            }
        }
    }

    /**
     * Every input is cast to a builder, whatever the variant
     */
    override fun invoke(input: Any) {
        invoke(input as AlertBuilder)
    }
}
