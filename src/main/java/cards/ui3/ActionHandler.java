/*
 * Routes clicks from cards and push notifications to activity launches, parses in-app campaign
 * JSON, and adds a meta block to batch JSON. Card clicks go through executeActions into
 * handleAction, which turns each navigation action into an explicit, web-landing or VIEW intent.
 * Notification clicks enter at handleNotificationClick, which hands off to handleNavAction or
 * openWebUrl or starts a target activity, sometimes behind a built back stack. Batch handling runs
 * processBatch, then parseBatchMeta, then addBatchMeta and ensureBatchMeta, which fill a missing
 * batch id or request time before the batch is saved. The sdkInstance supplies the logger and push
 * config to these paths.
 */
package cards.ui3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import kotlin.NoWhenBranchMatchedException;

import app.binding2.HtmlAssets;
import app.card.interaction.CardClickHandler;
import app.config.model.InAppResult;
import app.config.model.SdkInstance;
import app.device.ConfigHandler;
import app.inapp5.ActionParserLogMessage;
import app.log.RemoteLogger;
import app.messages.PushLogMessage;
import app.payload.AlternateNudgePayload;
import app.payload.CampaignData;
import app.payload.InAppPayload;
import app.payload.MarginParams;
import app.push.PushHelper;
import app.startup2.TaskRunnable;
import app.ui.ChatSessionManager;

import batch.BatchInfo;

import sync.batch.BatchUpdateLogger;

import mapping.CampaignMapper;

import action.ActionType;

import com.moe.pushlibrary.activities.MoEActivity;

import core.CoreRegistry;
import core.navigation.NavigationAction;

import dialogs.DialogBuilder;

import exceptions.FilterException;

import install.InstallStateStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cardmodel.Card;

import notification.ClickActionLogLambda;
import notification.DeeplinkLogLambda;

import org.json.JSONException;
import org.json.JSONObject;

import parcel.NavActionParcel;

import position.NudgePosition;

import preference.DevPreference;

import repository.DepartmentRepository;

import session.InAppType;

import storage.BatchData;

import style.NudgeDimensions;

import kotlin.jvm.internal.Intrinsics;

import urlutil.UriHelper;

import validation.StringUtils;

public final class ActionHandler {
    public final SdkInstance sdkInstance;
    /**
     * Log tag chosen once by the constructor variant; only logging uses it.
     */
    public final String tag;

    public ActionHandler(SdkInstance sdkInstance) {
        this(sdkInstance, 0);
    }

    /**
     * The variant chooses only the tag: 1 gives the batch updater tag, 2 the in-app parser tag, 3
     * the push redirection tag, and any other value gives the cards UI tag, such as 0 from the
     * one-argument constructor or 5. Each branch rejects a null sdkInstance before storing it.
     */
    public ActionHandler(SdkInstance sdkInstance, int variant) {
        if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
                    this.sdkInstance = sdkInstance;
                    this.tag = "CardsUI_3.0.0_ActionHandler";
                    return;
                }
                Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
                this.sdkInstance = sdkInstance;
                this.tag = "PushBase_9.1.0_RedirectionHandler";
                return;
            }
            Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
            this.sdkInstance = sdkInstance;
            this.tag = "InApp_9.1.0_Parser";
            return;
        }
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "Core_BatchUpdater";
    }

    /**
     * Static, so it needs no instance. It reads inapp_type and maps it by enum name. An unknown
     * name makes valueOf throw, and a missing key makes the JSON getters throw, so callers get an
     * exception rather than a partial result. Ordinal 0 builds an HTML campaign and saves it.
     * Ordinal 1 uses the alternate parser. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public static InAppResult parseInApp(JSONObject json) throws FilterException, JSONException {
        String inAppType = json.getString("inapp_type");
        Intrinsics.checkNotNullExpressionValue(inAppType, "getString(...)");
        CampaignData campaignData;
        switch (InAppType.valueOf(inAppType).ordinal()){
            case 0:
                CampaignData base = ChatSessionManager.parseBaseCampaign(json);
                HtmlAssets htmlAssets = null;
                // Assets stay null when html_meta is absent. When html_meta has no assets object
                // or an empty one, they become an empty map, so the two cases stay apart.
                if (json.has("html_meta")) {
                    JSONObject meta = json.getJSONObject("html_meta");
                    Intrinsics.checkNotNullExpressionValue(meta, "getJSONObject(...)");
                    JSONObject assets = meta.optJSONObject("assets");
                    if (assets == null || assets.length() == 0) {
                        htmlAssets = new HtmlAssets(new HashMap());
                    } else {
                        HashMap map = new HashMap(assets.length());
                        Iterator<String> keys = assets.keys();
                        // A failure while copying keeps the entries read so far. The error is
                        // logged and the partial map is still wrapped below.
                        try {
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Intrinsics.checkNotNull(key);
                                String string = assets.getString(key);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                map.put(key, string);
                            }
                        } catch (Throwable t) {
                            PushHelper.logToLoggers(1, t, null, ActionParserLogMessage.Companion.getSecondaryInstance(), 4);
                        }
                        htmlAssets = new HtmlAssets(map);
                    }
                }
                String payload = json.getString("payload");
                // Non-intrusive campaigns also need a position, a style object with margins, width
                // and height, and a fresh view id. Other display types keep only the base, the
                // assets and the payload.
                if (Intrinsics.areEqual(base.displayType, "NON_INTRUSIVE")) {
                    Intrinsics.checkNotNull(payload);
                    NudgePosition position = ChatSessionManager.parseNudgePosition(json);
                    JSONObject style = json.getJSONObject("style");
                    Intrinsics.checkNotNullExpressionValue(style, "getJSONObject(...)");
                    MarginParams margins = ChatSessionManager.parseMarginParams(style);
                    double width = style.getDouble("width");
                    double height = style.getDouble("height");
                    NudgeDimensions nudgeDimensions = new NudgeDimensions(margins, width, height);
                    // generateViewId returns a new id on each call, so two nudges parsed from the
                    // same JSON still get separate ids.
                    int viewId = View.generateViewId();
                    AlternateNudgePayload nudgePayload = new AlternateNudgePayload(base, htmlAssets, payload, position, nudgeDimensions, viewId);
                    campaignData = nudgePayload;
                } else {
                    Intrinsics.checkNotNull(payload);
                    campaignData = new InAppPayload(base, htmlAssets, payload);
                }

                // Only the HTML branch saves the campaign here; the ordinal 1 branch returns
                // without this call.
                ChatSessionManager.saveCampaign(campaignData);
                break;

            case 1:
                campaignData = ChatSessionManager.parseAlternateCampaign(json);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return new InAppResult(campaignData);
    }

    /**
     * Never returns null. When parseBatchMeta yields nothing, a fresh BatchInfo is built with no
     * dev preference, a generated id, the current request time, the core data list and batch
     * number -1.
     */
    public final BatchInfo ensureBatchMeta(JSONObject batchJson) {
        Intrinsics.checkNotNullParameter(batchJson, "batchJson");
        BatchInfo parseBatchMeta = parseBatchMeta(batchJson);
        if (parseBatchMeta == null) {
            DevPreference devPreference = null;
            String generateBatchId = CampaignMapper.generateBatchId();
            String requestTime = DepartmentRepository.currentRequestTime();
            LinkedHashMap linkedHashMap = CoreRegistry.registry;
            parseBatchMeta = new BatchInfo(devPreference, generateBatchId, requestTime, CoreRegistry.getCoreData(this.sdkInstance).list, -1);
        }
        // parseBatchMeta turns a missing bid or request_time into an empty string, so these checks
        // also refill a meta block that lacks them. For example, meta holding only b_num 3 keeps
        // batch number 3 but gets a new id and request time.
        String batchId = parseBatchMeta.batchId;
        if ((batchId == null || StringUtils.isEmpty(batchId)) == true) {
            parseBatchMeta.batchId = CampaignMapper.generateBatchId();
        }
        String requestTime = parseBatchMeta.requestTime;
        if ((requestTime == null || StringUtils.isEmpty(requestTime)) == true) {
            parseBatchMeta.requestTime = DepartmentRepository.currentRequestTime();
        }
        return parseBatchMeta;
    }

    /**
     * The navigation type's ordinal picks the intent. Ordinal 1 opens the web landing activity
     * with the kvPair added as query parameters. Ordinal 2 loads the value as a class name and
     * passes the kvPair as string extras. Ordinal 0 opens a VIEW intent on the scheme-checked
     * value, with the kvPair added by buildUri. Any other ordinal starts nothing. An empty value
     * is logged and skipped. Class.forName throws ClassNotFoundException for an unknown name, and
     * that exception reaches the caller.
     */
    public final void handleAction(Activity activity, NavigationAction navigationAction, Card card) throws ClassNotFoundException {
        Intent intent;
        ActionType actionType = navigationAction.actionType;
        // Only the action type with ordinal 0 is handled here.
        if (actionType.ordinal() != 0) {
            return;
        }
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TaskRunnable(15, this, navigationAction), 7);
        String navigationValue = navigationAction.value;
        if ((navigationValue.length() == 0) == true) {
            RemoteLogger.log(this.sdkInstance.logger, 1, null, null, new AppConstants(this, 1), 6);
            return;
        }
        // Instance preparation and the per-app repository are set up only for non-empty actions,
        // before any intent is built.
        CampaignMapper.prepareInstance(this.sdkInstance);
        Intrinsics.checkNotNullParameter(card, "card");
        InstanceRegistry.ensureRepository(this.sdkInstance);
        int navigationOrdinal = navigationAction.navigationType.ordinal();
        Map map = navigationAction.kvPair;
        if (navigationOrdinal == 1) {
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // When the web landing activity is not available, this branch logs and leaves intent
            // null, so nothing is launched.
            if (CampaignMapper.isActivityAvailable(applicationContext)) {
                Intent webIntent = new Intent(activity, (Class<?>) MoEActivity.class);
                Uri ensureValidUri = Uri.parse(navigationValue);
                // Each pair becomes a query parameter whose value is the entry's toString; a pair
                // a→1 adds a=1 to the parsed value.
                if (map != null && !map.isEmpty()) {
                    Uri.Builder uriBuilderBuildUpon = ensureValidUri.buildUpon();
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        uriBuilderBuildUpon.appendQueryParameter((String) entry.getKey(), entry.getValue().toString());
                    }
                    ensureValidUri = uriBuilderBuildUpon.build();
                    Intrinsics.checkNotNullExpressionValue(ensureValidUri, "build(...)");
                } else {
                    Intrinsics.checkNotNull(ensureValidUri);
                }
                webIntent.putExtra("gcm_webUrl", ensureValidUri.toString());
                intent = webIntent;
            } else {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new AppConstants(this, 3), 7);
                intent = null;
            }
        } else {
            if (navigationOrdinal == 2) {
                // The value must be a fully qualified class name, and the resulting intent is
                // explicit.
                Class<?> cls = Class.forName(navigationValue);
                Intent screenIntent = new Intent(activity, cls);
                Bundle bundle = new Bundle();
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it.next();
                        bundle.putString((String) entry2.getKey(), entry2.getValue().toString());
                    }
                    if (!bundle.isEmpty()) {
                        screenIntent.putExtras(bundle);
                    }
                }
                intent = screenIntent;
            } else if (navigationOrdinal == 0) {
                Intrinsics.checkNotNullParameter(map, "kvPair");
                Uri uri = CampaignMapper.buildUri(CampaignMapper.ensureScheme(navigationValue), map);
                intent = new Intent("android.intent.action.VIEW", uri);
            } else {
                intent = null;
            }
        }
        // A null intent ends the call without launching anything. This happens when the landing
        // activity is unavailable or the navigation type is unknown.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Reads the navigation parcel from the bundle and needs a non-empty type and value; otherwise
     * it falls through to the log call at the end. The type string picks the target. screenName
     * loads the value as a class. deepLink parses the scheme-checked value and appends the parcel
     * extras as query parameters. richLanding opens the web landing activity with the value as its
     * url. Any other type only logs. Every exception, including ClassNotFoundException, is caught
     * and logged here, so none reaches the caller.
     */
    public final void handleNavAction(Activity activity, Bundle bundle) {
        Intent intent;
        try {
            Context applicationContext = activity.getApplicationContext();
            NavActionParcel navActionParcel = (NavActionParcel) bundle.getParcelable("moe_navAction");
            if (navActionParcel != null) {
                String type = navActionParcel.type;
                Bundle extras = navActionParcel.extras;
                String value = navActionParcel.value;
                if (type != null && !StringUtils.isEmpty(type) && value != null && !StringUtils.isEmpty(value)) {
                    RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new PushLogMessage(27, this, navActionParcel), 7);
                    switch (type) {
                        case "screenName":
                            intent = new Intent(applicationContext, Class.forName(value));
                            break;
                        case "deepLink":
                            Uri.Builder uriBuilderBuildUpon = Uri.parse(CampaignMapper.ensureScheme(value)).buildUpon();
                            if (extras != null) {
                                Intrinsics.checkNotNull(uriBuilderBuildUpon);
                                UriHelper.appendBundleParams(uriBuilderBuildUpon, extras);
                            }
                            Uri next = uriBuilderBuildUpon.build();
                            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new DeeplinkLogLambda(this, next, 0), 7);
                            intent = new Intent("android.intent.action.VIEW", next);
                            break;
                        case "richLanding":
                            Context applicationContext2 = activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                            if (CampaignMapper.isActivityAvailable(applicationContext2)) {
                                intent = new Intent(activity, (Class<?>) MoEActivity.class);
                                intent.putExtra("gcm_webUrl", value);
                            } else {
                                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 1), 7);
                                intent = null;
                            }
                            break;
                        default:
                            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 2), 7);
                            intent = null;
                            break;
                    }
                    if (intent == null) {
                        return;
                    }
                    // Extras are attached to every intent built above, so for deepLink they travel
                    // both in the uri and as intent extras.
                    if (extras != null && !extras.isEmpty()) {
                        intent.putExtras(extras);
                    }
                    // With the push feature flag on, TaskStackBuilder starts the target on top of
                    // the parent activities its manifest declares. With the flag off, the target
                    // is started directly from the activity.
                    if (this.sdkInstance.sdkConfig.pushConfig.featureConfig.enabled) {
                        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 3), 7);
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(applicationContext);
                        // Implicit intents carry no component, so it is resolved through the
                        // package manager. If nothing resolves, no parent stack is added and only
                        // the intent itself is started.
                        ComponentName componentName = intent.getComponent();
                        if (componentName == null) {
                            componentName = intent.resolveActivity(applicationContext.getPackageManager());
                        }
                        if (componentName != null) {
                            taskStackBuilder.addParentStack(componentName);
                        }
                        taskStackBuilder.addNextIntent(intent);
                        taskStackBuilder.startActivities();
                        return;
                    }
                    activity.startActivity(intent);
                    return;
                }
            }
            // Reached when the parcel is missing or its type or value is blank; nothing is
            // launched.
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 0), 7);
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new ClickActionLogLambda(this, 4), 4);
        }
    }

    /**
     * Prefers the primary web url key, parsed as it is after a scheme is ensured. Otherwise it
     * parses the fallback url key and adds the bundle's entries to it through appendBundleParams.
     * handleNotificationClick calls it for web notifications.
     */
    public final void openWebUrl(Activity activity, Bundle bundle) {
        Uri next;
        if (bundle.containsKey("moe_webUrl")) {
            next = Uri.parse(CampaignMapper.ensureScheme(bundle.getString("moe_webUrl")));
            Intrinsics.checkNotNullExpressionValue(next, "parse(...)");
        } else {
            Uri.Builder uriBuilderBuildUpon = Uri.parse(bundle.getString("gcm_webUrl")).buildUpon();
            Intrinsics.checkNotNull(uriBuilderBuildUpon);
            UriHelper.appendBundleParams(uriBuilderBuildUpon, bundle);
            next = uriBuilderBuildUpon.build();
            Intrinsics.checkNotNullExpressionValue(next, "build(...)");
        }
        // Because these keys are removed before putExtras, the launched activity's extras lack
        // them, and the caller's bundle loses them too.
        bundle.remove("gcm_webNotification");
        bundle.remove("gcm_notificationType");
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new DeeplinkLogLambda(this, next, 1), 7);
        Intent intent = new Intent("android.intent.action.VIEW", next);
        intent.putExtras(bundle);
        new ConfigHandler(this.sdkInstance, 1).process(bundle);
        // NEW_TASK lets the start happen outside an existing task, and SINGLE_TOP reuses the
        // target if it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Records the card click first, then runs each action in list order. The catch sits outside
     * the loop, so the first failing action, such as one with an unknown class name, stops all
     * later ones and is only logged.
     */
    public final void executeActions(Activity activity, List actionList, Card card, int widgetId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actionList, "actionList");
        Intrinsics.checkNotNullParameter(card, "card");
        try {
            CardClickHandler.handleCardClick(activity, card, widgetId);
            Iterator<NavigationAction> it = ((List<NavigationAction>) actionList).iterator();
            while (it.hasNext()) {
                handleAction(activity, it.next(), card);
            }
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new AppConstants(this, 4), 4);
        }
    }

    /**
     * The launcher intent is looked up before the try so the catch can fall back to it. If the
     * bundle sets the default-action flag to false, the click goes to handleNavAction; the flag
     * defaults to true when absent. Otherwise the notification type decides. A missing or empty
     * type starts the launcher intent. The web notification type goes to openWebUrl. Any other
     * type opens the named activity, or the launcher intent when no name is given. On any
     * exception the error is logged and the launcher intent is started if one exists.
     */
    public final void handleNotificationClick(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SdkInstance sdkInstance = this.sdkInstance;
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 5), 7);
        Intent launchIntentForPackage = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName());
        try {
            if (!bundle.getBoolean("moe_isDefaultAction", true)) {
                handleNavAction(activity, bundle);
                return;
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 6), 7);
            String string = bundle.getString("gcm_notificationType");
            if (string != null && !StringUtils.isEmpty(string)) {
                if (Intrinsics.areEqual("gcm_webNotification", string)) {
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 7), 7);
                    openWebUrl(activity, bundle);
                    return;
                }
                String activityName = bundle.getString("gcm_activityName", "");
                Intent intent;
                if (activityName != null && !StringUtils.isEmpty(activityName)) {
                    intent = new Intent(activity, Class.forName(activityName));
                } else {
                    intent = launchIntentForPackage;
                }
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity. With no activity name as well, nothing is started.
                if (intent == null) {
                    return;
                }
                // FROM_BACKGROUND is the inverse of the shared foreground flag at click time. It
                // is set before the bundle is copied into the intent so the target receives it.
                bundle.putBoolean("FROM_BACKGROUND", !DialogBuilder.isForeground);
                intent.putExtras(bundle);
                new ConfigHandler(sdkInstance, 1).process(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (sdkInstance.sdkConfig.pushConfig.featureConfig.enabled) {
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new ClickActionLogLambda(this, 8), 7);
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
                    ComponentName componentName = intent.getComponent();
                    if (componentName == null) {
                        componentName = intent.resolveActivity(activity.getPackageManager());
                    }
                    if (componentName != null) {
                        taskStackBuilder.addParentStack(componentName);
                    }
                    taskStackBuilder.addNextIntent(intent);
                    taskStackBuilder.startActivities();
                } else {
                    activity.startActivity(intent);
                }
                return;
            }
            // Reached when the notification type is missing or empty.
            activity.startActivity(launchIntentForPackage);
        } catch (Exception e) {
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new ClickActionLogLambda(this, 9), 4);
            if (launchIntentForPackage != null) {
                activity.startActivity(launchIntentForPackage);
            }
        }
    }

    /**
     * Returns null when there is no meta object or any read fails, and logs the error. dev_pref
     * yields a DevPreference whose flag is true only if the e_t_p key exists, whatever its value.
     * A missing bid or request_time becomes an empty string and a missing b_num becomes -1, which
     * is why ensureBatchMeta and processBatch test for blanks.
     */
    public final BatchInfo parseBatchMeta(JSONObject json) {
        SdkInstance sdkInstance = this.sdkInstance;
        DevPreference devPreference = null;
        try {
            if (!json.has("meta")) {
                return null;
            }
            JSONObject meta = json.getJSONObject("meta");
            if (meta.has("dev_pref")) {
                JSONObject devPref = meta.getJSONObject("dev_pref");
                devPreference = new DevPreference(devPref.has("e_t_p"));
            }
            return new BatchInfo(devPreference, meta.optString("bid", ""), meta.optString("request_time", ""), CoreRegistry.getCoreData(sdkInstance).list, meta.optLong("b_num", -1L));
        } catch (Throwable t) {
            RemoteLogger.log(sdkInstance.logger, 1, t, null, new BatchUpdateLogger(this, 0), 4);
            return null;
        }
    }

    /**
     * Replaces any existing meta object with one built from ensureBatchMeta. The new meta holds
     * bid, request_time and, when non-empty, dev_pref; no b_num key is written.
     */
    public final void addBatchMeta(JSONObject batchJson) throws JSONException {
        Intrinsics.checkNotNullParameter(batchJson, "batchJson");
        BatchInfo batchInfo = ensureBatchMeta(batchJson);
        JSONObject meta = new JSONObject();
        meta.put("bid", batchInfo.batchId);
        meta.put("request_time", batchInfo.requestTime);
        DevPreference devPreference = batchInfo.devPreference;
        if (devPreference != null) {
            JSONObject devPref = new JSONObject();
            // dev_pref is written only when the flag is set. parseBatchMeta tests only whether
            // e_t_p exists, so the flag survives a write and re-read even though the stored value
            // is false.
            if (devPreference.tokenPresent) {
                devPref.put("e_t_p", false);
            }
            if (devPref.length() > 0) {
                meta.put("dev_pref", devPref);
            }
        }
        batchJson.put("meta", meta);
    }

    /**
     * Leaves a batch alone when its meta already has a non-empty id and request time. Otherwise it
     * adds meta in place and saves the batch through the install state store if its row id is not
     * -1; a batch with id -1 changes in memory only. Any failure is logged and swallowed.
     */
    public final void processBatch(Context context, BatchData batch) {
        SdkInstance sdkInstance = this.sdkInstance;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(batch, "batch");
        try {
            JSONObject batchJson = batch.json;
            BatchInfo batchInfo = parseBatchMeta(batchJson);
            if (batchInfo != null) {
                String batchId = batchInfo.batchId;
                if (batchId != null && !StringUtils.isEmpty(batchId)) {
                    String requestTime = batchInfo.requestTime;
                    if (requestTime != null && !StringUtils.isEmpty(requestTime)) {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, new BatchUpdateLogger(this, 1), 7);
                        return;
                    }
                }
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new BatchUpdateLogger(this, 2), 7);
            // The store is fetched before the meta is written, so a failure here leaves the JSON
            // unchanged.
            InstallStateStore installHandler = CoreRegistry.getInstallStateStore(context, sdkInstance);
            addBatchMeta(batchJson);
            batch.json = batchJson;
            if (batch.batchId != -1L) {
                installHandler.saveBatch(batch);
            }
        } catch (Throwable t) {
            RemoteLogger.log(sdkInstance.logger, 1, t, null, new BatchUpdateLogger(this, 3), 4);
        }
    }
}
