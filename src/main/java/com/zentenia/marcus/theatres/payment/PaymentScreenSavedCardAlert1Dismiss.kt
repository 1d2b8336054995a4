/*
 * Closes the dialog it is given and nothing more; PaymentScreenSavedCardAlert1 uses it for its OK
 * button.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

internal object PaymentScreenSavedCardAlert1Dismiss : Lambda<Unit>(1), (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }

}
