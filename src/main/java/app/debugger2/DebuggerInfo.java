/*
 * Immutable value record for one debugger session: a subject, a DebuggerStatus, and log level,
 * start time, end time, workspace, environment, device, unique-id and time-zone strings. The
 * constructor rejects null for every string except subject. equals, hashCode and toString all
 * cover the same ten fields, so two instances built from equal values compare equal and hash
 * alike.
 */
package app.debugger2;

import app.clicks2.CommonUtils;

import support.Checks;

public final class DebuggerInfo {
    public final String subject;
    /**
     * May be null; equals compares it with != rather than a value check, so it matches only when
     * both instances hold the same reference.
     */
    public final DebuggerStatus debuggerStatus;
    public final String logLevel;
    public final String startTime;
    public final String endTime;
    public final String workspaceId;
    public final String environment;
    public final String deviceId;
    public final String uniqueId;
    public final String timeZone;

    /**
     * Only subject and debuggerStatus skip the null checks. They may be null at construction, and
     * hashCode then counts a null one as zero.
     */
    public DebuggerInfo(String subject, DebuggerStatus debuggerStatus, String logLevel, String startTime, String endTime, String workspaceId, String environment, String deviceId, String uniqueId, String timeZone) {
        // All eight checks run before any field is assigned, so a rejected argument never yields a
        // partly built object. A non-null timeZone is also what lets hashCode call
        // timeZone.hashCode() directly.
        Checks.checkNotNullParameter(logLevel, "logLevel");
        Checks.checkNotNullParameter(startTime, "startTime");
        Checks.checkNotNullParameter(endTime, "endTime");
        Checks.checkNotNullParameter(workspaceId, "workspaceId");
        Checks.checkNotNullParameter(environment, "environment");
        Checks.checkNotNullParameter(deviceId, "deviceId");
        Checks.checkNotNullParameter(uniqueId, "uniqueId");
        Checks.checkNotNullParameter(timeZone, "timeZone");
        this.subject = subject;
        this.debuggerStatus = debuggerStatus;
        this.logLevel = logLevel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.workspaceId = workspaceId;
        this.environment = environment;
        this.deviceId = deviceId;
        this.uniqueId = uniqueId;
        this.timeZone = timeZone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebuggerInfo)) {
            return false;
        }
        DebuggerInfo debuggerInfo = (DebuggerInfo) obj;
        String otherSubject = debuggerInfo.subject;
        // Fields are checked in declaration order and the first mismatch returns false; the order
        // affects only how soon a mismatch is found, not the result.
        if (!Checks.areEqual(this.subject, otherSubject)) {
            return false;
        }
        if (this.debuggerStatus != debuggerInfo.debuggerStatus) {
            return false;
        }
        if (!Checks.areEqual(this.logLevel, debuggerInfo.logLevel)) {
            return false;
        }
        if (!Checks.areEqual(this.startTime, debuggerInfo.startTime)) {
            return false;
        }
        if (!Checks.areEqual(this.endTime, debuggerInfo.endTime)) {
            return false;
        }
        if (!Checks.areEqual(this.workspaceId, debuggerInfo.workspaceId)) {
            return false;
        }
        if (!Checks.areEqual(this.environment, debuggerInfo.environment)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceId, debuggerInfo.deviceId)) {
            return false;
        }
        if (!Checks.areEqual(this.uniqueId, debuggerInfo.uniqueId)) {
            return false;
        }
        if (!Checks.areEqual(this.timeZone, debuggerInfo.timeZone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: subject's hash times 31, plus debuggerStatus's hash, times
        // 31, seeds logLevel. Each later string is folded in by CommonUtils.hashWithSeed with the
        // previous result and 31, and timeZone's plain hash is added last. Reordering the fields
        // changes every hash value.
        return this.timeZone.hashCode() + CommonUtils.hashWithSeed(this.uniqueId, CommonUtils.hashWithSeed(this.deviceId, CommonUtils.hashWithSeed(this.environment, CommonUtils.hashWithSeed(this.workspaceId, CommonUtils.hashWithSeed(this.endTime, CommonUtils.hashWithSeed(this.startTime, CommonUtils.hashWithSeed(this.logLevel, ((this.debuggerStatus == null ? 0 : this.debuggerStatus.hashCode()) + ((this.subject == null ? 0 : this.subject.hashCode()) * 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order as name=value pairs; StringBuilder.append prints a
        // null subject or status as null.
        StringBuilder builder = new StringBuilder("DebuggerInfo(subject=").append(this.subject).append(", debuggerStatus=").append(this.debuggerStatus).append(", logLevel=").append(this.logLevel).append(", startTime=").append(this.startTime).append(", endTime=").append(this.endTime).append(", workspaceId=").append(this.workspaceId).append(", environment=").append(this.environment).append(", deviceId=").append(this.deviceId).append(", uniqueId=").append(this.uniqueId).append(", timeZone=");
        // The last field and the closing parenthesis are passed with the builder to
        // CommonUtils.appendAndBuild, which produces the returned text.
        return CommonUtils.appendAndBuild(builder, this.timeZone, ')');
    }
}
