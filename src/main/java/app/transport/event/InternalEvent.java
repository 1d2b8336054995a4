/*
 * Immutable record of one transport event: a transport name, an optional integer code, the encoded
 * payload, two millisecond clocks and a string-to-string metadata map. Readers pull metadata
 * through the two attribute getters, and toBuilder hands the values to a kind 0 SdkHelper, whose
 * buildEvent makes a new instance after edits.
 */
package app.transport.event;

import java.util.HashMap;
import java.util.Map;

import transportruntime.EncodedData;

public final class InternalEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedData encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Raw Map whose values are read back as String; a non-String value makes both attribute
     * getters throw ClassCastException.
     */
    public final Map autoMetadata;

    public InternalEvent(String transportName, Integer code, EncodedData encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getAttribute(String key) {
        String value = (String) this.autoMetadata.get(key);
        return value == null ? "" : value;
    }

    public final int getIntAttribute(String key) {
        String value = (String) this.autoMetadata.get(key);
        // An absent key gives 0; a present value that is not a decimal integer, such as "abc",
        // throws NumberFormatException from Integer.valueOf.
        return value == null ? 0 : Integer.valueOf(value).intValue();
    }

    public final SdkHelper toBuilder() {
        SdkHelper helper = new SdkHelper(0);
        String str = this.transportName;
        if (str != null) {
            helper.transportName = str;
            helper.instanceRef = this.code;
            helper.setPayload(this.encodedPayload);
            helper.timestamp = this.eventMillis;
            helper.uptime = this.uptimeMillis;
            // The map is copied, so putMetadata on the builder leaves this event's map unchanged.
            helper.metadata = new HashMap(this.autoMetadata);
            return helper;
        }
        // Only transportName is checked here; a null code is carried over as null.
        throw new NullPointerException("Null transportName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InternalEvent)) {
            return false;
        }
        InternalEvent other = (InternalEvent) obj;
        Integer num = this.code;
        // code is the only field compared null-safely; a null transportName, payload or map on
        // this side throws NullPointerException.
        return this.transportName.equals(other.transportName) && (num != null ? num.equals(other.code) : other.code == null) && this.encodedPayload.equals(other.encodedPayload) && this.eventMillis == other.eventMillis && this.uptimeMillis == other.uptimeMillis && this.autoMetadata.equals(other.autoMetadata);
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the running value multiplied by 1000003; the longs are folded
        // by XORing their high and low 32 bits, so the hash follows equals field for field.
        int hashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        int hashCode2 = (((hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003;
        long j = this.eventMillis;
        long j2 = this.uptimeMillis;
        return ((((hashCode2 ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
