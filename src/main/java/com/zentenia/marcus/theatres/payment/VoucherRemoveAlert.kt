package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder

/**
 * An informational alert whose single OK button only dismisses it.
 */
internal object VoucherRemoveAlert : (AlertBuilder)->Unit{

   override fun invoke(alert: AlertBuilder) {
      alert.positiveButton({
         it.dismiss()
      }, "OK")

   }

}
