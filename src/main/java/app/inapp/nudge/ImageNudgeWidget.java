/*
 * Image nudge widget that defers loading its image file until the nudge first reaches fullscreen.
 * Size-change callbacks from the base class are passed up unchanged. When a change ends, it logs.
 * On the first fullscreen end with a file present, it clears its pending flag and loads the file
 * into its image view, using the nudge style and the context's density scale.
 */
package app.inapp.nudge;

import android.widget.ImageView;

import app.inapp.SessionHelper;
import app.log.RemoteLogger;
import app.model.NudgeData;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import payload.PayloadContext;
import session.DisplaySize;

public final class ImageNudgeWidget extends NudgeWidgetBase {
    public final ImageView imageView;
    public final File imageFile;
    public final NudgeData nudgeData;
    public final String tag;
    public boolean fullscreenPending;

    public ImageNudgeWidget(PayloadContext widgetBuilderMeta, ImageView imageView, File file, NudgeData nudgeData) {
        super(widgetBuilderMeta);
        Intrinsics.checkNotNullParameter(widgetBuilderMeta, "widgetBuilderMeta");
        this.imageView = imageView;
        this.imageFile = file;
        this.nudgeData = nudgeData;
        this.tag = "InApp_9.1.0_ImageNudgeBuilder";
        // Starts true, and this class only ever clears it, so at most one load is attempted per
        // widget.
        this.fullscreenPending = true;
    }

    @Override // app.inapp.nudge.NudgeWidgetBase
    public final void onDisplaySizeChangeEnd(DisplaySize displaySize) {
        super.onDisplaySizeChangeEnd(displaySize);
        RemoteLogger.log(((PayloadContext) this.widgetBuilderMeta).sdkInstance.logger, 0, null, null, new ViewCreationLogMessage(this, 4), 7);
        // The image file is loaded into the view only the first time the nudge goes fullscreen
        if (this.fullscreenPending && displaySize == DisplaySize.FULLSCREEN && this.imageFile != null) {
            RemoteLogger.log(((PayloadContext) this.widgetBuilderMeta).sdkInstance.logger, 0, null, null, new ViewCreationLogMessage(this, 5), 7);
            // The flag is cleared before loading, so if the load throws, later fullscreen ends
            // will not retry it. With a null imageFile the flag stays true and nothing is loaded.
            this.fullscreenPending = false;
            PayloadContext meta = (PayloadContext) this.widgetBuilderMeta;
            SessionHelper.loadImageIntoView(meta.sdkInstance, meta.context, this.imageView, this.imageFile, this.nudgeData.style, meta.densityScale);
        }
    }

    @Override // app.inapp.nudge.NudgeWidgetBase
    public final void onDisplaySizeChangeStart(DisplaySize displaySize) {
        super.onDisplaySizeChangeStart(displaySize);
    }
}
