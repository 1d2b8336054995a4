/*
 * Holds one recorded crash: a record id, the stack trace text, the crash time and a crash id.
 * equals, hashCode and toString each cover all four fields. trace and crashId must be non-null,
 * while id and time take any value.
 */
package crash.report;

import kotlin.jvm.internal.Intrinsics;

import app.clicks2.CommonUtils;

public final class CrashData {
    public final int crashRecordId;

    public final String trace;
    public final long crashTime;

    public final String crashId;

    public CrashData(String trace, String crashId, long crashTime, int id) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        Intrinsics.checkNotNullParameter(crashId, "crashId");

        this.crashRecordId = id;
        this.trace = trace;
        this.crashTime = crashTime;
        this.crashId = crashId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CrashData)) {
            return false;
        } else {
            CrashData crash = (CrashData) obj;
            if (this.crashRecordId != crash.crashRecordId) {
                return false;
            } else if (!Intrinsics.areEqual(this.trace, crash.trace)) {
                return false;
            } else if (this.crashTime != crash.crashTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.crashId, crash.crashId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Every input is a field that equals also compares, so equal objects always hash alike.
        int recordId = this.crashRecordId * 31;
        int trace = CommonUtils.combineStringHash(this.trace, recordId, 31);
        long crashTime = this.crashTime;
        // The long time is folded to an int by XOR of its high and low halves, e.g. 0x1_0000_0002
        // gives 2 ^ 1 = 3.
        int idHash = (int) (crashTime ^ crashTime >>> 32);

        return this.crashId.hashCode()+ (trace + idHash) * 31;
    }

    @Override
    public final String toString() {
        // Output begins "CrashData(id=" and lists trace, time and crashId in the field order used
        // by equals.
        StringBuilder sb = new StringBuilder("CrashData(id=");
        sb.append(this.crashRecordId);
        sb.append(", trace=");
        sb.append(this.trace);
        sb.append(", time=");
        sb.append(this.crashTime);
        sb.append(", crashId=");
        return CommonUtils.appendStringAndChar(sb, this.crashId, ')');
    }
}
