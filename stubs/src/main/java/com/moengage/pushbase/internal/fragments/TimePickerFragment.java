// Stand-in for MoEngage push's snooze time picker com.moengage.pushbase.internal.fragments.TimePickerFragment
// (not served): only its R8 statics r(), p() and q(), which give the fragment's log tag, the text that
// NavigationSelector kinds 2 to 4 hand out (nothing in the build asks for those kinds).
package com.moengage.pushbase.internal.fragments;

public final class TimePickerFragment {
    private static final String TAG = "PushBase_9.1.0_TimePickerFragment";

    public static String r() {
        return TAG;
    }

    public static String p() {
        return TAG;
    }

    public static String q() {
        return TAG;
    }
}
