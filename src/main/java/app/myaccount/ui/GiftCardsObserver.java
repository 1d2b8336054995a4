/*
 * Handles LiveData results for the gift-cards fragment, with the branch chosen by $id. Id 0
 * applies a balance response: it finds the card's position through the fragment's paramsMap (card
 * number to list index), then swaps that entry in the static GiftCardsFragment.selectedGiftCards
 * for a copy carrying the new balance and installs a fresh adapter. Id 2 applies a delete response
 * by rebuilding both selectedGiftCards and paramsMap from the returned cards and then calling
 * loadGiftCards. Id 1 posts a delayed runnable and shows the server-error alert, and any other id
 * handles the user-card list response.
 */
package app.myaccount.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import chat.utils.DelayedRunnable;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceResp;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.CardInfo;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCardInfo;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCards;
import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;

import java.util.Iterator;
import java.util.List;

public final class GiftCardsObserver implements Observer
{
    public final int $id;
    public final GiftCardsFragment fragment;

    public GiftCardsObserver(GiftCardsFragment giftCardsFragment, int i) {
        this.$id = i;
        this.fragment = giftCardsFragment;
    }

    @Override
    public final void onChanged(Object obj)
    {
        // When no listed card number is a key of paramsMap, these keep "" and 0, so branch 0 then
        // writes the balance into the card at position 0.
        String matchedCardNo = "";
        int i = 0;
        final GiftCardsFragment fragment = this.fragment;
        switch ($id)
        {
        case 0:
            // The cast sits outside the try, so a wrong value type throws ClassCastException; a
            // null response fails at getSTATUS and is only logged.
            final GiftCardBalanceResp getGiftCardBalanceRes = (GiftCardBalanceResp) obj;
            try
            {
                if (getGiftCardBalanceRes.getSTATUS())
                {
                    GiftCards giftCards5 = GiftCardsFragment.selectedGiftCards;
                    List card_info = GiftCardsFragment.selectedGiftCards.getCard_info();
                    Iterator it = card_info.iterator();
                    // find the position of the card whose balance was requested
                    while (it.hasNext())
                    {
                        Object next = it.next();
                        GiftCardInfo giftCardInfo = (GiftCardInfo) next;
                        // Every card is compared with every key and there is no early exit, so
                        // when several cards match, the last match found wins. Example: cards A
                        // and B with paramsMap {B=1} give matchedCardNo B and i = 1.
                        Iterator it2 = fragment.paramsMap.keySet().iterator();
                        while (it2.hasNext())
                        {
                            String cardNo = (String) it2.next();
                            if (giftCardInfo.getCard_no().equals(cardNo))
                            {
                                Object cardPosition = fragment.paramsMap.get(cardNo);
                                int intValue = ((Number) cardPosition).intValue();
                                matchedCardNo = cardNo;
                                i = intValue;
                            }
                        }
                    }
                    // The matched key is removed, so later balance responses no longer match that
                    // card.
                    fragment.paramsMap.remove(matchedCardNo);
                    String responseData = getGiftCardBalanceRes.getDATA().getBalanceInString();
                    String balance = responseData;

                    GiftCards giftCards6 = GiftCardsFragment.selectedGiftCards;
                    // The replacement copies each field of the old entry except the balance, which
                    // comes from getBalanceInString.
                    String card_name = ((GiftCardInfo)GiftCardsFragment.selectedGiftCards.getCard_info().get(i)).getCard_name();
                    String card_no = ((GiftCardInfo) GiftCardsFragment.selectedGiftCards.getCard_info().get(i)).getCard_no();
                    String pin = ((GiftCardInfo) GiftCardsFragment.selectedGiftCards.getCard_info().get(i)).getPin();
                    String qrcode_url = ((GiftCardInfo) GiftCardsFragment.selectedGiftCards.getCard_info().get(i)).getQrcode_url();
                    String card_image = ((GiftCardInfo) GiftCardsFragment.selectedGiftCards.getCard_info().get(i)).getCard_image();
                    String cardmaskno = ((GiftCardInfo) GiftCardsFragment.selectedGiftCards.getCard_info().get(i)).getCardmaskno();
                    GiftCardInfo giftCardInfo2 = new GiftCardInfo(balance,card_name,card_no,pin,qrcode_url,card_image,cardmaskno);
                    // Removing and re-adding at the same index keeps the list order and size; an
                    // index outside the list already throws in the get calls above, and that
                    // exception is caught below.
                    GiftCardsFragment.selectedGiftCards.getCard_info().remove(i);
                    GiftCardsFragment.selectedGiftCards.getCard_info().add(i, giftCardInfo2);
                    GiftCards giftCards7 = GiftCardsFragment.selectedGiftCards;
                    Context appContext = fragment.getAppContext();
                    GiftCards cards = giftCards7;

                    GiftCardsFragmentHolder onCardActionListener = fragment.onCardActionListener;
                    // A new adapter is built and set instead of notifying the old one, so the
                    // RecyclerView rebinds every card.
                    GiftCardsAdapter adapter = new GiftCardsAdapter(cards, appContext,onCardActionListener);
                    fragment.adapter = adapter;

                    RecyclerView cardRecyclerView = fragment.cardRecyclerView;
                    cardRecyclerView.setAdapter(fragment.getAdapter());
                }

            }
            catch (Exception e6)
            {

                e6.printStackTrace();
            }
            return;
        case 1:
            Looper looper = Looper.getMainLooper();
            // The runnable is posted to the main thread's looper to run 3000 ms later, independent
            // of the alert shown next.
            new Handler(looper).postDelayed(new DelayedRunnable(20), (long) 3000);
            // This branch does not read the observed value; it only schedules the runnable and
            // shows the generic error alert.
            String string = fragment.getString(R.string.ohinternalservererror);
            DialogBuilder.showDialog(fragment, string, null, DialogActionLambda.alertOk25).show();
            return;
        case 2:
            GiftDeleteResp deleteResponse = (GiftDeleteResp) obj;
            try {
                // The progress dialog is cleared before the status is checked, so it closes on
                // both success and failure.
                Dialog dialog3 = ProgressDialogHolder.dialog;
                boolean z2 = false;
                if (dialog3 != null && dialog3.isShowing()) {
                    z2 = true;
                }
                if (z2) {
                    Dialog dialog4 = ProgressDialogHolder.dialog;
                    dialog4.dismiss();
                }
            } catch (Exception e3)
            {
                e3.printStackTrace();
            }
            try {
                if (deleteResponse.getSTATUS())
                {

                    GiftCards giftCards3 = GiftCardsFragment.selectedGiftCards;
                    // Both the static card list and the position map are emptied first, so no
                    // entry from the old list survives a successful delete.
                    GiftCardsFragment.selectedGiftCards.getCard_info().clear();
                    fragment.paramsMap.clear();
                    try
                    {
                        // A null or empty returned list leaves selectedGiftCards empty and
                        // installs a new adapter over it.
                        if (deleteResponse.getDATA().getCard_info() == null || deleteResponse.getDATA().getCard_info().size() <= 0)
                        {
                            GiftCards cards = GiftCardsFragment.selectedGiftCards;
                            Context appContext2 = fragment.getAppContext();
                            GiftCardsFragmentHolder onCardActionListener2 = fragment.onCardActionListener;
                            GiftCardsAdapter adapter = new GiftCardsAdapter(cards, appContext2, onCardActionListener2);
                            fragment.adapter = adapter;
                            RecyclerView cardRecyclerView = fragment.cardRecyclerView;
                            cardRecyclerView.setAdapter(fragment.getAdapter());
                        }
                        else {
                            int size = deleteResponse.getDATA().getCard_info().size();
                            // i is still 0 here because this branch never changes it before the
                            // loop; each returned card is stored with its list index, e.g. cards X
                            // and Y give X=0 and Y=1.
                            for (; i < size; i++)
                            {
                                fragment.paramsMap.put(((CardInfo) deleteResponse.getDATA().getCard_info().get(i)).getCard_no(), Integer.valueOf(i));
                                String card_name2 = ((CardInfo) deleteResponse.getDATA().getCard_info().get(i)).getCard_name();
                                String card_no2 = ((CardInfo) deleteResponse.getDATA().getCard_info().get(i)).getCard_no();
                                String pin2 = ((CardInfo) deleteResponse.getDATA().getCard_info().get(i)).getPin();
                                String qrcode_url2 = ((CardInfo) deleteResponse.getDATA().getCard_info().get(i)).getQrcode_url();
                                String card_image2 = ((CardInfo) deleteResponse.getDATA().getCard_info().get(i)).getCard_image();
                                String cardmaskno2 = ((CardInfo) deleteResponse.getDATA().getCard_info().get(i)).getCardmaskno();
                                // Rebuilt entries start with an empty balance string; the balance
                                // branch fills it in later for the card it matches.
                                GiftCardInfo giftCardInfo3 = new GiftCardInfo("", card_name2, card_no2, pin2, qrcode_url2, card_image2, cardmaskno2);

                                GiftCards giftCards5 = GiftCardsFragment.selectedGiftCards;
                                GiftCardsFragment.selectedGiftCards.getCard_info().add(giftCardInfo3);
                            }
                            // In this case the existing adapter is notified rather than replaced,
                            // unlike the empty-list case above.
                            fragment.getAdapter().notifyDataSetChanged();
                        }
                        // loadGiftCards runs after either outcome of the list check, but it is
                        // skipped when anything in this block threw.
                        fragment.loadGiftCards();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } else {
                    // A false status shows only the generic error alert, whatever the response
                    // contains.
                    String string2 = fragment.getString(R.string.ohinternalservererror);
                    DialogBuilder.showDialog(fragment, string2, null, DialogActionLambda.alertOk27).show();
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            return;
        default:
            final GetUserCardsRes response = (GetUserCardsRes)obj;
            try
            {
                if (response.getSTATUS())
                {
                    GiftCards giftCards = GiftCardsFragment.selectedGiftCards;
                    // On success only updateEmptyView is called: the response is not stored here
                    // and the progress dialog is left open.
                    fragment.updateEmptyView();

                }
                else
                {
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            dialog2.dismiss();
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e)
            {
                // Any exception, including one from a null response, also dismisses the progress
                // dialog so it is not left showing.
                e.printStackTrace();
                try
                {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e2)
                {
                    e2.printStackTrace();
                }
            }
            return;
        }
    }
}
