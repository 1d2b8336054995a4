/*
 * Adds a single OK button to an Anko alert that only dismisses the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object ApplyGiftAlert : (AlertBuilder<*>)->Unit{

   override fun invoke(alert: AlertBuilder<*>) {

      alert.positiveButton("OK") {
         it.dismiss()
      }

   }

}
