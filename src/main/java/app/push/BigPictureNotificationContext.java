/*
 * Immutable holder of the context and SDK instance used when building a big-picture notification,
 * plus a fixed log tag; the constructor rejects a null for either argument.
 */
package app.push;

import android.content.Context;

import app.config.model.SdkInstance;
import support.RuntimeHelpers;

public final class BigPictureNotificationContext {

    public final Context context;

    public final SdkInstance sdkInstance;

    public final String tag;

    public BigPictureNotificationContext(Context context, SdkInstance sdkInstance) {
        RuntimeHelpers.checkNotNullParameter(context, "context");
        RuntimeHelpers.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.tag = "PushBase_9.1.0_BigPictureNotificationBuilder";
    }
}
