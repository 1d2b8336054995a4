/*
 * Runs one of several unrelated startup and UI jobs, chosen by the kind given to the constructor,
 * so one Runnable class can be posted for each job. Most kinds call other components with the
 * stored context and then return. Kind 1 posts a kind 2 instance onto a new single-thread
 * executor. Kinds 5 and 6 coordinate through a shared lock and the foreground flag. Any kind
 * without a case, including negative values, shows the saved-message toast.
 */
package app.broadcast;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.app.LocaleManager;
import android.os.LocaleList;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.moengage.cards.core.internal.CardHandlerImpl;
import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.base.PushBaseHandler;
import com.moengage.core.internal.push.fcm.FcmHandler;
import com.moengage.core.internal.push.pushamp.PushAmpHandler;
import com.moengage.core.internal.push.pushkit.PushKitHandler;
import com.zoho.livechat.android.ZohoLiveChat;

import cards.CardRegistry;
import app.core.BatchDataTask;
import com.moengage.core.internal.data.reports.ReportsManager;
import ui.Event;
import app.inapp.InAppInstanceRegistry;
import app.inapp.RequestFactory;
import inapp.InAppUtils;
import app.log.messages.DispatchLambda;
import inappstore.InAppRepository;
import app.inapp.cache.InAppCache;
import app.launch.LaunchHelper;
import androidx.collection.ArraySet;
import androidx.core.app.AppLocalesStorageHelper;
import androidx.core.os.LocaleListCompat;
import androidx.profileinstaller.ProfileInstaller;
import app.log.RemoteLogger;
import progress.ProgressDialogHolder;
import app.push.PushSetup;
import pushamp.PushAmpManager;
import registry.SdkRegistry;
import app.event.AttributeAction;
import app.screen.ScreenLogMessages;
import app.sdk.LifecycleInitializer;
import inapp.test.Constants2;
import app.log.LogMessageSupplier;
import app.crash2.CoreLogMessage;
import app.config.model.SdkInstance;
import jobs.JobInfo2;
import dialogs.DialogBuilder;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppStartupTask implements Runnable {
    // selects which of the grouped tasks run() performs
    public final int kind;
    /**
     * Every job uses this context, and kind 1 passes it on to the kind 2 instance it creates.
     */
    public final Context appContext;

    @Override // java.lang.Runnable
    public final void run() {
        Object mgr;
        LocaleListCompat local;
        int i = this.kind;
        Context context = this.appContext;
        switch (i) {
            case 0:
                // on API 33+ hands the stored app locales to the framework once
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The enabled state of this component records that the hand-over has already
                    // happened; the enable call at the end of this block sets it, so later runs
                    // skip the whole block.
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED. The default and
                    // disabled states both mean the hand-over has not happened yet.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        Object systemService = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Looks for the first tracked delegate that is still alive and has a
                            // context. Cleared weak references and null contexts are skipped, and
                            // systemService stays null if no delegate qualifies.
                            ArraySet activities = ActivityDelegate.activeDelegates;
                            java.util.Iterator iterator = activities.iterator();
                            while (iterator.hasNext()) {
                                ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate != null) {
                                    Context ctx = ((DateFormatter) delegate).context;
                                    if (ctx != null) {
                                        // "locale" is the LocaleManager service name. The loop
                                        // breaks at the first usable context, even if this call
                                        // returns null.
                                        systemService = ctx.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            // If there is no service, the framework list is treated as empty, so
                            // the stored locales are restored below.
                            if (systemService != null) {
                                LocaleList locales = ((LocaleManager) systemService).getApplicationLocales();
                                local = LocaleListCompat.wrap(locales);
                            } else {
                                local = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            local = ActivityDelegate.storedLocales;
                            if (local == null) {
                                local = LocaleListCompat.getEmptyLocaleList();
                            }
                        }
                        // The stored tags are applied only when the framework has no app locales,
                        // so locales the framework already holds are not overwritten. Example: an
                        // empty framework list plus a stored tag string leads to
                        // setApplicationLocales with the parsed tags.
                        if (local.isEmpty()) {
                            String string2 = AppLocalesStorageHelper.readLocales(context);
                            // The service is fetched again from this context rather than reusing
                            // the one found in the loop, which can be null here.
                            mgr = context.getSystemService("locale");
                            if (mgr != null) {
                                ((LocaleManager) mgr).setApplicationLocales(LocaleList.forLanguageTags(string2));
                            }
                        }
                        // Enables the component with DONT_KILL_APP (flag 1) so the process keeps
                        // running. This marks the hand-over as done even when no locales were
                        // applied.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every API level, including when the block above was skipped.
                ActivityDelegate.localesSynced = true;
                return;
            case 1:
                // Zero core threads, one maximum thread and zero keep-alive. The profile write
                // runs off the calling thread, and the worker ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new AppStartupTask(context, 2));
                return;
            case 2:
                ProfileInstaller.writeProfile(context);
                return;
            case 3:
                // The dialog is dismissed first so it is not left showing over the new screen. Any
                // failure is only printed, so the activity still starts.
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(new Intent(context, BookingReview.class));
                return;
            case 4:
                try {
                    RemoteLogger.log(0, null, null, new AttributeAction(13), 7);
                    // Each registered instance gets its own BATCH_DATA job on its own task
                    // handler. A throw from one instance ends the loop, so later instances get no
                    // job, and the error is logged.
                    for (SdkInstance sdkInstance : (Collection<SdkInstance>) SdkRegistry.getAllInstances().values()) {
                        sdkInstance.taskHandler.submit(new JobInfo2("BATCH_DATA", true, new BatchDataTask(sdkInstance, context, 0)));
                    }
                } catch (Throwable error) {
                    RemoteLogger.log(1, error, null, new AttributeAction(14), 4);
                }
                return;
            case 5:
                // Kinds 5 and 6 share this lock and are split by the app-in-front flag. Foreground
                // setup therefore never overlaps initialization, and it is skipped until
                // initialization has happened.
                synchronized (LifecycleInitializer.callbackLock) {
                    if (DialogBuilder.isForeground) {
                        RemoteLogger.log(0, null, null, new CoreLogMessage(18), 7);
                        // Reporting comes first, then each optional push handler. A throw inside
                        // the handler block is logged, and the rest of the foreground setup still
                        // runs.
                        ReportsManager.onAppOpen(context);
                        try {
                            PushBaseHandler pushBaseHandler = PushManager.b;
                            if (pushBaseHandler != null) {
                                pushBaseHandler.onAppOpen(context);
                            }
                            FcmHandler fcmHandler = PushManager.c;
                            if (fcmHandler != null) {
                                fcmHandler.registerForPushToken(context);
                            }
                            PushKitHandler pushKitHandler = PushManager.d;
                            if (pushKitHandler != null) {
                                pushKitHandler.onAppOpen(context);
                            }
                        } catch (Throwable error) {
                            RemoteLogger.log(1, error, null, new LogMessageSupplier(13), 4);
                        }
                        // Runs even if the handler block above threw. Each remaining component is
                        // skipped when it is not registered.
                        PushSetup.setup(context);
                        FcmHandler fcmHandler2 = PushManager.c;
                        if (fcmHandler2 != null) {
                            fcmHandler2.setupOnAppForeground(context);
                        }
                        PushAmpHandler pushAmpHandler = PushAmpManager.handler;
                        if (pushAmpHandler != null) {
                            pushAmpHandler.setupOnAppForeground(context);
                        }
                        CardHandlerImpl cardHandlerImpl = CardRegistry.cardHandler;
                        if (cardHandlerImpl != null) {
                            cardHandlerImpl.setupOnAppForeground(context);
                        }
                        RemoteLogger.log(0, null, null, new CoreLogMessage(19), 7);
                    }
                }
                return;
            case 6:
                synchronized (LifecycleInitializer.callbackLock) {
                    if (!DialogBuilder.isForeground) {
                        RemoteLogger.log(0, null, null, new CoreLogMessage(12), 7);
                        // The app close is reported before initialization is dispatched; both
                        // happen only while the foreground flag is clear.
                        ReportsManager.onAppClose(context);
                        LifecycleInitializer.dispatchInitialized(context);
                        RemoteLogger.log(0, null, null, new CoreLogMessage(13), 7);
                    }
                }
                return;
            case 7:
                RemoteLogger.log(0, null, null, ScreenLogMessages.START_MESSAGE, 7);
                LaunchHelper.onLaunch(context);
                return;
            case 8:
                try {
                    // For any instance whose in-app controller is not yet initialized, the test
                    // campaign metadata is loaded from the repository into the cache before the
                    // launch event is built. Initialized instances skip the load.
                    for (SdkInstance sdkInstance : (Collection<SdkInstance>) SdkRegistry.getAllInstances().values()) {
                        if (!InAppInstanceRegistry.getController(sdkInstance).isInitialized()) {
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, Constants2.FETCH_MESSAGE, 7);
                            InAppRepository errorProcessor = InAppInstanceRegistry.getRepository(context, sdkInstance);
                            InAppCache session = InAppInstanceRegistry.get(sdkInstance);
                            RemoteLogger.log(0, null, null, RequestFactory.CACHE_MESSAGE, 7);
                            session.currentTestCampaign = errorProcessor.getTestInAppMeta();
                        }
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, Constants2.LAUNCH_MESSAGE, 7);
                        // The event carries the instance's test metadata. It is logged, then
                        // tracked through the instance's event registry.
                        Event event = new Event("ACTIVITY_LAUNCHED", InAppUtils.getTestInAppMeta(sdkInstance));
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, new DispatchLambda(event, 2), 7);
                        InAppInstanceRegistry.getEventRegistry(sdkInstance).track(event);
                    }
                    return;
                } catch (Throwable error) {
                    RemoteLogger.log(1, error, null, Constants2.FAILURE_MESSAGE, 4);
                    return;
                }
            case 9:
                ZohoLiveChat.b(context);
                return;
            case 10:
                ZohoLiveChat.d(context);
                return;
            case 11:
                // Glide requires clearDiskCache to run off the main thread, so this kind must be
                // run on a background thread.
                Glide.get(context).clearDiskCache();
                return;
            default:
                // Reached for every kind above 11 and for negative kinds; shows the saved-message
                // toast for a long duration.
                Toast.makeText(context, context.getResources().getString(R.string.livechat_message_saved), Toast.LENGTH_LONG).show();
                return;
        }
    }

    /**
     * The kind is not checked here. An unmatched value only falls through to the toast branch when
     * run.
     */
    public AppStartupTask(Context context, int i) {
        this.kind = i;
        this.appContext = context;
    }
}
