// Stand-in for MoEngage's push click dialog activity (com.moengage.pushbase.activities.PushClickDialogTracker, not
// served): the screen a push's dialog action opens over the app; when the dialog is done (app.inapp.MultiTaskRunnable
// kind 7) the push's payload goes on to its click action (the first-commit cards.ui3.ActionHandler) and the screen closes.
package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import app.config.model.SdkInstance
import cards.ui3.ActionHandler

class PushClickDialogTracker : Activity() {
    companion object {
        @JvmStatic
        fun g(sdkInstance: SdkInstance, tracker: PushClickDialogTracker, payload: Bundle) {
            ActionHandler(sdkInstance).handleNotificationClick(tracker, payload)
            tracker.finish()
        }
    }
}
