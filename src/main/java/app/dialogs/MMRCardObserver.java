/*
 * Reacts to LiveData results for MMRCardRegisterActivity, with the payload type chosen by a type
 * number. It closes progress dialogs and shows error dialogs on failures. After a successful card
 * link it stores the card and last name, then either places a food order or sends a seat-block
 * request carrying the card. After a sign-up it stores the new card and shows it. After a seat
 * block it hands the response to a background task. Several branches share the static
 * ProgressDialogHolder.dialog.
 */
package app.dialogs;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.MMRCardLinkResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.MMRSignupByUseridResp;
import com.zentenia.marcus.theatres.mmrcard.MMRCardLinkVM;
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity;

import dialogs.DialogBuilder;
import app.binding2.DoAsyncLambda;
import app.net.AppHelper;
import progress.ProgressDialogHolder;
import app.push.PushHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

public final class MMRCardObserver implements Observer {

    public final int type;
    public final MMRCardRegisterActivity host;

    public MMRCardObserver(MMRCardRegisterActivity mmrCardRegisterActivity, int i) {

        this.host= mmrCardRegisterActivity;
        this.type= i;
    }

    @Override
    public void onChanged(Object o) {
        // type must match what the LiveData emits: 0 a String, 1 MMRCardLinkResp, 2
        // MMRSignupByUseridResp, and anything else BlockSeatResp. A mismatch throws
        // ClassCastException at the cast.
        switch (type){
            case 0: {

                String code = (String) o;

                    // A failed dismiss is printed and ignored, so the error dialog is still shown.
                    // The String value itself is not used.
                    try {
                        if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                            ProgressDialogHolder.dialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    DialogBuilder.build(host, host.getString(R.string.ohinternalservererror),null,DialogActions.CONFIRM_A).show();
                break;
            }
            case 1: {

                MMRCardLinkResp mmrCardLinkResp = (MMRCardLinkResp) o;
                AppHelper.dismissProgressDialog();
                // assert is only checked when assertions are enabled. Otherwise a null response
                // fails at getSTATUS with a NullPointerException.
                assert mmrCardLinkResp != null;
                if (mmrCardLinkResp.getSTATUS()) {

                    // A rewardNumber of "invalid" is not saved as the loyalty card. It is still
                    // added to the food order or seat request below.
                    if (!host.rewardNumber.equals("invalid")) {
                        host.getPreferencesHelper().setLoyaltyCard(host.rewardNumber);
                    }

                    PrefsHelper.putString(host.activity,"reward_lastname",
                            host.getBinding().etLastName.getText().toString());
                    // "Fnb".equals tolerates a null preference. Any other value, null included,
                    // takes the seat-block path.
                    if ("Fnb".equals(PrefsHelper.getString(host.activity,"from"))) {
                        // Without a network connection neither request is sent, and nothing is
                        // shown, since the progress dialog was already dismissed above.
                        if (AppHelper.isNetworkAvailable(host.activity)) {
                            AppHelper.showProgressDialog(host.activity);
                            host.getFoodOrderReq().getLoyalty_card().add(host.rewardNumber);
                            ApiInterface apiService = ApiHolder.apiClient;
                            LoginNavigator.placeFoodOrderSimple(host.activity,host.getFoodOrderReq(), LoginNavigator.getAuthorizationHeader(host.activity));
                            // REWARD_SAVED becomes "true" once placeFoodOrderSimple returns. The
                            // seat path never sets it.
                            AppConstants.REWARD_SAVED = "true";
                        }
                    } else {

                        if (AppHelper.isNetworkAvailable(host.activity)) {
                            AppHelper.showProgressDialog(host.activity);
                            BlockSeatReq req = host.getBlockSeatReq();
                            req.getLoyaltycards().add(host.rewardNumber);
                            MMRCardLinkVM mmrCardLinkVM = host.mmrCardLinkVM;
                            ApiInterface apiService = ApiHolder.apiClient;
                            mmrCardLinkVM.getLinkedMMRCardToSeat(LoginNavigator.getAuthorizationHeader(host.activity), req);
                        }

                    }
                } else {
                    // The failure dialog shows the server's own message. getDATA must therefore be
                    // non-null even when STATUS is false.
                    DialogBuilder.build(host, mmrCardLinkResp.getDATA().getMessage(),null,DialogActions.CONFIRM_B).show();
                }
                break;
            }
            case 2: {

                MMRSignupByUseridResp mmrSignupByUseridResp = (MMRSignupByUseridResp) o;

                    // The try covers a null DATA or a missing secure preference, where toString
                    // would throw. Either is printed instead of crashing the observer.
                    try {
                        assert mmrSignupByUseridResp != null;
                        if (mmrSignupByUseridResp.getSTATUS()) {

                            host.getPreferencesHelper().setLoyaltyCard(mmrSignupByUseridResp.getDATA().getLoyalty_card());
                            // The card number is read back from secure prefs after setLoyaltyCard,
                            // so the log shows what was actually stored.
                            PushHelper.logDebug("loyaltycardno",
                                    host.getPreferencesHelper().get(SecurePrefs.cardNoKey).toString());

                            // Here the last name comes from secure prefs, whereas case 1 takes it
                            // from the etLastName field.
                            PrefsHelper.putString(host.activity,"reward_lastname",
                                    host.getPreferencesHelper().get(SecurePrefs.lastNameKey).toString());
                            try {
                                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                                    ProgressDialogHolder.dialog.dismiss();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // The progress dialog is closed first, so the reward dialog is not
                            // stacked on top of it.
                            MMRCardRegisterActivity.showRewardDialog(host,mmrSignupByUseridResp.getDATA().getLoyalty_card(),
                                    mmrSignupByUseridResp.getDATA().getHelp_text());
                        } else {
                            try {
                                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                                    ProgressDialogHolder.dialog.dismiss();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // A sign-up failure uses MmrCardDialogAction mode 2, while a
                            // seat-block failure below uses mode 4.
                            DialogBuilder.build(host, mmrSignupByUseridResp.getDATA().getMessage(),null,new MmrCardDialogAction(host,2)).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                break;
            }
            default:{

                BlockSeatResp blockSeatResp = (BlockSeatResp) o;


                    try {
                        assert blockSeatResp != null;
                        if (blockSeatResp.getSTATUS()) {
                            // On success the response goes to DoAsyncLambda mode 9 on Anko's
                            // background executor. The progress dialog is not dismissed in this
                            // class on this path.
                            org.jetbrains.anko.AnkoAsyncContextKt.doAsync(host, new DoAsyncLambda(9, blockSeatResp, host));
                        } else {
                            try {
                                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                                    ProgressDialogHolder.dialog.dismiss();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogBuilder.build(host, blockSeatResp.getDATA().getMessage(),null,new MmrCardDialogAction(host,4)).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
            }
        }
    }
}
