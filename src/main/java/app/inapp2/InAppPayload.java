/*
 * Holds an in-app payload as a subject string, its JSON object and a parameter map. Equality and
 * hashing use only subject and params, while toString prints only the JSON. Two payloads can
 * therefore be equal yet print differently.
 */
package app.inapp2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPayload {
    public final String subject;
    public final JSONObject json;
    public final Map params;

    public InAppPayload(String subject, JSONObject json, HashMap params) {
        this.subject = subject;
        this.json = json;
        this.params = params;
    }

    // Equality compares subject and params only, not the raw JSON
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, not just an instanceof match.
        if (obj == null || !Intrinsics.areEqual(InAppPayload.class, obj.getClass())) {
            return false;
        }
        InAppPayload inAppPayload = (InAppPayload) obj;
        if (!Intrinsics.areEqual(this.subject, inAppPayload.subject)) {
            return false;
        }
        return Intrinsics.areEqual(this.params, inAppPayload.params);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal payloads hash alike; null fields are
        // accepted.
        return Objects.hash(this.subject, this.params);
    }

    @Override
    public final String toString() {
        // json must be non-null here, or this call throws.
        String text = this.json.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
