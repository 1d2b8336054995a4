/*
 * Click handler for one card row of a RewardCardAdapter. Action 0 opens RewardDetailActivity with
 * the card number under "CardNo". Any other action opens QrActivity with the card's QR image URL
 * under "imgUrl" and an empty "pin". The card is looked up at click time in owner.data's card_info
 * list, using the position captured at creation, so a list that has shrunk since then throws.
 */
package app.myaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.CardInfo;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import com.zentenia.marcus.theatres.myaccount.QrActivity;

public final class CardClickListener implements View.OnClickListener {
   public final int action;
   public final RewardCardAdapter owner;
   public final int position;

   public CardClickListener(RewardCardAdapter owner, int position, int action) {
      this.action = action;
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      int position = this.position;
      RewardCardAdapter owner = this.owner;
      switch(action) {
      case 0: {
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Context context = (Context)owner.context;
         Intent intent = new Intent(context, RewardDetailActivity.class);
         // Both branches need owner.data to be a LoyaltyNo and owner.context to be non-null before
         // an activity can start.
         intent.putExtra("CardNo", ((CardInfo)((LoyaltyNo)owner.data).getCard_info().get(position)).getCard_no());
         context = (Context)owner.context;
         Intrinsics.checkNotNull(context);
         context.startActivity(intent);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(owner, "this$0");
         String qrcodeUrl = ((CardInfo)((LoyaltyNo)owner.data).getCard_info().get(position)).getQrcode_url();
         Context context = (Context)owner.context;
         Intrinsics.checkNotNull(context);
         Intent intent = new Intent(context, QrActivity.class);
         intent.putExtra("imgUrl", qrcodeUrl);
         intent.putExtra("pin", "");
         context = (Context)owner.context;
         Intrinsics.checkNotNull(context);
         context.startActivity(intent);
      }
      }

   }
}
