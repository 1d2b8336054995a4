/*
 * Handles key events on the HTML in-app layout. A pressed back key closes the shown in-app view by
 * passing a DISMISS action, the engine's current view and its payload to a new
 * CampaignActionHandler. It reads sdkInstance, inAppView and payload from the engine when the key
 * event arrives, so it always acts on what the engine holds at that moment. Any error is logged
 * and the key is reported as not handled.
 */
package app.messages;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import app.config.model.SdkInstance;
import app.inapp.ApiHelper;
import app.inapp.CampaignActionHandler;
import app.inapp.ActivityTracker;
import app.log.RemoteLogger;

import types.ActionType;

import app.inapp.action.InAppAction;

public final class BackKeyListener implements View.OnKeyListener {
    public final HtmlInAppViewEngine engine;

    public BackKeyListener(HtmlInAppViewEngine engine) {
        this.engine = engine;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        HtmlInAppViewEngine engine = this.engine;
        Intrinsics.checkNotNullParameter(engine, "this$0");
        SdkInstance sdkInstance = engine.sdkInstance;
        try {
            // A log entry is built from the key code and event for every key event, before the
            // back-key filter.
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new ApiHelper(engine, keyCode, event, 1), 7);
            // Only a pressed back key dismisses the in-app view
            if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new GeofenceController(engine, 1), 7);
            View inAppView = engine.inAppView;
            // With no view attached the press is still consumed by returning true, so it does not
            // reach the activity.
            if (inAppView == null) {
                return true;
            }
            ActivityTracker manager = ActivityTracker.instance;
            CampaignActionHandler clickAction = new CampaignActionHandler(ActivityTracker.requireActivity(), sdkInstance);
            InAppAction action = new InAppAction(ActionType.DISMISS) {
            };
            clickAction.handleAction(inAppView, engine.payload, action);
            return true;
        } catch (Throwable throwable) {
            RemoteLogger.log(sdkInstance.logger, 1, throwable, null, new GeofenceController(engine, 2), 4);
            return false;
        }
    }
}
