/*
 * Sends GET requests against the SDK's base URI, one to v1/geoFences with a location and one to
 * v1/geoFenceHit with hit details, and turns each Response into a Success or Failure record. Both
 * methods follow the same path: build the URI, write request fields into the request's
 * defaultParams JSON, nest it under query_params, execute through RichPushBuilder, and map any
 * exception to ErrorResponse(-100, ""). The response is then judged with the EligibilityChecker
 * built in the constructor, which also turns each fence into a GeoCampaign.
 */
package app.geofence2;

import android.net.Uri;
import app.config.model.ListenerRecord;
import app.config.model.SdkInstance;
import app.config.model.Success;
import app.config.model.Failure;
import app.inapp.InAppViewManager;
import app.log.RemoteLogger;
import app.eligibility.EligibilityChecker;
import chat.utils.AttributeTypeResolver;
import core.authority.ErrorResponse;
import core.authority.HttpMethod;
import core.authority.RequestBuilder;
import core.authority.Response;
import core.authority.SuccessResponse;
import geofence.campaigns.CampaignData;
import geofence.campaigns.GeoCampaign;
import geofence.campaigns.LocationRequest2;
import geofence.campaigns.PushRequest;
import geo.LatLng;
import org.json.JSONArray;
import org.json.JSONObject;
import push.rich.RichPushBuilder;
import app.chat.core2.TaggedPayloadHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;
import java.util.ArrayList;

public final class NetworkGeoFenceApi implements GeoFenceApi {
    public final InAppViewManager requestContext;
    public final EligibilityChecker parser;

    /**
     * Only sdkInstance is null-checked; a null inAppViewManager fails at the first dereference in
     * a request method, which sits before the try block, so that NPE reaches the caller.
     */
    public NetworkGeoFenceApi(InAppViewManager inAppViewManager, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.requestContext = inAppViewManager;
        this.parser = new EligibilityChecker(sdkInstance, 1);
    }

    /**
     * Returns Success(true) only when the body's result field equals OK; another result, or a null
     * or StringUtils-empty body, gives Success(false); a transport error, an ErrorResponse or an
     * unparsable body gives Failure(null). Example: {"result":"OK"} gives Success(true),
     * {"result":"NO"} gives Success(false), {} makes getString throw and gives Failure.
     */
    @Override
    public ListenerRecord sendGeoFenceHit(PushRequest pushRequest) {
        Response response;
        InAppViewManager inAppViewManager = this.requestContext;
        SdkInstance sdkInstance = inAppViewManager.sdkInstance;
        try {
            Uri uri = AttributeTypeResolver.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/geoFenceHit").build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            HttpMethod httpMethod = HttpMethod.GET;
            RequestBuilder requestBuilder = AttributeTypeResolver.newRequestBuilder(uri, this.requestContext.sdkInstance, pushRequest.networkDataEncryptionKey, this.requestContext.authorizationHandler, httpMethod);
            // The keys are put into the request's own defaultParams JSONObject, so the PushRequest
            // still carries them after this call; a target that is not a JSONObject throws
            // ClassCastException, caught below.
            TaggedPayloadHolder taggedPayloadHolder = pushRequest.defaultParams;
            String geoIds = pushRequest.message;
            ((JSONObject) taggedPayloadHolder.target).put("geoIds", geoIds);
            boolean isForeground = pushRequest.isEnabled;
            ((JSONObject) taggedPayloadHolder.target).put("isForeground", isForeground);
            String transitionType = pushRequest.title;
            ((JSONObject) taggedPayloadHolder.target).put("transitionType", transitionType);
            String pushId = pushRequest.pushId;
            ((JSONObject) taggedPayloadHolder.target).put("push_id", pushId);
            // The body has one key whose value is that same object, e.g.
            // {"query_params":{"geoIds":...,"isForeground":true,...}}.
            JSONObject body = new JSONObject().put("query_params", (JSONObject) taggedPayloadHolder.target);
            Intrinsics.checkNotNullExpressionValue(body, "put(...)");
            requestBuilder.addBody(body);
            requestBuilder.shouldCloseConnection = pushRequest.isEncrypted;
            response = new RichPushBuilder(requestBuilder.build(), sdkInstance).executeRequest();
        } catch (Throwable throwable) {
            // Any failure while building or executing, including the casts above, is logged and
            // replaced by ErrorResponse(-100, ""), so parsing below always has a response.
            RemoteLogger.log(sdkInstance.logger, 1, throwable, null, new GeofenceLogMessage(inAppViewManager, 1), 4);
            response = new ErrorResponse(-100, "");
        }
        EligibilityChecker eligibilityChecker = this.parser;
        eligibilityChecker.getClass();
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response instanceof SuccessResponse) {
                String data = ((SuccessResponse) response).data;
                // The && chain short-circuits, so a null or empty body is never parsed; a non-JSON
                // body or one without a string result throws and is caught below.
                return new Success(data != null && !StringUtils.isEmpty(data) && Intrinsics.areEqual("OK", new JSONObject(data).getString("result")));
            } else if (response instanceof ErrorResponse) {
                return new Failure((Object) null);
            } else {
                // Any other Response subtype throws here, and the catch below turns that into
                // Failure too.
                throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable parseError) {
            RemoteLogger.log(eligibilityChecker.sdkInstance.logger, 1, parseError, null, new CampaignParseLogMessage(eligibilityChecker, 2), 4);
            return new Failure((Object) null);
        }
    }

    /**
     * Success wraps a CampaignData of the fences parseCampaign accepted; a non-success response, a
     * non-OK result or any parse exception yields Failure(null).
     */
    @Override
    public ListenerRecord fetchGeoFences(LocationRequest2 locationRequest) {
        Response response;
        InAppViewManager inAppViewManager = this.requestContext;
        SdkInstance sdkInstance = inAppViewManager.sdkInstance;
        try {
            Uri uri = AttributeTypeResolver.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/geoFences").build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            HttpMethod httpMethod = HttpMethod.GET;
            RequestBuilder requestBuilder = AttributeTypeResolver.newRequestBuilder(uri, this.requestContext.sdkInstance, locationRequest.networkDataEncryptionKey, this.requestContext.authorizationHandler, httpMethod);
            LatLng location = locationRequest.location;
            // Latitude and longitude go out as String.valueOf text, not JSON numbers.
            String latitude = String.valueOf(location.latitude);
            TaggedPayloadHolder taggedPayloadHolder = locationRequest.defaultParams;
            ((JSONObject) taggedPayloadHolder.target).put("lat", latitude);
            String longitude = String.valueOf(location.longitude);
            ((JSONObject) taggedPayloadHolder.target).put("lng", longitude);
            boolean isForeground = locationRequest.isDwell;
            ((JSONObject) taggedPayloadHolder.target).put("isForeground", isForeground);
            JSONObject body = new JSONObject().put("query_params", (JSONObject) taggedPayloadHolder.target);
            Intrinsics.checkNotNullExpressionValue(body, "put(...)");
            requestBuilder.addBody(body);
            response = new RichPushBuilder(requestBuilder.build(), sdkInstance).executeRequest();
        } catch (Throwable throwable) {
            RemoteLogger.log(sdkInstance.logger, 1, throwable, null, new GeofenceLogMessage(inAppViewManager, 0), 4);
            response = new ErrorResponse(-100, "");
        }
        EligibilityChecker eligibilityChecker = this.parser;
        eligibilityChecker.getClass();
        Intrinsics.checkNotNullParameter(response, "response");
        if (!(response instanceof SuccessResponse)) {
            boolean isError = response instanceof ErrorResponse;
        } else {
            try {
                String data = ((SuccessResponse) response).data;
                // Same check as sendGeoFenceHit, but here a non-OK result yields Failure rather
                // than Success(false).
                if (data != null && !StringUtils.isEmpty(data) && Intrinsics.areEqual("OK", new JSONObject(data).getString("result"))) {
                    // The body is parsed again to read fencesInfo; a missing or non-array value
                    // throws and ends in Failure.
                    JSONArray fencesInfo = new JSONObject(((SuccessResponse) response).data).getJSONArray("fencesInfo");
                    ArrayList campaigns = new ArrayList();
                    int length = fencesInfo.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject fenceJson = fencesInfo.getJSONObject(i);
                        Intrinsics.checkNotNull(fenceJson);
                        // A null from parseCampaign drops that fence, while an element that is not
                        // a JSON object throws and fails the whole response. Example: three fences
                        // where the second parses to null give CampaignData with the first and
                        // third in order; an empty fencesInfo gives Success with an empty list.
                        GeoCampaign campaign = eligibilityChecker.parseCampaign(fenceJson);
                        if (campaign != null) {
                            campaigns.add(campaign);
                        }
                    }
                    return new Success(new CampaignData(campaigns));
                }
            } catch (Throwable parseError) {
                RemoteLogger.log(eligibilityChecker.sdkInstance.logger, 1, parseError, null, new CampaignParseLogMessage(eligibilityChecker, 1), 4);
            }
        }
        return new Failure((Object) null);
    }
}
