/*
 * Supplies, on demand, view-hierarchy log lines prefixed with the manager's tag and picked by
 * variant, and any value above 16 yields the bare removeViewFromHierarchy text. InAppDisplayTask
 * uses variant 0 when HTML creation failed, 1 when InAppManager rejects the view, and 2 alongside
 * a caught Throwable.
 */
package app.inapp

internal class ViewHierarchyLogMessage(
  private val manager: InAppViewManager,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> "${manager.tag} addInAppToViewHierarchy() : HTML InApp Creation failed."
    1 -> "${manager.tag} addInAppToViewHierarchy() : Cannot add InApp to view hierarchy"
    2 -> "${manager.tag} addInAppToViewHierarchy() : "
    3 -> "${manager.tag} buildInApp() : "
    4 -> "${manager.tag} canShowInApp() : Cannot show in-app, view dimensions exceed device dimensions."
    // Variants 5 and 6 give identical text, as do 13 and every variant above 16, so the log line
    // alone does not show which call site produced it.
    5 -> "${manager.tag} clearAutoDismissCacheForActivity() : "
    6 -> "${manager.tag} clearAutoDismissCacheForActivity() : "
    7 -> "${manager.tag} dismissInApp() : view can't be null"
    8 -> "${manager.tag} dismissInApp() : "
    9 -> "${manager.tag} dismissOnConfigurationChange() : "
    10 -> "${manager.tag} getAutoDismissRunnableForCampaign() : InApp was closed  before being dismissed."
    11 -> "${manager.tag} getAutoDismissRunnableForCampaign() : "
    12 -> "${manager.tag} removeAllAutoDismissRunnable() : "
    13 -> "${manager.tag} removeViewFromHierarchy() : "
    14 -> "${manager.tag} removeViewFromHierarchy() : adding primary container style"
    15 -> "${manager.tag} removeViewFromHierarchy() : will remove view"
    16 -> "${manager.tag} removeViewFromHierarchy() : primary container for native InApp can't be null"
    else -> "${manager.tag} removeViewFromHierarchy() : "
  }
}
