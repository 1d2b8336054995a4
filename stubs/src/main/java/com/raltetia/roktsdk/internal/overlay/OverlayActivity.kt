// Stand-in for Rokt's com.raltetia.roktsdk.internal.overlay.OverlayActivity (Rokt SDK, not served; nothing
// in the tree declares it): the full-screen offer overlay; app.ui4.OnClickDispatcher's close tap (i)
// finishes it. Nothing starts it here (the Rokt stand-in's placements load no offers).
package com.raltetia.roktsdk.internal.overlay

import android.app.Activity
import android.view.View

class OverlayActivity : Activity() {
    companion object {
        @JvmStatic
        fun i(activity: OverlayActivity, view: View) {
            activity.finish()
        }
    }
}
