/*
 * Wraps a base SdkRequest with a request id and a payload that is a RichPushBuilder or a List
 * depending on the constructor; both constructors pass false as isEncrypted to the superclass.
 */
package core.network;

import push.rich.RichPushBuilder;

import java.util.List;

public final class DataRequest extends SdkRequest {
	public final Object payload;
	public final String requestId;

	public DataRequest(SdkRequest sdkRequest, String requestId, RichPushBuilder payload) {
		super(sdkRequest, false);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkRequest, "baseRequest");
		this.requestId = requestId;
		this.payload = payload;
	}

	public DataRequest(SdkRequest request, List payload, String requestId) {
		super(request, false);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
		this.payload = payload;
		this.requestId = requestId;
	}
}
