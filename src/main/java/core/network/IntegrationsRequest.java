/*
 * Pairs a base SdkRequest with a list of integrations; the superclass takes over the base
 * request's values with isEncrypted false, and baseRequest keeps a reference to the base itself.
 */
package core.network;

import java.util.ArrayList;
import java.util.List;

public final class IntegrationsRequest extends SdkRequest {
	public final SdkRequest baseRequest;
	public final List integrations;

	public IntegrationsRequest(SdkRequest sdkRequest, ArrayList integrations) {
		super(sdkRequest, false);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkRequest, "baseRequest");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(integrations, "integrations");
		this.baseRequest = sdkRequest;
		this.integrations = integrations;
	}
}
