/*
 * Value object pairing a backend name with an optional raw byte payload and a Priority, with
 * content-based equality and a Base64 text form.
 */
package app.transport.event;

import android.util.Base64;

import app.core2.ConfigBuilder;
import priority.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] payload;
    public final Priority priority;

    public TransportContext(String backendName, byte[] payload, Priority priority) {
        this.backendName = backendName;
        // Keeps the caller's array, not a copy, so changing it later changes equals and hashCode.
        this.payload = payload;
        this.priority = priority;
    }

    public static ConfigBuilder builder() {
        // Starts the builder with Priority.DEFAULT, so a builder never given a priority still has
        // one.
        ConfigBuilder configBuilder = new ConfigBuilder(14);
        configBuilder.setPriority(Priority.DEFAULT);
        return configBuilder;
    }

    public final String describe() {
        Object[] objArr = new Object[3];
        objArr[0] = this.backendName;
        objArr[1] = this.priority;
        byte[] bArr = this.payload;
        // NO_WRAP keeps long payloads on one line. A null payload prints as an empty
        // string.
        objArr[2] = bArr == null ? "" : Base64.encodeToString(bArr, Base64.NO_WRAP);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) obj;
        // Arrays.equals compares the bytes and treats two null payloads as equal; backendName and
        // priority must be non-null here.
        return this.backendName.equals(other.backendName) && Arrays.equals(this.payload, other.payload) && this.priority.equals(other.priority);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode keeps the hash consistent with the content-based equals.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.payload)) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
