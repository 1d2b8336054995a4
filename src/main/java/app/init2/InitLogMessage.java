/*
 * Produces the log texts for the SDK initialisation flow only when invoke() runs. Each instance
 * holds a DependencyDao, whose tag supplies the prefix, and a caseIndex that chooses among
 * eighteen branches. invoke() either concatenates live values, such as the SDK version, the
 * main-thread flag or the platform-info cache, or appends a fixed label through
 * StringBuilderUtils. The strings are built only inside invoke(), so the values read in cases 0, 1
 * and 6 reflect the state at logging time, not when the object was created.
 */
package app.init2;

import app.core2.DependencyDao;

import text.StringBuilderUtils;

import mapping.CampaignMapper;

import device.DeviceInfoHelper;

import kotlin.jvm.functions.Function0;

public final class InitLogMessage implements Function0 {
    public final int caseIndex;
    /**
     * Every branch casts context.tag to String, so the tag must be a String or null, or building
     * any message fails with ClassCastException.
     */
    public final DependencyDao context;

    public InitLogMessage(DependencyDao context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        DependencyDao context = this.context;
        switch (caseIndex) {
            case 0:
                // Case 0 calls CampaignMapper.sdkVersion() each time the message is built, and
                // case 1 calls isInitialisedOnMainThread() the same way.
                return (String) context.tag + " initialiseSdk() : SDK version : " + CampaignMapper.sdkVersion();
            case 1:
                return (String) context.tag + " initialiseSdk(): Is SDK initialised on main thread: " + CampaignMapper.isInitialisedOnMainThread();
            case 2:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " initialiseSdk() : ");
            case 3:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " initialiseSdk(): initialisation process started");
            case 4:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " processInitialization(): ");
            case 5:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " setupSDKEnvironment(): ");
            case 6:
                // Reads the static DeviceInfoHelper.platformInfoCache when invoke() runs, and
                // string concatenation prints a null cache as the text null.
                return (String) context.tag + " updatePlatformInfoCache(): Platform Info Cache Updated, Value: " + DeviceInfoHelper.platformInfoCache;
            case 7:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " updatePlatformInfoCache() : ");
            case 8:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " onSdkInitialised(): will notify listeners");
            case 9:
                // Case 9 and the default produce identical text, so the output is the same
                // whichever of those indexes a caller passes.
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " onSdkInitialised() : ");
            case 10:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag,
                        " syncRemoteConfigIfRequired(): will try to sync config if required");
            case 11:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " syncRemoteConfigIfRequired(): ");
            case 12:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " loadConfigurationFromDisk(): ");
            case 13:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " loadConfigurationFromDisk(): debugger enabled");
            case 14:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " loadConfigurationFromDisk(): debugger disabled");
            case 15:
                // Case 15 repeats case 12's loadConfigurationFromDisk() label word for word.
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " loadConfigurationFromDisk(): ");
            case 16:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag,
                        " onSdkInitialised() : Notifying initialisation listeners");
            default:
                return StringBuilderUtils.appendStrings(new StringBuilder(), (String) context.tag, " onSdkInitialised() : ");
        }
    }
}
