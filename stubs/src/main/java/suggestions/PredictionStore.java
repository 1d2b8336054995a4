// Stand-in for facebook-core's suggested-events PredictionHistoryManager as suggestions.PredictionStore names
// it (the served object is Kotlin-internal, so Kotlin callers can't reach it): hands on to it.
package suggestions;

import com.facebook.appevents.suggestedevents.PredictionHistoryManager;

public final class PredictionStore {
    private PredictionStore() {
    }

    public static void addPrediction(String pathId, String prediction) {
        PredictionHistoryManager.addPrediction(pathId, prediction);
    }
}
