/*
 * A single click listener serves many controls of the reward detail screen, with the action number
 * chosen at construction picking the behaviour. Actions 1 and 4 toggle the terms web view and the
 * rewards panel, keep the activity flags isTermsExpanded and isRewardsCollapsed in step and
 * restyle the three section headers. Actions 2 and 3 open the from and to date pickers. The rest
 * set isPointsSelected, and sometimes isDateFiltered, before refreshing or clearing the history
 * filter on the activity.
 */
package app.myaccount.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailReq;
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity;

import dialogs.DialogBuilder;
import app.clicks.WebDialogClient;
import app.color.FontUtils;
import app.net.AppHelper;
import compat.ColorHolder;
import compat.ColorResolver;
import app.ui4.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDetailClickListener implements View.OnClickListener {
    /**
     * Chooses one of the eleven behaviours in onClick; any value other than 0 to 9, negatives
     * included, takes the default.
     */
    public final int action;
    public final RewardDetailActivity activity;


    public RewardDetailClickListener(RewardDetailActivity rewardDetailActivity, int i) {
        this.action = i;
        this.activity = rewardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Boxed drawable ids passed to Glide: the up arrow marks an open section and the down
        // arrow a closed one.
        Integer valueOf = Integer.valueOf(R.drawable.uparrow);
        Integer valueOf2 = Integer.valueOf(R.drawable.downarrow);
        int i = this.action;
        RewardDetailActivity rewardDetailActivity = this.activity;
        // Action map: 0 back, 1 terms toggle, 2 from date, 3 to date, 4 rewards toggle, 5 to 8
        // history refresh, 9 clear points filter, any other value clear rewards filter.
        switch (i) {
            case 0:
                int i2 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                // Action 0 defers to the activity's own back handling.
                rewardDetailActivity.onBackPressed();
                return;
            case 1:
                int i3 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                // The whole terms toggle is guarded; an exception part-way leaves the headers only
                // partly restyled and just prints the stack trace.
                try {
                    // Before the toggle, the rewards and history headers are always set to the
                    // closed look: down arrow, grey tint and regular font.
                    Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf2).into(rewardDetailActivity.getBinding().ivRewardsArrow);
                    ImageView imageView = rewardDetailActivity.getBinding().ivRewardsArrow;
                    Context context = rewardDetailActivity.getActivityContext();
                    Object obj = ColorHolder.lock;
                    imageView.setColorFilter(ColorResolver.getColor(context, R.color.grey_xlight));
                    rewardDetailActivity.getBinding().tvRewards.setTextColor(rewardDetailActivity.getResources().getColor(R.color.grey_xlight));
                    Typeface typeface = FontUtils.getFont(R.font.montserrat_regular, rewardDetailActivity);
                    rewardDetailActivity.getBinding().tvRewards.setTypeface(typeface);
                    Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf2).into(rewardDetailActivity.getBinding().ivHistoryArrow);
                    rewardDetailActivity.getBinding().ivHistoryArrow.setColorFilter(ColorResolver.getColor(rewardDetailActivity.getActivityContext(), R.color.grey_xlight));
                    rewardDetailActivity.getBinding().tvHistory.setTextColor(rewardDetailActivity.getResources().getColor(R.color.grey_xlight));
                    Typeface typeface1 = FontUtils.getFont(R.font.montserrat_regular, rewardDetailActivity);
                    rewardDetailActivity.getBinding().tvHistory.setTypeface(typeface1);
                    // isTermsExpanded decides the direction. Opening also sets isRewardsCollapsed,
                    // so the next rewards tap takes its expand branch and fetches details again.
                    if (!rewardDetailActivity.isTermsExpanded) {
                        rewardDetailActivity.isTermsExpanded = true;
                        rewardDetailActivity.isRewardsCollapsed = true;
                        Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf).into(rewardDetailActivity.getBinding().ivTermsArrow);
                        rewardDetailActivity.getBinding().ivTermsArrow.setColorFilter(ColorResolver.getColor(rewardDetailActivity.getActivityContext(), R.color.white));
                        rewardDetailActivity.getBinding().tvTerms.setTextColor(rewardDetailActivity.getResources().getColor(R.color.white));
                        Typeface typeface2 = FontUtils.getFont(R.font.montserrat_bold, rewardDetailActivity);
                        rewardDetailActivity.getBinding().tvTerms.setTypeface(typeface2);
                        // The progress dialog opens before the page load starts, and the rewards
                        // and history panels are hidden so the web view is the only panel shown.
                        AppHelper.showProgressDialog(rewardDetailActivity);
                        rewardDetailActivity.getBinding().layoutRewards.setVisibility(View.GONE);
                        rewardDetailActivity.getBinding().layoutHistory.setVisibility(View.GONE);
                        rewardDetailActivity.getBinding().webView.setVisibility(View.VISIBLE);
                        // The web view gets a WebDialogClient built with code 10, JavaScript and
                        // automatic image loading; scroll bar style 0 is
                        // View.SCROLLBARS_INSIDE_OVERLAY.
                        rewardDetailActivity.getBinding().webView.setWebViewClient(new WebDialogClient(rewardDetailActivity, 10));
                        rewardDetailActivity.getBinding().webView.getSettings().setJavaScriptEnabled(true);
                        rewardDetailActivity.getBinding().webView.setScrollBarStyle(0);
                        rewardDetailActivity.getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
                        // termsUrl is read from the activity at tap time, so it must be set before
                        // terms are opened.
                        rewardDetailActivity.getBinding().webView.loadUrl(rewardDetailActivity.termsUrl);
                        return;
                    }
                    // Closing hides the web view and greys the terms header; no request is made.
                    rewardDetailActivity.isTermsExpanded = false;
                    rewardDetailActivity.getBinding().webView.setVisibility(View.GONE);
                    Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf2).into(rewardDetailActivity.getBinding().ivTermsArrow);
                    rewardDetailActivity.getBinding().ivTermsArrow.setColorFilter(ColorResolver.getColor(rewardDetailActivity.getActivityContext(), R.color.grey_xlight));
                    rewardDetailActivity.getBinding().tvTerms.setTextColor(rewardDetailActivity.getResources().getColor(R.color.grey_xlight));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                int i4 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                // Opens the activity's date picker with the tag from; action 3 uses to.
                rewardDetailActivity.showDatePicker("from");
                return;
            case 3:
                int i5 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                // The to date can only be picked after the from date field has text; an empty
                // field shows a dialog instead.
                if (rewardDetailActivity.getBinding().etFromDate.getText().toString().length() == 0) {
                    DialogBuilder.create(rewardDetailActivity, "select from date", null, DialogActions.dismissOnlyTwelfth).show();
                    return;
                } else {
                    rewardDetailActivity.showDatePicker("to");
                    return;
                }
            case 4:
                int i6 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                // Opening the rewards section first makes it the visible panel, hides history and
                // the web view, and marks terms closed, whichever branch follows.
                rewardDetailActivity.getBinding().layoutRewards.setVisibility(View.VISIBLE);
                rewardDetailActivity.getBinding().layoutHistory.setVisibility(View.GONE);
                rewardDetailActivity.getBinding().webView.setVisibility(View.GONE);
                rewardDetailActivity.isTermsExpanded = false;
                Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf2).into(rewardDetailActivity.getBinding().ivHistoryArrow);
                ImageView imageView2 = rewardDetailActivity.getBinding().ivHistoryArrow;
                Context context2 = rewardDetailActivity.getActivityContext();
                Object obj2 = ColorHolder.lock;
                imageView2.setColorFilter(ColorResolver.getColor(context2, R.color.grey_xlight));
                rewardDetailActivity.getBinding().tvHistory.setTextColor(rewardDetailActivity.getResources().getColor(R.color.grey_xlight));
                Typeface typeface3 = FontUtils.getFont(R.font.montserrat_regular, rewardDetailActivity);
                rewardDetailActivity.getBinding().tvHistory.setTypeface(typeface3);
                // History and terms headers are reset to the closed look, so only the rewards
                // header can stay highlighted.
                Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf2).into(rewardDetailActivity.getBinding().ivTermsArrow);
                rewardDetailActivity.getBinding().ivTermsArrow.setColorFilter(ColorResolver.getColor(rewardDetailActivity.getActivityContext(), R.color.grey_xlight));
                rewardDetailActivity.getBinding().tvTerms.setTextColor(rewardDetailActivity.getResources().getColor(R.color.grey_xlight));
                Typeface typeface4 = FontUtils.getFont(R.font.montserrat_regular, rewardDetailActivity);
                rewardDetailActivity.getBinding().tvTerms.setTypeface(typeface4);
                // isRewardsCollapsed picks the branch: true expands and fetches, false collapses.
                if (rewardDetailActivity.isRewardsCollapsed) {
                    rewardDetailActivity.isRewardsCollapsed = false;
                    rewardDetailActivity.getBinding().layoutRewards.setVisibility(View.VISIBLE);
                    Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf).into(rewardDetailActivity.getBinding().ivRewardsArrow);
                    rewardDetailActivity.getBinding().ivRewardsArrow.setColorFilter(ColorResolver.getColor(rewardDetailActivity.getActivityContext(), R.color.white));
                    rewardDetailActivity.getBinding().tvRewards.setTextColor(rewardDetailActivity.getResources().getColor(R.color.white));
                    Typeface typeface5 = FontUtils.getFont(R.font.montserrat_bold, rewardDetailActivity);
                    rewardDetailActivity.getBinding().tvRewards.setTypeface(typeface5);
                    // The request carries the card number, the fixed strings 5.29 and android, the
                    // user id and the email read from the secure preferences.
                    RewardCardDetailReq rewardCardDetailReq = new RewardCardDetailReq(rewardDetailActivity.cardNumber, "5.29", "android", rewardDetailActivity.userId, rewardDetailActivity.getPreferencesHelper().get(SecurePrefs.emailKey).toString());
                    // Without a network nothing is fetched and no dialog opens; the panel stays
                    // visible and the flag already reads expanded.
                    if (AppHelper.isNetworkAvailable(rewardDetailActivity)) {
                        AppHelper.showProgressDialog(rewardDetailActivity);
                        rewardDetailActivity.getMyAccountVM().getRewardCardDetails(rewardCardDetailReq);
                        return;
                    }
                    return;
                }
                // Collapsing hides layoutRewards again, undoing the VISIBLE set at the top of this
                // case.
                rewardDetailActivity.isRewardsCollapsed = true;
                Glide.with(rewardDetailActivity.getActivityContext()).load(valueOf2).into(rewardDetailActivity.getBinding().ivRewardsArrow);
                rewardDetailActivity.getBinding().ivRewardsArrow.setColorFilter(ColorResolver.getColor(rewardDetailActivity.getActivityContext(), R.color.grey_xlight));
                rewardDetailActivity.getBinding().tvRewards.setTextColor(rewardDetailActivity.getResources().getColor(R.color.grey_xlight));
                rewardDetailActivity.getBinding().layoutRewards.setVisibility(View.GONE);
                Typeface typeface6 = FontUtils.getFont(R.font.montserrat_regular, rewardDetailActivity);
                rewardDetailActivity.getBinding().tvRewards.setTypeface(typeface6);
                return;
            case 5:
                int i7 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                // Actions 5 and 6 also clear isDateFiltered, while 7 and 8 change only
                // isPointsSelected and leave isDateFiltered as it was.
                rewardDetailActivity.isPointsSelected = false;
                rewardDetailActivity.isDateFiltered = false;
                rewardDetailActivity.refreshHistory();
                return;
            case 6:
                int i8 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                rewardDetailActivity.isPointsSelected = true;
                rewardDetailActivity.isDateFiltered = false;
                rewardDetailActivity.refreshHistory();
                return;
            case 7:
                int i9 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                rewardDetailActivity.isPointsSelected = true;
                rewardDetailActivity.refreshHistory();
                return;
            case 8:
                int i10 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                rewardDetailActivity.isPointsSelected = false;
                rewardDetailActivity.refreshHistory();
                return;
            case 9:
                int i11 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                rewardDetailActivity.isPointsSelected = true;
                // Action 9 pairs isPointsSelected true with hiding the points chip, and the
                // default pairs false with the rewards chip; both then call clearFilter.
                rewardDetailActivity.getBinding().pointsFilterChip.setVisibility(View.GONE);
                rewardDetailActivity.clearFilter();
                return;
            default:
                int i12 = RewardDetailActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(rewardDetailActivity, "this$0");
                rewardDetailActivity.isPointsSelected = false;
                rewardDetailActivity.getBinding().rewardsFilterChip.setVisibility(View.GONE);
                rewardDetailActivity.clearFilter();
                return;
        }
    }
}
