/*
 * Retrofit callback that fills in the balance of one gift card in GiftCardsAdapter once the
 * balance request returns, then redraws only that row. The row index is fixed at construction, so
 * it must still index the adapter's card_info list when the response arrives.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import support.KotlinRuntime;

public final class GiftCardBalanceCallback implements Callback {
    public final int position;
    public final GiftCardsAdapter adapter;


    public GiftCardBalanceCallback(GiftCardsAdapter giftCardPresenter, int i) {
        this.adapter = giftCardPresenter;
        this.position = i;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        KotlinRuntime.checkNotNull(t);
        String message = "Failed to get gift card balance " + t.getMessage();
        KotlinRuntime.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onResponse(Call call, Response apiResponse) {
        KotlinRuntime.checkNotNull(apiResponse);
        GiftCardBalanceResp giftCardBalanceResp = (GiftCardBalanceResp) apiResponse.body;
        http.Call rawCall = apiResponse.rawResponse;
        // Both the HTTP success flag and the body's STATUS must be true; if either is false the
        // card is left unchanged.
        if (rawCall.isSuccessful()) {
            KotlinRuntime.checkNotNull(giftCardBalanceResp);
            if (giftCardBalanceResp.getSTATUS()) {
                GiftCardsAdapter adapter = this.adapter;
                adapter.cardData.getCard_info().get(this.position).setBalance(giftCardBalanceResp.getDATA().getBalanceInString());
                // notifyItemChanged redraws just this position instead of the whole list.
                adapter.notifyItemChanged(this.position);
                String message = "Adapter on response " + adapter.cardData.getCard_info().get(this.position).getBalance();
                KotlinRuntime.checkNotNullParameter(message, "message");
                return;
            }
            String message2 = "Failed to get balance " + rawCall;
            KotlinRuntime.checkNotNullParameter(message2, "message");
            return;
        }
        String message3 = "Failed to get balance " + rawCall;
        KotlinRuntime.checkNotNullParameter(message3, "message");
    }
}
