// Stand-in for MoEngage in-app's HTML in-app screen (MoEngage SDK, not served): ViewBinderFactory reads its log tag p.
package com.moengage.inapp.internal.activity

import android.app.Activity

open class MoEInAppActivity : Activity() {
    val p = "InApp_9.1.0_MoEInAppActivity"
}
