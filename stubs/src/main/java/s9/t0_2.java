package s9;

import android.content.Context;

import com.google.android.gms.tasks.Task;

// Stand-in for MoEngage's Firebase token handling (MoEngage SDK, not served; obfuscated s9.t0_2):
// E keeps the push token a finished token Task delivers; I is the failure path (no retry without
// the SDK).
public final class t0_2 {
    public static volatile String pushToken;

    public static void E(Context context, Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            pushToken = task.getResult().toString();
        }
    }

    public static void I(Context context) {
    }
}
