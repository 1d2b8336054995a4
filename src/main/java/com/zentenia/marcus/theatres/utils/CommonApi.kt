/*
 * Gathers the app's shared network and session helpers in a companion object, so screens call them
 * without creating an instance. Most methods build or load a request, often after a network check
 * and a progress dialog. They then enqueue it on the shared webApi client, or on the separate
 * injin client, with a callback object that handles the reply asynchronously. A login reply goes
 * through loginSuccessData, which stores preferences and then opens a screen or resumes
 * blockThisSeat or unReservedSeatLock, depending on the stored KEY_FROM value. The header helpers
 * read the same stored user id, guest flag and access token that clearAndLogout blanks, so logging
 * out changes what later requests send.
 */
package com.zentenia.marcus.theatres.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.FacebookRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.GoogleRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedReq
import com.zentenia.marcus.theatres.api.ApiModels.updatePref.UpdatePrefReq
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.api.pref.CinemaDetail
import com.zentenia.marcus.theatres.api.pref.LocalCinemaData
import com.zentenia.marcus.theatres.findlocation.LocationActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.signup.MmrScreen
import app.ui4.AppConstants
import app.ui4.ApiResponseHandler
import app.ui4.LoginNavigator
import app.ui4.AppConstants.Values.APP_PLATFORM
import app.ui4.AppConstants.Values.APP_VERSION
import app.ui4.AppConstants.Values.AUTHORISATION_HEADER
import app.ui4.AppConstants.Values.EXHIBITORCLASS
import app.ui4.AppConstants.Values.EXHIBITORID
import app.ui4.AppConstants.Values.KEY_ACCESS_TOKEN
import app.ui4.AppConstants.Values.KEY_BENEFITSJSON_URL
import app.ui4.AppConstants.Values.KEY_BLOCKREQ
import app.ui4.AppConstants.Values.KEY_FNBSHOWTIME
import app.ui4.AppConstants.Values.KEY_FOODORDERBYID
import app.ui4.AppConstants.Values.KEY_FROM
import app.ui4.AppConstants.Values.KEY_GETUSER_CARD
import app.ui4.AppConstants.Values.KEY_GUEST_USER
import app.ui4.AppConstants.Values.KEY_LOYALTYCARDNO
import app.ui4.AppConstants.Values.KEY_PHONENO
import app.ui4.AppConstants.Values.KEY_PREFEREDCINEMA
import app.ui4.AppConstants.Values.KEY_PREFEREDCINEMALISTOBJ
import app.ui4.AppConstants.Values.KEY_PREFEREDGENRE
import app.ui4.AppConstants.Values.KEY_PREFEREDLANGUAGE
import app.ui4.AppConstants.Values.KEY_STATE_CODE
import app.ui4.AppConstants.Values.KEY_SUBSCRIBEREXPIRYDATE
import app.ui4.AppConstants.Values.KEY_SUBSCRIBERID
import app.ui4.AppConstants.Values.KEY_SUBSCRIBERLOYALTYNUMBER
import app.ui4.AppConstants.Values.KEY_SUBSCRIBERNAME
import app.ui4.AppConstants.Values.KEY_SUBSCRIBERPERCENTAGE
import app.ui4.AppConstants.Values.KEY_SUBSCRIBERPLANID
import app.ui4.AppConstants.Values.KEY_SUBSCRIBERSTATUS
import app.ui4.AppConstants.Values.KEY_SUBSCRIPTION
import app.ui4.AppConstants.Values.KEY_SUBSCRIPTIONIDUPDATEPAYMANT
import app.ui4.AppConstants.Values.KEY_THEATRECODE
import app.ui4.AppConstants.Values.KEY_TIMESTAMP
import app.ui4.AppConstants.Values.KEY_UNRESERVE_BLOCKREQ
import app.ui4.AppConstants.Values.KEY_USERDATAOBJ
import app.ui4.AppConstants.Values.KEY_USERID
import app.ui4.AppConstants.Values.KEY_USER_ACCESS_TOKEN
import app.ui4.AppConstants.Values.cinemaList
import app.ui4.AppConstants.Values.genreList
import app.ui4.AppConstants.Values.getObject
import app.ui4.AppConstants.Values.getString
import app.ui4.AppConstants.Values.getStringList
import app.ui4.AppConstants.Values.isFromSplash
import app.ui4.AppConstants.Values.languageList
import app.ui4.AppConstants.Values.localCinemadata
import app.ui4.AppConstants.Values.putObject
import app.ui4.AppConstants.Values.putString
import app.ui4.AppConstants.Values.putStringList
import app.ui4.AppConstants.Values.setSplash
import com.moengage.core.MoECoreHelper
import com.zoho.salesiqembed.ZohoSalesIQ
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jetbrains.anko.alert
import java.util.Date

/**
 * Carries no instance state; every member lives in the companion object.
 */
class CommonApi{
    /**
     * Handed through getRefreshToken to the refresh callback; successRefresh takes no arguments,
     * so it passes no token back to the caller.
     */
    interface CommonRefreshToken{
        fun successRefresh()
    }

    companion object {
        /**
         * Must be assigned before it is read, or Kotlin throws
         * UninitializedPropertyAccessException; none of the methods here read it.
         */
        lateinit var contextVal: Context

        /**
         * Created once, when the companion object is first used; webApi serves the app's own
         * endpoints and injinTokenApi serves only the two subscriber token calls below.
         */
        private val webApi = RestClient.apiClient
        private val injinTokenApi = RestClient.injinApiClient
        /**
         * Public var holding one shared listener; no method here reads it, so replacing it affects
         * only code elsewhere that reads this field.
         */
        var listernerTimeSlotforShowtime = ShowtimeTimeSlotListener()

        /**
         * Blanks each stored session key, resets in-memory plans, names and flags, logs the user
         * out of the MoEngage and SalesIQ SDKs, then restarts at EntryScreen.
         */
        fun clearAndLogout(context: Context){
            putString(KEY_USERID, "", context)
            putObject(KEY_USERDATAOBJ, "", context)
            putObject(KEY_GETUSER_CARD, "", context)
            putObject(KEY_FOODORDERBYID, "",context)
            putString(KEY_SUBSCRIPTION, "", context)
            putString(KEY_SUBSCRIBERNAME, "", context)
            putString(KEY_SUBSCRIBERSTATUS, "", context)
            putString(KEY_SUBSCRIBERPLANID, "", context)
            putString(KEY_SUBSCRIBERPERCENTAGE, "", context)
            putString(KEY_ACCESS_TOKEN, "", context)
            putString(KEY_LOYALTYCARDNO, "", context)
            putString(KEY_SUBSCRIBERLOYALTYNUMBER, "", context)
            putString(KEY_FROM, "", context)
            putString(KEY_SUBSCRIBERID, "", context)
            putString(KEY_PHONENO, "", context)
            putString(KEY_SUBSCRIBEREXPIRYDATE, "", context)
            putString(KEY_SUBSCRIPTIONIDUPDATEPAYMANT, "", context)
            // KEY_TIMESTAMP is the one key given a real value here: the current epoch
            // milliseconds.
            putString(KEY_TIMESTAMP, System.currentTimeMillis().toString(), context)
            AppConstants.Values.benefitsPlan.clear()
            AppConstants.Values.setFirstName("")
            AppConstants.Values.setLastName("")
            AppConstants.Values.clear_pref(context)
            // With isFromSplash set, the next loginSuccessData that has a loyalty card takes the
            // splash routing branch rather than the KEY_FROM branches.
            AppConstants.Values.isFromSplash = true
            AppConstants.Values.setFromNavDraw(false)
            putString(KEY_LOYALTYCARDNO, "", context)
            MoECoreHelper.logoutUser(context)
            ZohoSalesIQ.clearData(context)
            val intent = Intent(context, EntryScreen::class.java)
            // CLEAR_TASK with NEW_TASK drops the existing back stack, so Back can't return to
            // signed-in screens; NEW_TASK also lets a non-Activity context start the activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // Marks this launch as a sign-out with a boolean extra that EntryScreen can read.
            intent.putExtra("isSignOut",true)
            context.startActivity(intent)
        }


        // A token counts as valid until one minute before it expires; no expiry means valid
        fun checkToken(token: String): Boolean {
            try {
                // JWT parsing throws on a malformed token string; the catch below turns that into
                // false, so a token that can't be parsed counts as invalid.
                val jwt = JWT(token)
                val expiresAt = jwt.expiresAt
                Log.e("Token", "" + expiresAt)
                val currentDate = Date(System.currentTimeMillis())
                Log.e("Token", "" + Date(System.currentTimeMillis()))
                Log.e("Token", "" + currentDate)
                if (expiresAt == null) {
                    return true
                }
                // Cutoff is one minute before expiry. Example: expiry 12:00:00 gives 11:59:00, so
                // a check at 11:59:30 falls through to false.
                val date = Date(expiresAt.time - (1000 * 60) * 1)
                Log.e("Token", "" + (currentDate < date))
                // Strict less-than: a check at exactly the cutoff millisecond also returns false.
                if (currentDate < date) {
                    return true
                }
            } catch (e: Exception) {
                return false
            }
            return false
        }

        /**
         * Sends the refresh with the fixed AUTHORISATION_HEADER, not a bearer token; the reply
         * goes to a callback named by its class string, which receives the listener.
         */
        fun getRefreshToken(context: Context, req: RefreshTokenRequest, listenerInterface: CommonRefreshToken){
            UtilsDialog.showProgressDialog(context,"")
            webApi.refreshTokenGenerate(AUTHORISATION_HEADER,req).enqueue(LoginNavigator.callbackByName("com.zentenia.marcus.theatres.utils.RefreshTokenCallback", context, listenerInterface)) // RefreshTokenCallback not in the build yet
        }

        /**
         * When offline it does nothing, so the caller gets no dialog, callback or error; otherwise
         * the reply goes to ApiResponseHandler with kind 3.
         */
        fun     updateUserPreferences(context: Context, userPref: UpdatePrefReq, authorization:String) {
            if (UtilsDialog.isNetworkStatusAvialable(context)) {
                UtilsDialog.showProgressDialog(context,"")
                webApi.updateUsersPreferences(authorization, userPref).enqueue(ApiResponseHandler(context, 3))
            }
        }

        /**
         * Gives "Bearer <stored access token>" once a user id is stored, else the fixed header.
         * Example: user id "42" and token "abc" give "Bearer abc"; a blank id gives
         * AUTHORISATION_HEADER.
         */
        fun getAuthorizationToken(context: Context): String {
            var xAuthorization = AUTHORISATION_HEADER;
            if (!getString(KEY_USERID, context).isNullOrBlank() && getString(KEY_USERID, context).length > 0) {
                xAuthorization = "Bearer ${getString(KEY_USER_ACCESS_TOKEN, context)}"
            }
            return xAuthorization
        }
        /**
         * Same rule keyed on the stored guest flag instead of the user id; both variants put the
         * same KEY_USER_ACCESS_TOKEN in the header.
         */
        fun  getAuthorizationTokenGuest(context: Context): String {
            var xAuthorization = AUTHORISATION_HEADER;
            if (!getString(KEY_GUEST_USER, context).isNullOrBlank() && getString(KEY_GUEST_USER, context).length > 0) {
                xAuthorization = "Bearer ${getString(KEY_USER_ACCESS_TOKEN, context)}"
            }
            return xAuthorization
        }

        /**
         * Uses a new OkHttpClient instead of RestClient, so none of that client's settings apply.
         * The catch covers only building the call, for example an invalid URL; network results go
         * to BenefitsJsonCallback.
         */
        fun getBenefitsJson(context:Context) {
            val benefitList = arrayListOf<BenefitData>()
            try {
                val okHttpClient = OkHttpClient()
                var KEY_BENEFITSJSON_URL = KEY_BENEFITSJSON_URL
                val request = Request.Builder().url(KEY_BENEFITSJSON_URL).build()
                val call = okHttpClient.newCall(request)
                call.enqueue(BenefitsJsonCallback(context))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Fixed header, with a progress dialog; getTimeslot below hits the same endpoint without a
         * dialog and passes posttime to its callback.
         */
        fun getTiemSlotList(context: Context,req: TimeSlotReq){
            UtilsDialog.showProgressDialog(context,"")
            webApi.gettimeSlotsAvailable(AUTHORISATION_HEADER,req).enqueue(TimeSlotListCallback(context))
        }

        /**
         * Same endpoint as the two picker variants below; the three differ only in which callback
         * takes the reply and which display values it carries.
         */
        fun getTiemSlotforShowtime(context: Context,req: TimeSlotsforshowtimeReq,authorization: String){
            UtilsDialog.showProgressDialog(context,"")
            webApi.getSlotsforshowtime(authorization,req).enqueue(app.ui4.FnbDateCallback(context))
        }

        /**
         * The theatre, experience, date and time strings are not sent to the server; they are
         * handed only to PickTimeSlotCallback.
         */
        fun getTiemSlotforPicktimeSlot(context: Context,req: TimeSlotsforshowtimeReq,theatreImg:String,theatreName:String,cname:String,datestr:String,timestr:String,expImg:String,expName:String,exprienceSingleLogo:String,adaparam:String,authorization:String){
            UtilsDialog.showProgressDialog(context,"")
            webApi.getSlotsforshowtime(authorization,req).enqueue(app.ui4.PickTimeSlotCallback(context,theatreImg,theatreName,cname,datestr,timestr,expImg,expName,exprienceSingleLogo,adaparam))
        }

        /**
         * Like the picker above, but it also carries the screen name and replies to
         * TimeSlotShowtimeCallback.
         */
        fun getTiemSlotforPicktimeShowtime(context: Context,req: TimeSlotsforshowtimeReq,theatreImg:String,theatreName:String,cname:String,datestr:String,timestr:String,expImg:String,expName:String,screen:String,exprienceSingleLogo:String,adaParam:String,authorization: String){
            UtilsDialog.showProgressDialog(context,"")
            webApi.getSlotsforshowtime(authorization,req).enqueue(TimeSlotShowtimeCallback(context,theatreImg,theatreName,cname,datestr,timestr,expImg,expName,screen,exprienceSingleLogo,adaParam))
        }

        /**
         * Uses the caller's authorization header; the reply goes to CheckshowtimeCallback.
         */
        fun getCheckshowtime(context: Context,req: TimeSlotsforshowtimeReq,authorization: String){
            UtilsDialog.showProgressDialog(context,"")
            webApi.getCheckshowtime(authorization,req).enqueue(CheckshowtimeCallback(context))
        }

        /**
         * Needs only a context: theatre code, user id and F&B showtime come from storage, and the
         * header from the stored access token, so those must be saved before it runs. The leading
         * "1" is passed as is.
         */
        fun TiemSlotforShowtimeRefreshToken(context: Context){
            getTiemSlotforShowtime(context,
                TimeSlotsforshowtimeReq("1", getString(KEY_THEATRECODE, context), getString(
                    KEY_USERID, context), getString(
                    KEY_FNBSHOWTIME, context),APP_VERSION,
                    APP_PLATFORM),
                "Bearer ${getString(KEY_USER_ACCESS_TOKEN, context)}")
        }

        /**
         * No network check and no progress dialog; b defaults to false, and posttime and b go only
         * to the callback.
         */
        fun CheckModeData(context: Context,req: CheckModeReq,posttime:String,b: Boolean? = false) {
            webApi.getCheckMode(AUTHORISATION_HEADER, req)
                .enqueue(app.ui4.CheckModeCallback(context,b,posttime))
        }

        fun getTimeslot(context: Context,req:TimeSlotReq,posttime:String){
            webApi.gettimeSlotsAvailable(AUTHORISATION_HEADER,req).enqueue(TimeslotCallback(context,posttime))
        }
        /**
         * Loads the saved seat-block request, attaches the loyalty card and given user id, then
         * sends it. Any exception, such as a non-null cast failing when getObject yields null, is
         * printed and swallowed, so the caller sees nothing.
         */
        fun blockThisSeat(context: Context,userId:String,authorization:String) {
            try{
                val reqLocked = getObject(KEY_BLOCKREQ,context,BlockSeatReq::class.java) as BlockSeatReq
                val loyaltyCards = ArrayList<String>()
                // The list holds at most one card: the stored number, or nothing when that string
                // is empty.
                if (getString(KEY_LOYALTYCARDNO, context).length > 0) {
                    loyaltyCards.add(getString(KEY_LOYALTYCARDNO,context))
                }else{
                    loyaltyCards.clear()
                }
                reqLocked.loyaltycards = loyaltyCards
                reqLocked.user_id=userId
                // The literal user id "invalid" is handled like being offline: both show the
                // expired-session alert instead of sending.
                if (UtilsDialog.isNetworkStatusAvialable(context) && reqLocked.user_id != "invalid") {
                    UtilsDialog.showProgressDialog(context, "")
                        webApi.blockSeat(authorization, reqLocked).enqueue(ApiResponseHandler(context, 0))
                } else {
                    (context).alert("Expired login session, Please signout and signin again to continue",null, BlockThisSeatAlert()).show()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        /**
         * Same steps as blockThisSeat for unreserved seating, but with no try/catch, so an absent
         * or wrongly typed saved request throws to the caller.
         */
        fun  unReservedSeatLock(context: Context, userId: String, authorization: String){
            val reqAllSeatLocked = getObject(KEY_UNRESERVE_BLOCKREQ,context,LockUnreservedReq::class.java) as LockUnreservedReq
            val loyaltyCards = ArrayList<String>()

            if (getString(KEY_LOYALTYCARDNO, context).length > 0) {
                loyaltyCards.add(getString(KEY_LOYALTYCARDNO,context))
            }else{
                loyaltyCards.clear()
            }

            reqAllSeatLocked.loyaltycards = loyaltyCards
            reqAllSeatLocked.user_id=userId
            // Sends only when online and the user id isn't "invalid"; otherwise it shows the same
            // expired-session alert.
            if (UtilsDialog.isNetworkStatusAvialable(context) && reqAllSeatLocked.user_id != "invalid") {
                UtilsDialog.showProgressDialog(context, "")
                    webApi.lockUnreservedTickets(authorization, reqAllSeatLocked).enqueue(ApiResponseHandler(context, 2))
            } else {
               (context).alert("Expired login session, Please signout and signin again to continue",null, UnreservedSeatLockAlert()).show()
            }
        }

        /**
         * Fixed header, with no network check or dialog; the reply goes to a callback named by its
         * class string.
         */
        fun fetchHomeDataAndStoreLocally(mcontext: Context,request:HomeRequest) {
            webApi.getSchedulesByPreferences(AUTHORISATION_HEADER,
                request).enqueue(LoginNavigator.callbackByName("com.zentenia.marcus.theatres.utils.HomeDataCallback", mcontext)) // HomeDataCallback: no such class in the first commit (FetchHomeService, its twin, replies to app.ui4.ApiResponseHandler kind 4); nothing calls this function
        }

        /**
         * The call is built before the network check but enqueued only when online; offline, the
         * request is dropped with no feedback.
         */
        fun login(context: Context, authorization:String, req:LoginRequest) {
            val call = webApi.getLoginResp(authorization,
                req)
            if (UtilsDialog.isNetworkStatusAvialable(context)) {
                call.enqueue(LoginCallback(context))
            }
        }

        /**
         * Same pattern as login, always with the fixed header.
         */
        fun Facebooklogin(context: Context,req: FacebookRequest) {
            val call = webApi.facebookLogin(AUTHORISATION_HEADER,req)
            if (UtilsDialog.isNetworkStatusAvialable(context)) {
                call.enqueue(FacebookLoginCallback(context))
            }
        }

        /**
         * Same pattern as login, always with the fixed header.
         */
        fun Googlelogin(context: Context,req: GoogleRequest) {
            val call = webApi.googleLogin(AUTHORISATION_HEADER,req)
            if (UtilsDialog.isNetworkStatusAvialable(context)) {
                call.enqueue(GoogleLoginCallback(context))
            }
        }

        /**
         * preference is asserted non-null on every access, so a reply without it throws
         * NullPointerException before anything is stored.
         */
        fun loginSuccessData(t: LoginResponse, context: Context){
            // Each list is replaced only when the reply carries it; a null list keeps the earlier
            // in-memory and stored values.
            if(t.DATA.preference!!.cinemas!=null) {
                cinemaList.clear()
                cinemaList.addAll(t.DATA.preference!!.cinemas!!)
                putStringList(KEY_PREFEREDCINEMA, cinemaList, context)
            }
            localCinemadata.clear()
            var cinemaName = ArrayList<String>()

            if (t.DATA.preference!!.cinemas_name != null) {
                cinemaName.addAll(t.DATA.preference!!.cinemas_name!!)
            }
            // Pairs names with codes by position: names[0] with cinemaList[0] and so on, using
            // whatever cinemaList holds after the step above.
            cinemaName.forEachIndexed { index, item ->
                localCinemadata.add(CinemaDetail(cinemaName = item, cinemaCode = cinemaList[index]))
            }

            val localCinemaList = LocalCinemaData(localCinemadata)
            putObject(KEY_PREFEREDCINEMALISTOBJ, localCinemaList, context)

            if(t.DATA.preference!!.languages!=null) {
                languageList.clear()
                languageList.addAll(t.DATA.preference!!.languages!!)
                putStringList(KEY_PREFEREDLANGUAGE, languageList, context)
            }
            if(t.DATA.preference!!.genres!=null) {
                genreList.clear()
                genreList.addAll(t.DATA.preference!!.genres!!)
                putStringList(KEY_PREFEREDGENRE, genreList, context)
            }

            // A null or empty loyalty list sends the user to MmrScreen and skips all routing; when
            // there are cards, only the first card number is stored.
            if (t.DATA.loyalty_no != null) {
                if (t.DATA.loyalty_no!!.size>0) {
                    putString(KEY_LOYALTYCARDNO,t.DATA.loyalty_no!![0].cart_no,context)
                    // The splash flag wins over KEY_FROM. Navigation goes home, Blockseat and
                    // UnreserveBlockseat resume the seat lock with the new user id and bearer
                    // token, and any other value opens nothing.
                    if (isFromSplash){
                        // Home needs both a saved state code and at least one preferred cinema,
                        // otherwise LocationActivity opens; either branch clears the splash flag
                        // first. The Activity cast means context must be an Activity on the home
                        // path.
                        if (getString(KEY_STATE_CODE,context).isNotBlank() &&
                                getStringList(KEY_PREFEREDCINEMA,context).isNotEmpty()) {
                            setSplash(false)
                            val mIntent = Intent(context, HomeActivity::class.java)
                            context.startActivity(mIntent)
                            (context as Activity).overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                        } else {
                            setSplash(false)
                            val mIntent = Intent(context, LocationActivity::class.java)
                            context.startActivity(mIntent)
                        }
                    }else if(getString(KEY_FROM,context)=="Navigation"){
                        val mIntent = Intent(context, HomeActivity::class.java)
                        context.startActivity(mIntent)
                        (context as Activity).overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                    }else if (getString(KEY_FROM,context)=="Blockseat"){
                        blockThisSeat(context,t.DATA.userid,"Bearer ${t.DATA.access_token}")
                    }else if(getString(KEY_FROM,context)=="UnreserveBlockseat"){
                        unReservedSeatLock(context,t.DATA.userid,"Bearer ${t.DATA.access_token}")
                    }
                } else {
                    context.startActivity(Intent(context, MmrScreen::class.java))
                }
            } else {
                context.startActivity(Intent(context, MmrScreen::class.java))
            }
        }

        /**
         * Uses the injin client with the exhibitor id and class plus the given platform, app and
         * data versions; the login reply t is passed on to the callback.
         */
        fun fetchInjinTokenData(authorization:String, request: TokenRequest, mcontext: Context, t:LoginResponse, appplatform:String, appversion:String, dataversion:String)
        {
            val call = injinTokenApi.subscriberToken(EXHIBITORID, EXHIBITORCLASS, authorization, appplatform, appversion, dataversion, request)
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                call.enqueue(FetchInjinTokenDataCallback(mcontext, t))
            }
        }

        /**
         * Same client without the exhibitor values; the reply goes to ApiResponseHandler2 with
         * kind 0, together with t.
         */
        fun fetchPlanInjinToken(authorization:String, request: SubscriberPlanRequest, mcontext: Context,t:LoginResponse,appplatform:String, appversion:String, dataversion:String){
            val call = injinTokenApi.subscriberPlansToken(authorization, appplatform, appversion, dataversion,request)
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                call.enqueue(app.ui4.ApiResponseHandler2(t, mcontext, 0))
            }
        }

        /**
         * Sends only when online; otherwise nothing happens and no callback runs.
         */
        fun getmenuItems(mcontext: Context,req: FoodmenuReq,authorization:String) {
            val call = webApi.getAllMenus(authorization,req)
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                call.enqueue(MenuItemsCallback(mcontext))
            }
        }

        /**
         * The request itself is passed to ApiResponseHandler2 with kind 2, alongside the reply.
         */
        fun getsubmenuItems(mcontext: Context,req:SubmenuReq,authorization:String) {
            val call = webApi.getsubmenuslist(authorization,req)
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                call.enqueue(app.ui4.ApiResponseHandler2(req, mcontext, 2))
            }
        }

        /**
         * fromReview defaults to false and is passed unchanged to PostfoodOrderCallback; offline,
         * nothing is sent.
         */
        fun postfoodOrder(mcontext: Context,req: FoodOrderReq,authorization: String,fromReview:Boolean?=false) {
            val call = webApi.postFoodorder(authorization,req)
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                call.enqueue(PostfoodOrderCallback(mcontext, fromReview))
            }
        }
        /**
         * Guest version of postfoodOrder, with its own request type and callback.
         */
        fun postfoodOrderGuest(mcontext: Context,req: FoodOrderReqGuest,authorization: String,fromReview:Boolean?=false) {
            val call = webApi.postFoodorderGuest(authorization,req)
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                call.enqueue(PostfoodOrderGuestCallback(mcontext, fromReview))
            }
        }

        /**
         * Returns the stored plan id when it equals one of two fixed ids, else "", so callers can
         * test for a non-empty result. It reads through MarcusApp.appContext, which must be set
         * first.
         */
        fun checkMovieFlex(): String {
            var getString = getString(KEY_SUBSCRIBERPLANID, MarcusApp.appContext)
            var planid = ""
            if(getString == "60f9471167e7fa49236873ba"){
                planid ="60f9471167e7fa49236873ba"
            }else if(getString == "62d681a75601b11d28b5b66b"){
                planid = "62d681a75601b11d28b5b66b"
            }
            return planid
        }
        /**
         * Same test against a different pair of fixed ids; any other stored plan id gives "".
         */
        fun checkMovieFlexPlus(): String {
            var getString = getString(KEY_SUBSCRIBERPLANID, MarcusApp.appContext)
            var planid = ""
            if(getString == "612d1dcf153bfa0cdd1c737c"){
                planid ="612d1dcf153bfa0cdd1c737c"
            }else if(getString == "62e7dc80158b1d4a987ee013"){
                planid = "62e7dc80158b1d4a987ee013"
            }
            return planid
        }


    }
}
