package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * An informational alert whose single OK button only dismisses it.
 */
internal object VoucherRemoveAlert : (AlertBuilder<*>)->Unit{

   override fun invoke(alert: AlertBuilder<*>) {
      alert.positiveButton("OK") {
         it.dismiss()
      }

   }

}
