/*
 * Configures the maintenance screen's version-check dialog, casting every input to an
 * AlertBuilder. Variant 0 adds only an update button labelled from the response, which opens the
 * store page. Any other variant also adds a Later button, which routes to the home or location
 * screen.
 */
package app.callbacks

import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp
import com.zentenia.marcus.theatres.splash.MaintananceActivity
import org.jetbrains.anko.AlertBuilder

class VersionAlertAction(resp: VersionResp, activity: MaintananceActivity, variant: Int) : (Any) -> Unit {
    val resp = resp
    val activity = activity
    val variant = variant

    fun invoke(builder: AlertBuilder<*>) {
        when (variant) {
            0 -> {
                var label = resp.DATA.force_update_btn_label
                builder.positiveButton(label, MaintenanceDialogAction(activity, 0))
            }
            else -> {
                var label = resp.DATA.force_update_btn_label
                var alert = builder
                alert.positiveButton(label, MaintenanceDialogAction(activity, 1))
                alert.negativeButton("Later", MaintenanceDialogAction(activity, 2))
            }
        }
    }

    override fun invoke(input: Any) {
        invoke(input as AlertBuilder<*>)
    }
}
