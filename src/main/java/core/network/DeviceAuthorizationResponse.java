/*
 * Holds the outcome of a device authorization call, its success flag, a token that may be null and
 * the response code, with value equality over all three.
 */
package core.network;

import text.StringBuilderUtils;

public final class DeviceAuthorizationResponse {
	public final boolean isSuccess;
	public final int responseCode;
	public final String token;

	public DeviceAuthorizationResponse(String token, int responseCode, boolean isSuccess) {
		this.isSuccess = isSuccess;
		this.token = token;
		this.responseCode = responseCode;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DeviceAuthorizationResponse)) {
			return false;
		}
		DeviceAuthorizationResponse deviceAuthorizationResponse = (DeviceAuthorizationResponse) obj;
		if (this.isSuccess != deviceAuthorizationResponse.isSuccess) {
			return false;
		}
		// Kotlin's Intrinsics.areEqual treats two null tokens as equal.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, deviceAuthorizationResponse.token)) {
			return false;
		}
		if (this.responseCode != deviceAuthorizationResponse.responseCode) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int successHash;
		if (!this.isSuccess) {
			successHash = 1237;
		} else {
			successHash = 1231;
		}
		int hash = successHash * 31;
		String token = this.token;
		// A null token hashes as 0; for isSuccess true, token null and responseCode 200 the result
		// is (1231 * 31 + 0) * 31 + 200 = 1183191.
		return ((hash + (token == null ? 0 : token.hashCode())) * 31) + this.responseCode;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("DeviceAuthorizationResponse(isSuccess=");
		sb.append(this.isSuccess);
		sb.append(", token=");
		sb.append(this.token);
		sb.append(", responseCode=");
		return StringBuilderUtils.closeWithInt(sb, this.responseCode, ')');
	}
}
