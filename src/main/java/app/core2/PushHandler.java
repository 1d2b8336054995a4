/*
 * Holds four untyped slots whose meaning depends on the constructor or method that uses them. The
 * variant constructor fills the slots with solver pools, Android collections, an evaluation scope
 * setup or a DefaultHolder, while the four-argument constructor takes whatever the caller
 * supplies. As a SuccessContinuation, then stores a newly issued instance id token in preferences.
 * The other methods build settings or record objects from the slots, run a stored statement in a
 * transaction, evaluate statements, or render a push template notification again. Each method
 * casts the slots to its own types, so callers must fill them to match.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import app.config.model.SdkInstance;

import app.push.PushHelper;
import app.push.PushHelperLog;
import app.push.PushModuleRegistry;
import app.push.CampaignLogTask;

import app.util.SdkUtils;

import app.serial.ChatPushUtils;

import app.log.RemoteLogger;

import app.chat.core2.JsonBuilder;

import com.google.android.gms.tasks.Tasks;

import app.binding2.FnbReviewCompanion;
import app.binding2.Transaction;

import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.firebase.iid.FirebaseInstanceId;

import holder.LogTagHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

import org.json.JSONObject;

import records.BookingHistoryAdapter;

import richpush.log.ActionHandlingLogger;
import richpush.log.RichPushLogSupplier;

import appcore.FirebaseAppInstance;

import iidstore.TokenStore;

import tokens.TokenEntry;
import tokens.TokenResult;

import validation.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import sqlite.Statement;

import text.StringBuilderUtils;

import defaults.DefaultHolder;

import solver.Pool;
import androidx.constraintlayout.core.SolverVariable;

public final class PushHandler implements SuccessContinuation {
    /**
     * setOpaqueColor writes a boxed Integer into primary. then expects primary, secondary and
     * tertiary to hold the instance id, authorized entity and scope.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;
    // The rich-push log tag that the push-action loggers print.
    public final String tag = "RichPush_6.1.0_HandlePushActionState";

    public PushHandler(int variant) {
        // Variants 2, 4, 5 and 6 fill the slots in advance; any other variant leaves all four null
        // for later assignment.
        switch(variant) {
            case 2: {
                // Variant 2 puts three Pool objects, each built with 256 and 0, in the first three
                // slots and a 32-element SolverVariable array in extra.
                this.primary = new Pool(256, 0);
                this.secondary = new Pool(256, 0);
                this.tertiary = new Pool(256, 0);
                this.extra = new SolverVariable[32];
                return;
            }
            case 4: {
                this.primary = new androidx.collection.ArrayMap(0);
                this.secondary = new SparseArray();
                this.tertiary = new androidx.collection.LongSparseArray();
                this.extra = new androidx.collection.ArrayMap(0);
                return;
            }
            case 5: {
                // Variant 5 keeps the evaluator in primary, the root scope built over it in
                // tertiary, and that scope's snapshot, taken right after creation, in secondary.
                // The registry in extra is wrapped and registered under require, receives the
                // internal.platform entry, and a g_2 built with 0.0 is registered as
                // runtime.counter.
                e3_2 evaluator = new e3_2(10);
                this.primary = evaluator;
                LogTagHolder rootScope = new LogTagHolder(null, evaluator);
                this.tertiary = rootScope;
                this.secondary = rootScope.snapshot();
                FnbReviewCompanion registry = new FnbReviewCompanion(1);
                this.extra = registry;
                ((LogTagHolder)this.tertiary).register("require", new ia_2(registry));
                ((FnbReviewCompanion)this.extra).entries.put("internal.platform", f1_2.p);
                ((LogTagHolder)this.tertiary).register("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
                return;
            }
            case 6: {
                this.primary = new DefaultHolder();
                this.secondary = null;
                this.tertiary = null;
                this.extra = null;
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * A null campaign id returns null at once. Otherwise PushHelper.instance is filled if empty,
     * checking again under the class lock so concurrent callers settle on one instance, and the
     * controller's g result for that campaign id is returned.
     */
    public static Bundle loadBundle(Context context, SdkInstance sdkInstance, String campaignId) {
        Bundle bundle = null;
        if(campaignId == null) {
            return bundle;
        }
        PushHelper pushHelper = PushHelper.instance;
        if(pushHelper == null) {
            Class lock = PushHelper.class;
            synchronized(lock) {
                pushHelper = PushHelper.instance;
                if(pushHelper == null) {
                    pushHelper = new PushHelper();
                }
                PushHelper.instance = pushHelper;
            }
        }
        Intrinsics.checkNotNullParameter(context, "context");
        return PushModuleRegistry.getController(context, sdkInstance).g(campaignId);
    }

    /**
     * Copies the four slots as Integer values into a new LogTagHolder; any slot may be null, but a
     * slot holding any other type fails the cast.
     */
    public final LogTagHolder buildSettings() {
        Integer first = (Integer)this.primary;
        Integer second = (Integer)this.secondary;
        Integer third = (Integer)this.tertiary;
        Integer fourth = (Integer)this.extra;
        LogTagHolder settings = new LogTagHolder();
        settings.first = first;
        settings.second = second;
        settings.third = third;
        settings.fourth = fourth;
        return settings;
    }

    /**
     * The first three slots hold baseAddress, size and name and are required; the fourth string
     * may stay null. All missing names are gathered before the exception is thrown, so with
     * primary and secondary both null the message ends with baseAddress size.
     */
    public final BookingHistoryAdapter createRecord() {
        String s = "";
        if(((Long)this.primary) == null) {
            s = " baseAddress";
        }
        if(((Long)this.secondary) == null) {
            s += " size";
        }
        if(((String)this.tertiary) == null) {
            s = StringBuilderUtils.append(s, " name");
        }
        if(!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + s);
        }
        return new BookingHistoryAdapter(((Long)this.primary), ((Long)this.secondary), ((String)this.tertiary), ((String)this.extra));
    }

    /**
     * primary is the Transaction and extra supplies the statement. The statement is taken first
     * and returned in the outer finally, so it goes back even when beginTransaction throws.
     * setSuccessful is reached only when executeUpdate returns normally.
     */
    public final void runInTransaction() {
        ((Transaction)this.primary).assertNotSuspended();
        Statement statement = ((androidx.appcompat.view.menu.e_2)this.extra).c();
        try {
            ((Transaction)this.primary).beginTransaction();
            try {
                statement.executeUpdate();
                ((Transaction)this.primary).setSuccessful();
            }
            finally {
                ((Transaction)this.primary).endTransaction();
            }
        }
        finally {
            ((androidx.appcompat.view.menu.e_2)this.extra).f(statement);
        }
    }

    /**
     * Renders again the push named by the bundle's campaign id, now with the template named by
     * displayName. It returns quietly when displayName is missing, when no payload comes back, or
     * when the payload's campaign id is empty. Timer alarms tied to the bundle are cancelled
     * before that campaign id is read.
     */
    public final void showTemplateNotification(Context context, Bundle bundle, SdkInstance sdkInstance) {
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new ActionHandlingLogger(this, 3), 7);
            String templateName = bundle.getString("displayName");
            if(templateName == null) {
                return;
            }
            Bundle payload = PushHandler.loadBundle(context, sdkInstance, bundle.getString("gcm_campaign_id"));
            if(payload == null) {
                return;
            }
            ChatPushUtils.cancelTimerAlarms(context, bundle, sdkInstance);
            String campaignId = SdkUtils.getCampaignId(payload);
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignLogTask(this, campaignId, templateName, 3), 7);
            if(StringUtils.isEmpty(campaignId)) {
                return;
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, RichPushLogSupplier.dismissOnTimerExpiry, 7);
            // Only on API level 24 is the existing notification cancelled explicitly before it is
            // rendered again.
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                SdkUtils.cancelNotification(context, campaignId);
            }
            // The meta JSON carries the template name, with cardId and widgetId both set to -1.
            // JSONObject.put can throw the checked JSONException, which leaves through
            // sneakyThrow.
            JsonBuilder metaHolder = new JsonBuilder();
            ((JSONObject)metaHolder.json).put("templateName", templateName);
            ((JSONObject)metaHolder.json).put("cardId", -1);
            ((JSONObject)metaHolder.json).put("widgetId", -1);
            String meta = ((JSONObject)metaHolder.json).toString();
            Intrinsics.checkNotNullExpressionValue(meta, "toString(...)");
            payload.putString("moe_template_meta", meta);
            PushHelper pushHelper = PushHelper.instance;
            if(pushHelper == null) {
                Class lock = PushHelper.class;
                synchronized(lock) {
                    pushHelper = PushHelper.instance;
                    if(pushHelper == null) {
                        pushHelper = new PushHelper();
                    }
                    PushHelper.instance = pushHelper;
                }
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new PushHelperLog(pushHelper, 2), 7);
            // Renders from the loaded payload, not the incoming bundle, passing false.
            SdkUtils.renderNotification(context, sdkInstance, payload, false);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final void setOpaqueColor(int color) {
        // Sets the alpha byte to full whatever it held before: 0x123456 becomes 0xFF123456, stored
        // as a boxed Integer in primary.
        this.primary = color | 0xFF000000;
    }

    /**
     * Runs the statements in order and keeps only the last result. Each statement goes through
     * q5_2.j, then q5_2.G is applied to the root scope in tertiary, and o_2 or m_2 results are
     * passed on to the evaluator's E with tagHolder. With no statements, n_2.d is returned.
     */
    public final com.google.android.gms.internal.measurement.n_2 evaluate(LogTagHolder tagHolder, a3_2... statements) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.d;
        for(int index = 0; index < statements.length; ++index) {
            a3_2 statement = statements[index];
            result = q5_2.j(statement);
            q5_2.G(((LogTagHolder)this.tertiary));
            if(result instanceof com.google.android.gms.internal.measurement.o_2) {
                result = ((e3_2)this.primary).E(tagHolder, result);
            }
            else if(result instanceof com.google.android.gms.internal.measurement.m_2) {
                result = ((e3_2)this.primary).E(tagHolder, result);
            }
        }
        return result;
    }

    @Override
    public final Task then(Object input) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId)this.primary;
        String authorizedEntity = (String)this.secondary;
        String scope = (String)this.tertiary;
        String token = (String)input;
        TokenStore store = FirebaseInstanceId.j;
        FirebaseAppInstance app = instanceId.b;
        app.checkNotDeleted();
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.getSenderId();
        String appVersion = instanceId.c.a();
        // The store is locked while the entry is encoded and written, so concurrent saves do not
        // interleave, and commit writes synchronously. An entry that encodes to null is not saved,
        // and either way a finished task holding the token is returned.
        synchronized(store) {
            String encoded = TokenEntry.encode(token, System.currentTimeMillis(), appVersion);
            if(encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences)store.preferences).edit();
                editor.putString(TokenStore.buildKey(subtype, authorizedEntity, scope), encoded);
                editor.commit();
            }
        }
        return Tasks.forResult(new TokenResult(token));
    }

    /**
     * Fills the slots directly; which types belong in each depends on the method that will later
     * be called.
     */
    public PushHandler(Object primary, String secondary, Object tertiary, Object extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    public PushHandler() {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
