// Stand-in for facebook-core's ViewOnClickListener as suggestions.ViewClickTracker names it (facebook-core internal): the screen a clicked view is on (the served class keeps it private).
package suggestions

class ViewClickTracker(@JvmField val activityName: String)
