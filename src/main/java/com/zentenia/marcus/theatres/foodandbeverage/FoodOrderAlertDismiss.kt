/*
 * Dismisses the dialog it is given; FoodOrderAlertConfig uses it as the OK button action.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.DialogInterface

internal object FoodOrderAlertDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
