/*
 * The constructor only rejects a null sdkInstance; neither argument is stored, and context is not
 * checked.
 */
package app.init;

import android.content.Context;

import app.config.model.SdkInstance;
import support.RuntimeHelpers;

public final class SdkInstanceValidator {

    public SdkInstanceValidator(Context context, SdkInstance sdkInstance) {
        RuntimeHelpers.checkNotNullParameter(sdkInstance, "sdkInstance");
    }
}
