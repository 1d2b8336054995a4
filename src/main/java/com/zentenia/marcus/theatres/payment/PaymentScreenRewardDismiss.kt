/*
 * Closes the dialog it is given and nothing more; PaymentScreenRewardAlert uses it for its OK
 * button.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

internal object PaymentScreenRewardDismiss : Lambda<Unit>(1), (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }

}
