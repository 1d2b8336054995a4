package qj;

// Stand-in for a MoEngage push runnable (MoEngage SDK, not served; obfuscated qj.b_2): hands the
// notification-permission result to the push module, here by keeping the latest one.
public final class b_2 implements Runnable {
    public static volatile Boolean lastPermissionResult;

    public final int kind;
    public final boolean granted;

    public b_2(int kind, boolean granted) {
        this.kind = kind;
        this.granted = granted;
    }

    @Override
    public void run() {
        lastPermissionResult = granted;
    }
}
