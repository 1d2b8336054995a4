/*
 * Builds crash metadata and schedules the upload of stored crash logs for one SDK instance.
 * syncPendingCrashLogs only queues a job on the instance's task handler. The work runs later in
 * the TaskDispatcher that is bound to this handler.
 */
package app.crash2;

import android.content.Context;
import android.os.Build;

import jobs.JobInfo2;

import app.log.RemoteLogger;

import app.config.model.SdkInstance;

import ig.Attribute;

import app.inapp.messages.TaskDispatcher;

import dialogs.DialogBuilder;

import app.theme.SdkUtils;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;

public final class CrashSyncHandler {
    public static final LinkedHashMap crashCache = new LinkedHashMap<>();
    public final Context context;
    public final SdkInstance sdkInstance;

    public CrashSyncHandler(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    /**
     * Collects crashId, crashTime, device manufacturer, model and app state in insertion order. It
     * serializes them to one JSON string, such as
     * {"crashId":"c1","crashTime":"t1","manufacturer":...,"appState":"background"}, and wraps that
     * string as a single "meta" attribute.
     */
    public static List buildCrashMeta(String crashId, String crashTime) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonElement element = JsonElementKt.JsonPrimitive(crashId);
        linkedHashMap.put("crashId", element);
        JsonElement value = JsonElementKt.JsonPrimitive(crashTime);
        linkedHashMap.put("crashTime", value);
        String manufacturer = Build.MANUFACTURER;
        JsonElement manufacturerElement = JsonElementKt.JsonPrimitive(manufacturer);
        linkedHashMap.put("manufacturer", manufacturerElement);
        String model = Build.MODEL;
        JsonElement value2 = JsonElementKt.JsonPrimitive(model);
        linkedHashMap.put("model", value2);
        // The state comes from the global DialogBuilder.isForeground flag at the moment the
        // metadata is built.
        JsonElement element2 = JsonElementKt.JsonPrimitive(DialogBuilder.isForeground ? "foreground" : "background");
        linkedHashMap.put("appState", element2);
        String jsonObject = new JsonObject(linkedHashMap).toString();
        return SdkUtils.wrapSingleton(new Attribute("meta", jsonObject));
    }

    public final void syncPendingCrashLogs() {
        SdkInstance sdkInstance = this.sdkInstance;
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CrashSyncLogSupplier(this, 0), 7);
            JobInfo2 job = new JobInfo2("TAG_SYNC_CRASH_LOG", true, new TaskDispatcher(this, 3));
            // Only errors from submitting the job are caught here. Failures inside the job happen
            // later on the task handler and are not seen by this catch.
            sdkInstance.taskHandler.submit(job);
        } catch (Throwable error) {
            RemoteLogger.log(sdkInstance.logger, 1, error, null, new CrashSyncLogSupplier(this, 1), 4);
        }
    }
}
