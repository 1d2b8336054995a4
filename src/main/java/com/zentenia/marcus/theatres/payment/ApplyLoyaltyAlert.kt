/*
 * Gives an Anko alert one OK button whose only action is dismissing the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object ApplyLoyaltyAlert : (AlertBuilder<*>)->Unit{

   override fun invoke(alert: AlertBuilder<*>) {
      alert.positiveButton("OK") {
         it.dismiss()
      }

   }
}
