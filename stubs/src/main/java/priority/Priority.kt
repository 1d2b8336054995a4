// Stand-in for the transport library's priority as priority.Priority names it (Firebase datatransport
// internal, under another package here): how urgently an event of a transport context goes.
package priority

enum class Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
