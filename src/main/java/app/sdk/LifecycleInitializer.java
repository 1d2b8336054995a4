/*
 * Hooks the app into process and activity lifecycle events once per process and sends out an
 * initialization signal. initialize holds initLock and first calls initLifecycleObserver, which
 * creates the single lifecycle observer and registers it on the main thread. It then calls
 * registerActivityCallbacks, which installs one activity callback object. Both methods check their
 * field again inside the lock, so repeated calls do nothing, and because Java monitors are
 * reentrant the nested locking on initLock does not block. Listeners added through addListener are
 * notified by dispatchInitialized, and startSdkAsync marks the app foreground and schedules
 * startup work on the shared executor.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.e_2;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.broadcast.AppStartupTask;
import app.crash2.CoreLogMessage;
import app.push.PushHelper;

import campaign.CampaignMapper;

import chat.utils.DelayedRunnable;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.g1_2;
import com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver;

import coreutils.EvaluationErrorHelper;

import dialogs.DialogBuilder;

import exceptions.EvaluationError;

import executor.ExecutorHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import sync.SyncAction;

public abstract class LifecycleInitializer {
    /**
     * A synchronized LinkedHashSet, so listeners are notified in insertion order and adding an
     * equal listener again has no effect.
     */
    public static final Set listeners = Collections.synchronizedSet(new LinkedHashSet());
    public static g1_2 activityCallbacks;
    public static GlobalApplicationLifecycleObserver lifecycleObserver;
    public static final Object initLock = new Object();
    public static final Object callbackLock = new Object();

    public static void addListener(SyncAction listener) {
        listeners.add(listener);
    }

    public static void registerLifecycleObserver() {
        try {
            PushHelper.logToLoggers(0, null, null, new CoreLogMessage(20), 7);
            GlobalApplicationLifecycleObserver observer = lifecycleObserver;
            // Does nothing until initLifecycleObserver has created the observer.
            if (observer == null) return;
            // Observe the process-wide lifecycle
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        } catch (Throwable e) {
            PushHelper.logToLoggers(1, e, null, new CoreLogMessage(21), 4);
            // The failure is logged, then reported as an EvaluationError through throwIfRequired.
            EvaluationErrorHelper.throwIfRequired(new EvaluationError("lifecycle-process library is missing", 1), new e_2(e, 5));
        }
    }

    public static void dispatchInitialized(Context context) {
        try {
            Set listenerSet = listeners;
            // Iterate over a copy so listeners may change while being notified
            Iterator iterator = CollectionsKt.toList(listenerSet).iterator();
            while (iterator.hasNext()) {
                try {
                    ((SyncAction) iterator.next()).sync(context);
                } catch (Throwable e) {
                    PushHelper.logToLoggers(1, e, null, new CoreLogMessage(22), 4);
                }
            }
        } catch (Throwable e) {
            PushHelper.logToLoggers(1, e, null, new CoreLogMessage(23), 4);
        }
    }

    public static void startSdkAsync(Context context) {
        try {
            PushHelper.logToLoggers(0, null, null, new CoreLogMessage(8), 7);
            // The foreground flag is set before the startup task is queued, so it is already true
            // when the task starts.
            DialogBuilder.isForeground = true;
            ExecutorHolder.getExecutor().execute(new AppStartupTask(context, 5));
        } catch (Throwable e) {
            PushHelper.logToLoggers(1, e, null, new CoreLogMessage(9), 4);
        }
    }

    public static void registerActivityCallbacks(Application application) {
        try {
            PushHelper.logToLoggers(0, null, null, new CoreLogMessage(16), 7);
            // This check runs without locking; it is repeated inside initLock so that two racing
            // callers register only one callback object.
            if (activityCallbacks != null) return;
            synchronized (initLock) {
                if (activityCallbacks == null) {
                    activityCallbacks = new g1_2(3);
                    application.registerActivityLifecycleCallbacks(activityCallbacks);
                }
            }
        } catch (Throwable t) {
            PushHelper.logToLoggers(1, t, null, new CoreLogMessage(17), 4);
        }
    }

    public static void initLifecycleObserver(Context context) {
        try {
            PushHelper.logToLoggers(0, null, null, new CoreLogMessage(14), 7);
            if (lifecycleObserver != null) return;
            synchronized (initLock) {
                if (lifecycleObserver != null) return;
                lifecycleObserver = new GlobalApplicationLifecycleObserver(context);
                // The observer has to be registered on the main thread
                if (CampaignMapper.isMainThread()) {
                    registerLifecycleObserver();
                } else {
                    new Handler(Looper.getMainLooper()).post(new DelayedRunnable(24));
                }
            }
        } catch (Throwable e) {
            PushHelper.logToLoggers(1, e, null, new CoreLogMessage(15), 4);
        }
    }

    public static void initialize(Application application) {
        synchronized (initLock) {
            PushHelper.logToLoggers(0, null, null, new CoreLogMessage(10), 7);
            Context context = application.getApplicationContext();
            initLifecycleObserver(context);
            registerActivityCallbacks(application);
        }
    }
}
