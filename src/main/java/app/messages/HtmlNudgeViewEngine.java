/*
 * Builds the layout for an HTML nudge. The RelativeLayout is sized from the payload's width and
 * height against the device dimensions, and its HTML is loaded on the UI thread. Its margins are
 * widened for the status and navigation bars, and its gravity is chosen from the nudge position.
 * calculateMargins turns the payload's margin spec into pixel margins and adds bar heights
 * according to position and orientation. A failure while computing margins is only logged, but an
 * unsupported position in the gravity step is thrown out of createLayout unchanged.
 */
package app.messages;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.config.model.SdkInstance;
import app.config.model.ViewDimension;
import app.geofence.GeofenceManagerLogMessage;
import app.inapp.ActivityTracker;
import app.inapp.MultiTaskRunnable;
import app.inapp.NudgePositionLogMessage;
import app.inapp.messages.CampaignLogMessage;
import app.log.RemoteLogger;
import app.payload.AlternateNudgePayload;
import app.payload.MarginParams;
import app.payload.ContainerMargin;
import payload.PayloadContext.ViewCreationMeta;
import app.serial.AbstractEncoder;

import exceptions.FilterException;

import position.NudgePosition;

import mapping.CampaignMapper;

import na.LogTagHolder;

import push.rich.RichPushBuilder;

import style.NudgeDimensions;

public final class HtmlNudgeViewEngine extends InAppViewEngine {
    public final AlternateNudgePayload nudgePayload;
    public final String logTag;

    public HtmlNudgeViewEngine(Context context, SdkInstance sdkInstance, AlternateNudgePayload nudgePayload, ViewCreationMeta callback) {
        super(context, sdkInstance, nudgePayload, callback);
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(nudgePayload, "nudgePayload");
        this.nudgePayload = nudgePayload;
        this.logTag = "InApp_9.1.0_HtmlNudgeViewEngine";
    }

    @Override
    public final RelativeLayout createLayout() {
        try {
            SdkInstance sdkInstance = this.sdkInstance;
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new ForceUpdateListener(this, 0), 7);
            ActivityTracker manager = ActivityTracker.instance;
            // requireActivity is called again when the HTML is posted, so both calls depend on a
            // current activity.
            Activity currentActivity = ActivityTracker.requireActivity();
            RelativeLayout layout = new RelativeLayout(currentActivity);
            AlternateNudgePayload nudgePayload = this.nudgePayload;
            // The layout id comes from the payload rather than from a fixed value.
            int layoutId = nudgePayload.viewId;
            NudgePosition position = nudgePayload.position;

            layout.setId(layoutId);
            NudgeDimensions size = nudgePayload.dimensions;
            double widthPercentage = size.width;
            ViewCreationMeta callback = this.callback;

            // Width and height are each derived from the matching device dimension in the callback
            // metadata by AbstractEncoder.percentOf.
            int widthPercent = AbstractEncoder.percentOf(widthPercentage, callback.deviceDimensions.width);
            int heightPercent = AbstractEncoder.percentOf(size.height, callback.deviceDimensions.height);
            ViewDimension dimension = new ViewDimension(widthPercent, heightPercent);
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new GeofenceManagerLogMessage(27, this, dimension), 7);

            // These are FrameLayout params, so the gravity set below takes effect only when the
            // layout sits in a FrameLayout.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dimension.width, dimension.height);
            layout.setLayoutParams(params);
            RichPushBuilder builder = new RichPushBuilder(this.context, sdkInstance);
            String campaignId = this.payload.campaignId;
            Intrinsics.checkNotNullParameter(campaignId, "campaignId");
            // HTML is looked up under campaignId + "/html", the same key as the full in-app engine
            // uses.
            String html = ((LogTagHolder) builder.tertiary).getString(campaignId.concat("/html"), "");
            // The HTML may be loaded after createLayout returns, because the runnable is handed to
            // the UI thread.
            ActivityTracker.requireActivity().runOnUiThread(new MultiTaskRunnable(this, html, layout, 5));

            // If margins fail, the error is logged and the params keep their zero margins. An
            // unsupported position thrown here is caught, but the gravity step below throws again
            // for it.
            try {
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new ForceUpdateListener(this, 1), 7);
                ContainerMargin margins = this.calculateMargins(size.margins, position);
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new GeofenceManagerLogMessage(28, this, margins), 7);
                params.setMargins(margins.left, margins.top, margins.right, margins.bottom);
            } catch (Throwable throwable) {
                RemoteLogger.log(sdkInstance.logger, 1, throwable, null, new ForceUpdateListener(this, 2), 4);
            }

            Intrinsics.checkNotNullParameter(position, "position");
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new NudgePositionLogMessage(position, 3), 7);
            int gravityFlag;
            int positionOrdinal = position.ordinal();
            int gravity = 8388691;
            // Position ordinal 1 gives 8388659, ordinals 2 and 3 keep the default 8388691, and 4
            // gives 8388693. Any other ordinal, 0 included, throws FilterException.
            if (positionOrdinal != 1) {
                if (positionOrdinal != 2 && positionOrdinal != 3) {
                    if (positionOrdinal == 4) {
                        gravity = 8388693;
                        gravityFlag = gravity;
                    } else {
                        String message = "Unsupported InApp position: " + position;
                        throw new FilterException(message);
                    }
                } else {
                    gravityFlag = gravity;
                }
            } else {
                gravity = 8388659;
                gravityFlag = gravity;
            }

            RemoteLogger.log(sdkInstance.logger, 0, null, null, new AppContextHolder(gravityFlag, 3), 7);
            params.gravity = gravityFlag;
            // Focus after descendants, as on the full in-app layout.
            layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            return layout;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Converts the payload margins to pixels and then adds bar space. For ordinal 1, the status
     * bar height goes on top and, in landscape, the navigation bar height goes on the left. For
     * ordinals 2 to 4, the navigation bar height goes on the right in landscape or on the bottom
     * in portrait. Example: portrait, ordinal 4, bar height 48, computed left 10, right 10, top
     * 20, bottom 20 gives left 10, right 10, top 20, bottom 68.
     */
    public final ContainerMargin calculateMargins(MarginParams margin, NudgePosition position) throws FilterException {
        Intrinsics.checkNotNullParameter(margin, "margin");
        Intrinsics.checkNotNullParameter(position, "position");
        ViewCreationMeta callback = this.callback;
        ContainerMargin margins = AbstractEncoder.computeMarginDimensions(callback.deviceDimensions, margin);
        SdkInstance sdkInstance = this.sdkInstance;
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignLogMessage(this, position, margin, 23), 7);
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new ForceUpdateListener(this, 3), 7);
        int i = callback.navigationBarHeight;
        Context context = this.context;

        int horizontalInset;
        // Exactly one of horizontalInset and positionAdjust receives the navigation bar height and
        // the other is 0: horizontal in landscape, bottom in portrait.
        if (CampaignMapper.isLandscape(context)) {
            horizontalInset = i;
        } else {
            horizontalInset = 0;
        }

        int positionAdjust;
        if (CampaignMapper.isLandscape(context)) {
            positionAdjust = 0;
        } else {
            positionAdjust = i;
        }

        ContainerMargin result;
        int ordinal = position.ordinal();
        if (ordinal == 1) {
            result = new ContainerMargin(horizontalInset + margins.left, margins.right, callback.statusBarHeight + margins.top, margins.bottom);
        } else if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
            throw new FilterException("Unsupported InApp position: " + position);
        } else {
            result = new ContainerMargin(margins.left, margins.right + horizontalInset, margins.top, margins.bottom + positionAdjust);
        }

        return result;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
