/*
 * Coroutine body that fills the reward-card detail screen from a RewardCardDetailResp and then
 * reports the balances to MoEngage. create copies the captured response and activity into a new
 * instance for each continuation, and invoke runs that copy's invokeSuspend. invokeSuspend has no
 * suspension point, so it finishes in one pass. Along the way it stores termsUrl and points on the
 * activity, wires the redeem button and decides whether the transaction-history button shows; only
 * when that button is visible does it request the transactions. Most optional texts are hidden
 * when their server value is null or empty.
 */
package app.myaccount.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.DATA;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailResp;
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.RewardTransactionReq;
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity;

import java.util.LinkedHashMap;

import app.clicks2.ClickDispatcher;
import app.clicks2.CommonUtils;
import app.net.AppHelper;
import engagement.UserAttributes;
import com.zentenia.marcus.theatres.utils.MoEngagecustomIdKey;
import app.ui4.AppConstants;
import app.ui4.MoEngageTracker;
import app.ui4.SecurePrefs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class RewardDetailBinder extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Server response every step below reads from.
     */
    public final RewardCardDetailResp $resp;
    /**
     * Activity whose binding and fields are written; since views are touched, this must run on the
     * main thread.
     */
    public final RewardDetailActivity this$0;

    public RewardDetailBinder(final RewardCardDetailResp $resp, final RewardDetailActivity this$0, final Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.$resp = $resp;
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each start gets its own instance holding the same response and activity.
        return new RewardDetailBinder(this.$resp, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // Unit is passed as the initial result because the body needs no input.
        return ((RewardDetailBinder)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result handed in carries a failure, before any view is touched.
        ResultKt.throwOnFailure(o);
        // The banner is loaded only for a non-empty URL; an empty one leaves the image view as it
        // was.
        if (this.$resp.getDATA().getBanner_url().length() > 0) {
            Glide.with(this.this$0.getContext()).load(this.$resp.getDATA().getBanner_url()).into(this.this$0.getBinding().bannerImage);
        }
        this.this$0.termsUrl = this.$resp.getDATA().getTerms_and_conditions_url();
        this.this$0.getBinding().pointsBalanceText.setText((CharSequence)("POINTS BALANCE = " + this.$resp.getDATA().getPoint_balance().getPoints()));
        final TextView pointsCountText = this.this$0.getBinding().pointsCountText;
        Intrinsics.checkNotNullExpressionValue((Object)pointsCountText, "tvPointsCount");
        final String pointsThreshold = this.$resp.getDATA().getPoint_balance().getPoints_threshold();
        // Visible only for a non-null, non-empty threshold: null or "" gives GONE, "500" gives
        // VISIBLE. The same rule governs the other optional texts below.
        pointsCountText.setVisibility(((pointsThreshold == null || pointsThreshold.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
        // The text is set even when the view was hidden above.
        this.this$0.getBinding().pointsCountText.setText((CharSequence)this.$resp.getDATA().getPoint_balance().getPoints_threshold());
        this.this$0.getBinding().rewardsBalanceText.setText((CharSequence)("REWARDS BALANCE = " + this.$resp.getDATA().getRewards_in_text()));
        this.this$0.getBinding().loggedInText.setText((CharSequence)("You are logged in with card " + this.$resp.getDATA().getCard_number()));
        final String notes = this.$resp.getDATA().getNotes();
        if (notes == null || notes.length() == 0) {
            this.this$0.getBinding().notesText.setVisibility(View.GONE);
        }
        else {
            this.this$0.getBinding().notesText.setVisibility(View.VISIBLE);
            // Each "/n" in the notes becomes a blank line, so "Earn/nRedeem" shows as "Earn", an
            // empty line, then "Redeem".
            this.this$0.getBinding().notesText.setText((CharSequence)StringsKt.replace(this.$resp.getDATA().getNotes(), "/n", "\n\n", false));
        }
        // Kept on the activity as the raw points string from the server.
        this.this$0.points = this.$resp.getDATA().getPoint_balance().getPoints();
        this.this$0.getBinding().pointsRedeemButton.setVisibility(View.VISIBLE);
        // A value of "0" dims the button and removes its listener so taps do nothing; any other
        // value, null included, gets full opacity and a ClickDispatcher with code 14 and this
        // response.
        if (Intrinsics.areEqual((Object)this.$resp.getDATA().getPoints_redeem_button(), (Object)"0")) {
            this.this$0.getBinding().pointsRedeemButton.setAlpha(0.5f);
            this.this$0.getBinding().pointsRedeemButton.setOnClickListener((View.OnClickListener)null);
        }
        else {
            this.this$0.getBinding().pointsRedeemButton.setAlpha(1.0f);
            this.this$0.getBinding().pointsRedeemButton.setOnClickListener((View.OnClickListener)new ClickDispatcher(14, this.this$0, this.$resp));
        }
        final DATA data = this.$resp.getDATA();
        final TextView yearlyVisitsText = this.this$0.getBinding().yearlyVisitsText;
        Intrinsics.checkNotNullExpressionValue((Object)yearlyVisitsText, "tvYearlyVisits");
        final String yearlyVisits = data.getYearly_visits();
        yearlyVisitsText.setVisibility(((yearlyVisits == null || yearlyVisits.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
        final TextView yearlyVisitsCount = this.this$0.getBinding().yearlyRemainingText;
        Intrinsics.checkNotNullExpressionValue((Object)yearlyVisitsCount, "tvYearlyVisitsCount");
        final String yearlyRemainingVisits = data.getYearly_remaining_visits();
        yearlyVisitsCount.setVisibility(((yearlyRemainingVisits == null || yearlyRemainingVisits.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
        final TextView congratulationsText = this.this$0.getBinding().congratulationsText;
        Intrinsics.checkNotNullExpressionValue((Object)congratulationsText, "tvCongratulations");
        final String yearlyVisitsThreshold = data.getYearly_visits_threshold();
        congratulationsText.setVisibility(((yearlyVisitsThreshold == null || yearlyVisitsThreshold.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
        final TextView activeSubText = this.this$0.getBinding().activeSubText;
        Intrinsics.checkNotNullExpressionValue((Object)activeSubText, "tvActiveSubMsg");
        final String activeSubMsg = data.getActive_sub_msg();
        activeSubText.setVisibility(((activeSubMsg == null || activeSubMsg.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
        // Visibility was decided from the raw values, so a null yearly_visits shows nothing even
        // though this label would read "Yearly Visits = null".
        this.this$0.getBinding().yearlyVisitsText.setText((CharSequence)("Yearly Visits = " + data.getYearly_visits()));
        this.this$0.getBinding().yearlyRemainingText.setText((CharSequence)data.getYearly_remaining_visits());
        this.this$0.getBinding().congratulationsText.setText((CharSequence)data.getYearly_visits_threshold());
        this.this$0.getBinding().activeSubText.setText((CharSequence)data.getActive_sub_msg());
        final TextView redeemRewardsText = this.this$0.getBinding().redeemRewardsText;
        Intrinsics.checkNotNullExpressionValue((Object)redeemRewardsText, "tvRewardConverts");
        final String redeemPointsRewards = data.getRedeem_points_rewards();
        redeemRewardsText.setVisibility(((redeemPointsRewards == null || redeemPointsRewards.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
        this.this$0.getBinding().redeemRewardsText.setText((CharSequence)data.getRedeem_points_rewards());
        final TextView expiryPolicyText = this.this$0.getBinding().expiryPolicyText;
        Intrinsics.checkNotNullExpressionValue((Object)expiryPolicyText, "tvPointExpiryPolicy");
        final String rewardsPointExpiryPolicy = data.getRewards_point_expiry_policy();
        expiryPolicyText.setVisibility(((rewardsPointExpiryPolicy == null || rewardsPointExpiryPolicy.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
        this.this$0.getBinding().expiryPolicyText.setText((CharSequence)data.getRewards_point_expiry_policy());
        final DATA historyData = this.$resp.getDATA();
        String enableTransactionHistory;
        if (historyData != null) {
            enableTransactionHistory = historyData.getEnable_transaction_history();
        }
        else {
            enableTransactionHistory = null;
        }
        // Transaction-history flag: null or "" gives VISIBLE, "0" gives GONE and "1" gives
        // VISIBLE; any other value, such as "2", leaves the button's current visibility as it is.
        if (enableTransactionHistory == null || enableTransactionHistory.length() == 0) {
            final View transactionButton = this.this$0.getBinding().transactionButton;
            Intrinsics.checkNotNullExpressionValue((Object)transactionButton, "tvTransaction");
            transactionButton.setVisibility(View.VISIBLE);
        }
        else {
            final DATA disabledCheckData = this.$resp.getDATA();
            String disabledValue;
            if (disabledCheckData != null) {
                disabledValue = disabledCheckData.getEnable_transaction_history();
            }
            else {
                disabledValue = null;
            }
            if (StringsKt.equals(disabledValue, "0", false)) {
                final View transactionButton = this.this$0.getBinding().transactionButton;
                Intrinsics.checkNotNullExpressionValue((Object)transactionButton, "tvTransaction");
                transactionButton.setVisibility(View.GONE);
            }
            else {
                final DATA enabledCheckData = this.$resp.getDATA();
                String enabledValue;
                if (enabledCheckData != null) {
                    enabledValue = enabledCheckData.getEnable_transaction_history();
                }
                else {
                    enabledValue = null;
                }
                if (StringsKt.equals(enabledValue, "1", false)) {
                    final View transactionButton = this.this$0.getBinding().transactionButton;
                    Intrinsics.checkNotNullExpressionValue((Object)transactionButton, "tvTransaction");
                    transactionButton.setVisibility(View.VISIBLE);
                }
            }
        }
        final DATA reviewData = this.$resp.getDATA();
        String reviewMessage;
        if (reviewData != null) {
            reviewMessage = reviewData.getReview_message();
        }
        else {
            reviewMessage = null;
        }
        if (reviewMessage == null || reviewMessage.length() == 0) {
            ((View)this.this$0.getBinding().reviewMessageText).setVisibility(View.GONE);
        }
        else {
            ((View)this.this$0.getBinding().reviewMessageText).setVisibility(View.VISIBLE);
            this.this$0.getBinding().reviewMessageText.setText((CharSequence)this.$resp.getDATA().getReview_message());
        }
        // The visibility chosen above also decides whether transactions are fetched.
        final View transactionButton = this.this$0.getBinding().transactionButton;
        Intrinsics.checkNotNullExpressionValue((Object)transactionButton, "tvTransaction");
        if (transactionButton.getVisibility() == View.VISIBLE) {
            final String appId = AppConstants.appId;
            // The request carries userId, a fixed "5.29" and "android", and the card number stored
            // under phoneNoKey (the member's first rewards card).
            final RewardTransactionReq rewardTransactionReq = new RewardTransactionReq(this.this$0.userId, "5.29", "android", this.this$0.getPreferencesHelper().readString(SecurePrefs.phoneNoKey).toString());
            // Offline, no request is made and no progress dialog is shown.
            if (AppHelper.isNetworkAvailable((Context)this.this$0)) {
                AppHelper.showProgressDialog((Context)this.this$0);
                final ResultApiClients repository = this.this$0.getMyAccountVM().repository;
                repository.getClass();
                CommonUtils.enqueueDispatcher(repository, 12, repository.apiClient.getRewardTransactions("Basic <BASE64_CREDENTIALS>", rewardTransactionReq));
            }
        }
        final com.moengage.core.Properties eventProperties = new com.moengage.core.Properties();
        // Both balances are parsed as numbers; a value such as "1,200" makes parseInt throw
        // NumberFormatException, which leaves invokeSuspend before the event is tracked.
        final int pointsBalance = Integer.parseInt(this.$resp.getDATA().getPoint_balance().getPoints());
        eventProperties.a((Object)pointsBalance, "Points Balance");
        final float rewardsBalance = Float.parseFloat(this.$resp.getDATA().getReward_balance());
        eventProperties.a(new Float(rewardsBalance), "Rewards Balance");
        new LinkedHashMap();
        new LinkedHashMap();
        new LinkedHashMap();
        // The event name is fixed as "See Balances Click" and carries both balances.
        MoEngageTracker.trackEvent(eventProperties, "See Balances Click");
        final Context context = this.this$0.getContext();
        final DATA attributeData = this.$resp.getDATA();
        Intrinsics.checkNotNullExpressionValue((Object)attributeData, "data");
        final String pointAttrName = String.valueOf(MoEngagecustomIdKey.MMR_Points);
        // The user attributes are named from MoEngagecustomIdKey through String.valueOf, and the
        // points are parsed a second time here.
        UserAttributes.setAttribute(context, Integer.parseInt(attributeData.getPoint_balance().getPoints()), pointAttrName);
        final String attrName = String.valueOf(MoEngagecustomIdKey.MMR_Rewards_Balance);
        UserAttributes.setAttribute(context, Float.parseFloat(attributeData.getReward_balance()), attrName);
        return Unit.INSTANCE;
    }
}
