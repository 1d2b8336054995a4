/*
 * Starts the app's login, session, food and beverage and seat-booking server calls, and decides
 * which screen opens after a login. Each method builds a Retrofit call from one of the ApiHolder
 * clients, usually checks connectivity, and enqueues a callback object that handles the reply.
 * State is shared through PrefsHelper keys, SecurePrefs and mutable AppConstants globals rather
 * than parameters. For example, signOut sets isFreshLogin, handleLoginResponse reads it, and the
 * "from" key picks whether a login continues into blockSeats or lockUnreservedSeats. Those two
 * methods read a request object that must already be saved under its key.
 */
package app.ui4

import com.zentenia.marcus.theatres.findlocation.LocationActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log

import com.auth0.android.jwt.JWT
import com.zentenia.marcus.theatres.MarcusApp
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.FacebookRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedReq
import com.zentenia.marcus.theatres.api.pref.CinemaDetail
import com.zentenia.marcus.theatres.api.pref.LocalCinemaData
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import app.net.AppHelper
import org.jetbrains.anko.alert
import session.SessionUtils

import java.util.ArrayList
import java.util.Date
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.signup.MmrScreen
import com.zentenia.marcus.theatres.login.EntryScreen

/**
 * Holds no fields of its own, so every call sees the globals the others wrote. callbackByName
 * takes the first constructor whose parameter count equals the argument count, so two constructors
 * of the same arity are chosen by reflection order. An unknown class name or an unmatched arity
 * throws instead of returning.
 */
object LoginNavigator {

    // Callbacks whose parts are not in the build yet are made by class name (each call site says
    // which; CommonApi uses this too): construct them directly when they come in.
    @Suppress("UNCHECKED_CAST")
    internal fun <T> callbackByName(className: String, vararg args: Any?): retrofit2.Callback<T> =
        Class.forName(className).constructors.first { it.parameterTypes.size == args.size }
            .newInstance(*args) as retrofit2.Callback<T>

    // ── Food & Beverage ────────────────────────────────────────────────

    /** Sends the check-mode request and hands the result to [CheckModeCallback]. */
    @JvmStatic
    fun checkMode(
        context: Context,
        req: CheckModeReq?,
        posttime: String,
        fetchRequignormal: Boolean?
    ) {
        // Unlike most methods here there is no connectivity check and no progress dialog. posttime
        // and fetchRequignormal are only carried to the callback.
        ApiHolder.apiClient
            .getCheckMode("Basic YOUR_BASIC_AUTH_CREDENTIALS", req)
            .enqueue(CheckModeCallback(context, fetchRequignormal, posttime))
    }

    /** Loads the time slots for the stored F&B showtime. */
    @JvmStatic
    fun loadShowtimeSlots(context: Context) {
        // The first field and the trailing version and platform strings are fixed. The other three
        // are read from prefs, so the slot key, user id and F&B showtime must be stored before
        // this is called.
        val req = TimeSlotsforshowtimeReq(
            "1",
            PrefsHelper.getString(context, AppConstants.slotsRequestKey),
            PrefsHelper.getString(context, "userid"),
            PrefsHelper.getString(context, "fnbshowtime"),
            "5.29", "android"
        )
        // Reads the token under authTokenKey, not the accessTokenKey that restoreSession checks.
        val auth = "Bearer " + PrefsHelper.getString(context, AppConstants.authTokenKey)
        // Nothing here dismisses the dialog; that is left to whatever handles the reply.
        AppHelper.showProgressDialog(context)
        ApiHolder.apiClient.getSlotsforshowtime(auth, req)
            .enqueue(FnbDateCallback(context))
    }

    // ── Auth ───────────────────────────────────────────────────────────

    /** Logs in with Facebook when a network is available. */
    @JvmStatic
    fun facebookLogin(context: EntryScreen, request: FacebookRequest?) {
        // Building the Retrofit call sends nothing; only enqueue does, so creating it before the
        // connectivity check costs no request.
        val loginResp = ApiHolder.apiClient.facebookLogin("Basic YOUR_BASIC_AUTH_CREDENTIALS", request)
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, and isConnected is false
        // while a network is still connecting; both open the no-internet screen.
        if (networkInfo != null && networkInfo.isConnected)
            loginResp.enqueue(EntryLoginCallback(context))
        else
            context.startActivity(Intent(context, NoInternetActivity::class.java))
    }

    // ── Session ────────────────────────────────────────────────────────

    /**
     * Fetches the subscriber plans while the access token is usable, refreshes
     * the session while the refresh token is usable, and signs out otherwise.
     */
    @JvmStatic
    fun restoreSession(mcontext: Context, t: LoginResponse) {
        // These are stored before either request is enqueued, so they are in place by the time a
        // reply arrives.
        ApiHolder.appContext = mcontext
        ApiHolder.loginResponse = t
        val accessToken = PrefsHelper.getString(mcontext, AppConstants.accessTokenKey)
        val refreshToken = PrefsHelper.getString(mcontext, AppConstants.refreshTokenKey)
        // isTokenExpired returns true for a token still usable. An access token that expires in
        // ten minutes takes this branch. An undecodable one falls through to the refresh-token
        // test.
        if (isTokenExpired(accessToken)) {
            fetchSubscriberPlans(
                "Bearer " + PrefsHelper.getString(mcontext, AppConstants.accessTokenKey),
                SubscriberPlanRequest(true),
                mcontext,
                t
            )
        } else if (isTokenExpired(refreshToken)) {
            // refreshToken shows the progress dialog again, so this path calls showProgressDialog
            // twice.
            AppHelper.showProgressDialog(mcontext)
            // ApiHolder.backgroundExecutor is passed as the RefreshCallback that receives the
            // result.
            refreshToken(
                mcontext,
                RefreshTokenRequest(PrefsHelper.getString(mcontext, AppConstants.refreshTokenKey)),
                ApiHolder.backgroundExecutor
            )
        } else {
            // Reached when neither token passes isTokenExpired, which includes tokens that cannot
            // be decoded.
            signOut(mcontext)
        }
    }

    /** Fetches the subscriber plans when a network is available. */
    @JvmStatic
    fun fetchSubscriberPlans(
        authorization: String,
        request: SubscriberPlanRequest?,
        mcontext: Context,
        t: LoginResponse
    ) {
        // Platform, version and locale are fixed strings sent with every plans request.
        val resp = ApiHolder.injinApiClient.subscriberPlansToken(
            authorization, "android", "5.29", "en-US", request
        )
        val connManager = mcontext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected)
            // ApiResponseHandler2 is built three ways in this object: (response, context, 0) here,
            // (1, context, listener) for refresh, and (request, context, 2) for submenus.
            resp.enqueue(ApiResponseHandler2(t, mcontext, 0))
        else
            mcontext.startActivity(Intent(mcontext, NoInternetActivity::class.java))
    }

    /** Requests a token refresh and reports the result to [listenerInterface]. */
    @JvmStatic
    fun refreshToken(
        context: Context,
        request: RefreshTokenRequest?,
        listenerInterface: RefreshCallback
    ) {
        // The dialog is shown and the call enqueued without any connectivity check.
        AppHelper.showProgressDialog(context)
        ApiHolder.apiClient
            .refreshTokenGenerate("Basic YOUR_BASIC_AUTH_CREDENTIALS", request)
            .enqueue(ApiResponseHandler2(1, context, listenerInterface))
    }

    /** Logs in when a network is available. */
    @JvmStatic
    fun login(context: Context, authorization: String, request: LoginRequest?) {
        // Uses apiClientReplaceV3, while facebookLogin uses apiClient; the authorization header
        // comes from the caller.
        val loginResp = ApiHolder.apiClientReplaceV3.getLoginResp(authorization, request)
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected)
            // When offline, StartupLoginCallback is never attached, and the no-internet screen
            // opens.
            loginResp.enqueue(StartupLoginCallback(context))
        else
            context.startActivity(Intent(context, NoInternetActivity::class.java))
    }

    // ── Profile & Preferences ──────────────────────────────────────────

    /** Stores the preferences of a login response and navigates onward. */
    @JvmStatic
    fun handleLoginResponse(response: LoginResponse, context: Context) {
        // Every block below dereferences DATA.preference with !!, so a response without a
        // preference object throws before anything is stored.
        val prefs = SecurePrefs(context)
        if (response.DATA.preference!!.cinemas != null) {
            // When cinemas is null the earlier global id list is kept, and the name pairing below
            // still uses it.
            AppConstants.preferredCinemaIds.clear()
            AppConstants.preferredCinemaIds.addAll(response.DATA.preference!!.cinemas!!)
            PrefsHelper.saveList(context, "preferedcinema", AppConstants.preferredCinemaIds)
        }
        // The name-and-id detail list is rebuilt from scratch on every login response.
        AppConstants.preferredCinemaDetails.clear()
        val cinNames = ArrayList<String>()
        if (response.DATA.preference!!.cinemas_name != null)
            cinNames.addAll(response.DATA.preference!!.cinemas_name!!)
        var count = 0
        // Names and ids are paired by position: names [A, B] with ids [x, y, z] give (A, x) and
        // (B, y). A name list longer than the id list throws IndexOutOfBoundsException.
        for (s in cinNames) AppConstants.preferredCinemaDetails.add(CinemaDetail(s, AppConstants.preferredCinemaIds[count++]))
        // Saved even when empty, which replaces any earlier stored list.
        PrefsHelper.saveValue(context, LocalCinemaData(AppConstants.preferredCinemaDetails), "preferedcinemalistobj")
        if (response.DATA.preference!!.languages != null) {
            AppConstants.preferredLanguages.clear()
            AppConstants.preferredLanguages.addAll(response.DATA.preference!!.languages!!)
            PrefsHelper.saveList(context, "preferedlanguages", AppConstants.preferredLanguages)
        }
        if (response.DATA.preference!!.genres != null) {
            AppConstants.preferredGenres.clear()
            AppConstants.preferredGenres.addAll(response.DATA.preference!!.genres!!)
            PrefsHelper.saveList(context, "preferedgenre", AppConstants.preferredGenres)
        }
        // A null or empty loyalty list skips all routing below and opens MmrScreen with
        // mmrBackAction set to "back".
        if (response.DATA.loyalty_no != null) {
            if (response.DATA.loyalty_no!!.size > 0) {
                // Only the first card number is stored.
                prefs.setLoyaltyCard(response.DATA.loyalty_no!![0].cart_no)
                // isFreshLogin is set back to true by signOut, My Account's and the side menu's
                // sign-outs, and cleared here and by the entry screen a booking opens. A fresh login
                // with no saved state or no saved cinemas goes to location selection first.
                if (AppConstants.isFreshLogin) {
                    // A blank saved state or an empty saved cinema list means location must be
                    // chosen before home.
                    if (PrefsHelper.getString(context, "state").isBlank() ||
                        PrefsHelper.getList(context, "preferedcinema").isEmpty()
                    ) {
                        // The flag is cleared on both branches before starting an activity, so a
                        // second response takes the "from" routes instead.
                        AppConstants.isFreshLogin = false
                        context.startActivity(Intent(context, LocationActivity::class.java))
                    } else {
                        AppConstants.isFreshLogin = false
                        // The Activity casts need context to be an Activity here; any other
                        // Context throws ClassCastException.
                        context.startActivity(Intent(context, HomeActivity::class.java))
                        (context as Activity).overridePendingTransition(
                            R.animator.slide_from_left,
                            R.animator.slide_to_right
                        )
                    }
                } else if (PrefsHelper.getString(context, "from") == "Navigation") {
                    // Any "from" value other than the three tested leaves the card saved but opens
                    // nothing.
                    context.startActivity(Intent(context, HomeActivity::class.java))
                    (context as Activity).overridePendingTransition(
                        R.animator.slide_from_left,
                        R.animator.slide_to_right
                    )
                } else if (PrefsHelper.getString(context, "from") == "Blockseat") {
                    // The access token is passed with the "Bearer " prefix.
                    blockSeats(context, response.DATA.userid, "Bearer " + response.DATA.access_token)
                } else if (PrefsHelper.getString(context, "from") == "UnreserveBlockseat") {
                    // Continues an unreserved-ticket booking that was interrupted by the login,
                    // using the new access token.
                    lockUnreservedSeats(
                        context,
                        response.DATA.userid,
                        "Bearer " + response.DATA.access_token
                    )
                }
            } else {
                // Reached when the loyalty list exists but has no entries.
                val intenteditprofile = Intent(context, MmrScreen::class.java)
                AppConstants.mmrBackAction = "back"
                context.startActivity(intenteditprofile)
            }
        } else {
            val intenteditprofile = Intent(context, MmrScreen::class.java)
            AppConstants.mmrBackAction = "back"
            context.startActivity(intenteditprofile)
        }
    }

    // ── Seat Booking ───────────────────────────────────────────────────

    /** Blocks the stored seats for the signed-in user. */
    @JvmStatic
    fun blockSeats(context: Context, userId: String, authorization: String) {
        // The try covers every step. A missing or mismatched stored request only prints a stack
        // trace and shows the user nothing.
        try {
            val prefsHelper = SecurePrefs(context)
            // The request must have been saved under blockSeatReqKey before the login that led
            // here.
            val `object` = PrefsHelper.getObject(context, BlockSeatReq::class.java, AppConstants.blockSeatReqKey)
            // A null or other-typed stored object makes this cast throw, and the catch below
            // absorbs it.
            val blockSeatsReq = `object` as BlockSeatReq
            val loyaltyArrayList = ArrayList<String>()
            // A non-empty card number is sent as a one-element list. Otherwise an empty list
            // replaces any cards already in the stored request.
            if (prefsHelper.readString(SecurePrefs.cardNoKey).toString().length > 0)
                loyaltyArrayList.add(prefsHelper.readString(SecurePrefs.cardNoKey).toString())
            else
                loyaltyArrayList.clear()
            // The loyalty cards and user id are overwritten on the stored request before it is
            // sent.
            blockSeatsReq.loyaltycards = loyaltyArrayList
            blockSeatsReq.user_id = userId
            // Being offline and having the user id "invalid" both produce the same expired-session
            // alert.
            if (AppHelper.isNetworkAvailable(context) && blockSeatsReq.user_id != "invalid") {
                AppHelper.showProgressDialog(context)
                // Mode 0 of ApiResponseHandler.
                ApiHolder.apiClient.blockSeat(authorization, blockSeatsReq)
                    .enqueue(ApiResponseHandler(context, 0))
            } else {
                context.alert(
                    "Expired login session, Please signout and signin again to continue",
                    null
                ) {}.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Returns the stored id when it is one of the two known ids, else an empty string. */
    @JvmStatic
    fun getStoredCinemaId(): String {
        // Reads from the application context, so no caller context is needed.
        val cin = PrefsHelper.getString(MarcusApp.appContext, AppConstants.storedIdKey)
        // Returns the stored value only when it equals one of the two literals; a blank or any
        // other value gives "".
        return when (cin) {
            "612d1dcf153bfa0cdd1c737c" -> "612d1dcf153bfa0cdd1c737c"
            "62e7dc80158b1d4a987ee013" -> "62e7dc80158b1d4a987ee013"
            else                       -> ""
        }
    }

    /**
     * Returns true when [token] has no expiry or expires more than a minute from now,
     * false when it expires sooner or cannot be decoded.
     */
    @JvmStatic
    fun isTokenExpired(token: String): Boolean {
        // A token expiring 90 seconds from now gives a threshold 30 seconds ahead, so the result
        // is true. One expiring in 45 seconds gives a threshold 15 seconds ago, so the result is
        // false.
        try {
            val date = JWT(token).expiresAt
            // These log calls only print values and do not change the result.
            Log.e("Token", "" + date)
            Log.e("Token", "" + Date(System.currentTimeMillis()))
            val now = Date(System.currentTimeMillis())
            Log.e("Token", "" + now)
            // A token with no exp claim counts as usable.
            if (date == null) return true
            // Subtracting 60 000 ms makes a token count as unusable during its last minute.
            val expireTime = Date(date.time - 60 * 1000)
            Log.e("Token", "" + (now.compareTo(expireTime) < 0))
            return now.compareTo(expireTime) < 0
        } catch (e: Exception) {
            // The JWT constructor throws on a malformed or empty string, which lands here and
            // returns false.
            return false
        }
    }

    /** Clears local session and user data and opens the entry screen. */
    @JvmStatic
    fun signOut(context: Context) {
        // Blanks each stored user and session value, clears the in-memory globals, resets the
        // login flags and the visitor and chat data, and only then opens the entry screen.
        val prefs = SecurePrefs(context)
        PrefsHelper.saveString(context, "userid", "")
        PrefsHelper.saveValue(context, "", AppConstants.userObjectKey)
        PrefsHelper.saveValue(context, "", AppConstants.sessionObjectKey)
        PrefsHelper.saveValue(context, "", AppConstants.accountObjectKey)
        PrefsHelper.saveString(context, AppConstants.userSessionKey, "")
        PrefsHelper.saveString(context, AppConstants.userAccountKey, "")
        PrefsHelper.saveString(context, AppConstants.userProfileKey, "")
        PrefsHelper.saveString(context, AppConstants.storedIdKey, "")
        PrefsHelper.saveString(context, AppConstants.userStatusKey, "")
        PrefsHelper.saveString(context, AppConstants.userDetailsKey, "")
        prefs.setLoyaltyCard("")
        PrefsHelper.saveString(context, AppConstants.userSettingsKey, "")
        PrefsHelper.saveString(context, "from", "")
        PrefsHelper.saveString(context, AppConstants.userTypeKey, "")
        prefs.setFirstName("")
        prefs.setLastName("")
        prefs.setCardNo("")
        prefs.setPassword("")
        prefs.setDob("")
        prefs.setEmail("")
        PrefsHelper.saveString(context, AppConstants.userContactKey, "")
        PrefsHelper.saveString(context, AppConstants.userMembershipKey, "")
        // The sign-out time is stored in milliseconds as a string; it is the only non-empty value
        // written here.
        PrefsHelper.saveString(context, AppConstants.signOutTimeKey, System.currentTimeMillis().toString())
        AppConstants.sessionItems.clear()
        AppConstants.cachedSessionValue = ""
        AppConstants.cachedSessionExtra = ""
        // Runs after the individual key writes above.
        PrefsHelper.clearSession(context)
        // Makes the next handleLoginResponse take the fresh-login branch to location or home.
        AppConstants.isFreshLogin = true
        AppConstants.isLoggedIn = false
        prefs.setLoyaltyCard("")
        SessionUtils.clearVisitorSession(context)
        // Clears the data held by the ZohoSalesIQ chat SDK.
        ZohoSalesIQ.clearData(context)
        val intent = Intent(context, EntryScreen::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back cannot return to
        // signed-in screens. NEW_TASK also lets a non-Activity context start this.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The isSignOut extra is set to true for the entry screen.
        intent.putExtra("isSignOut", true)
        context.startActivity(intent)
    }

    /** Returns the bearer header for a signed-in user, else the basic header. */
    @JvmStatic
    fun getAuthorizationHeader(context: Context): String {
        // A userid of "" or "  " gives the basic header. "abc" gives "Bearer " followed by the
        // token stored under authTokenKey.
        return if (PrefsHelper.getString(
                context,
                "userid"
            ).isBlank() || PrefsHelper.getString(
                context,
                "userid"
            ).length <= 0
        )
            "Basic YOUR_BASIC_AUTH_CREDENTIALS"
        else
            "Bearer " + PrefsHelper.getString(context, AppConstants.authTokenKey)
    }

    /** Reads the "id" claim of a bearer token, or returns an empty string when it cannot be decoded. */
    @JvmStatic
    fun getUserIdFromToken(token: String): String? {
        return try {
            // Every "Bearer " occurrence is removed, so a bare token works too.
            val tkn = JWT(token.replace("Bearer ", ""))
            // A missing "id" claim makes asString return null, which is why the return type is
            // nullable.
            tkn.getClaim("id").asString()
        } catch (e: Exception) {
            ""
        }
    }

    /** Checks the showtime with the server. */
    @JvmStatic
    fun checkShowtime(
        context: BaseActivity,
        req: TimeSlotsforshowtimeReq?,
        authorization: String
    ) {
        // The dialog is shown without a connectivity check; the reply goes to
        // ShowtimeCheckCallback.
        AppHelper.showProgressDialog(context)
        ApiHolder.apiClient.getCheckshowtime(authorization, req)
            .enqueue(ShowtimeCheckCallback(context))
    }

    /** Loads the showtime slots for seat selection. */
    @JvmStatic
    fun openSeatSelection(
        context: Context /* ChooseSearNumberActivity */,
        req: TimeSlotsforshowtimeReq?,
        theatreImg: String,
        theatreName: String,
        cname: String,
        datestr: String,
        timestr: String,
        expImg: String,
        expName: String,
        exprienceSingleLogo: String,
        adaparam: String,
        authorization: String
    ) {
        // The display strings are handed unchanged to the callback for the seat-selection screen;
        // no connectivity check is made.
        AppHelper.showProgressDialog(context)
        ApiHolder.apiClient.getSlotsforshowtime(authorization, req)
            .enqueue(
                PickTimeSlotCallback(
                    context,
                    theatreImg,
                    theatreName,
                    cname,
                    datestr,
                    timestr,
                    expImg,
                    expName,
                    exprienceSingleLogo,
                    adaparam
                )
            )
    }

    /** Loads all food menus when a network is available. */
    @JvmStatic
    fun loadFoodMenus(
        mcontext: BaseActivity,
        req: FoodmenuReq?,
        authorization: String
    ) {
        // As with the other guarded calls, the request is built first and enqueued only when
        // online.
        val foodResp = ApiHolder.apiClient.getAllMenus(authorization, req)
        val connManager = mcontext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected)
            // Mode 1 of ApiResponseHandler. blockSeats passes 0 and lockUnreservedSeats passes 2.
            foodResp.enqueue(ApiResponseHandler(mcontext, 1))
        else
            mcontext.startActivity(Intent(mcontext, NoInternetActivity::class.java))
    }

    /** Loads the submenus when a network is available. */
    @JvmStatic
    fun loadSubmenus(
        context: Context,
        req: SubmenuReq?,
        authorization: String
    ) {
        // Built before the connectivity check, like the other calls.
        val submenuResp = ApiHolder.apiClient.getsubmenuslist(authorization, req)
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected)
            // Mode 2 of ApiResponseHandler2, with the original request passed along to the
            // handler.
            submenuResp.enqueue(ApiResponseHandler2(req, context, 2))
        else
            context.startActivity(Intent(context, NoInternetActivity::class.java))
    }

    /** Places a food order when a network is available. */
    @JvmStatic
    fun placeFoodOrder(
        mcontext: androidx.appcompat.app.AppCompatActivity,
        req: FoodOrderReq?,
        authorization: String,
        fetchRequignormal: Boolean?
    ) {
        // Member orders use postFoodorder, and guest orders use postFoodorderGuest in
        // placeGuestFoodOrder.
        val resp = ApiHolder.apiClient.postFoodorder(authorization, req)
        val connManager = mcontext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected)
            // Mode 0 marks a member order; placeGuestFoodOrder passes 1.
            resp.enqueue(FoodOrderCallback(0, mcontext, fetchRequignormal))
        else
            mcontext.startActivity(Intent(mcontext, NoInternetActivity::class.java))
    }

    /** Delegates to [placeFoodOrder] with fetchRequignormal set to false. */
    @JvmStatic
    fun placeFoodOrderSimple(
        mcontext: androidx.appcompat.app.AppCompatActivity,
        req: FoodOrderReq?,
        authorization: String
    ) = placeFoodOrder(mcontext, req, authorization, false)

    /** Places a guest food order when a network is available. */
    @JvmStatic
    fun placeGuestFoodOrder(
        mcontext: androidx.appcompat.app.AppCompatActivity,
        guest: FoodOrderReqGuest?,
        authorization: String,
        fetchRequignormal: Boolean?
    ) {
        // Same flow as placeFoodOrder but with the guest request body.
        val resp = ApiHolder.apiClient.postFoodorderGuest(authorization, guest)
        val connManager = mcontext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected)
            // Mode 1 marks a guest order for the shared callback.
            resp.enqueue(FoodOrderCallback(1, mcontext, fetchRequignormal))
        else
            mcontext.startActivity(Intent(mcontext, NoInternetActivity::class.java))
    }

    /** Locks the stored unreserved tickets for the signed-in user. */
    @JvmStatic
    fun lockUnreservedSeats(
        context: Context,
        userId: String,
        authorization: String
    ) {
        // Follows blockSeats step for step but has no try, so a missing or mismatched stored
        // request throws out to the caller.
        val prefsHelper = SecurePrefs(context)
        val `object` =
            PrefsHelper.getObject(context, LockUnreservedReq::class.java, AppConstants.lockUnreservedReqKey)
        // The object stored under lockUnreservedReqKey must be a LockUnreservedReq, or this cast
        // throws.
        val lockUnreservedReq = `object` as LockUnreservedReq
        val loyaltyArrayList = ArrayList<String>()
        // A non-empty card number is sent as a one-element list, otherwise an empty list.
        if (prefsHelper.readString(SecurePrefs.cardNoKey).toString().length > 0)
            loyaltyArrayList.add(prefsHelper.readString(SecurePrefs.cardNoKey).toString())
        else
            loyaltyArrayList.clear()
        lockUnreservedReq.loyaltycards = loyaltyArrayList
        lockUnreservedReq.user_id = userId
        // Offline and an "invalid" user id both show the expired-session alert.
        if (AppHelper.isNetworkAvailable(context) && lockUnreservedReq.user_id != "invalid") {
            AppHelper.showProgressDialog(context)
            // Mode 2 of ApiResponseHandler.
            ApiHolder.apiClient.lockUnreservedTickets(authorization, lockUnreservedReq)
                .enqueue(ApiResponseHandler(context, 2))
        } else {
            context.alert(
                "Expired login session, Please signout and signin again to continue",
                null
            ) {}.show()
        }
    }
}
