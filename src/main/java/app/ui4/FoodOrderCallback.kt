/*
 * Handles the result of a Retrofit food-order call. A failure or a non-2xx response shows an
 * Internal Server Error alert. A 2xx response with STATUS true is saved under "foodorderresp" and
 * opens FnbReviewActivity. STATUS false shows the server's message. Mode 0 and any other mode
 * follow near-identical paths that differ in the alert actions, the prefs they clear or copy, and
 * how a null finishOnSuccess is treated. State is shared with other code through
 * ProgressDialogHolder, AppConstants and PrefsHelper.
 */
package app.ui4

import android.content.Intent
import app.clicks2.CommonUtils
import progress.ProgressDialogHolder
import app.net.AppHelper
import dialogs.DialogBuilder
import app.fnb.AlertButtonAction
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FoodOrderCallback(private val mode: Int, private val context: androidx.appcompat.app.AppCompatActivity, private val finishOnSuccess: Boolean?) : Callback<FoodOrderResp> {
    override fun onFailure(call: Call<FoodOrderResp>, error: Throwable?) {
        // Both branches dismiss the shared progress dialog in the same way. They differ only in
        // the alert variant, 1 or 3, which attaches press handler 0 or 2.
        if (mode == 0) {
            try {
                // Any exception from the dismiss is only printed, so the error alert below is
                // still shown.
                if (ProgressDialogHolder.dialog?.isShowing == true) {
                    ProgressDialogHolder.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // finishOnSuccess is passed on as reviewed, so pressing OK runs the review callback
            // only when it is true.
            DialogBuilder.alert(context, "Internal Server Error", null, FnbDialogAction(finishOnSuccess, 1)).show()
        } else {
            try {
                if (ProgressDialogHolder.dialog?.isShowing == true) {
                    ProgressDialogHolder.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DialogBuilder.alert(context, "Internal Server Error", null, FnbDialogAction(finishOnSuccess, 3)).show()
        }
    }

    override fun onResponse(call: Call<FoodOrderResp>, response: Response<FoodOrderResp>?) {
        var serverObj: FoodOrderResp
        if (mode == 0) {
            AppHelper.dismissProgressDialog()
            // response is asserted non-null. raw().isSuccessful holds for HTTP 200 to 299, so a
            // 500, for example, goes to the Internal Server Error branch.
            if (response!!.raw().isSuccessful) {
                // body() is asserted non-null, so a 2xx response with no body throws here.
                serverObj = response.body()!!
                if (serverObj.STATUS) {
                    PrefsHelper.putObject(context, serverObj, "foodorderresp")
                    // In this mode a null finishOnSuccess saves the response but opens no screen.
                    if (finishOnSuccess != null) {
                        if (finishOnSuccess == false) {
                            CommonUtils.startActivity(context, FnbReviewActivity::class.java)
                        } else {
                            // Together with overridePendingTransition(0, 0) the swap shows no transition.
                            context.startActivity(Intent(context, FnbReviewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                            context.finish()
                            context.overridePendingTransition(0, 0)
                        }
                    }
                    // comingFrom is compared with the text "true", not with a Boolean.
                    if (AppConstants.comingFrom == "true") {
                        context.finish()
                    }
                    // After a successful order this mode blanks these two stored values by writing
                    // empty strings. The other mode leaves them as they are.
                    PrefsHelper.putString(context, AppConstants.sessionKey3, "")
                    PrefsHelper.putString(context, AppConstants.responseBKey, "")
                    AppConstants.returnStatus = "back"
                } else {
                    // When STATUS is false, the review callback runs before the server's message
                    // appears. The alert is non-cancelable, so it can only be closed through its
                    // handler.
                    if (finishOnSuccess == true) {
                        FnbReviewActivity.Companion.reviewCallback?.invoke()
                    }
                    DialogBuilder.alert(context, serverObj.DATA.message, null, ContextDialogHandler(context, 12)).show().setCancelable(false)

                }
            } else {
                if (finishOnSuccess == true) {
                    FnbReviewActivity.Companion.reviewCallback?.invoke()
                }
                AppHelper.dismissProgressDialog()
                DialogBuilder.alert(context, "Internal Server Error", null, AlertButtonAction.ALERT_ACTION_13).show()
            }
        } else {
            AppHelper.dismissProgressDialog()
            if (response!!.raw().isSuccessful) {
                serverObj = response.body()!!
                if (serverObj.STATUS) {
                    PrefsHelper.putObject(context, serverObj, "foodorderresp")
                    // Unlike mode 0, a null finishOnSuccess falls into the else branch and
                    // replaces the activity without animation.
                    if (finishOnSuccess == false) {
                        CommonUtils.startActivity(context, FnbReviewActivity::class.java)
                    } else {
                        context.startActivity(Intent(context, FnbReviewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                        context.finish()
                        context.overridePendingTransition(0, 0)
                    }
                    if (AppConstants.comingFrom == "true") {
                        context.finish()
                    }
                    AppConstants.returnStatus = "back"
                } else {
                    // The userIDKey value is copied to "userid" only when it is non-empty. An
                    // empty string leaves "userid" untouched.
                    if (PrefsHelper.getString(context, AppConstants.userIDKey).length > 0) {
                        PrefsHelper.putString(context, "userid", PrefsHelper.getString(context, AppConstants.userIDKey))
                    }
                    if (finishOnSuccess == true) {
                        FnbReviewActivity.Companion.reviewCallback?.invoke()
                    }
                    DialogBuilder.alert(context, serverObj.DATA.message, null, ContextDialogHandler(context, 14)).show().setCancelable(false)

                }
            } else {
                if (finishOnSuccess == true) {
                    FnbReviewActivity.Companion.reviewCallback?.invoke()
                }
                AppHelper.dismissProgressDialog()
                DialogBuilder.alert(context, "Internal Server Error", null, AlertButtonAction.ALERT_ACTION_15).show()
            }
        }
    }
}
