/*
 * Immutable value telling whether the top and bottom message syncs have finished, with equality,
 * hashing and a text form over both fields. The top flag is a nullable Boolean and so has three
 * states; ChatScrollListener treats only an explicit false as unfinished.
 */
package app.chat.ui;

import text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SyncedMessageData {
    public final boolean isBottomSyncCompleted;
    public final Boolean isTopSyncCompleted;

    public SyncedMessageData(Boolean isTopSyncCompleted, boolean isBottomSyncCompleted) {
        this.isTopSyncCompleted = isTopSyncCompleted;
        this.isBottomSyncCompleted = isBottomSyncCompleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedMessageData)) {
            return false;
        }
        SyncedMessageData syncedMessageData = (SyncedMessageData) obj;
        // areEqual treats two nulls as equal, so two instances with null tops and matching bottom
        // flags compare equal.
        if (Intrinsics.areEqual(this.isTopSyncCompleted, syncedMessageData.isTopSyncCompleted)) {
            return this.isBottomSyncCompleted == syncedMessageData.isBottomSyncCompleted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean topSyncCompleted = this.isTopSyncCompleted;
        // A null top counts as 0. For example, (true, true) hashes to 1231 * 31 + 1 = 38162.
        return ((topSyncCompleted == null ? 0 : topSyncCompleted.hashCode()) * 31) + (this.isBottomSyncCompleted ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncedMessageData(isTopSyncCompleted=");
        sb.append(this.isTopSyncCompleted);
        sb.append(", isBottomSyncCompleted=");
        return StringBuilderUtils.appendAndBuild(sb, this.isBottomSyncCompleted, ')');
    }
}
