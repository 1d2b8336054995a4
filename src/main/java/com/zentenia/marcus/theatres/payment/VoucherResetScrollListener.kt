/*
 * Resets the payment screen's voucherCount to 0 on every scroll-state change of the attached
 * RecyclerView, whatever the new state.
 */
package com.zentenia.marcus.theatres.payment

import androidx.recyclerview.widget.RecyclerView

class VoucherResetScrollListener(private val screen : PaymentScreen_Vista) : RecyclerView.OnScrollListener() {


   override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

   }

   override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

      screen.voucherCount = 0

   }
}
