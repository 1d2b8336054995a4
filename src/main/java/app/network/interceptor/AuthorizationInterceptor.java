/*
 * Adds device authorization to outgoing requests and retries with a refreshed token after a 401
 * reply. Mode 0 works before the request moves on: it refuses with a 401 error when authorization
 * has failed in this session, adds the bearer token when the request needs authentication, and
 * proceeds with a rebuilt Request. Any other mode proceeds first. On a 401 ErrorResponse it asks
 * AuthorizationHandler for a new token based on the one that was sent, then proceeds again with
 * the new header and the failed response attached. Exceptions from request validation leave
 * through sneakyThrow.
 */
package app.network.interceptor;

import android.net.Uri;

import app.authorization.AuthorizationHandler;
import app.chat.core2.TaggedPayloadHolder;
import app.config.model.GoogleServicesInfo;
import app.core2.WidgetHolder;
import app.serialization.json.JsonObject;

import collections.FoodOrderCallback;
import collections.ListUtils;

import core.authority.ErrorResponse;
import core.authority.Request;
import core.authority.RequestType;
import core.authority.Response;

import dialogs.DialogBuilder;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import tasks.IllegalTaskStateException;

import validation.StringUtils;

public final class AuthorizationInterceptor implements Interceptor {
    public final AuthorizationHandler authManager;
    public final String logTag;
    /**
     * 0 selects the authorize step in intercept2, and every other value selects the retry step.
     */
    public final int mode;

    public AuthorizationInterceptor(AuthorizationHandler authorizationHandler, int i) {
        this.mode = i;
        if (i != 1) {
            this.authManager = authorizationHandler;
            this.logTag = "Core_RestClient_AuthorizationInterceptor";
        } else {
            this.authManager = authorizationHandler;
            this.logTag = "Core_RestClient_AuthorizationRetryInterceptor";
        }
    }

    @Override
    public final TaggedPayloadHolder intercept2(Chain chain) {
        try {
            switch (this.mode) {
                case 0: {
                    chain.logDebug(this.logTag, "intercept(): Will try to authorize request ");
                    AuthorizationHandler handler = this.authManager;
                    boolean isAuthorized;
                    // The three flags are read together under the handler's monitor. The request
                    // is allowed when the SDK has not started, when authorization is disabled, or
                    // when it already succeeded; only a started SDK with authorization enabled and
                    // not yet succeeded is refused.
                    synchronized (handler) {
                        isAuthorized = !DialogBuilder.sdkStarted || !(Boolean) handler.authorizationEnabled.value || (Boolean) handler.authorizationSucceeded.value;
                    }
                    if (!isAuthorized) {
                        chain.logError(this.logTag, "intercept(): Device authorization failed in current session ", null);
                        ErrorResponse errorResponse2 = new ErrorResponse(401, "Device authorization failed in current session");
                        // Refusal ends the call here, so later interceptors and the network are
                        // never reached.
                        return new TaggedPayloadHolder(errorResponse2);
                    }
                    WidgetHolder requests = chain.request;
                    Request request = (Request) requests.primary;
                    Uri uri = request.uri;
                    RequestType requestType = request.requestType;
                    boolean authenticationRequired = DialogBuilder.sdkStarted;
                    // Every field is read out because a new Request is built with the added
                    // headers.
                    Map headers = FoodOrderCallback.toMutableMap(request.headers);
                    JsonObject body = request.body;
                    String contentType = request.contentType;
                    int timeout = request.timeout;
                    boolean shouldLog = request.shouldLog;
                    ArrayList interceptors = ListUtils.toMutableList((Collection) request.interceptors);
                    GoogleServicesInfo keyInfo = request.networkDataEncryptionKey;
                    boolean shouldCloseConnection = request.shouldCloseConnection;
                    chain.logDebug(this.logTag, "intercept(): authentication required? = " + ((Request) requests.primary).authenticationRequired);
                    if (((Request) requests.primary).authenticationRequired) {
                        // A missing token ends the request with a 401 error instead of sending it
                        // without credentials.
                        String token = this.authManager.getToken();
                        if (token == null) {
                            ErrorResponse errorResponse = new ErrorResponse(401, "Authorization Token can't be null");
                            return new TaggedPayloadHolder(errorResponse);
                        }
                        headers.put("MOENGAGE-AUTH-VERSION", "v1");
                        // Example: token abc gives the header value Bearer abc.
                        headers.put("Authorization", "Bearer ".concat(token));
                    }
                    // These two checks repeat wherever a Request is rebuilt: a GET must carry no
                    // body, and enabled encryption needs a non-empty key and version. They throw
                    // rather than return an error response.
                    if (requestType == RequestType.GET && body != null) {
                        throw new IllegalTaskStateException("GET request cannot have a body.", 1);
                    }
                    if (keyInfo.enabled && (keyInfo.key.length() == 0 || keyInfo.version.length() == 0)) {
                        throw new InvalidKeyException("Encryption key & version cannot be null.");
                    }
                    Request withAuthHeaders = new Request(requestType, headers, body, contentType, uri, timeout, shouldLog, interceptors, keyInfo, shouldCloseConnection, authenticationRequired);
                    TaggedPayloadHolder proceedRequest = chain.proceed(new WidgetHolder(withAuthHeaders));
                    return proceedRequest;
                }
                default: {
                    String str = this.logTag;
                    chain.logDebug(str, "intercept(): Will Retry to authorize request if required ");
                    WidgetHolder requests = chain.request;
                    // The request goes down the chain first, and the reply is inspected
                    // afterwards.
                    TaggedPayloadHolder proceed = chain.proceed(requests);
                    Response response = (Response) proceed.target;
                    String authorizationHeader = (String) ((Request) requests.primary).headers.get("Authorization");
                    // Recovers the token that was actually sent by removing the Bearer prefix; it
                    // is null when no Authorization header was set.
                    String sdkAuth = authorizationHeader != null ? StringUtils.removePrefix("Bearer ", authorizationHeader) : null;
                    if (response instanceof ErrorResponse && ((ErrorResponse) response).code == 401) {
                        chain.logDebug(str, "intercept(): API Unauthorised response, try to authorize device");
                        // The token that was sent is passed in. A null result means no usable
                        // token, and the original 401 reply is returned.
                        String refreshedToken = this.authManager.refreshToken(sdkAuth);
                        if (refreshedToken == null) {
                            return new TaggedPayloadHolder(response);
                        }
                        Request original = (Request) requests.primary;
                        Uri uri = original.uri;
                        RequestType requestType = original.requestType;
                        boolean authenticationRequired = DialogBuilder.sdkStarted;
                        Map headers = FoodOrderCallback.toMutableMap(original.headers);
                        JsonObject body = original.body;
                        String contentType = original.contentType;
                        int timeout = original.timeout;
                        boolean shouldLog = original.shouldLog;
                        ArrayList interceptors = ListUtils.toMutableList((Collection) original.interceptors);
                        GoogleServicesInfo keyInfo = original.networkDataEncryptionKey;
                        boolean shouldCloseConnection = original.shouldCloseConnection;
                        // This overwrites the Authorization value; other headers, including any
                        // version header set earlier, carry over.
                        headers.put("Authorization", "Bearer ".concat(refreshedToken));
                        if (requestType == RequestType.GET && body != null) {
                            throw new IllegalTaskStateException("GET request cannot have a body.", 1);
                        }
                        if (keyInfo.enabled && (keyInfo.key.length() == 0 || keyInfo.version.length() == 0)) {
                            throw new InvalidKeyException("Encryption key & version cannot be null.");
                        }
                        Request request = new Request(requestType, headers, body, contentType, uri, timeout, shouldLog, interceptors, keyInfo, shouldCloseConnection, authenticationRequired);
                        // The failed 401 response goes along as the holder's second value while
                        // the rebuilt request is sent again.
                        return chain.proceed(new WidgetHolder(request, response));
                    }
                    // Any reply other than 401 is passed back as is.
                    return new TaggedPayloadHolder(response);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw here only ends the method without a return
            // value. The original exception, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
