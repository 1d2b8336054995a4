/*
 * Shows the payment layout and lets the gift card header open and close its detail section.
 * onCreate must run first: it sets the content view, stores the detail view in
 * giftCardDetailLayout, and registers this activity as tvGiftCard's click listener. onClick then
 * flips that view between VISIBLE and GONE.
 */
package com.zentenia.marcus.theatres.test;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.databinding.PaymentLayoutBinding;

import app.ui4.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TestPay extends BaseActivity implements View.OnClickListener {
   /**
    * Null until onCreate assigns it. Reading it earlier in onClick throws
    * UninitializedPropertyAccessException.
    */
   public LinearLayout giftCardDetailLayout;

   @Override
   public void onClick(View v) {
      // A click on tvGiftCard shows llgiftCardDetail if it is hidden and hides it if it is shown.
      Intrinsics.checkNotNull(v);
      // Clicks from any other view are ignored.
      if (v.getId() == R.id.tvGiftCard) {
         
         LinearLayout layout = this.giftCardDetailLayout;
         if (layout == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("llgiftCardDetail");
            throw null;
         }

         LinearLayout target;
         // Both branches return when the field is non-null. Breaking out of this block leads only
         // to the throw below. VISIBLE becomes GONE, while GONE or INVISIBLE becomes VISIBLE.
         uninitialized: {
            int visibility = layout.getVisibility();
         
            if (visibility == View.VISIBLE) {
               target = this.giftCardDetailLayout;
               if (target != null) {
                  target.setVisibility(View.GONE);
                  return;
               }
               break uninitialized;
            }
         
            target = this.giftCardDetailLayout;
         
            if (target != null) {
               target.setVisibility(View.VISIBLE);
               return;
            }
         }
         
         Intrinsics.throwUninitializedPropertyAccessException("llgiftCardDetail");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The content view must be set before findViewById, otherwise the lookups return null and
      // the checks below throw.
      this.setContentView(PaymentLayoutBinding.inflate(getLayoutInflater()).getRoot());
      View view = this.findViewById(R.id.llgiftCardDetail);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.giftCardDetailLayout = (LinearLayout)view;
      view = this.findViewById(R.id.tvGiftCard);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((RelativeLayout)view).setOnClickListener(this);
   }
}
