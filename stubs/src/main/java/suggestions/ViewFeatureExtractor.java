// Stand-in for facebook-core's suggested-events FeatureExtractor as suggestions.ViewFeatureExtractor names it
// (the served object is Kotlin-internal, so Kotlin callers can't reach it): hands on to it.
package suggestions;

import com.facebook.appevents.suggestedevents.FeatureExtractor;

import org.json.JSONObject;

public final class ViewFeatureExtractor {
    private ViewFeatureExtractor() {
    }

    public static float[] getDenseFeatures(String appName, JSONObject viewHierarchy) {
        return FeatureExtractor.getDenseFeatures(viewHierarchy, appName);
    }

    public static String getTextFeature(String buttonText, String activityName, String appName) {
        return FeatureExtractor.getTextFeature(buttonText, activityName, appName);
    }
}
