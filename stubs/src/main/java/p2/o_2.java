package p2;

import android.content.Context;
import android.os.Bundle;

// Stand-in for a MoEngage push runnable (MoEngage SDK, not served; obfuscated p2.o_2): records a
// permission outcome (granted flag and the asking push's extras) for the push module; nothing is
// tracked without the SDK.
public final class o_2 implements Runnable {
    public final Context context;
    public final boolean granted;
    public final Bundle extras;
    public final int kind;

    public o_2(Context context, boolean granted, Bundle extras, int kind) {
        this.context = context;
        this.granted = granted;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
