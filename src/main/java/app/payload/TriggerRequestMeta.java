/*
 * Holds one trigger event as an immutable value: a required event name, optional JSON attributes
 * and an optional timestamp kept as a String. Equality, hashing and the debug string are derived
 * from all three fields.
 */
package app.payload;

import org.json.JSONObject;

import app.clicks2.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TriggerRequestMeta {
	public final String eventName;

    public final JSONObject attributes;

    public final String timeStamp;

    public TriggerRequestMeta(String eventName, String timeStamp, JSONObject attributes) {
		// Intrinsics.checkNotNullParameter throws on a null eventName, which lets hashCode call
		// eventName.hashCode() without a guard.
		Intrinsics.checkNotNullParameter(eventName, "eventName");

		this.eventName = eventName;
		this.attributes = attributes;
		this.timeStamp = timeStamp;
	}

    public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}

        if(!(obj instanceof TriggerRequestMeta)) {
			return false;
		}

        TriggerRequestMeta triggerRequestMeta = (TriggerRequestMeta) obj;

        if(!Intrinsics.areEqual(this.eventName, triggerRequestMeta.eventName)) {
			return false;
		}
        if(!Intrinsics.areEqual(this.attributes, triggerRequestMeta.attributes)) {
			return false;
		}
        if(!Intrinsics.areEqual(this.timeStamp, triggerRequestMeta.timeStamp)) {
			return false;
		}
        return true;
	}

	/**
	 * With attributes and timeStamp both null, the result is eventName.hashCode() * 961.
	 */
	public final int hashCode() {
		final int i2 = 31;
		// The hash is (eventName * 31 + attributes) * 31 + timeStamp, where a null attributes or
		// timeStamp counts as 0.
		return (((this.attributes == null ? 0 : this.attributes.hashCode()) + (this.eventName.hashCode() * i2)) * i2)
				+ (this.timeStamp == null ? 0 : this.timeStamp.hashCode());
	}

	public final String toString() {
		// The text ends through CommonUtils.appendStringAndChar with timeStamp and ')'.
		return CommonUtils.appendStringAndChar(new StringBuilder("TriggerRequestMeta(eventName=").append(this.eventName)
				.append(", attributes=").append(this.attributes).append(", timeStamp="), this.timeStamp, ')');
	}
}
