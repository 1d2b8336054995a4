// Stand-in for facebook-core's suggested-event logging as prediction.PredictionLogger names it (facebook-core internal): logs a predicted event for the button clicked (the served one is private).
package prediction

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger

object PredictionLogger {
    @JvmStatic
    fun logPrediction(prediction: String, buttonText: String, denseFeatures: FloatArray) {
        val parameters = Bundle()
        parameters.putString("_button_text", buttonText)
        parameters.putString("_is_suggested_event", "1")
        InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEventImplicitly(prediction, parameters)
    }
}
