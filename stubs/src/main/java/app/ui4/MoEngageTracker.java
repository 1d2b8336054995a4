// Stand-in for the app's MoEngage event tracker (app.ui4.MoEngageTracker, which hands events to the
// MoEngage SDK instance; MoEngage is not served): keeps each tracked event with its attributes, queues
// it for the next data sync (ReportsManager) and hands it to the in-app module, which shows a campaign
// that targets it.
package app.ui4;

import android.util.Log;

import com.moengage.core.Properties;
import com.moengage.core.internal.data.reports.ReportsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MoEngageTracker {
    public static final List<Map.Entry<String, Properties>> trackedEvents = new ArrayList<>();

    public static void trackEvent(Properties eventAttribute, String event) {
        Log.d("MoEngage", "add() called with: properties = " + eventAttribute + ", eventName = " + event);
        synchronized (trackedEvents) {
            trackedEvents.add(new java.util.AbstractMap.SimpleEntry<>(event, eventAttribute));
        }
        ReportsManager.add("event", event, eventAttribute.attributes);
        app.inapp.InAppManager.onEventTracked(event);
    }
}
