/*
 * Queues analytics events on the default MoEngage SDK instance.
 */
package app.ui4;

import android.content.Context;
import android.util.Log;

import com.zentenia.marcus.theatres.MarcusApp;

import com.moengage.core.Properties;
import app.config.model.SdkInstance;
import app.work.task.SdkTaskRunner;
import registry.SdkRegistry;
import jobs.JobInfo2;
import kotlin.jvm.internal.Intrinsics;

abstract public class MoEngageTracker {
    /**
     * Wraps the event name and attributes in an SdkTaskRunner inside a TRACK_EVENT job and submits
     * it to the instance's task handler. If no default instance is registered, the event is
     * dropped without notice.
     */
    public static void trackEvent(Properties eventAttribute, String event) {
        Log.d("MoEngage", "add() called with: properties = " + eventAttribute + ", eventName = " + event);

        Context context = MarcusApp.Companion.getAppContext();

        Intrinsics.checkNotNullParameter(context, "context");

        SdkInstance sdkInstance = SdkRegistry.defaultInstance;
        if (sdkInstance != null) {
            JobInfo2 jobInfo = new JobInfo2("TRACK_EVENT", false, new SdkTaskRunner(sdkInstance, context, event, eventAttribute, 5));
            sdkInstance.taskHandler.submit(jobInfo);
        }
    }
}
