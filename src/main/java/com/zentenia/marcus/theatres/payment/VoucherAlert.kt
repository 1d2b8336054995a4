/*
 * Adds one OK button to an Anko alert that just closes the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object VoucherAlert : (AlertBuilder<*>)->Unit{

   override fun invoke(alert: AlertBuilder<*>) {

      alert.positiveButton("OK") {
         it.dismiss()

      }
   }
}
