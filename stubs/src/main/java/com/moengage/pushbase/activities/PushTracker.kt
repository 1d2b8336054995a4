// Stand-in for MoEngage's push click tracker activity (com.moengage.pushbase.activities.PushTracker,
// not served): a tapped push's redirect intent (app.util.SdkUtils.getRedirectIntent) opens the app
// with the push's extras, and the tracker closes.
package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle

class PushTracker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { open ->
            intent.extras?.let { open.putExtras(it) }
            startActivity(open)
        }
        finish()
    }
}
