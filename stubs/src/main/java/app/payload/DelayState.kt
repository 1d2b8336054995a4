// Stand-in for MoEngage in-app's delay state (MoEngage SDK, not served): the fields ViewBinderFactory logs, times in seconds.
package app.payload

class DelayState(val globalDelay: Long, val lastCampaignShowTime: Long, val currentTime: Long)
