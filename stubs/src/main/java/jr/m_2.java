package jr;

import android.content.Context;
import android.os.Bundle;

// Stand-in for a MoEngage push helper (MoEngage SDK, not served; obfuscated jr.m_2): told that the
// notification permission was granted for the push that asked (its extras); nothing is tracked
// without the SDK.
public final class m_2 {
    public static void g0(Context context, Bundle extras) {
    }
}
