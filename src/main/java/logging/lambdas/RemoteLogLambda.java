/*
 * Lazily builds the log prefix for RemoteLog: the owner's tag followed by the remoteLogToJson
 * label, produced only when invoke is called.
 */
package logging.lambdas;

import kotlin.jvm.functions.Function0;

import app.parcel2.RemoteLog;

import text.StringBuilderUtils;

public final class RemoteLogLambda implements Function0 {
    public final int field;
    public final RemoteLog owner;

    public RemoteLogLambda(RemoteLog owner, int index) {
        this.field = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.field;
        RemoteLog remoteLog = this.owner;
        // Index 0 and every other index yield the same text, so field does not change the output.
        switch (index) {
            case 0:
                return StringBuilderUtils.appendStrings(new StringBuilder(), remoteLog.tag, " remoteLogToJson() : ");
            default:
                return StringBuilderUtils.appendStrings(new StringBuilder(), remoteLog.tag, " remoteLogToJson() : ");
        }
    }
}
