/*
 * Builds the version-check dialog on the splash screen and handles its Later click. Variant 0 adds
 * only an update button, which is SplashDialogAction variant 2. Other builder variants also add a
 * Later button, a variant 1 instance that dismisses the dialog and shows the splash image from the
 * response data.
 */
package app.callbacks

import android.content.DialogInterface
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp
import com.zentenia.marcus.theatres.splash.SplashScreen
import org.jetbrains.anko.AlertBuilder

class SplashVersionAction(resp: VersionResp, screen: SplashScreen, variant: Int) : (Any) -> Unit {
    val resp = resp
    val screen = screen
    val variant = variant

    /**
     * Swaps the argument order and fixes variant 1, the Later handler.
     */
    constructor(screen: SplashScreen, resp: VersionResp) : this(resp, screen, 1)

    fun invoke(builder: AlertBuilder<*>) {
        when (variant) {
            0 -> {
                var label1 = resp.DATA.force_update_btn_label
                builder.positiveButton(label1, SplashDialogAction(screen, 2))
            }
            else -> {
                var label2 = resp.DATA.force_update_btn_label
                var alert = builder
                alert.positiveButton(label2, SplashDialogAction(screen, 3))
                alert.negativeButton("Later", SplashVersionAction(screen, resp))
            }
        }
    }

    override fun invoke(input: Any) {
        when (variant) {
            1 -> {
                (input as DialogInterface).dismiss()
                screen.showSplashImage(resp.DATA)
            }
            else -> invoke(input as AlertBuilder<*>)
        }
    }
}
