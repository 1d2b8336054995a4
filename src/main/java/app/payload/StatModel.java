/*
 * Holds one stats row as an immutable value: a row id, a timestamp, a required request id and an
 * optional JSON payload. Equality, hashing and the debug string are all built from these four
 * fields, so two instances with equal fields compare and hash alike.
 */
package app.payload;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.clicks2.CommonUtils;



public final class StatModel {
	public final long rowId;
	public final long timestamp;

    public final String requestId;

    public final JSONObject statsJson;

	public StatModel(long rowId, long timestamp, String requestId, JSONObject statsJson) {
		// Intrinsics.checkNotNullParameter throws on a null requestId before any field is set;
		// statsJson is not checked and may stay null.
		Intrinsics.checkNotNullParameter(requestId, "requestId");

        this.rowId = rowId;
		this.timestamp = timestamp;
		this.requestId = requestId;
		this.statsJson = statsJson;
	}

	/**
	 * Compares rowId and timestamp by value, then requestId and statsJson through
	 * Intrinsics.areEqual, so two null payloads count as equal.
	 */
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}

        if(!(obj instanceof StatModel)) {
			return false;
		}

        StatModel statModel = (StatModel) obj;

		if(this.rowId != statModel.rowId) {
			return false;
		}

        if(this.timestamp != statModel.timestamp) {
			return false;
		}

        if(!Intrinsics.areEqual(this.requestId, statModel.requestId)) {
			return false;
		}

        if(!Intrinsics.areEqual(this.statsJson, statModel.statsJson)) {
			return false;
		}

        return true;
	}

	public final int hashCode() {
		long temp = this.rowId;
		long temp2 = this.timestamp;
		final int i2 = 31;
		// Each long is folded to an int by XOR of its upper and lower 32 bits, so rowId 1 gives 1;
		// rowId*31 + timestamp is then multiplied by 31 and passed with requestId to
		// CommonUtils.combineStringHash.
		int hash = CommonUtils.combineStringHash(this.requestId, (((int) (temp ^ (temp >>> 32))) * i2 + ((int) (temp2 ^ (temp2 >>> 32)))) * i2, i2);
		// statsJson may be null; a null statsJson contributes 0 to the hash.
		return (this.statsJson == null ? 0 : this.statsJson.hashCode()) + hash;
	}

	public final String toString() {
		return "StatModel(_id=" + this.rowId + ", timestamp=" + this.timestamp + ", requestId=" + this.requestId + ", statsJson=" + this.statsJson + ")";
	}
}
