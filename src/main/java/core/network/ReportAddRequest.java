/*
 * Extends a base SdkRequest with a request id, the report payload, a test-server flag and
 * ReportAddMeta, and takes its encryption flag from that meta. Equality and hashing cover the five
 * fields declared here, not inherited ones such as timestamp.
 */
package core.network;

import app.clicks2.CommonUtils;

import report.ReportAddMeta;

public final class ReportAddRequest extends SdkRequest {
	public final SdkRequest baseRequest;
	public final ReportAddMeta reportAddMeta;
	public final ReportAddPayload reportAddPayload;
	public final String requestId;
	public final boolean shouldSendRequestToTestServer;

	public ReportAddRequest(SdkRequest sdkRequest, String requestId, ReportAddPayload reportAddPayload, boolean shouldSendRequestToTestServer, ReportAddMeta reportAddMeta) {
		// The argument reportAddMeta.isEncrypted is evaluated before the superclass runs, so a
		// null reportAddMeta throws NullPointerException before any check on sdkRequest.
		super(sdkRequest, reportAddMeta.isEncrypted);
		sp.a_2.l(sdkRequest, "baseRequest");
		this.baseRequest = sdkRequest;
		this.requestId = requestId;
		this.reportAddPayload = reportAddPayload;
		this.shouldSendRequestToTestServer = shouldSendRequestToTestServer;
		this.reportAddMeta = reportAddMeta;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ReportAddRequest)) {
			return false;
		}
		ReportAddRequest reportAddRequest = (ReportAddRequest) obj;
		if (!sp.a_2.c(this.baseRequest, reportAddRequest.baseRequest)) {
			return false;
		}
		if (!sp.a_2.c(this.requestId, reportAddRequest.requestId)) {
			return false;
		}
		if (!sp.a_2.c(this.reportAddPayload, reportAddRequest.reportAddPayload)) {
			return false;
		}
		if (this.shouldSendRequestToTestServer != reportAddRequest.shouldSendRequestToTestServer) {
			return false;
		}
		if (!sp.a_2.c(this.reportAddMeta, reportAddRequest.reportAddMeta)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// SdkRequest keeps Object's hashCode, so baseRequest adds an identity-based hash here.
		int hashCode = this.reportAddPayload.hashCode() + CommonUtils.addStringHash(this.requestId, this.baseRequest.hashCode() * 31, 31);
		// 1231 and 1237 are the Boolean.hashCode values for the test-server flag.
		return (this.reportAddMeta.hashCode() + (((hashCode * 31) + (!this.shouldSendRequestToTestServer ? 1237 : 1231)) * 31));
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("ReportAddRequest(baseRequest=");
		sb.append(this.baseRequest);
		sb.append(", requestId=");
		sb.append(this.requestId);
		sb.append(", reportAddPayload=");
		sb.append(this.reportAddPayload);
		sb.append(", shouldSendRequestToTestServer=");
		sb.append(this.shouldSendRequestToTestServer);
		sb.append(", reportAddMeta=");
		sb.append(this.reportAddMeta);
		sb.append(')');
		return sb.toString();
	}
}
