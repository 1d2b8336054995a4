/*
 * Turns a click into one of several actions chosen by kind, which is fixed when the listener is
 * built. target, extra and position are the inputs, and each action casts them to the types it
 * needs. Kind 0 republishes a stored modifier response and starts a modifier screen for the
 * activity's selected item. Kinds 1 to 6 pass the click to static handlers on the voucher and gift
 * card classes. Kind 7 flips a gift card title between its masked and full number. Any other kind
 * builds and shows a bottom sheet for a failed message.
 */
package app.fnb.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui4.AppConstants
import app.ui4.AppUtils
import app.ui4.GiftCardAdapter2
import app.ui4.GiftCardViewHolder
import com.calrira.locus.R as LocusR
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity
import com.zentenia.marcus.theatres.payment.AppliedVoucherAdapter
import com.zentenia.marcus.theatres.payment.ApplyVoucherAdapter
import com.zentenia.marcus.theatres.payment.ApplyVoucherViewpager
import com.zentenia.marcus.theatres.payment.GiftCardAdapter
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb

// Generic cast whose target type is taken from the receiving parameter.
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any?): T = value as T

// Click listener shared by several screens; `kind` picks the action, `target`, `extra` and
// `position` are the values it works on.
class ViewClickDispatcher(
    val target: Any?,
    val position: Int,
    val extra: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * This constructor takes extra before position and forwards the same four values to the
     * primary constructor, so both argument orders build the same listener.
     */
    constructor(target: Any?, extra: Any?, position: Int, kind: Int) : this(target, position, extra, kind)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Opens the modifier screen for the selected menu item.
                val dialog = target as Dialog
                val activity = extra as FnbHomeActivity
                dialog.dismiss()
                // position is used here as the storage key position.toString(), not as a list
                // index. If the lookup yields null, the non-null cast throws.
                val resp = AppUtils.getObject(activity.mcontext, ModifierResp::class.java, position.toString()) as ModifierResp
                // The response is saved again under the fixed modifierRespKey before
                // startActivityForResult, so it is stored by the time the next screen starts.
                AppUtils.saveObject(activity.mcontext, resp, AppConstants.modifierRespKey)
                // Only an isPizza of exactly "1" picks PizzaModifierActivity. A null selectedItem
                // or any other value opens ModifierActivity.
                val intent = if (activity.selectedItem?.isPizza == "1") {
                    Intent(activity.mcontext, PizzaModifierActivity::class.java)
                } else {
                    Intent(activity.mcontext, ModifierActivity::class.java)
                }
                // IsAlcohol becomes "0" only when alcoholdetails exists and is empty. A null
                // selectedItem, a null alcoholdetails or a non-empty list keeps "1".
                var isAlcohol = "1"
                if (activity.selectedItem?.alcoholdetails?.isEmpty() == true) {
                    isAlcohol = "0"
                }
                // PosItemId and PosItemPrice come from the sales item at salesItemIndex, as do
                // MenuName and itemprice. An empty salesItemId list throws here.
                val posItemId = activity.selectedItem?.salesItemId?.get(activity.salesItemIndex)?.pOSItemId
                val posItemPrice = activity.selectedItem?.salesItemId?.get(activity.salesItemIndex)?.price
                intent.putExtra("PriceDifferent", AppConstants.priceDifferent)
                // toString() on a null menuItemId, or on a null quantity in the itemQuantity
                // extra, puts the text "null" into the extra rather than leaving it out.
                intent.putExtra("menuItemid", activity.selectedItem?.menuItemId.toString())
                intent.putExtra("IsPizza", activity.selectedItem?.isPizza)
                intent.putExtra("MenuName", activity.selectedItem?.salesItemId?.get(activity.salesItemIndex)?.name)
                intent.putExtra("itemQuantity", activity.selectedItem?.quantity.toString())
                intent.putExtra("itemprice", activity.selectedItem?.salesItemId?.get(activity.salesItemIndex)?.price)
                intent.putExtra("IsAlcohol", isAlcohol)
                intent.putExtra("PosItemId", posItemId)
                intent.putExtra("PosItemPrice", posItemPrice)
                // Request code 2 is the code the activity's result callback receives when the
                // started screen finishes.
                activity.startActivityForResult(intent, 2)
            }
            // Kinds 1 to 6 only cast and forward the click. The clicked view is passed along to
            // each handler.
            1 -> AppliedVoucherAdapter.onRemoveVoucherClick(
                target as AppliedVoucherAdapter,
                uncheckedCast(extra),
                position,
                view,
            )
            // Kinds 2 and 3 require extra to be a String, and any other type throws
            // ClassCastException.
            2 -> ApplyVoucherAdapter.onRemoveVoucherClick(
                target as ApplyVoucherAdapter,
                extra as String,
                position,
                view,
            )
            3 -> ApplyVoucherViewpager.onRemoveVoucherClick(
                target as ApplyVoucherViewpager,
                extra as String,
                position,
                view,
            )
            // In the gift card kinds 4 and 5, extra is the GiftCardAdapter and target is the
            // holder.
            4 -> GiftCardAdapter.onDeleteClick(
                target as GiftCardAdapter.MyViewHolder,
                extra as GiftCardAdapter,
                position,
                view,
            )
            5 -> GiftCardAdapter.onApplyClick(
                uncheckedCast(target),
                extra as GiftCardAdapter,
                position,
                view,
            )
            // This handler takes position before extra, unlike the other forwarded handlers.
            6 -> GiftCardAdapterFnb.onApplyVoucherBtnClick(
                target as GiftCardAdapterFnb,
                position,
                uncheckedCast(extra),
                view,
            )
            7 -> {
                // Toggles between the masked and the full gift card number.
                val holder = target as GiftCardViewHolder
                val adapter = extra as GiftCardAdapter2
                // The choice depends on the text now on screen. If it equals cardmaskno, card_no
                // is shown in white with the hide icon. Any other text goes back to the mask in
                // grey with the show icon. For example, a first tap on a masked card shows
                // card_no, and the next tap restores the mask.
                if (holder.titleText.text == (adapter.userCards[position] as GetUserCardsRes.GetUserData.GiftCard).cardmaskno) {
                    holder.titleText.text = (adapter.userCards[position] as GetUserCardsRes.GetUserData.GiftCard).card_no
                    holder.titleText.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                    Glide.with(view.context).load(LocusR.drawable.avd_hide_password).into(holder.qrImage)
                } else {
                    holder.titleText.text = (adapter.userCards[position] as GetUserCardsRes.GetUserData.GiftCard).cardmaskno
                    Glide.with(view.context).load(LocusR.drawable.avd_show_password).into(holder.qrImage)
                    holder.titleText.setTextColor(ContextCompat.getColor(view.context, R.color.blur_grey))
                }
            }
            else -> {
                // Shows the action sheet (resend, copy, delete) for a message that failed to send.
                val source = target as rn.g3_2
                val message = extra as on.n_2
                val listener = source.a
                // The sheet is built only when source.a is set. Otherwise the click does nothing.
                if (listener != null) {
                    val fragment = listener as rn.r1_2
                    // dialog and customView both depend on fragment.activity. If it is null they
                    // stay null, every later safe call is skipped, and nothing is shown.
                    val dialog = fragment.activity?.let { c8.g_2(it) }
                    val customView: View? =
                        fragment.activity?.layoutInflater?.inflate(R.layout.siq_bottomsheet_message_faillure, null)
                    val faillureResend: LinearLayout? = customView?.findViewById(R.id.siq_resend_layout)
                    val faillureCopy: LinearLayout? = customView?.findViewById(R.id.siq_copy_layout)
                    val faillureDelete: LinearLayout? = customView?.findViewById(R.id.siq_delete_layout)
                    val resendImage: ImageView? = customView?.findViewById(R.id.siq_resend_imageview)
                    val copyImage: ImageView? = customView?.findViewById(R.id.siq_copy_imageview)
                    val deleteImage: ImageView? = customView?.findViewById(R.id.siq_delete_imageview)
                    // The resend and copy icons are tinted from a theme attribute only when the
                    // fragment has a context and x3.l_2.F returns "DARK" in any letter case. The
                    // delete icon is red in every case.
                    if (fragment.context != null && x3.l_2.F(fragment.context).equals("DARK", ignoreCase = true)) {
                        if (resendImage != null) {
                            resendImage.setColorFilter(
                                x3.l_2.t(R.attr.siq_dropdown_downarrow_iconcolor, resendImage.context)
                            )
                        }
                        if (copyImage != null) {
                            copyImage.setColorFilter(
                                x3.l_2.t(R.attr.siq_dropdown_downarrow_iconcolor, copyImage.context)
                            )
                        }
                    }
                    deleteImage?.setColorFilter(Color.RED)
                    val tvResend = customView?.findViewById<TextView>(R.id.siq_resend_textview)
                    tvResend?.typeface = fl.b_2.e
                    val tvCopy = customView?.findViewById<TextView>(R.id.siq_copy_textview)
                    tvCopy?.typeface = fl.b_2.e
                    val tvDelete = customView?.findViewById<TextView>(R.id.siq_delete_textview)
                    tvDelete?.typeface = fl.b_2.e
                    val chat = fragment.z
                    // Resend is hidden when fragment.z has status 4 or 3. A null fragment.z keeps
                    // it visible.
                    if (chat != null && (chat.status == 4 || fragment.z?.status == 3)) {
                        faillureResend?.visibility = View.GONE
                    }
                    // Copy is offered only for Question and Text messages. For other types it is
                    // hidden, and only resend and delete get listeners. The two branches build the
                    // resend listener with rn.c_2 using the same values in a different order.
                    if (message.n() != on.l_2.Question && message.n() != on.l_2.Text) {
                        faillureCopy?.visibility = View.GONE
                        faillureResend?.setOnClickListener(rn.c_2(message, fragment, faillureResend, dialog))
                    } else {
                        faillureCopy?.visibility = View.VISIBLE
                        faillureResend?.setOnClickListener(rn.c_2(fragment, message, dialog, faillureResend))
                        // Copy and delete both use rn.d_2, and only the last argument differs: 0
                        // for copy and 1 for delete.
                        faillureCopy?.setOnClickListener(rn.d_2(fragment, message, dialog, 0))
                    }
                    faillureDelete?.setOnClickListener(rn.d_2(fragment, message, dialog, 1))
                    // The layout is attached only when both the view and the dialog exist, yet
                    // show() still runs on a non-null dialog even if inflation gave no view.
                    if (customView != null && dialog != null) {
                        dialog.setContentView(customView)
                    }
                    dialog?.show()
                }
            }
        }
    }
}
