/*
 * Retrofit callback that forwards a call's outcome to the ResultCallback held in an ApiRequest.
 * The int given at construction selects a branch in both onResponse and onFailure. Every transport
 * failure goes to CommonUtils.notifyFailure, and every unsuccessful HTTP response reports the
 * string "2" to onFailure. A successful response passes its body to onSuccess, and kind 1 also
 * treats the body as a SignupResp and copies the signed-up user's details into UserAttributes.
 * Besides the kind and the request it reports to, the handler keeps no state.
 */
package app.signup;

import android.content.Context;
import android.util.Log;

import com.zentenia.marcus.theatres.MarcusApp;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SIGNUPDATA;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.clicks2.CommonUtils;
import kotlin.collections.CollectionsKt;
import engagement.UserAttributes;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.zentenia.marcus.theatres.utils.MoEngagecustomIdKey;
import com.moengage.core.model.UserGender;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseHandler<T> implements Callback<T> {
    /**
     * Branch selector fixed at construction. Values 0 to 4 and any other value each reach a case,
     * and only 1 behaves differently from the rest.
     */
    public final int kind;
    /**
     * Supplies the ResultCallback that every branch reports to; the handler never replaces it.
     */
    public final ApiRequest request;

    public ApiResponseHandler(ApiRequest apiRequest, int i) {
        this.kind = i;
        this.request = apiRequest;
    }

    /**
     * A failure with no HTTP response takes the same path for every kind, handing the throwable
     * and the request's callback to CommonUtils.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int i = this.kind;
        ApiRequest apiRequest = this.request;
        switch (i) {
            case 0:
                CommonUtils.notifyFailure(throwable, apiRequest.result);
                return;
            case 1:
                CommonUtils.notifyFailure(throwable, apiRequest.result);
                return;
            case 2:
                CommonUtils.notifyFailure(throwable, apiRequest.result);
                return;
            case 3:
                CommonUtils.notifyFailure(throwable, apiRequest.result);
                return;
            case 4:
                CommonUtils.notifyFailure(throwable, apiRequest.result);
                return;
            default:
                CommonUtils.notifyFailure(throwable, apiRequest.result);
                return;
        }
    }

    /**
     * Success here means isSuccessful() on the Retrofit response, a 2xx code. Any other code calls
     * onFailure with the string "2" instead of passing the error body on.
     */
    @Override
    public final void onResponse(Call call, Response apiResponse) {
        int i = this.kind;
        ApiRequest apiRequest = this.request;
        boolean successful = false;
        switch (i) {
            case 0:
                // Throws if Retrofit delivers a null response, before either callback fires.
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    apiRequest.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    apiRequest.result.onFailure("2");
                    return;
                }
            case 1:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    successful = true;
                }
                // onSuccess runs before the attribute updates below, so the caller sees the result
                // even if copying user attributes throws later.
                if (successful) {
                    apiRequest.result.onSuccess(apiResponse.body());
                    SignupResp signupResp = (SignupResp) apiResponse.body();
                    if (signupResp != null) {
                        // Any exception in this block, such as a null preference object or a birth
                        // date in the wrong format, is only logged. Attributes written before the
                        // failing step stay set, and those after it are never written.
                        try {
                            SIGNUPDATA data = signupResp.getDATA();
                            if (data != null) {
                                MoEngagecustomIdKey stateKey = MoEngagecustomIdKey.Preferred_State;
                                String state_code = data.getState_code();
                                MarcusApp.Companion companion = MarcusApp.Companion;
                                Context appContext = companion.getAppContext();
                                String AttributeKey = String.valueOf(stateKey);
                                // String.valueOf turns a null state code into the text null, which
                                // is then stored as the attribute value.
                                UserAttributes.setAttribute(appContext, String.valueOf(state_code), AttributeKey);
                                MoEngagecustomIdKey locationNameKey = MoEngagecustomIdKey.Preferred_Location_Name;
                                List<String> cinemas_name = data.getPreference().getCinemas_name();
                                // Names are joined with a comma, with no prefix, suffix or limit,
                                // so [A, B] becomes A,B. A null list gives the text null rather
                                // than skipping the attribute.
                                String value2 = String.valueOf(cinemas_name != null ? CollectionsKt.joinToString(cinemas_name, ",", "", "", -1, "...", null) : null);
                                UserAttributes.setAttribute(companion.getAppContext(), value2, String.valueOf(locationNameKey));
                                MoEngagecustomIdKey locationIdKey = MoEngagecustomIdKey.Preferred_Location_Id;
                                // Unlike the cinema names above, the id, language and genre lists
                                // are joined without a null check.
                                String cinemas = CollectionsKt.joinToString(data.getPreference().getCinemas(), ",", "", "", -1, "...", null);
                                UserAttributes.setAttribute(companion.getAppContext(), cinemas, String.valueOf(locationIdKey));
                                MoEngagecustomIdKey languageKey = MoEngagecustomIdKey.Preferred_Language;
                                String languages = CollectionsKt.joinToString(data.getPreference().getLanguages(), ",", "", "", -1, "...", null);
                                UserAttributes.setAttribute(companion.getAppContext(), languages, String.valueOf(languageKey));
                                MoEngagecustomIdKey genreKey = MoEngagecustomIdKey.Preferred_Genre;
                                String genres = CollectionsKt.joinToString(data.getPreference().getGenres(), ",", "", "", -1, "...", null);
                                UserAttributes.setAttribute(companion.getAppContext(), genres, String.valueOf(genreKey));
                                UserAttributes.setEmailId(companion.getAppContext(), data.getEmail());
                                UserAttributes.setUserIdentity(companion.getAppContext(), data.getUserid());
                                UserAttributes.setFirstName(companion.getAppContext(), data.getFirstname());
                                UserAttributes.setLastName(companion.getAppContext(), data.getLastname());
                                // The user name is the first and last name joined by one space, so
                                // first name A and last name B give A B.
                                UserAttributes.setUserName(companion.getAppContext(), data.getFirstname() + " " + data.getLastname());
                                UserAttributes.setMobileNumber(companion.getAppContext(), data.getMobile());
                                // An empty birth date is skipped. Any other value must match
                                // yyyy-MM-dd, for example 2001-04-09, or parse throws and the
                                // catch below ends the block.
                                if (!Intrinsics.areEqual(data.getDob(), "")) {
                                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(data.getDob());
                                    if (date != null) {
                                        UserAttributes.setBirthDate(companion.getAppContext(), date);
                                        Log.e("MoEngageHelper", "setBirthDate: " + date);
                                    }
                                }
                                String gender = data.getGender();
                                // Gender codes are compared as strings: 1 sets male, 2 sets
                                // female, and any other value leaves gender unset.
                                if (Intrinsics.areEqual(gender, "1")) {
                                    UserAttributes.setGender(companion.getAppContext(), UserGender.MALE);
                                } else if (Intrinsics.areEqual(gender, "2")) {
                                    UserAttributes.setGender(companion.getAppContext(), UserGender.FEMALE);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("MoEngageHelper", "updateSignuP: " + e);
                        }
                    }
                } else {
                    apiRequest.result.onFailure("2");
                }
                return;
            case 2:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    apiRequest.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    apiRequest.result.onFailure("2");
                    return;
                }
            case 3:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    apiRequest.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    apiRequest.result.onFailure("2");
                    return;
                }
            case 4:
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    apiRequest.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    apiRequest.result.onFailure("2");
                    return;
                }
            default:
                // Kinds outside 0 to 4 handle the response exactly like the plain branches.
                Intrinsics.checkNotNull(apiResponse);
                if (apiResponse.isSuccessful()) {
                    apiRequest.result.onSuccess(apiResponse.body());
                    return;
                } else {
                    apiRequest.result.onFailure("2");
                    return;
                }
        }
    }
}
