// Stand-in for MoEngage core internal events.LogEvent (MoEngage SDK, not served; nothing in the tree declares it):
// the state change that notifier.StateNotifier hands its observers and logs.
package events;

public final class LogEvent {
    public final Object state;

    public LogEvent(Object state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "LogEvent(state=" + state + ")";
    }
}
