// Stand-in for a Google datatransport internal transportclock.TimeSource (nothing in the tree declares it): a
// clock, wall time or uptime, in milliseconds.
package transportclock

fun interface TimeSource {
    fun now(): Long
}
