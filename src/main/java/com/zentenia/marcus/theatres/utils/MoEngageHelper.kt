/*
 * Copies user identity, subscription, preference and loyalty data from several API responses into
 * MoEngage user attributes. Each update method unwraps the DATA/data part of a nullable response.
 * It then either calls setters on the MoEHelper singleton obtained from appContext, or adds custom
 * attributes through a new MoETrackCustomAttribute keyed by MoEngagecustomIdKey. Most methods run
 * inside a try/catch, so a failed date parse or a null field is only logged, and every step after
 * it is skipped. The class keeps no state between calls beyond its two constant strings, so
 * callers need no particular call order.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.os.Build
import android.util.Log

import com.zentenia.marcus.theatres.MarcusApp.Companion.appContext
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.DATA
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp
import com.zentenia.marcus.theatres.api.ApiModels.updatePref.resp.UpdatePrefResp
import app.ui4.AppConstants.Values.KEY_EMAIL
import app.ui4.AppConstants.Values.KEY_LOYALTYCARDNO
import app.ui4.AppConstants.Values.KEY_USERID
import app.ui4.AppConstants.Values.getString
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no per-user state; every call rebuilds its formatters and attribute helpers.
 */
class MoEngageHelper {
    private val TAG = "MoEngageHelper"
    /**
     * Minute-precision output pattern with no seconds or zone, used as the target format in
     * changeDateFormate.
     */
    val DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm"

    fun updateSubscription(data: SubscriberPlanResponse?) {
        try {
            // first() throws when no plan is active, which ends up in the "no" branch of the catch
            val data1 = data?.data?.filter { it.status == "1" }?.first()
            // data1 is null only when the response or its list is null, because an empty filter
            // result throws instead; for statuses ["0","1","1"] the first "1" plan in list order
            // is used.
            if (data1 != null) {
                val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // Both dates are parsed before "yes" is sent, so a malformed startdate or enddate
                // throws into the catch and the user is marked "no".
                val st2AD = sdf2.parse(data1.startdate)
                val endat2AD = sdf2.parse(data1.enddate)
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Subscription, "yes")

                // The Date objects go to setUserAttribute directly, so they are stored as
                // date-typed attributes rather than text.
                endat2AD?.let {
                    MoEHelper.getInstance(appContext).setUserAttribute(
                            MoEngagecustomIdKey.Subscription_End.toString(),
                            it
                    )
                }
                st2AD?.let {
                    MoEHelper.getInstance(appContext).setUserAttribute(
                            MoEngagecustomIdKey.Subscription_Start.toString(),
                            it
                    )
                }

                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Subscription_Tier, data1.plan.name)
                Log.d(TAG, "checkSubscription: " + st2AD)
                Log.d(TAG, "checkSubscription: " + endat2AD)
            } else {
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Subscription, "no")
            }
            Log.d(TAG, "checkSubscription: " + data)
        } catch (e: Exception) {
            MoETrackCustomAttribute().add(MoEngagecustomIdKey.Subscription, "no")
            Log.e(TAG, "checkSubscription: " + e)
        }
    }

    /**
     * Reads the stored user id, email and loyalty card number through getString; there is no
     * try/catch here, so an SDK or storage exception reaches the caller.
     */
    fun updateFromPrefs() {
        MoEHelper.getInstance(appContext)
                .setUniqueId(getString(KEY_USERID, appContext))
        // Set user Email address
        MoEHelper.getInstance(appContext).setEmail(getString(KEY_EMAIL, appContext))

        // An empty card number sends only MMR_User "no" and leaves MMR_Number untouched; a
        // non-empty one sends "yes" plus the number itself.
        if (getString(KEY_LOYALTYCARDNO, appContext).isEmpty()) {
            MoETrackCustomAttribute().add(MoEngagecustomIdKey.MMR_User, "no")
        } else {
            MoETrackCustomAttribute().add(MoEngagecustomIdKey.MMR_User, "yes")
            MoETrackCustomAttribute().add(MoEngagecustomIdKey.MMR_Number, getString(KEY_LOYALTYCARDNO, appContext))
        }
    }

    /**
     * Sets identity fields first, then birth date, gender and preferences; any exception midway
     * skips all later attributes.
     */
    fun updateLogin(data: LoginResponse?) {
        try {
            data?.DATA?.let {
                MoEHelper.getInstance(appContext).setEmail(it.email)
                MoEHelper.getInstance(appContext).setUniqueId(it.userid)
                MoEHelper.getInstance(appContext).setFirstName(it.firstname)
                MoEHelper.getInstance(appContext).setLastName(it.lastname)
                // Full name is first and last name joined by one space, e.g. "Ann" and "Lee" give
                // "Ann Lee".
                MoEHelper.getInstance(appContext).setFullName(it.firstname + " " + it.lastname)
                MoEHelper.getInstance(appContext).setNumber(it.mobile)

                // Login dob is expected as yyyy-MM-dd, e.g. "1990-05-21"; a different shape throws
                // ParseException, so gender and preferences are never sent.
                if (it.dob != "") {
                    Log.e(TAG, "setBirthDate--: " + it.dob)
                    val so: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val date: Date? = so.parse(it.dob)
                    date?.let {
                        MoEHelper.getInstance(appContext).setBirthDate(it)
                        Log.e(TAG, "setBirthDate: " + it)
                    }
                }
                // Only codes "1" and "2" map to a gender; any other value leaves the stored gender
                // as it was.
                when (it.gender) {
                    "1" -> {
                        MoEHelper.getInstance(appContext).setGender(UserGender.MALE)
                    }
                    "2" -> {
                        MoEHelper.getInstance(appContext).setGender(UserGender.FEMALE)
                    }
                }

                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_State, it.state_code)
                // With the safe calls, a null preference or list makes joinToString yield null,
                // and toString() then sends the text "null"; ["12","45"] is sent as "12,45".
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Location_Name,
                        it.preference?.cinemas_name?.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Location_Id,
                        it.preference?.cinemas?.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Language,
                        it.preference?.languages?.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Genre,
                        it.preference?.genres?.joinToString(",").toString())
            }
            Log.d(TAG, "updateLoginSignUP: " + data)
        } catch (e: Exception) {
            Log.e(TAG, "updateLoginSignUP: " + e)
        }
    }

    /**
     * Sends the preference attributes before identity, so an exception while reading preferences
     * means email, id, name and number are never set.
     */
    fun updateSignuP(data: SignupResp?) {

        try {
            data?.DATA?.let {
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_State, it.state_code)
                // Only cinemas_name is accessed with a safe call here; when it is null the
                // attribute becomes the text "null".
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Location_Name, it.preference.cinemas_name?.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Location_Id, it.preference.cinemas.joinToString(","))
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Language, it.preference.languages.joinToString(","))
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Genre, it.preference.genres.joinToString(","))

                MoEHelper.getInstance(appContext).setEmail(it.email)
                MoEHelper.getInstance(appContext).setUniqueId(it.userid)
                MoEHelper.getInstance(appContext).setFirstName(it.firstname)
                MoEHelper.getInstance(appContext).setLastName(it.lastname)
                MoEHelper.getInstance(appContext).setFullName(it.firstname + " " + it.lastname)
                MoEHelper.getInstance(appContext).setNumber(it.mobile)



                // Signup dob uses the same yyyy-MM-dd pattern as login.
                if (it.dob != "") {
                    val so: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val date: Date? = so.parse(it.dob)
                    date?.let {
                        MoEHelper.getInstance(appContext).setBirthDate(it)
                        Log.e(TAG, "setBirthDate: " + it)
                    }
                }
                when (it.gender) {
                    "1" -> {
                        MoEHelper.getInstance(appContext).setGender(UserGender.MALE)
                    }
                    "2" -> {
                        MoEHelper.getInstance(appContext).setGender(UserGender.FEMALE)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateSignuP: " + e)
        }


    }

    /**
     * Same identity, gender and preference flow as updateLogin, but it also sends Corp_Id and does
     * not send Preferred_Location_Name.
     */
    fun updateAccount(data: UpdateResponse?) {
        try {
            data?.DATA?.let {
                MoEHelper.getInstance(appContext).setEmail(it.email)
                MoEHelper.getInstance(appContext).setUniqueId(it.userid)
                MoEHelper.getInstance(appContext).setFirstName(it.firstname)
                MoEHelper.getInstance(appContext).setLastName(it.lastname)
                MoEHelper.getInstance(appContext).setFullName(it.firstname + " " + it.lastname)
                MoEHelper.getInstance(appContext).setNumber(it.mobile)

                if (it.dob != "") {
                    Log.e(TAG, "setBirthDate--: " + it.dob)
                    // Account-update dob is read day first, e.g. "21-05-1990", unlike the
                    // yyyy-MM-dd used by login and signup.
                    val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    val date: Date? = df.parse(it.dob)
                    date?.let {
                        MoEHelper.getInstance(appContext).setBirthDate(it)
                        Log.e(TAG, "setBirthDate: " + it)
                    }
                }

                when (it.gender) {
                    "1" -> {
                        MoEHelper.getInstance(appContext).setGender(UserGender.MALE)
                    }
                    "2" -> {
                        MoEHelper.getInstance(appContext).setGender(UserGender.FEMALE)
                    }
                }
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Corp_Id, it.corp_id)
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_State, it.state_code)

                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Location_Id,
                        it.preference.cinemas.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Language,
                        it.preference.languages.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Genre,
                        it.preference.genres.joinToString(",").toString())
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateAccount: " + e)
        }


    }

    /**
     * Refreshes only the preference-related attributes; the Log call sits inside let, so nothing
     * is logged when DATA is null.
     */
    fun updatePref(data: UpdatePrefResp?) {
        try {
            data?.DATA?.let {
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_State, it.state_code)
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Location_Name,
                        it.preference.cinemas_name.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Location_Id,
                        it.preference.cinemas.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Language,
                        it.preference.languages.joinToString(",").toString())
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Preferred_Genre,
                        it.preference.genres.joinToString(",").toString())
                Log.d(TAG, "updatePref: " + data)
            }
        } catch (e: Exception) {
            Log.e(TAG, "updatePref: " + e)
        }


    }

    /**
     * Sets the renewal date from nextrecurringdate; an empty or malformed value throws in parse,
     * which is caught, so no renewal attribute is written.
     */
    fun updateRenewal(data: SubscriptionSummary?) {
        try {
            data?.data?.let {
                val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val nextrecurringdate = sdf2.parse(it.nextrecurringdate)
                MoEHelper.getInstance(appContext).setUserAttribute(
                        MoEngagecustomIdKey.Subscription_Renewal.toString(), nextrecurringdate!!)
                Log.d(TAG, "updateRenewal: " + data)
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateRenewal: " + e)
        }
    }

    /**
     * Takes only the corporate id from the payment list response.
     */
    fun updateFromPaymentList(data: PaymentListResp?) {
        try {
            data?.DATA?.let {
                MoETrackCustomAttribute().add(MoEngagecustomIdKey.Corp_Id, it.corp_id)
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateFromPaymentList: " + e)
        }
    }


    /**
     * Builds a properties object from one MoEngageTrackCustomEvent and hands it to the add method
     * of a second instance, under the event name "testDate event".
     */
    fun testDate() {
        try {
            val properties = MoEngageTrackCustomEvent().properties
            properties.addAttribute("testDate", getCurrentDate())

            MoEngageTrackCustomEvent().add(properties, "testDate event")
        } catch (e: Exception) {
            Log.e(TAG, "testDate event: " + e)
        }
    }

    /**
     * On API 26 and above it returns the current instant from Calendar; below that it returns
     * null, so callers must handle null.
     */
    fun getCurrentDate(): Date? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val sdf = SimpleDateFormat(DATE_FORMAT_1)
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            val date: Date = Calendar.getInstance().time
            Log.d(TAG, "getCurrentDate() called testDate " + date)
            return date
        }
        return null
    }


    /**
     * Converts a display date, optionally with a separate time, to DATE_FORMAT_1 and returns "" on
     * any parse failure.
     */
    fun changeDateFormate(date_in: String, time: String? = null): String {
        var input = date_in

        try {

            // Without a colon the time is appended even when it is null: "Mar 05 2024" with no
            // time becomes "Mar 05 2024 null", and the trailing text is ignored by the MMM dd yyyy
            // parse, giving "2024-03-05T00:00".
            if (!date_in.contains(":")) {
                input = date_in + " " + time
            } else {
                if (time != null) {
                    // keep only the date part of a value that already carries a time
                    input = date_in.take(10) + " " + time
                }
            }
            // Picks the input pattern from the same two tests used to build input; e.g. "Mar 05
            // 2024" with "07:30 PM" parses as Mar 05 2024 hh:mm a and yields "2024-03-05T19:30".
            val so: DateFormat = if (time != null && !date_in.contains(":")) {
                SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.ENGLISH)
            } else if (time != null && date_in.contains(":")) {
                // This branch pairs with take(10): "2024-03-05T10:00:00" plus "07:30 PM" becomes
                // "2024-03-05 07:30 PM", which gives "2024-03-05T19:30".
                SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            } else {
                // A value that has a colon but no time also lands here, and it usually fails to
                // parse as MMM dd yyyy, so the method returns "".
                SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
            }
            val de: DateFormat = SimpleDateFormat(DATE_FORMAT_1, Locale.ENGLISH)
            val date: Date? = so.parse(input)
            var formattedDate: String? = null
            if (date != null) {
                formattedDate = de.format(date)
            }
            Log.d(TAG, "changeDateFormate() called with: input = $date_in  date = $date time = $time   formattedDate = $formattedDate")
            return formattedDate.toString()
        } catch (e: Exception) {
            Log.e(TAG, "changeDateFormate: " + e.toString() + "  --- " + e.message + "--- " + e.printStackTrace())
            Log.d(TAG, "changeDateFormate() called with: input =$date_in  time = $time   formattedDate = ")

        }
        // Reached only after the catch; callers get an empty string, never null, on failure.
        return ""
    }

    /**
     * Uses the passed context and MoEAnalyticsHelper instead of appContext and MoEHelper. Unlike
     * the other update methods there is no try/catch, so any exception from the numeric
     * conversions or the SDK reaches the caller.
     */
    fun updateMMRPoints(context:Context,data: DATA) {
        // Points are sent as an Int and the rewards balance as a Float, so the two attributes are
        // stored as numeric values.
        MoEAnalyticsHelper.setUserAttribute(context, MoEngagecustomIdKey.MMR_Points.toString(), data.point_balance.points.toInt())
        MoEAnalyticsHelper.setUserAttribute(context, MoEngagecustomIdKey.MMR_Rewards_Balance.toString(), data.reward_balance.toFloat())
    }
}
