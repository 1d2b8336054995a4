/*
 * Lazily builds a log line about one activity's auto-dismiss entries, and any variant other than 0
 * gives the clearing message.
 */
package app.inapp

import android.app.Activity

internal class AutoDismissCacheLogMessage(
  private val manager: InAppViewManager,
  private val activity: Activity,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    // The size prints as null when the cache has no entry under this class name.
    0 -> "${manager.tag} autoDismissInAppIfRequired() : auto dismiss cache size for ${activity.javaClass.name} is ${manager.autoDismissCache[activity.javaClass.name]?.size}"
    else -> "${manager.tag} clearAutoDismissCacheForActivity() : will clear all auto dismiss runnable for ${activity.javaClass.name}"
  }
}
