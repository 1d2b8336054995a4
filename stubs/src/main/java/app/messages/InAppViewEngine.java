// Stand-in for MoEngage in-app internal app.messages.InAppViewEngine (MoEngage SDK, not served): the base of the
// HTML in-app view engines (app.messages.HtmlInAppViewEngine, HtmlNudgeViewEngine; app.inapp.MultiTaskRunnable
// names it asset.AssetInAppView): the SDK instance and HTML campaign it builds for, the size the in-app takes
// (the screen below the status bar), its top margin (the status bar's height) and the in-app view once on screen.
package app.messages;

import android.content.Context;
import android.view.View;

import app.config.model.SdkInstance;
import app.config.model.ViewDimension;
import app.payload.InAppPayload;
import payload.PayloadContext.ViewCreationMeta;

public abstract class InAppViewEngine extends BaseViewEngine {
    public final SdkInstance sdkInstance;
    public final InAppPayload payload;
    public final ViewDimension viewDimension;
    public final int topMargin;
    public View inAppView;

    public InAppViewEngine(Context context, SdkInstance sdkInstance, InAppPayload payload, ViewCreationMeta callback) {
        super(context, payload, callback);
        this.sdkInstance = sdkInstance;
        this.payload = payload;
        this.topMargin = callback.statusBarHeight;
        this.viewDimension = new ViewDimension(callback.deviceDimensions.width, callback.deviceDimensions.height - topMargin);
    }

    /** The in-app's container, with its content loading into it. */
    public abstract View createLayout();
}
