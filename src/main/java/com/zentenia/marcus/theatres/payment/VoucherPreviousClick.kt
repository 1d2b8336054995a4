/*
 * Steps the payment screen's shared voucherCount back by one on a previous-arrow click, never
 * below 0. It then resets arrow visibility from the new value, using the applied vouchers in the
 * given response.
 */
package com.zentenia.marcus.theatres.payment

import android.view.View
import app.clicks2.CommonUtils
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherRes

class VoucherPreviousClick(private val screen : PaymentScreen_Vista, private val res: ApplyVoucherRes) : View.OnClickListener {

   override fun onClick(v: View?) {

      try {

         // Example: from count 1 the count becomes 0, i0(0) runs, and only the left arrow ends up
         // hidden.
         if (screen.voucherCount > 0){

            screen.voucherCount --
            screen.binding.voucherList.i0(screen.voucherCount)


         } else if (screen.voucherCount == 0){

            screen.binding.voucherList.i0(screen.voucherCount)
            screen.binding.rightArrow.visibility = View.GONE


         }
         screen.binding.leftArrow.visibility = View.VISIBLE
         screen.binding.rightArrow.visibility = View.VISIBLE


         // The left-end check comes first, so with a single voucher, count 0 hides only the left
         // arrow and the right arrow stays visible.
         if (screen.voucherCount == 0){

            screen.binding.leftArrow.visibility = View.GONE

         } else if (screen.voucherCount == res.getDATA().receipt.applied_vouchers.size -1){

            screen.binding.rightArrow.visibility = View.GONE


         }


      } catch (e: Exception) {
         CommonUtils.logExceptionMessage(e, StringBuilder("dateinfo uninitialized crash "), "message")

      }
   }
}
