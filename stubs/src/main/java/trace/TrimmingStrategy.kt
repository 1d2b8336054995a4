// Stand-in for a Firebase Crashlytics internal trace.TrimmingStrategy (not in the build; nothing in the tree
// declares it): how a crash's stack trace is shortened, handed to the report's data capture.
package trace

interface TrimmingStrategy {
    /** The trace, shortened as the strategy does it. */
    fun filterStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
