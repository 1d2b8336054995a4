/*
 * Builds a Yes/No confirmation for removing a voucher. Yes sends the given request through the
 * screen's myAccountVM.
 */
package com.zentenia.marcus.theatres.payment

import app.net.AppHelper
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveVoucherReq
import org.jetbrains.anko.AlertBuilder

class VoucherRemoveConfirm (private val screen : PaymentScreen_Vista, private val request: RemoveVoucherReq) : (AlertBuilder<*>)->Unit{

   override fun invoke(alert: AlertBuilder<*>) {
      alert.positiveButton("Yes") {




         // Without a network, Yes only dismisses the dialog. With a network, the progress dialog
         // is shown before the removal call.
         if (AppHelper.isNetworkAvailable(screen.context)) {
            AppHelper.showProgressDialog(screen.context)


            screen.myAccountVM.removeVoucher(request)
         }

         it.dismiss()

      }

      alert.negativeButton("No") {
         it.dismiss()
      }
   }



}
