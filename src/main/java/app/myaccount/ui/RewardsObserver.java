/*
 * Handles LiveData results for the rewards screen, with the branch chosen by $id. Id 0 applies a
 * card-deletion response: it dismisses the progress dialog, rebuilds the reward-card list from the
 * returned cards, installs a new RewardCardAdapter and updates the card count. When no cards
 * remain, it also clears the phone number stored in securePrefs and shows an empty list. Any other
 * id saves a successful user-card response under cardListKey, or dismisses the progress dialog
 * when the status is false.
 */
package app.myaccount.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.CardInfo;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.DeleteCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;
import com.zentenia.marcus.theatres.myaccount.Rewards;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import progress.ProgressDialogHolder;

public final class RewardsObserver implements Observer
{
    public final int $id;
    public final Rewards rewards;

    public RewardsObserver(Rewards rewards2, int i) {
        this.$id = i;
        this.rewards = rewards2;
    }

    @Override
    public final void onChanged(Object obj)
    {
        // Running index for the conversion loop in branch 0.
        int i = 0;
        final Rewards rewards = this.rewards;
        switch ($id)
        {
            case 0:
                final DeleteCardResp deleteCardResp = (DeleteCardResp) obj;
                try
                {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    boolean z = false;
                    if (dialog != null && dialog.isShowing())
                    {
                        z = true;
                    }
                    if (z) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A null list and an empty list lead to the same reset; only a non-empty list
                    // takes its banner and title from the response.
                    if (deleteCardResp.getDATA().getCard_info() != null)
                    {
                        if (deleteCardResp.getDATA().getCard_info().size() <= 0)
                        {
                            // With no cards left, the stored phone number is cleared along with
                            // the list.
                            SecurePrefs securePrefs = rewards.securePrefs;
                            securePrefs.setPhoneNo("");
                            ArrayList arrayList = new ArrayList();
                            // The empty state uses a blank banner and title over an empty card
                            // list.
                            LoyaltyNo loyaltyNo = new LoyaltyNo("", "", arrayList);
                            RewardCardAdapter rewardCardAdapter = new RewardCardAdapter(loyaltyNo, rewards.rewardsListener, rewards);
                            RecyclerView recyclerView = rewards.cardRecyclerView;
                            recyclerView.setAdapter(rewardCardAdapter);
                            rewardCardAdapter.notifyDataSetChanged();
                            // The count comes from the list just built, so it is 0 here.
                            Rewards.updateCardCount(rewards, loyaltyNo.getCard_info().size());
                        }
                        else {
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it = deleteCardResp.getDATA().getCard_info().iterator();
                            while (it.hasNext())
                            {
                                Object next = it.next();
                                int i2 = i + 1;
                                // The check throws only after the counter wraps negative, that is
                                // beyond Integer.MAX_VALUE elements.
                                if (i < 0)
                                {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                CardInfo cardInfo = (CardInfo) next;
                                // Each deletion-response card becomes a myaccount CardInfo built
                                // from its name, number, holder name, image and QR code URL, in
                                // that order.
                                arrayList2.add(new com.zentenia.marcus.theatres.api.ApiModels.myaccount.CardInfo(
                                        cardInfo.getCard_name(),
                                        cardInfo.getCard_no(),
                                        cardInfo.getCard_holder_name(),
                                        cardInfo.getCard_image(),
                                        cardInfo.getQrcode_url()));
                                i = i2;
                            }
                            // Writes the converted list size to standard output.
                            System.out.println("cardlistsize" + arrayList2.size());
                            LoyaltyNo loyaltyNo2 = new LoyaltyNo(deleteCardResp.getDATA().getBanner(), deleteCardResp.getDATA().getTitle(), arrayList2);
                            RewardCardAdapter rewardCardAdapter2 = new RewardCardAdapter(loyaltyNo2, rewards.rewardsListener, rewards);
                            RecyclerView recyclerView2 = rewards.cardRecyclerView;
                            recyclerView2.setAdapter(rewardCardAdapter2);
                            rewardCardAdapter2.notifyDataSetChanged();
                            // The count matches the converted list, e.g. three returned cards give
                            // updateCardCount(rewards, 3).
                            Rewards.updateCardCount(rewards, loyaltyNo2.getCard_info().size());
                        }
                    }
                    else if (deleteCardResp.getDATA().getCard_info() == null) {
                        SecurePrefs securePrefs2 = rewards.securePrefs;
                        securePrefs2.setPhoneNo("");
                        ArrayList arrayList3 = new ArrayList();
                        LoyaltyNo loyaltyNo22 = new LoyaltyNo("", "", arrayList3);
                        RewardCardAdapter rewardCardAdapter22 = new RewardCardAdapter(loyaltyNo22, rewards.rewardsListener, rewards);
                        RecyclerView recyclerView3 = rewards.cardRecyclerView;
                        recyclerView3.setAdapter(rewardCardAdapter22);
                        rewardCardAdapter22.notifyDataSetChanged();
                        Rewards.updateCardCount(rewards, loyaltyNo22.getCard_info().size());
                    }
                }catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;

            default:
                // Any id other than 0 lands here, so the value must be a GetUserCardsRes.
                final GetUserCardsRes getUserCardsRes = (GetUserCardsRes) obj;
                try
                {
                    if (getUserCardsRes.getSTATUS())
                    {
                        // Saved with rewards as the context; a successful save leaves the progress
                        // dialog open, and only a false status dismisses it.
                        PrefsHelper.saveResponse(rewards, getUserCardsRes, AppConstants.cardListKey);
                    }
                    else {
                        try {
                            Dialog dialog6 = ProgressDialogHolder.dialog;
                            boolean z7 = false;
                            if (dialog6 != null && dialog6.isShowing()) {
                                z7 = true;
                            }
                            if (z7) {
                                Dialog dialog7 = ProgressDialogHolder.dialog;
                                dialog7.dismiss();
                            }
                        }
                        catch (Exception e5)
                        {
                            e5.printStackTrace();
                        }
                    }
                }
                catch (Exception e6)
                {
                    e6.printStackTrace();
                }
        }
    }
}
