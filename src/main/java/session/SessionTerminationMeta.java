/*
 * Immutable pair of a session termination type and test in-app metadata, with field-based
 * equality, hashing and a readable string form.
 */
package session;

/**
 * Value pair of a termination type and in-app metadata. Equality compares the type by reference
 * and delegates the metadata comparison to Intrinsics.areEqual.
 */
public final class SessionTerminationMeta {
    public final inappmodel.SessionTerminationType sessionTerminationType;
    public final ui.TestCampaign testInAppMeta;

    public SessionTerminationMeta(inappmodel.SessionTerminationType sessionTerminationType, ui.TestCampaign testInAppMeta) {
        this.sessionTerminationType = sessionTerminationType;
        this.testInAppMeta = testInAppMeta;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionTerminationMeta)) {
            return false;
        }
        SessionTerminationMeta sessionTerminationMeta = (SessionTerminationMeta) other;
        if (this.sessionTerminationType != sessionTerminationMeta.sessionTerminationType) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.testInAppMeta, sessionTerminationMeta.testInAppMeta);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For type hash t and metadata hash m the result is m + 31t; a null field throws
        // NullPointerException here even though equals accepts null metadata.
        return this.testInAppMeta.hashCode() + (this.sessionTerminationType.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SessionTerminationMeta(sessionTerminationType=" + this.sessionTerminationType + ", testInAppMeta=" + this.testInAppMeta + ")";
    }
}
