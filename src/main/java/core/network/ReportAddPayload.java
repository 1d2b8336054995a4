/*
 * Holds the batch data and query parameters of a report add request as two JSON objects, both
 * required non-null, with equality and hashing over the pair.
 */
package core.network;

import org.json.JSONObject;

public final class ReportAddPayload {
	public final JSONObject batchData;
	public final JSONObject queryParams;

	public ReportAddPayload(JSONObject batchData, JSONObject queryParams) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchData, "batchData");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryParams, "queryParams");
		this.batchData = batchData;
		this.queryParams = queryParams;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ReportAddPayload)) {
			return false;
		}
		ReportAddPayload reportAddPayload = (ReportAddPayload) obj;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.batchData, reportAddPayload.batchData)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.queryParams, reportAddPayload.queryParams)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Equal to batchData.hashCode() * 31 + queryParams.hashCode(), combining the two fields in
		// the order equals checks them.
		return this.queryParams.hashCode() + (this.batchData.hashCode() * 31);
	}

	public final String toString() {
		return "ReportAddPayload(batchData=" + this.batchData + ", queryParams=" + this.queryParams + ')';
	}
}
