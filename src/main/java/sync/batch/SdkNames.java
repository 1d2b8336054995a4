package sync.batch;

import dialogs.DialogBuilder;
import app.utils.Pair2;

import java.util.Map;

/**
 * Static holder only. The map is built once, when the class loads.
 */
public abstract class SdkNames {

    // Maps an integrated SDK's artifact name to the key used for it in the meta data.
    public static final Map sdkNameMap = DialogBuilder.mapOf(new Pair2("moe-android-sdk", "moeSdk"));
}
