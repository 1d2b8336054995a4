/*
 * Builds the root RelativeLayout for a full-screen HTML in-app campaign. The layout takes the
 * inherited view width and top margin and fills its parent's height. In landscape it also gets a
 * window-insets listener. Its HTML is read from storage under the campaign's key and handed to a
 * MultiTaskRunnable on the UI thread. Focus, focus-change and back-key listeners are then attached
 * so that BackKeyListener can dismiss the view. createLayout needs a current activity from
 * ActivityTracker.
 */
package app.messages;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.WeakHashMap;

import app.config.model.SdkInstance;
import app.inapp.ActivityTracker;
import app.inapp.MultiTaskRunnable;
import app.log.RemoteLogger;
import app.payload.InAppPayload;
import payload.PayloadContext.ViewCreationMeta;

import animation.InsetsListener;

import mapping.CampaignMapper;

import m0.f1_2;
import androidx.core.view.ViewCompat;

import na.LogTagHolder;

import push.rich.RichPushBuilder;

import listeners.FocusChangeListener;

public final class HtmlInAppViewEngine extends InAppViewEngine {
    public final String logTag;

    public HtmlInAppViewEngine(Context context, SdkInstance sdkInstance, InAppPayload payload, ViewCreationMeta callback) {
        super(context, sdkInstance, payload, callback);
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.logTag = "InApp_9.1.0_HtmlInAppViewEngine";
    }

    @Override
    public final RelativeLayout createLayout() {
        Context context = this.context;
        ActivityTracker manager = ActivityTracker.instance;
        // The layout is built with the activity rather than the engine's context, so it takes that
        // activity's theme and window.
        Activity activity = ActivityTracker.requireActivity();

        RelativeLayout relativeLayout = new RelativeLayout(activity);
        // The id is a fixed value, so every root layout built here has the same id.
        relativeLayout.setId(20001);
        // -1 is MATCH_PARENT: the width comes from viewDimension and the height fills the parent.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(viewDimension.width, -1);
        layoutParams.setMargins(0, topMargin, 0, 0);
        relativeLayout.setLayoutParams(layoutParams);
        SdkInstance sdkInstance = this.sdkInstance;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");

        // In landscape, an InsetsListener for this layout is passed with the current activity's
        // decor view to ViewCompat.setOnApplyWindowInsetsListener. With no current activity this is
        // only logged. Failures are logged and the layout is still returned.
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new HtmlEngineLogMessage(this, 0), 7);
            if (CampaignMapper.isLandscape(this.context)) {
                Activity currentActivity = ActivityTracker.getCurrentActivity();
                if (currentActivity == null) {
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new HtmlEngineLogMessage(this, 3), 7);
                } else {
                    View decorView = currentActivity.getWindow().getDecorView();
                    InsetsListener listener = new InsetsListener(this, relativeLayout, sdkInstance, 9);
                    WeakHashMap tags = f1_2.a;
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, listener);
                }
            } else {
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new HtmlEngineLogMessage(this, 1), 7);
            }
        } catch (Throwable throwable) {
            // Insets setup is optional: a failure is logged at level 1 and the layout is built
            // anyway.
            RemoteLogger.log(sdkInstance.logger, 1, throwable, null, new HtmlEngineLogMessage(this, 2), 4);
        }

        RichPushBuilder builder = new RichPushBuilder(context, sdkInstance);
        String campaignId = this.payload.campaignId;
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        // The HTML key is the campaign id plus "/html", for example "abc/html" for campaign "abc";
        // the second argument is the default used when no entry is stored.
        String html = ((LogTagHolder) builder.tertiary).getString(campaignId.concat("/html"), "");
        // runOnUiThread may post the runnable instead of running it now, so createLayout can
        // return before the HTML is in the layout.
        ActivityTracker.requireActivity().runOnUiThread(new MultiTaskRunnable(this, html, relativeLayout, 5));
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new GeofenceController(this, 0), 7);

        // Key events go only to the focused view, so the layout has to be focusable in touch mode
        // and request focus for BackKeyListener to see the back key.
        relativeLayout.setClickable(true);
        relativeLayout.setFocusable(true);
        relativeLayout.setFocusableInTouchMode(true);
        relativeLayout.requestFocus();
        relativeLayout.setOnFocusChangeListener(new FocusChangeListener(this, 7));
        relativeLayout.setOnKeyListener(new BackKeyListener(this));
        // Children get focus first, and the layout gets it only
        // if none takes it.
        relativeLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        return relativeLayout;
    }
}
