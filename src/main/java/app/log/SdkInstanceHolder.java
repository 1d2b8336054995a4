/*
 * Holds one non-null SdkInstance, checked at construction and fixed afterwards.
 */
package app.log;

import app.config.model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInstanceHolder {
    public final SdkInstance sdkInstance;
    public SdkInstanceHolder(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
    }
}
