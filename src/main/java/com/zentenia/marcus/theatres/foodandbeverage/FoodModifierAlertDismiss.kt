/*
 * Dismisses the dialog it is given; FoodModifierAlertConfig uses it as the OK button action.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.DialogInterface

internal object FoodModifierAlertDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
