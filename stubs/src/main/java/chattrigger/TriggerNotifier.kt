// Stand-in for a Zoho SalesIQ chat internal (chattrigger.TriggerNotifier; Mobilisten, not served; nothing in the tree
// declares it): the one notifier of a triggered chat, whose notification app.inapp.MultiTaskRunnable kind 13 posts.
package chattrigger

object TriggerNotifier
