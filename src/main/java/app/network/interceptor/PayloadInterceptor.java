/*
 * Transforms request and response payloads in one of three modes chosen at construction: 0
 * decrypts a response, 1 encrypts the request body, and any other value adds gzip headers. The
 * decrypt step reads the response from the second slot of the chain's holder, replaces a JSON body
 * that has a data field with its decrypted text, and proceeds with the request and the new
 * response. The encrypt step wraps the AES-256-GCM ciphertext of the body in a data field and tags
 * the request with the algorithm and key version. Both steps decode the same Base64 key field of
 * the request. In those two modes every failure, downstream ones included, becomes an error
 * response; in the gzip mode exceptions leave through sneakyThrow.
 */
package app.network.interceptor;

import android.net.Uri;
import android.util.Base64;

import androidx.fragment.app.y_2;

import algorithm.CryptographyAlgorithm;

import app.chat.core2.TaggedPayloadHolder;
import app.config.model.GoogleServicesInfo;
import app.core2.WidgetHolder;
import app.serialization.json.JsonCodec;
import app.serialization.json.JsonObject;
import app.serialization.json.JsonObjectSerializer;

import collections.FoodOrderCallback;
import collections.ListUtils;

import core.authority.ErrorResponse;
import core.authority.Request;
import core.authority.RequestType;
import core.authority.Response;
import core.authority.SuccessResponse;

import crypto.CryptoUtils;

import dialogs.DialogBuilder;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import security.EncryptionException;
import security.EncryptionKeyException;

import tasks.IllegalTaskStateException;

import validation.StringUtils;

public final class PayloadInterceptor implements Interceptor {
    public final String logTag;
    public final int mode;

    public PayloadInterceptor(int i) {
        this.mode = i;
        // Maps mode to log tag: 1 is encryption, 2 is gzip, and any other value is decryption,
        // matching the branches of intercept2.
        if (i != 1) {
            if (i != 2) {
                this.logTag = "Core_RestClient_DecryptionInterceptor";
            } else {
                this.logTag = "Core_RestClient_GzipInterceptor";
            }
        } else {
            this.logTag = "Core_RestClient_EncryptionInterceptor";
        }
    }

    @Override
    public final TaggedPayloadHolder intercept2(Chain chain) {
        try {
            switch (this.mode) {
                case 0: {
                    try {
                        chain.logDebug(this.logTag, "intercept(): Will try to decrypt request ");
                        WidgetHolder requests = chain.request;
                        // The decrypt step expects a response already attached as the holder's
                        // second value; without one it answers with error code -99 and does not
                        // proceed.
                        Response response = (Response) requests.secondary;
                        if (response == null) {
                            ErrorResponse errorResponse = new ErrorResponse(-99, "Response Can't be null for Decryption Interceptor");
                            return new TaggedPayloadHolder(errorResponse);
                        }
                        chain.logDebug(this.logTag, "intercept(): Response fetched from previous interceptor ");
                        Request request3 = (Request) requests.primary;

                        String responseBody;
                        // Both response kinds carry a body string that may be encrypted, and any
                        // other Response subtype is rejected by throwing.
                        if (response instanceof SuccessResponse) {
                            responseBody = ((SuccessResponse) response).body;
                        } else if (response instanceof ErrorResponse) {
                            responseBody = ((ErrorResponse) response).body;
                        } else {
                            throw new y_2();
                        }

                        // Blank bodies and the literal text null skip decryption and pass through
                        // unchanged.
                        if (!StringUtils.isBlank(responseBody) && !StringUtils.equals(responseBody, "null", true)) {
                            JSONObject responseJson;
                            try {
                                responseJson = new JSONObject(responseBody);
                            } catch (JSONException e) {
                                // A body that is not a JSON object is not treated as encrypted and
                                // goes on unchanged.
                                return chain.proceed(new WidgetHolder(request3, response));
                            }
                            // Only a JSON object with a "data" string is decrypted; other objects
                            // pass unchanged. The key is Base64-decoded with the default
                            // alphabet.
                            String encryptedResponse = responseJson.optString("data", null);
                            if (encryptedResponse != null) {
                                // The decryption key is read from the request in the holder, not
                                // from the response.
                                byte[] keyBytes = Base64.decode(request3.networkDataEncryptionKey.key, Base64.DEFAULT);
                                String decryptedBody = CryptoUtils.decrypt(keyBytes, encryptedResponse);
                                // The decrypted text replaces the body while the kind of response
                                // stays the same. An error keeps its original code, so an error
                                // with code 500 stays a 500 error.
                                Response decrypted = response instanceof SuccessResponse ? new SuccessResponse(decryptedBody) : new ErrorResponse(((ErrorResponse) response).code, decryptedBody);
                                return chain.proceed(new WidgetHolder(request3, decrypted));
                            }
                            return chain.proceed(new WidgetHolder(request3, response));
                        }
                        chain.logDebug(this.logTag, "intercept(): Decrypting not required for this Response");
                        return chain.proceed(new WidgetHolder(request3, response));
                    } catch (Throwable e) {
                        chain.logError(this.logTag, "intercept(): ", e);
                        // EncryptionKeyException is tested before EncryptionException. A key error
                        // maps to -2, a general crypto error to -1, and anything else to the
                        // generic failure response.
                        if (e instanceof EncryptionKeyException) {
                            ErrorResponse errorResponse2 = new ErrorResponse(-2, "Encryption failed!");
                            return new TaggedPayloadHolder(errorResponse2);
                        }
                        if (e instanceof EncryptionException) {
                            ErrorResponse errorResponse3 = new ErrorResponse(-1, "Encryption failed!");
                            return new TaggedPayloadHolder(errorResponse3);
                        }
                        return Chain.failureResponse();
                    }
                }
                case 1: {
                    try {
                        chain.logDebug(this.logTag, "intercept(): Will try to encrypt request ");
                        chain.logDebug(this.logTag, "intercept() : Request Body: " + ((Request) chain.request.primary).body);
                        Request request = (Request) chain.request.primary;
                        GoogleServicesInfo keyInfo = request.networkDataEncryptionKey;
                        Uri uri = request.uri;
                        RequestType requestType = request.requestType;
                        boolean authenticationRequired = DialogBuilder.sdkStarted;
                        Map headers = FoodOrderCallback.toMutableMap(request.headers);
                        JsonObject body = request.body;
                        String contentType = request.contentType;
                        int timeout = request.timeout;
                        boolean shouldLog = request.shouldLog;
                        ArrayList interceptors = ListUtils.toMutableList((Collection) request.interceptors);
                        boolean shouldCloseConnection = request.shouldCloseConnection;
                        // A request without a body is sent unencrypted but still gets the
                        // encryption headers added below.
                        if (((Request) chain.request.primary).body != null) {
                            JsonObject plainBody = ((Request) chain.request.primary).body;
                            CryptographyAlgorithm algorithm = CryptographyAlgorithm.AES_256_GCM;
                            // The key is held Base64-encoded in the request's key info and is
                            // decoded to raw bytes for AES-256-GCM.
                            byte[] keyBytes = Base64.decode(keyInfo.key, Base64.DEFAULT);
                            String encryptedBody = CryptoUtils.encrypt(algorithm, keyBytes, plainBody.toString());
                            // The encrypted text goes out as the "data" string that the decrypt branch reads.
                            body = JsonCodec.Default.decodeFromString(JsonObjectSerializer.INSTANCE, new JSONObject().put("data", encryptedBody).toString());
                        }
                        // These headers are set whether or not there was a body, and the version
                        // value comes from the request's key info.
                        headers.put("MOE-PAYLOAD-ENC-ALGO", "V2");
                        headers.put("MOE-PAYLOAD-ENC-KEY-VERSION", keyInfo.version);
                        if (requestType == RequestType.GET && body != null) {
                            throw new IllegalTaskStateException("GET request cannot have a body.", 1);
                        }
                        if (keyInfo.enabled && (keyInfo.key.length() == 0 || keyInfo.version.length() == 0)) {
                            throw new InvalidKeyException("Encryption key & version cannot be null.");
                        }
                        Request request2 = new Request(requestType, headers, body, contentType, uri, timeout, shouldLog, interceptors, keyInfo, shouldCloseConnection, authenticationRequired);
                        return chain.proceed(new WidgetHolder(request2));
                    } catch (Throwable e) {
                        chain.logError(this.logTag, "intercept(): ", e);
                        if (e instanceof EncryptionKeyException) {
                            ErrorResponse errorResponse4 = new ErrorResponse(-2, "Encryption failed!");
                            return new TaggedPayloadHolder(errorResponse4);
                        }
                        if (e instanceof EncryptionException) {
                            ErrorResponse errorResponse5 = new ErrorResponse(-1, "Encryption failed!");
                            return new TaggedPayloadHolder(errorResponse5);
                        }
                        return Chain.failureResponse();
                    }
                }
                default: {
                    chain.logDebug(this.logTag, "intercept(): Adding Gzip Headers to the Request");
                    Request original = (Request) chain.request.primary;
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
                    // Accept-Encoding is always added, while Content-Encoding is added only when
                    // networkConfig.gzipEnabled is true.
                    headers.put("Accept-Encoding", "gzip");
                    if (chain.sdkInstance.initConfig.networkConfig.gzipEnabled) {
                        headers.put("Content-Encoding", "gzip");
                    }
                    // This mode has no catch of its own, so these validation exceptions leave
                    // through sneakyThrow.
                    if (requestType == RequestType.GET && body != null) {
                        throw new IllegalTaskStateException("GET request cannot have a body.", 1);
                    }
                    if (keyInfo.enabled && (keyInfo.key.length() == 0 || keyInfo.version.length() == 0)) {
                        throw new InvalidKeyException("Encryption key & version cannot be null.");
                    }
                    Request request = new Request(requestType, headers, body, contentType, uri, timeout, shouldLog, interceptors, keyInfo, shouldCloseConnection, authenticationRequired);
                    return chain.proceed(new WidgetHolder(request));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not; sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
