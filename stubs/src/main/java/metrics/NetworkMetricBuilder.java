// Stand-in for Firebase Performance's network request metric builder (library internal, not served):
// CommonUtils records a request's duration on it and then has it dispatched.
package metrics;

public final class NetworkMetricBuilder {
    public long duration = -1L;
    public boolean dispatched;

    public NetworkMetricBuilder recordDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void build() {
        dispatched = true;
    }
}
