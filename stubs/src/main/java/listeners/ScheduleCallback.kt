// Stand-in for the transport library's schedule callback as listeners.ScheduleCallback names it (Firebase datatransport internal): told when an event is scheduled, or why not.
package listeners

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
