/*
 * One click listener serves two screens, chosen by the constructor used: a pickup time slot in the
 * time-slot picker, or a promotion type row in the filter screen. For a time slot, it saves the
 * chosen times to preferences, then loads the food menus, refreshes the access token or signs out,
 * depending on login state held in preferences. For a promotion, it toggles the type's favourite
 * flag, swaps the row background and keeps the screen's selected titles and the shared
 * AppConstants list in step.
 */
package app.fnb

import android.view.View
import android.widget.LinearLayout
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Time
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeX
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.specials.PromotionType
import com.zentenia.marcus.theatres.foodandbeverage.PickTimeSlotActivity
import com.zentenia.marcus.theatres.specials.FilterActivity
import app.net.AppHelper
import text.StringBuilderUtils
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.MoEngageHelper
import app.ui4.PrefsHelper

/**
 * Click handler for a pickup time slot (kind 0) or a promotion filter entry (kind 1).
 */
class PromotionOrTimeClickListener : View.OnClickListener {

    /**
     * kind is 0 or 1, set by the constructor used. target, host and index are read in onClick
     * through casts that only match that kind.
     */
    @JvmField val kind: Int
    @JvmField val target: Any
    @JvmField val host: Any
    @JvmField val index: Int

    constructor(oneBuying: Time, offer: Int, movie: PickTimeSlotActivity) {
        kind = 0
        target = oneBuying
        index = offer
        host = movie
    }

    constructor(offer: LinearLayout, movie: FilterActivity, oneBuying: Int) {
        kind = 1
        target = offer
        host = movie
        index = oneBuying
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val time = target as Time
                val host_ = host as PickTimeSlotActivity
                // index selects the slot within time.times. PostTime is stored under "fnbshowtime"
                // and is also sent as the time in the menu request.
                val postTime = (time.times[index] as TimeX).PostTime
                val defaultValue = AppConstants.defaultValue
                PrefsHelper.setString(host_.activity, "fnbshowtime", postTime)
                val deliveryTime = (time.times[index] as TimeX).Time
                // The stored delivery time combines the slot's Time with the show date saved
                // earlier under "FNBShowdate", through MoEngageHelper.transformDate.
                PrefsHelper.setString(
                    host_.activity,
                    "FNBDelivery Time",
                    MoEngageHelper.transformDate(PrefsHelper.getString(host_.activity, "FNBShowdate"), deliveryTime)
                )

                var userIdEmpty: Boolean
                // A blank user id skips the token checks and falls through to the direct menu load
                // below. A signed-in user takes the token path only when the session flag in
                // preferences is empty, and that path always returns before the direct load.
                // userIdEmpty is always false here, because a non-blank string has length above
                // zero.
                if (!PrefsHelper.getString(host_.activity, "userid").isBlank()) {
                    if (PrefsHelper.getString(host_.activity, "userid").length > 0) {
                        userIdEmpty = false
                    } else {
                        userIdEmpty = true
                    }

                    if (!userIdEmpty && PrefsHelper.getString(host_.activity, AppConstants.sessionFlagKey) == "") {
                        val api = ApiHolder.apiClient
                        val accessToken = PrefsHelper.getString(host_.activity, AppConstants.accessTokenKey)
                        // When isTokenExpired returns true for the access token, menus load
                        // directly. Otherwise the refresh token decides between a refresh through
                        // host_.refreshDispatcher and signing out.
                        if (LoginNavigator.isTokenExpired(accessToken)) {
                            val request = FoodmenuReq(
                                "android",
                                "5.29",
                                "1",
                                PrefsHelper.getString(host_.activity, AppConstants.FNB_THEATRE_CODE),
                                PrefsHelper.getString(host_.activity, "userid"),
                                postTime
                            )
                            // When offline, no request is sent and no progress dialog appears. The
                            // method still returns at the end of this branch, so the direct load
                            // below is not tried either.
                            if (AppHelper.isNetworkAvailable(host_.activity)) {
                                AppHelper.showProgressDialog(host_.activity)
                                val authHeader = LoginNavigator.getAuthorizationHeader(host_.activity)
                                LoginNavigator.loadFoodMenus(host_.activity, request, authHeader)
                                // Both return-state globals change only when a request was
                                // actually sent; offline, they keep their previous values.
                                AppConstants.fnbReturnState = "back"
                                AppConstants.menuReturnState = "back"
                            }
                        } else {
                            val refreshToken = PrefsHelper.getString(host_.activity, AppConstants.refreshTokenKey)
                            if (LoginNavigator.isTokenExpired(refreshToken)) {
                                var refreshRequest = RefreshTokenRequest(
                                    PrefsHelper.getString(
                                        host_.activity, AppConstants.refreshTokenKey
                                    )
                                )
                                LoginNavigator.refreshToken(host_.activity, refreshRequest, host_.refreshDispatcher)
                            } else {
                                LoginNavigator.signOut(host_.activity)
                            }
                        }

                        return
                    }
                }

                // Reached by users with a blank id or a non-empty session flag. It builds the same
                // request as the token path: the stored theatre code, the user id and the chosen
                // PostTime.
                val menuRequest = FoodmenuReq(
                    "android",
                    "5.29",
                    "1",
                    PrefsHelper.getString(host_.activity, AppConstants.FNB_THEATRE_CODE),
                    PrefsHelper.getString(host_.activity, "userid"),
                    postTime
                )
                if (AppHelper.isNetworkAvailable(host_.activity)) {
                    AppHelper.showProgressDialog(host_.activity)
                    val api = ApiHolder.apiClient
                    val authHeader = LoginNavigator.getAuthorizationHeader(host_.activity)
                    LoginNavigator.loadFoodMenus(host_.activity, menuRequest, authHeader)
                    AppConstants.fnbReturnState = "back"
                    AppConstants.menuReturnState = "back"
                }
            }
            1 -> {
                // The favourite flag comes from the tapped view's tag, but the title put into
                // selectedTitles comes from promotion_types at index. Both must refer to the same
                // type for the two title lists to agree.
                val type = v!!.tag as PromotionType
                val target_ = target as LinearLayout
                val host__ = host as FilterActivity
                if (!type.favourite) {
                    target_.setBackgroundResource(R.drawable.red_prefbackground)
                    type.favourite = true
                    host__.selectedTitles.add((host__.promotionsData.promotion_types[index] as PromotionType).title)
                    host__.selectedTitles.toString()
                    // The contains check keeps AppConstants.selectedPromotionTitles free of
                    // duplicates across repeated taps, while selectedTitles is added to without
                    // such a check.
                    if (!AppConstants.selectedPromotionTitles.contains(type.title)) {
                        AppConstants.selectedPromotionTitles.add(type.title)
                    }
                } else {
                    target_.setBackgroundResource(R.drawable.black_prefbackground)
                    type.favourite = false
                    host__.selectedTitles.remove((host__.promotionsData.promotion_types[index] as PromotionType).title)
                    host__.selectedTitles.toString()
                    if (AppConstants.selectedPromotionTitles.contains(type.title)) {
                        AppConstants.selectedPromotionTitles.remove(type.title)
                    }
                }
            }
            else -> StringBuilderUtils.failWith(host)
        }
    }
}
