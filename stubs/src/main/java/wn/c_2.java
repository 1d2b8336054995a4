// Stand-in for a Zoho SalesIQ internal under its obfuscated name wn.c_2 (Mobilisten, not served): the window-insets listener of the chat home screen, holding that screen (b).
package wn;

import com.zoho.livechat.android.ui.activities.SalesIQActivity;

public class c_2 {
    public final SalesIQActivity b;

    public c_2(SalesIQActivity b) {
        this.b = b;
    }
}
