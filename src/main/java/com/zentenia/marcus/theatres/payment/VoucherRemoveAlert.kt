package com.zentenia.marcus.theatres.payment

import dialogs.AlertBuilder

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
