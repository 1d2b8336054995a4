package app.myaccount.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailResp;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardsPointConversionRes;
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.PointsHistory;
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.RewardTransactionResp;
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity;

import dialogs.DialogBuilder;
import app.net.AppHelper;
import coroutines.ViewBindings;
import progress.ProgressDialogHolder;
import support.KotlinRuntime;

import java.util.ArrayList;

/**
 * One observer for four streams on the reward detail screen, switched by action: 0 error text, 1
 * card detail, 2 point conversion, anything else transaction history.
 */
public final class RewardDetailObserver implements Observer {
    public final int action;
    public final RewardDetailActivity activity;

    public RewardDetailObserver(RewardDetailActivity rewardDetailActivity, int i) {
        this.action = i;
        this.activity = rewardDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        RewardDetailActivity rewardDetailActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                try {
                    // The shared dialog is dismissed only when it exists and is showing. A failure
                    // while dismissing is printed, and the error dialog below is still shown.
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        KotlinRuntime.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            KotlinRuntime.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The incoming string is not displayed. The user always sees the generic internal
                // server error text.
                String internalServerError = rewardDetailActivity.getString(R.string.ohinternalservererror);
                KotlinRuntime.checkNotNullExpressionValue(internalServerError, "getString(...)");
                DialogBuilder.create(rewardDetailActivity, internalServerError, null, DialogActions.dismissOnlyEleventh).show();
                return;
            case 1:
                RewardCardDetailResp rewardCardDetailResp = (RewardCardDetailResp) obj;
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog3 = ProgressDialogHolder.dialog;
                        KotlinRuntime.checkNotNull(dialog3);
                        if (dialog3.isShowing()) {
                            Dialog dialog4 = ProgressDialogHolder.dialog;
                            KotlinRuntime.checkNotNull(dialog4);
                            dialog4.dismiss();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    KotlinRuntime.checkNotNull(rewardCardDetailResp);
                    if (rewardCardDetailResp.getSTATUS()) {
                        // On success, the card detail is bound in a coroutine on the activity's
                        // lifecycle scope rather than directly in this callback.
                        KotlinRuntime.launch(ViewBindings.getLifecycleScope(rewardDetailActivity), null, null, new RewardDetailBinder(rewardCardDetailResp, rewardDetailActivity, null), 3);
                        return;
                    } else {
                        DialogBuilder.create(rewardDetailActivity, rewardCardDetailResp.getDATA().getMessage(), null, DialogActions.dismissOnlyThirteenth).show();
                        return;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 2:
                RewardsPointConversionRes rewardsPointConversionRes = (RewardsPointConversionRes) obj;
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog5 = ProgressDialogHolder.dialog;
                        KotlinRuntime.checkNotNull(dialog5);
                        if (dialog5.isShowing()) {
                            Dialog dialog6 = ProgressDialogHolder.dialog;
                            KotlinRuntime.checkNotNull(dialog6);
                            dialog6.dismiss();
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                try {
                    KotlinRuntime.checkNotNull(rewardsPointConversionRes);
                    // The conversion message is shown whatever its outcome, because no status is
                    // checked. It cannot be cancelled, so only the RewardDetailHandler action
                    // closes it.
                    DialogBuilder.create(rewardDetailActivity, rewardsPointConversionRes.getDATA().getMessage(), null, new RewardDetailHandler(rewardDetailActivity, 1)).show().setCancelable(false);
                    return;
                } catch (Exception e5) {
                    // The dialog is dismissed again on failure. The isShowing guard makes this a
                    // no-op if the first dismiss already ran.
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog7 = ProgressDialogHolder.dialog;
                            KotlinRuntime.checkNotNull(dialog7);
                            if (dialog7.isShowing()) {
                                Dialog dialog8 = ProgressDialogHolder.dialog;
                                KotlinRuntime.checkNotNull(dialog8);
                                dialog8.dismiss();
                            }
                        }
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                    e5.printStackTrace();
                    return;
                }
            default:
                RewardTransactionResp rewardTransactionResp = (RewardTransactionResp) obj;
                AppHelper.dismissProgressDialog();
                try {
                    KotlinRuntime.checkNotNull(rewardTransactionResp);
                    if (rewardTransactionResp.getSTATUS()) {
                        rewardDetailActivity.rewardsHistory = rewardTransactionResp.getDATA().getRewards_history();
                        ArrayList<PointsHistory> points_history = rewardTransactionResp.getDATA().getPoints_history();
                        // Both history lists are replaced before anything is shown. historyMessage
                        // changes only when msg_flag is 1; otherwise the earlier message is kept.
                        KotlinRuntime.checkNotNullParameter(points_history, "<set-?>");
                        rewardDetailActivity.pointsHistory = points_history;
                        if (rewardTransactionResp.getDATA().getMsg_flag() == 1) {
                            String message = rewardTransactionResp.getDATA().getMessage();
                            KotlinRuntime.checkNotNullParameter(message, "<set-?>");
                            rewardDetailActivity.historyMessage = message;
                        }
                        // Rewards history is shown before points history. Both read the fields
                        // assigned just above.
                        rewardDetailActivity.showRewardsHistory();
                        rewardDetailActivity.showPointsHistory();
                        return;
                    }
                    // This path has already dismissed the progress dialog before the try block;
                    // this call repeats it before the error dialog.
                    AppHelper.dismissProgressDialog();
                    DialogBuilder.create(rewardDetailActivity, rewardTransactionResp.getDATA().getMessage(), null, DialogActions.dismissOnlyFourteenth).show();
                    return;
                } catch (Exception e7) {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog9 = ProgressDialogHolder.dialog;
                            KotlinRuntime.checkNotNull(dialog9);
                            if (dialog9.isShowing()) {
                                Dialog dialog10 = ProgressDialogHolder.dialog;
                                KotlinRuntime.checkNotNull(dialog10);
                                dialog10.dismiss();
                            }
                        }
                    } catch (Exception e8) {
                        e8.printStackTrace();
                    }
                    e7.printStackTrace();
                    return;
                }
        }
    }
}
