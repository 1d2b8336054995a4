/*
 * Turns Retrofit results into calls on a ResultCallback. Each instance keeps a target and a
 * callbackId, and both onFailure and onResponse switch on that id. A transport failure goes to
 * CommonUtils.notifyFailure with the Throwable. A response with a 2xx status hands its body to
 * onSuccess, and any other status calls onFailure with the string "2". Ids 1 and 5 instead pass
 * the server's error message, and id 15 also copies the updated profile into MoEngage user
 * attributes after onSuccess. The callback is read from target.result when each result arrives, so
 * it must be set before the request completes.
 */
package app.myaccount.ui;

import android.util.Log;

import com.zentenia.marcus.theatres.MarcusApp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateDATA;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse;

import okhttp3.ResponseBody;
import app.clicks2.CommonUtils;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import kotlin.collections.CollectionsKt;
import com.moengage.core.model.UserGender;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.zentenia.marcus.theatres.utils.MoEngagecustomIdKey;
import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

// Shared Retrofit callback; callbackId selects how each request's result is handed to the target.
public final class CallbackDispatcher implements Callback {
   /**
    * Fixed at construction, this id picks the branch in both methods. Ids outside 0 to 24,
    * negative ones included, take the default branch, which in both methods behaves like id 0.
    */
   public final int callbackId;
   /**
    * Its result field is read anew on every callback, not captured here. Swapping target.result
    * therefore redirects the results of requests already in flight, and a null target throws only
    * when a result arrives.
    */
   public final ResultApiClients target;

   public CallbackDispatcher(ResultApiClients target, int callbackId) {
      this.callbackId = callbackId;
      this.target = target;
   }

   /**
    * Ids 0, 2, 3, 6 to 13, 15 and 23 and the default hand the whole Throwable to
    * CommonUtils.notifyFailure. The rest pass error.getMessage(), or the Throwable's text when it has none.
    */
   @Override
   public void onFailure(Call call, Throwable error) {
      // Every branch, the try-wrapped ones included, hands the Throwable itself to
      // CommonUtils.notifyFailure. The branches differ only in their null checks and in whether an
      // exception thrown on the way is swallowed.
      switch(this.callbackId) {
      // Plain ids such as this one check nothing. A null error goes to notifyFailure as it is, and
      // anything notifyFailure throws leaves this method.
      case 0:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      // Ids 1, 5, 14 and 22 run the checks and the callback inside try. A null error, or an
      // exception from onFailure, is then only printed, and the caller gets no callback at all.
      case 1:
         try {
            ResultCallback callback = this.target.result;
            Intrinsics.checkNotNull(error);
            CommonUtils.notifyFailure(error, callback);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
         // break leaves the switch, and no statement follows it, so this ends the method just as
         // return does.
         break;
      case 2:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 3:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      // Ids 4, 16, 17, 19, 20, 21 and 24 have no try. An exception from onFailure leaves this
      // method and reaches whatever invoked it.
      case 4: {
         // Throws, naming the parameter, when call or error is null, before the callback is
         // touched.
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         ResultCallback callback = this.target.result;
         CommonUtils.notifyFailure(error, callback);
         return;
      }
      case 5:
         try {
            ResultCallback callback = this.target.result;
            Intrinsics.checkNotNull(error);
            CommonUtils.notifyFailure(error, callback);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
         break;
      case 6:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 7:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 8:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 9:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 10:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 11:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 12:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 13:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 14:
         try {
            ResultCallback callback = this.target.result;
            Intrinsics.checkNotNull(error);
            CommonUtils.notifyFailure(error, callback);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
         break;
      case 15:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 16: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         ResultCallback callback = this.target.result;
         CommonUtils.notifyFailure(error, callback);
         return;
      }
      case 17: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         ResultCallback callback = this.target.result;
         CommonUtils.notifyFailure(error, callback);
         return;
      }
      case 18:
         // Here call and error are checked outside the try, so those two checks still throw. Only
         // a throwing callback is swallowed.
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");

         try {
            ResultCallback callback = this.target.result;
            CommonUtils.notifyFailure(error, callback);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
         break;
      case 19: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         ResultCallback callback = this.target.result;
         CommonUtils.notifyFailure(error, callback);
         return;
      }
      case 20: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         ResultCallback callback = this.target.result;
         CommonUtils.notifyFailure(error, callback);
         return;
      }
      case 21: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         ResultCallback callback = this.target.result;
         CommonUtils.notifyFailure(error, callback);
         return;
      }
      case 22:
         try {
            ResultCallback callback = this.target.result;
            Intrinsics.checkNotNull(error);
            CommonUtils.notifyFailure(error, callback);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
         break;
      case 23:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      case 24: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         ResultCallback callback = this.target.result;
         CommonUtils.notifyFailure(error, callback);
         return;
      }
      // Any id not listed above, such as 25 or -1, lands here and is handled like id 0.
      default:
         CommonUtils.notifyFailure(error, this.target.result);
         return;
      }

   }

   /**
    * HTTP success is decided by the raw OkHttp response's isSuccessful(), which is true for codes
    * 200 to 299. A 2xx response without a body still reaches onSuccess, possibly with null.
    */
   @Override
   public void onResponse(Call call, Response response) {
      // Ids 16 to 21 and 24 wrap onSuccess in try, so if the success handler throws, the same
      // callback then also gets onFailure("2"). In every other id an exception from onSuccess
      // leaves this method.
      switch(this.callbackId) {
      case 0:
         // Throws when the response is null, before any callback is made.
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         // Any non-2xx status, such as 404 or 500, is reported as the fixed string "2". Neither
         // the status code nor the error body is passed on.
         this.target.result.onFailure("2");
         break;
      case 1: {
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         // Strip the JSON envelope so only the server's message text is passed on
         ResultCallback callback = this.target.result;
         ResponseBody errorBody = response.errorBody();
         // Throws if the error body is absent, and in that case the callback gets no call at all.
         Intrinsics.checkNotNull(errorBody);
         String text;
         try {
            // string() reads the whole body and closes it, so the body can be read only once.
            text = errorBody.string();
         } catch (java.io.IOException e) {
            // Kotlin source: the read error propagates unchecked, as before.
            throw new java.io.UncheckedIOException(e);
         }
         // Each replace removes every literal, case-sensitive match. For example,
         // {"code":500,"message":"Seat taken"} loses its prefix and becomes Seat taken"}. The data
         // suffix does not occur in it, and removing "} leaves Seat taken. A body with another
         // code, such as 400, keeps its prefix untouched.
         String stripped = StringsKt.replace(text, "{\"code\":500,\"message\":\"", "", false);
         text = StringsKt.replace(stripped, ",\"data\":{}}", "", false);
         stripped = StringsKt.replace(text, "\"}", "", false);
         callback.onFailure(stripped);
         break;
      }
      case 2:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 3:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 4:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 5: {
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         // Strip the JSON envelope so only the server's message text is passed on
         ResultCallback callback = this.target.result;
         ResponseBody errorBody = response.errorBody();
         Intrinsics.checkNotNull(errorBody);
         String text;
         try {
            text = errorBody.string();
         } catch (java.io.IOException e) {
            // Kotlin source: the read error propagates unchecked, as before.
            throw new java.io.UncheckedIOException(e);
         }
         // Same three removals as id 1, giving the same text for the same body.
         String stripped = StringsKt.replace(text, "{\"code\":500,\"message\":\"", "", false);
         text = StringsKt.replace(stripped, ",\"data\":{}}", "", false);
         stripped = StringsKt.replace(text, "\"}", "", false);
         callback.onFailure(stripped);
         break;
      }
      case 6:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 7:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 8:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 9:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 10:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 11:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 12:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 13:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 14:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 15:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            // onSuccess runs first, so the caller hears of the update whatever happens in the
            // attribute sync below.
            ResultCallback callback = this.target.result;
            Object body = response.body();
            callback.onSuccess(body);
            // Mirror the updated profile into the user attributes
            UpdateResponse updateResponse = (UpdateResponse)body;
            if (updateResponse != null) {
               try {
                  UpdateDATA data = updateResponse.getDATA();
                  if (data != null) {
                     MoEAnalyticsHelper.setEmailId(MarcusApp.Companion.getAppContext(), data.getEmail());
                     MoEAnalyticsHelper.setUniqueId(MarcusApp.Companion.getAppContext(), data.getUserid());
                     MoEAnalyticsHelper.setFirstName(MarcusApp.Companion.getAppContext(), data.getFirstname());
                     MoEAnalyticsHelper.setLastName(MarcusApp.Companion.getAppContext(), data.getLastname());
                     // A null first or last name is left out, e.g. "Ann".
                     MoEAnalyticsHelper.setUserName(MarcusApp.Companion.getAppContext(), (Objects.toString(data.getFirstname(), "") + " " + Objects.toString(data.getLastname(), "")).trim());
                     MoEAnalyticsHelper.setMobileNumber(MarcusApp.Companion.getAppContext(), data.getMobile());
                     String value;
                     // An empty or null dob skips the birthday.
                     if (data.getDob() != null && !Intrinsics.areEqual(data.getDob(), "")) {
                        Log.e("MoEngageHelper", "setBirthDate--: " + data.getDob());
                        // With the pattern dd-MM-yyyy, "05-03-1990" is 5 March 1990.
                        // SimpleDateFormat is lenient by default, so "31-02-1990" rolls over to 3
                        // March 1990. Text that cannot be parsed gives null, and only the birthday
                        // is skipped.
                        Date birthDate = (new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)).parse(data.getDob(), new ParsePosition(0));
                        if (birthDate != null) {
                           // The Date is midnight of that day in the device's default time zone,
                           // because the formatter sets no zone.
                           MoEAnalyticsHelper.setBirthDate(MarcusApp.Companion.getAppContext(), birthDate);
                           StringBuilder logText = new StringBuilder();
                           Log.e("MoEngageHelper", logText.append("setBirthDate: ").append(birthDate).toString());
                        }
                     }

                     // Only "1" and "2" map to a gender. Any other value, null included, leaves
                     // the stored gender as it was.
                     value = data.getGender();
                     if (Intrinsics.areEqual(value, "1")) {
                        MoEAnalyticsHelper.setGender(MarcusApp.Companion.getAppContext(), UserGender.MALE);
                     } else if (Intrinsics.areEqual(value, "2")) {
                        MoEAnalyticsHelper.setGender(MarcusApp.Companion.getAppContext(), UserGender.FEMALE);
                     }

                     // A null object is stored as an empty string.
                     MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Corp_Id), Objects.toString(data.getCorp_id(), ""));
                     MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_State), Objects.toString(data.getState_code(), ""));
                     // joinToString uses the separator "," with no prefix or postfix. The limit of
                     // -1 means no truncation, so "..." is never used. For example, [12, 7] gives
                     // "12,7" and an empty list gives "". A null preference or list throws, and
                     // the catch below logs it.
                     String cinemas = CollectionsKt.joinToString((Iterable)data.getPreference().getCinemas(), ",", "", "", -1, "...", null);
                     MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_Location_Id), cinemas);
                     value = CollectionsKt.joinToString((Iterable)data.getPreference().getLanguages(), ",", "", "", -1, "...", null);
                     MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_Language), value);
                     value = CollectionsKt.joinToString((Iterable)data.getPreference().getGenres(), ",", "", "", -1, "...", null);
                     MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_Genre), value);
                  }
               } catch (Exception e) {
                  StringBuilder logText = new StringBuilder();
                  Log.e("MoEngageHelper", logText.append("updateAccount: ").append(e).toString());
               }
            }
         } else {
            // A non-2xx update is reported as "2", and nothing is synced.
            this.target.result.onFailure("2");
         }
         break;
      case 16:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         if (response.raw().isSuccessful()) {
            // If onSuccess throws, the callback also gets onFailure("2"), after whatever onSuccess
            // did before it threw.
            try {
               this.target.result.onSuccess(response.body());
               return;
            } catch (Exception e) {
               this.target.result.onFailure("2");
               return;
            }
         }

         this.target.result.onFailure("2");
         break;
      case 17:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         if (response.raw().isSuccessful()) {
            try {
               this.target.result.onSuccess(response.body());
               return;
            } catch (Exception e) {
               this.target.result.onFailure("2");
               return;
            }
         }

         this.target.result.onFailure("2");
         break;
      case 18:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         // Unlike ids 16 and 17, success falls through to break rather than return. Nothing
         // follows the switch, so the outcome is the same.
         if (response.raw().isSuccessful()) {
            try {
               this.target.result.onSuccess(response.body());
            } catch (Exception e) {
               this.target.result.onFailure("2");
               return;
            }
         } else {
            this.target.result.onFailure("2");
            break;
         }
         break;
      case 19:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         if (response.raw().isSuccessful()) {
            try {
               this.target.result.onSuccess(response.body());
               return;
            } catch (Exception e) {
               this.target.result.onFailure("2");
               return;
            }
         }

         this.target.result.onFailure("2");
         break;
      case 20:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         if (response.raw().isSuccessful()) {
            try {
               this.target.result.onSuccess(response.body());
               return;
            } catch (Exception e) {
               this.target.result.onFailure("2");
               return;
            }
         }

         this.target.result.onFailure("2");
         break;
      case 21:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         if (response.raw().isSuccessful()) {
            try {
               this.target.result.onSuccess(response.body());
               return;
            } catch (Exception e) {
               this.target.result.onFailure("2");
               return;
            }
         }

         this.target.result.onFailure("2");
         break;
      case 22:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 23:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
         break;
      case 24:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         // Same flow as id 18: a success handler that throws turns into onFailure("2").
         if (response.raw().isSuccessful()) {
            try {
               this.target.result.onSuccess(response.body());
            } catch (Exception e) {
               this.target.result.onFailure("2");
               return;
            }
         } else {
            this.target.result.onFailure("2");
            break;
         }
         break;
      default:
         Intrinsics.checkNotNull(response);
         if (response.raw().isSuccessful()) {
            this.target.result.onSuccess(response.body());
            return;
         }

         this.target.result.onFailure("2");
      }

   }
}
