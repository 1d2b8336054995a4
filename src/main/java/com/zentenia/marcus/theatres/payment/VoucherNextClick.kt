/*
 * Moves the payment screen's shared voucherCount forward by one on a next-arrow click. It then
 * recomputes which arrows show, using the applied vouchers in the given response.
 */
package com.zentenia.marcus.theatres.payment

import android.view.View
import app.clicks2.CommonUtils
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherRes

class VoucherNextClick(private val screen : PaymentScreen_Vista, private val res: ApplyVoucherRes) : View.OnClickListener {
   override fun onClick(v: View?) {

      try {


         // Example: with 3 vouchers and count 1, the count becomes 2, i0(2) runs, and the right
         // arrow hides because 2 equals the size minus 1.
         screen.voucherCount ++

         if (res.getDATA().receipt.applied_vouchers.size > screen.voucherCount){

            screen.binding.voucherList.i0(screen.voucherCount)

         }
         screen.binding.leftArrow.visibility = View.VISIBLE
         screen.binding.rightArrow.visibility = View.VISIBLE


         if (screen.voucherCount == 0){

            screen.binding.leftArrow.visibility = View.GONE

         } else if (screen.voucherCount == res.getDATA().receipt.applied_vouchers.size -1){

            screen.binding.rightArrow.visibility = View.GONE

         }


      } catch (e: Exception) {
         // Any exception, for example from getDATA, is logged and the click has no further effect.
         CommonUtils.logExceptionMessage(e, StringBuilder("dateinfo uninitialized crash "), "message")

      }
   }
}
