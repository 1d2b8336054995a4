// Stand-in for MoEngage internal session.SessionTracker (MoEngage SDK, not served; nothing in the
// tree declares it): keeps the traffic source of the current session (an app.analytics.TrafficSource).
package session

class SessionTracker {
    @JvmField
    var currentSource: Any? = null

    fun updateSource(source: Any?) {
        currentSource = source
    }
}
