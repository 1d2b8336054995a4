/*
 * Click handler for a loyalty-card row that passes the QR image of the card at the stored position
 * to CardsAdapter.openQrScreen. Both kind values do the same thing.
 */
package app.ui4;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyCardClickListener implements View.OnClickListener {
    public final int kind;
    public final CardsAdapter owner;
    public final int position;

    public LoyaltyCardClickListener(CardsAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        CardsAdapter adapter = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The list is indexed at click time, so it must still contain position.
                CardsAdapter.openQrScreen(adapter, ((GetUserCardsRes.GetUserData.LoyaltyCard) adapter.getCardList().get(position)).getQrcode_image());
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CardsAdapter.openQrScreen(adapter, ((GetUserCardsRes.GetUserData.LoyaltyCard) adapter.getCardList().get(position)).getQrcode_image());
                return;
        }
    }
}
