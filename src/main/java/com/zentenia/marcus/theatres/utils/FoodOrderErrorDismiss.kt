/*
 * Dismisses the given dialog and, only when fromReview is true, then runs FnbReviewActivity's
 * static reviewCallback if one is set.
 */
package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity

internal class FoodOrderErrorDismiss(private val fromReview: Boolean?) : Function1<DialogInterface, Unit> {

    override  fun invoke(it: DialogInterface) {
        it.dismiss()
        if (fromReview == true) FnbReviewActivity.reviewCallback?.invoke()

    }

}
