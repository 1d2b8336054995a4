/*
 * Focus listener for an in-app widget's view. Each focus change is logged through the SDK logger.
 * Gaining focus binds the view to the in-app view using the state's context, SDK and settings, and
 * then the widget's focus state is updated for both gain and loss. All of it reads the InAppState
 * held in the holder's primary field.
 */
package app.ui.transform;

import android.view.View;

import app.cards.ModuleLogger;
import app.core2.WidgetHolder;
import app.log.RemoteLogger;
import app.payload.InAppState;
import app.payload.InAppWidget;

import helpers.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InAppFocusListener implements View.OnFocusChangeListener {
    public final WidgetHolder host;
    public final View inAppView;
    public final InAppWidget inAppWidget;

    public InAppFocusListener(WidgetHolder widgetHolder, View view, InAppWidget inAppWidget) {
        this.host = widgetHolder;
        this.inAppView = view;
        this.inAppWidget = inAppWidget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        WidgetHolder host = this.host;
        // These checks sit outside the try, so a null captured field throws to the caller instead
        // of being logged.
        Intrinsics.checkNotNullParameter(host, "this$0");
        View inAppView = this.inAppView;
        Intrinsics.checkNotNullParameter(inAppView, "$inAppView");
        InAppWidget inAppWidget = this.inAppWidget;
        Intrinsics.checkNotNullParameter(inAppWidget, "$inAppWidget");
        Intrinsics.checkNotNullParameter(view, "view1");
        try {
            RemoteLogger.log(((InAppState) host.primary).sdk.logger, 0, null, null, new ModuleLogger(host, z, 5), 7);
            // Only gaining focus binds the view; losing focus goes straight to updating the
            // widget.
            if (z) {
                Object obj = host.primary;
                ViewHelper.bindFocusedView(((InAppState) obj).context, view, inAppView, ((InAppState) obj).sdk, ((InAppState) obj).settings);
            }
            ViewHelper.updateWidgetFocus(((InAppState) host.primary).sdk, view, inAppWidget, z);
        } catch (Throwable th) {
            RemoteLogger.log(((InAppState) host.primary).sdk.logger, 1, th, null, new GeofenceController(1, host), 4);
        }
    }
}
