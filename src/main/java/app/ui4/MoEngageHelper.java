/*
 * Turns API response models into MoEngage user attributes and reformats date strings. Each update
 * method reads its response defensively and sends values through MoEAnalyticsHelper with the
 * application context. These methods catch and log their errors instead of throwing. transformDate
 * stands apart and only converts text.
 */
package app.ui4;

import android.util.Log;

import com.zentenia.marcus.theatres.MarcusApp;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberData;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.login.LOGINDATA;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.api.ApiModels.login.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.moengage.core.model.UserGender;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.zentenia.marcus.theatres.utils.MoEngagecustomIdKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

abstract public class MoEngageHelper {

    /**
     * Returns the date as yyyy-MM-dd'T'HH:mm in 24-hour time, or "" if parsing fails. A null input
     * throws before the try. Whether the input contains ':' chooses between a 'MMM dd yyyy' date
     * and a timestamp that starts with yyyy-MM-dd.
     */
    public static String transformDate(String input, String time) {
        Intrinsics.checkNotNullParameter(input, "date_in");
        try {
            String date = input;

            // With no ':', the time is appended. With ':' and a time, only the first 10 characters
            // (the yyyy-MM-dd part) are kept and the given time replaces the original. With ':'
            // and no time, the input is used as is.
            if (!StringsKt.contains(input, ":", false))
                date = input + " " + time;
            else if (time != null)
                date = StringsKt.take(input, 10)
                        + " " + time;

            // Picks the pattern that matches the string built above. A 12-hour time such as "07:30
            // PM" needs the hh:mm a forms. With ':' and no time only the date part is read, so the
            // input's own time comes out as 00:00. DateFormat.parse(String) ignores trailing text,
            // which is why the " null" added when time is null still parses.
            SimpleDateFormat sdf = time != null && !StringsKt.contains(input, ":", false)
                    ? new SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.ENGLISH)
                    : time != null && StringsKt.contains(input, ":", false)
                    ? new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                    : StringsKt.contains(input, ":", false)
                    ? new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    : new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);

            // Output is in 24-hour time, so "07:30 PM" comes out as 19:30.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH);

            Date date2 = sdf.parse(date);
            String formattedDate = null;
            if (date2 != null) {
                formattedDate = sdf2.format(date2);
            }

            Log.d("MoEngageHelper", "changeDateFormate() called with: input = " + input + "  date = " + date2 + " time = " + time + "   formattedDate = " + formattedDate);
            return String.valueOf(formattedDate);
        } catch (Exception e) {
            String exception = String.valueOf(e);
            String message = e.getMessage();
            e.printStackTrace();

            // Any parse or format error is logged and turned into an empty string.
            Log.e("MoEngageHelper", "changeDateFormate: " + exception + "  --- " + message + "--- " + Unit.INSTANCE);
            Log.d("MoEngageHelper", "changeDateFormate() called with: input =" + input + "  time = " + time + "   formattedDate = ");
            return "";
        }
    }

    /**
     * Sends the corporate id from a payment-list reply. A null reply or null DATA sends nothing,
     * and any error is only logged.
     */
    public static void updateFromPaymentList(PaymentListResp resp) {
        try {
            if (resp != null) {
                PaymentListResp.PaymentListData data = resp.getDATA();
                if (data != null) {
                    // A missing corp id is sent as the text "null".
                    MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Corp_Id), String.valueOf(data.getCorp_id()));
                }
            }
        } catch (Exception e) {
            Log.e("MoEngageHelper", "updateFromPaymentList: " + e);
        }
    }
    /**
     * Pushes the logged-in user's profile in this order: email, unique id from userid, first and
     * last name, a user name made of both joined by a space, mobile, birth date, gender, state and
     * preferences.
     */
    public static void updateLoginSignUp(LoginResponse loginResp) {
        try {
            if (loginResp != null) {
                LOGINDATA data = loginResp.getDATA();
                if (data != null) {
                    MoEAnalyticsHelper.setEmailId(MarcusApp.Companion.getAppContext(), data.getEmail());
                    MoEAnalyticsHelper.setUniqueId(MarcusApp.Companion.getAppContext(), data.getUserid());
                    MoEAnalyticsHelper.setFirstName(MarcusApp.Companion.getAppContext(), data.getFirstname());
                    MoEAnalyticsHelper.setLastName(MarcusApp.Companion.getAppContext(), data.getLastname());
                    MoEAnalyticsHelper.setUserName(MarcusApp.Companion.getAppContext(), data.getFirstname() + " " + data.getLastname());
                    MoEAnalyticsHelper.setMobileNumber(MarcusApp.Companion.getAppContext(), data.getMobile());

                    // Only an empty or null dob is skipped. A dob not in yyyy-MM-dd
                    // throws to the outer catch, and then gender and preferences are never sent.
                    if (data.getDob() != null && !Intrinsics.areEqual(data.getDob(), "")) {
                        Log.e("MoEngageHelper", "setBirthDate--: " + data.getDob());
                        // Decode yyyy-MM-dd
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = sdf.parse(data.getDob());
                        if (date != null) {
                            MoEAnalyticsHelper.setBirthDate(MarcusApp.Companion.getAppContext(), date);
                            Log.e("MoEngageHelper", "setBirthDate: " + date);
                        }
                    }
                    // Gender code "1" maps to MALE and "2" to FEMALE. Any other value, including
                    // null, leaves gender unsent.
                    String gender = data.getGender();
                    if (Intrinsics.areEqual(gender, "1")) {
                        MoEAnalyticsHelper.setGender(MarcusApp.Companion.getAppContext(), UserGender.MALE);
                    } else if (Intrinsics.areEqual(gender, "2")) {
                        MoEAnalyticsHelper.setGender(MarcusApp.Companion.getAppContext(), UserGender.FEMALE);
                    }

                    // The state code goes through String.valueOf, so a null value is sent as the
                    // text "null".
                    MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_State), String.valueOf(data.getState_code()));

                    Preference preference = data.getPreference();

                    String s = null;
                    List<String> cinemasName;
                    // Each preference list is joined with commas and no prefix, suffix or limit,
                    // so ["A", "B"] becomes "A,B". A missing preference object or list yields
                    // null, which String.valueOf sends as "null".
                    String str = preference != null && (cinemasName = preference.getCinemas_name()) != null ? CollectionsKt.joinToString(cinemasName, ",", "", "", -1, "...", null) : null;
                    MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_Location_Name), String.valueOf(str));

                    Preference preference1 = data.getPreference();
                    List<String> cinemas;
                    String s1 = preference1 != null && (cinemas = preference1.getCinemas()) != null ? CollectionsKt.joinToString(cinemas, ",", "", "", -1, "...", null) : null;
                    MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_Location_Id), String.valueOf(s1));

                    Preference preference2 = data.getPreference();
                    List<String> languages;
                    String s2 = preference2 != null && (languages = preference2.getLanguages()) != null ? CollectionsKt.joinToString(languages, ",", "", "", -1, "...", null) : null;
                    MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_Language), String.valueOf(s2));


                    // Genres are built the same way, and s stays null unless a genres list exists.
                    Preference preference3 = data.getPreference();
                    if (preference3 != null) {
                        List<String> genres = preference3.getGenres();
                        if (genres != null) {
                            s = CollectionsKt.joinToString(genres, ",", "", "", -1, "...", null);
                        }
                    }
                    MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Preferred_Genre), String.valueOf(s));
                }
            }
            Log.d("MoEngageHelper", "updateLoginSignUP: " + loginResp);
        } catch (Exception e) {
            Log.e("MoEngageHelper", "updateLoginSignUP: " + e);
        }
    }

    /**
     * Records whether the user has an active plan. If one exists, it sends "Yes" plus the plan's
     * start and end dates, parsed as yyyy-MM-dd and sent as Date values, and its billing
     * frequency. A null reply, a null list or no active entry sends "No".
     */
    public static void checkSubscription(SubscriberPlanResponse response) {
        try {
            if (response != null) {
                List<SubscriberData> data = response.getData();
                if (data != null) {
                    List<SubscriberData> filter = new ArrayList<>();
                    // Only entries whose status is exactly "1" count. When several match, the
                    // first in list order is used.
                    for (SubscriberData item : data) {
                        if (Intrinsics.areEqual(item.getStatus(), "1")) {
                            filter.add(item);
                        }
                    }
                    SubscriberData subscriberData = (SubscriberData) CollectionsKt.firstOrNull(filter);
                    if (subscriberData != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        // Both dates are parsed before "Yes" is sent, so an unparseable date goes
                        // to the catch and the user is recorded as "No".
                        Date startDate = sdf.parse(subscriberData.getStartdate());
                        Date endDate = sdf.parse(subscriberData.getEnddate());

                        MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription), "Yes");

                        if (endDate != null) {
                            MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription_End), endDate);
                        }

                        if (startDate != null) {
                            MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription_Start), startDate);
                        }

                        MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription_Cycle), String.valueOf(subscriberData.getPlan().getBilling_frequency()));

                        Log.d("MoEngageHelper", "checkSubscription: " + startDate);
                        Log.d("MoEngageHelper", "checkSubscription: " + endDate);
                    } else {
                        MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription), "No");
                    }
                } else {
                    MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription), "No");
                }
            } else {
                MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription), "No");
            }

            Log.d("MoEngageHelper", "checkSubscription: " + response);
        } catch (Exception ex) {
            // An error after "Yes" was sent, such as a null plan, overwrites it here with "No".
            MoEAnalyticsHelper.setUserAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(MoEngagecustomIdKey.Subscription), "No");
            Log.e("MoEngageHelper", "checkSubscription: " + ex);
        }
    }
}
