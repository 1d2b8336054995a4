/*
 * Runs one of two jobs for the food-and-beverage review screen, picked by index. Index 0 inflates
 * activity_review and returns a ReviewLayoutBinding. It checks each required child in a fixed
 * order and records the id under test in missingId, so the first absent view names itself in the
 * thrown exception. Any other index reconciles the shared AppConstants.selectedFnbItems list
 * against a FoodOrderResp read from PrefsHelper and returns Unit. That path mutates the list in
 * place and prints and swallows any failure.
 */
package app.fnb

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewLayoutBinding
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.github.mmin18.widget.RealtimeBlurView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.R.id as ViewIds
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import views.ViewFinder

/**
 * Returns Any? because the two branches produce unrelated results: a binding object or Unit.
 */
class FnbReviewViewInit(val activity: FnbReviewActivity, val index: Int): () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Inflate the review layout and bind its views, failing on the first missing one
                val view = activity.getLayoutInflater().inflate(R.layout.activity_review, null, false)
                // The inflated root has no parent. missingId is set just before each lookup. If
                // that lookup returns null, every enclosing if is skipped and control falls to the
                // throw with this value still set. Example: with ivBack absent, missingId holds
                // ViewIds.ivBack when the throw runs.
                var missingId = ViewIds.Toolbar
                // Toolbar, fnb_cross_selling, rlFooter and tvTitle are only checked for presence;
                // they are not passed to the binding.
                if (ViewFinder.findChildViewById(ViewIds.Toolbar, view) as Toolbar? != null) {
                    missingId = ViewIds.fnb_cross_selling
                    if (ViewFinder.findChildViewById(ViewIds.fnb_cross_selling, view) as ConstraintLayout? != null) {
                        missingId = ViewIds.ivBack
                        // The nullable cast turns a missing view into null. A view of a different
                        // class under this id throws ClassCastException instead of reaching the
                        // missing-view throw.
                        val ivBack = ViewFinder.findChildViewById(ViewIds.ivBack, view) as ImageView?
                        if (ivBack != null) {
                            missingId = ViewIds.ll_blur_view
                            val blurView = ViewFinder.findChildViewById(ViewIds.ll_blur_view, view) as RealtimeBlurView?
                            if (blurView != null) {
                                missingId = ViewIds.llSubTotal
                                val llSubTotal = ViewFinder.findChildViewById(ViewIds.llSubTotal, view) as LinearLayout?
                                if (llSubTotal != null) {
                                    missingId = ViewIds.llTotalDiscount
                                    val llTotalDiscount = ViewFinder.findChildViewById(ViewIds.llTotalDiscount, view) as LinearLayout?
                                    if (llTotalDiscount != null) {
                                        missingId = ViewIds.rlFooter
                                        if (ViewFinder.findChildViewById(ViewIds.rlFooter, view) as RelativeLayout? != null) {
                                            missingId = ViewIds.rv_cross_selling
                                            val rvCrossSelling = ViewFinder.findChildViewById(ViewIds.rv_cross_selling, view) as RecyclerView?
                                            if (rvCrossSelling != null) {
                                                missingId = ViewIds.rvFandBItems
                                                val rvFandBItems = ViewFinder.findChildViewById(ViewIds.rvFandBItems, view) as RecyclerView?
                                                if (rvFandBItems != null) {
                                                    missingId = ViewIds.tvAlcohal
                                                    val tvAlcohal = ViewFinder.findChildViewById(ViewIds.tvAlcohal, view) as TextView?
                                                    if (tvAlcohal != null) {
                                                        missingId = ViewIds.tvAlcohalMsg
                                                        val tvAlcohalMsg = ViewFinder.findChildViewById(ViewIds.tvAlcohalMsg, view) as TextView?
                                                        if (tvAlcohalMsg != null) {
                                                            missingId = ViewIds.tvAmnt
                                                            val tvAmnt = ViewFinder.findChildViewById(ViewIds.tvAmnt, view) as TextView?
                                                            if (tvAmnt != null) {
                                                                missingId = ViewIds.tvNotes
                                                                val tvNotes = ViewFinder.findChildViewById(ViewIds.tvNotes, view) as TextView?
                                                                if (tvNotes != null) {
                                                                    missingId = ViewIds.tvPay
                                                                    val tvPay = ViewFinder.findChildViewById(ViewIds.tvPay, view) as TextView?
                                                                    if (tvPay != null) {
                                                                        missingId = ViewIds.tvSubTotalAmnt
                                                                        val tvSubTotalAmnt = ViewFinder.findChildViewById(ViewIds.tvSubTotalAmnt, view) as TextView?
                                                                        if (tvSubTotalAmnt != null) {
                                                                            missingId = ViewIds.tvTitle
                                                                            if (ViewFinder.findChildViewById(ViewIds.tvTitle, view) as TextView? != null) {
                                                                                missingId = ViewIds.tvTotalAmnt
                                                                                val tvTotalAmnt = ViewFinder.findChildViewById(ViewIds.tvTotalAmnt, view) as TextView?
                                                                                if (tvTotalAmnt != null) {
                                                                                    missingId = ViewIds.tvTotalDiscount
                                                                                    val tvTotalDiscount = ViewFinder.findChildViewById(ViewIds.tvTotalDiscount, view) as TextView?
                                                                                    if (tvTotalDiscount != null) {
                                                                                        missingId = ViewIds.tv_you_may_also
                                                                                        val tvYouMayAlso = ViewFinder.findChildViewById(ViewIds.tv_you_may_also, view) as TextView?
                                                                                        if (tvYouMayAlso != null) {
                                                                                            missingId = ViewIds.viewDisount
                                                                                            // No cast here, so viewDisount is accepted as
                                                                                            // whatever view type the layout declares.
                                                                                            val viewDisount = ViewFinder.findChildViewById(ViewIds.viewDisount, view)
                                                                                            if (viewDisount != null) {
                                                                                                // Arguments are passed positionally to the binding
                                                                                                // constructor. The root cast assumes the layout's
                                                                                                // top element is a ConstraintLayout.
                                                                                                return ReviewLayoutBinding(view as ConstraintLayout, ivBack, blurView, llSubTotal, llTotalDiscount, rvCrossSelling, rvFandBItems, tvAlcohal, tvAlcohalMsg, tvAmnt, tvNotes, tvPay, tvSubTotalAmnt, tvTotalAmnt, tvTotalDiscount, tvYouMayAlso, viewDisount)
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the package-qualified name for the id, so the message
                // identifies the view rather than a bare integer.
                val resourceName = view.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            else -> {
                // Sync the selected items' quantities with the stored cross-sell menu, dropping items at zero
                try {
                    // A null or wrongly typed stored object fails this cast, which the catch
                    // absorbs, leaving the selection unchanged.
                    val foodOrderResp = PrefsHelper.readObject(activity, FoodOrderResp::class.java, "foodorderresp") as FoodOrderResp
                    // Iterates over a copy, so removing from selectedFnbItems inside the loop does
                    // not disturb the iteration. Each selected item is checked against every
                    // cross-sell entry.
                    for (foodItem in ArrayList(AppConstants.selectedFnbItems)) {
                        // The cross-sell id string is compared with the selected item's id in
                        // string form. With several matches, each overwrites quantity in turn, so
                        // the last match's value stays on the item. A zero from an earlier match
                        // has already removed the item, even if a later match is nonzero.
                        foodOrderResp.DATA.crossSellMenuItems
                            .filter { it.menuItemId == foodItem.menuItemId.toString() }
                            .map {
                                foodItem.quantity = it.quantity
                                if (foodItem.quantity == 0) {
                                    // Removes from the live shared list, not from the copy being
                                    // iterated.
                                    AppConstants.selectedFnbItems.remove(foodItem)
                                }
                            }
                    }
                } catch (e: Exception) {
                    // Any failure, from the prefs read, the cast or the loop, is printed and
                    // swallowed. Items updated before the failure keep their new quantities.
                    val message = e.toString()
                    System.out.println(message)
                }
                // Unit is returned whether or not the sync succeeded.
                return Unit
            }
        }
    }
}
