// Stand-in for MoEngage push's snooze dialog com.moengage.pushbase.internal.fragments.LaterDialogFragment
// (not served): only its R8 statics r() and q(), which give the fragment's log tag, the text that
// NavigationSelector kinds 0 and 1 hand out (nothing in the build asks for those kinds).
package com.moengage.pushbase.internal.fragments;

public final class LaterDialogFragment {
    private static final String TAG = "PushBase_9.1.0_LaterDialogFragment";

    public static String r() {
        return TAG;
    }

    public static String q() {
        return TAG;
    }
}
