/*
 * Requests reward card details for the activity's card and attaches an OK button to the result
 * alert, with the request case serving as a doAsync body.
 */
package app.myaccount.ui

import app.binding2.DoAsyncLambda
import app.net.AppHelper
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailReq
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder
import app.ui4.SecurePrefs

// caseIndex 0: requests the reward card details (doAsync body), else: adds the OK button
class RewardDetailHandler(val activity: RewardDetailActivity, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(caseIndex) {
            0 -> {
                // The email is read from preferencesHelper under SecurePrefs.emailKey and
                // converted with toString.
                val rewardCardDetailReq = RewardCardDetailReq(activity.cardNumber, "5.29", "android", activity.userId,
                    activity.preferencesHelper.read(SecurePrefs.emailKey).toString())
                // Without a network the request is dropped silently and no progress dialog is
                // shown.
                if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity)
                    activity.myAccountVM.getRewardCardDetails(rewardCardDetailReq)
                }
            }
            else -> {
                val alertBuilder = arg as AlertBuilder<*>
                // The OK action is DoAsyncLambda with selector 11, which is given both the builder
                // and the activity.
                alertBuilder.positiveButton("OK", DoAsyncLambda(11, alertBuilder, activity))
            }
        }
    }
}
