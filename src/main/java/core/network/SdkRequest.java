/*
 * Carries the shared parts of the requests in this package: app id, default params, unique id,
 * device info, encryption key, base query params and an encryption flag. The full constructor
 * rejects null for each reference argument and stamps the request with
 * CampaignMapper.currentTimestamp(). The copy constructor reuses another request's values with a
 * new encryption flag, and subclasses such as DataRequest and ReportAddRequest build on it.
 */
package core.network;

import androidx.lifecycle.b0_2;

import app.chat.core2.TaggedPayloadHolder;
import app.config.model.GoogleServicesInfo;

import platform.DeviceInfo;

import mapping.CampaignMapper;

import kotlin.jvm.internal.Intrinsics;

public class SdkRequest {
	public final String appId;
	public final b0_2 baseQueryParams;
	public final DeviceInfo deviceInfo;
	public final TaggedPayloadHolder defaultParams;
	public final boolean isEncrypted;
	public final GoogleServicesInfo networkDataEncryptionKey;
	public final int timestamp;
	public final String uniqueId;

	public SdkRequest(String appId, TaggedPayloadHolder defaultParams, String uniqueId, DeviceInfo platformInfo, GoogleServicesInfo networkDataEncryptionKey, b0_2 baseQueryParams, int defaultMask) {
		// Bit 16 of defaultMask substitutes a default GoogleServicesInfo for the key argument. This overload
		// always sets isEncrypted to false.
		this(appId, defaultParams, uniqueId, platformInfo, (defaultMask & 16) != 0 ? new GoogleServicesInfo("", "", false) : networkDataEncryptionKey, false, baseQueryParams);
	}

	public SdkRequest(String appId, TaggedPayloadHolder defaultParams, String uniqueId, DeviceInfo platformInfo, GoogleServicesInfo networkDataEncryptionKey, boolean isEncrypted, b0_2 baseQueryParams) {
		// Intrinsics.checkNotNullParameter throws for a null argument and names the parameter in
		// its message.
		Intrinsics.checkNotNullParameter(appId, "appId");
		Intrinsics.checkNotNullParameter(defaultParams, "defaultParams");
		Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
		Intrinsics.checkNotNullParameter(platformInfo, "platformInfo");
		Intrinsics.checkNotNullParameter(networkDataEncryptionKey, "networkDataEncryptionKey");
		Intrinsics.checkNotNullParameter(baseQueryParams, "baseQueryParams");
		this.appId = appId;
		this.defaultParams = defaultParams;
		this.uniqueId = uniqueId;
		this.deviceInfo = platformInfo;
		this.networkDataEncryptionKey = networkDataEncryptionKey;
		this.isEncrypted = isEncrypted;
		this.baseQueryParams = baseQueryParams;
		// Taken at construction, so a request built with the copy constructor gets its own
		// timestamp instead of the base request's.
		this.timestamp = CampaignMapper.currentTimestamp();
	}

	public SdkRequest(SdkRequest sdkRequest, boolean isEncrypted) {
		this(sdkRequest.appId, sdkRequest.defaultParams, sdkRequest.uniqueId, sdkRequest.deviceInfo, sdkRequest.networkDataEncryptionKey, isEncrypted, sdkRequest.baseQueryParams);
		// Runs only after this(...) has read sdkRequest's fields, so a null argument has already
		// thrown NullPointerException there.
		Intrinsics.checkNotNullParameter(sdkRequest, "baseRequest");
	}
}
