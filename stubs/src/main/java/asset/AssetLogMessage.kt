// Stand-in for a MoEngage in-app internal (asset.AssetLogMessage; MoEngage SDK, not served; nothing in the tree declares it):
// the log text of the HTML view engine's web view step (app.inapp.MultiTaskRunnable kind 5), built when it is logged.
package asset

class AssetLogMessage(@JvmField val engine: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        4 -> "InApp_9.1.0_HtmlViewEngine createWebView() : will create web view."
        else -> "InApp_9.1.0_HtmlViewEngine createWebView() : "
    }
}
