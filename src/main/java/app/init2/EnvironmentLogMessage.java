/*
 * Supplies log lines for environment setup and cache clearing, built only when invoke() runs.
 * invoke() puts the RemoteLog tag in front of a fixed text chosen by caseIndex. Cases 0 to 3 trace
 * the stages of setupEnvironment(), case 4 is its bare label, and every other index yields the
 * clearCachedData() label.
 */
package app.init2;

import app.parcel2.RemoteLog;

import text.StringBuilderUtils;

import kotlin.jvm.functions.Function0;

public final class EnvironmentLogMessage implements Function0 {
    public final int caseIndex;
    public final RemoteLog config;

    public EnvironmentLogMessage(RemoteLog config, int caseIndex) {
        this.caseIndex = caseIndex;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        RemoteLog config = this.config;
        switch (caseIndex) {
            case 0:
                return StringBuilderUtils.appendStrings(new StringBuilder(), config.tag, " setupEnvironment() : No environment saved, will not switch");
            case 1:
                return StringBuilderUtils.appendStrings(new StringBuilder(), config.tag, " setupEnvironment() : environment has not switched.");
            case 2:
                return StringBuilderUtils.appendStrings(new StringBuilder(), config.tag, " setupEnvironment() : Environment switched, clearing data.");
            case 3:
                return StringBuilderUtils.appendStrings(new StringBuilder(), config.tag, " setupEnvironment() : data cleared.");
            case 4:
                // Case 4 and the default return bare labels ending in a colon and a space, unlike
                // cases 0 to 3, which are complete sentences.
                return StringBuilderUtils.appendStrings(new StringBuilder(), config.tag, " setupEnvironment() : ");
            default:
                return StringBuilderUtils.appendStrings(new StringBuilder(), config.tag, " clearCachedData() : ");
        }
    }
}
