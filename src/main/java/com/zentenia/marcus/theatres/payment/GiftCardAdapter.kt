/*
 * Binds a list of saved gift cards into selectable payment rows, each showing a masked number, a
 * balance and an Apply or Cancel button. Row state lives in three flags on each card: isSelectFlag
 * drives the radio button, isApplyFlag and a non-null bal show the balance and button, and
 * isCheckbal picks the button text. Clicks only flip those flags, change visibility, or call
 * GiftcardAdapterListener with the row position. The adapter never calls notify methods itself, so
 * new data appears only after the caller refreshes it.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.hanks.htextview.typer.TyperTextView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp
import com.zentenia.marcus.theatres.api.RestClient
import dialogs.DialogBuilder

class GiftCardAdapter(  var giftCards : ArrayList<PaymentListResp.PaymentListData.GiftCard>,
                        var mcontext: Context?,
                        var giftCardListener : GiftcardAdapterListener):RecyclerView.Adapter<GiftCardAdapter.MyViewHolder>() {

    private val webApi: ApiInterface = RestClient.apiClient

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.paymet_giftcards_adapter, parent, false)

        return MyViewHolder(view)
    }

    override fun getItemCount() = giftCards.size

    /**
     * Everything is wrapped in one try so that a failure, for example a balance that does not
     * parse as a number, is printed and leaves the row partly bound instead of crashing the list.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val eachItem = giftCards[position]

            //Initialize the values into widgets
            holder.tvCardNo.text = eachItem.cardmaskno
            holder.tvFetchingBalance.text = eachItem.bal

            val bal = eachItem.bal

            var appIsLogin = PrefsHelper.getPrefValue(mcontext!!, AppConstants.APP_ISLOGIN)
            if (appIsLogin == ""){
                holder.ivDelete.visibility = VISIBLE
            }else{
                // INVISIBLE, not GONE, keeps the icon's space so the row layout stays the same
                // either way.
                holder.ivDelete.visibility = INVISIBLE
            }

            // Rows are recycled, so both branches set all three views; otherwise a reused row
            // would keep the previous card's visibility.
            if (eachItem.isApplyFlag){
                holder.tvGetBalance.visibility = VISIBLE
                holder.tvFetchingBalance.visibility = VISIBLE
                holder.btSavedGiftPay.visibility = VISIBLE
            }else{
                holder.tvGetBalance.visibility = GONE
                holder.tvFetchingBalance.visibility = GONE
                holder.btSavedGiftPay.visibility = GONE
            }

            // The listener captures this item and position at bind time and reads the button text
            // when clicked, which is the text set further down in this bind. A selected row
            // reading Cancel ignores the click.
            holder.clGiftItem.setOnClickListener {
                if (eachItem.isSelectFlag){
                    if (holder.btSavedGiftPay.text == "Apply"){
                        eachItem.isSelectFlag = false
                        holder.rbGift.isChecked = false
                        eachItem.isApplyFlag = false
                        holder.tvGetBalance.visibility = GONE
                        holder.tvFetchingBalance.visibility = GONE
                        holder.btSavedGiftPay.visibility = GONE
                    }

                }else{
                    // Unselected with Apply: both flags are set and the balance is requested, but
                    // no view changes here; the new state shows only after the row is bound again.
                    if (holder.btSavedGiftPay.text == "Apply"){
                        eachItem.isSelectFlag = true
                        eachItem.isApplyFlag = true
                        giftCardListener.getBalance(position)
                    }else{
                        // Unselected with Cancel: only the views change, and the item's flags are
                        // left as they are.
                        holder.rbGift.isChecked = true
                        if (holder.rbGift.isChecked){
                            holder.tvGetBalance.visibility = VISIBLE
                            holder.tvFetchingBalance.visibility = VISIBLE
                            holder.btSavedGiftPay.visibility = VISIBLE
                        }
                    }

                }

            }


            // Runs after the isApplyFlag block, so a selected card with a non-null bal shows its
            // details even when isApplyFlag is false.
            if (eachItem.isSelectFlag){
                holder.rbGift.isChecked = true
                if (eachItem.bal != null){
                    holder.tvGetBalance.visibility = VISIBLE
                    holder.tvFetchingBalance.visibility = VISIBLE
                    holder.btSavedGiftPay.visibility = VISIBLE
                }
            }else{
                holder.rbGift.isChecked = false
            }



            holder.ivDelete.setOnClickListener {

                // While the card reads Cancel it is not removed; the user only sees an
                // informational alert.
                if (holder.btSavedGiftPay.text == "Cancel"){
                    DialogBuilder.alert(mcontext!!, mcontext!!.getString(R.string.cancel_payment_method)) {
                        positiveButton("OK") { dialog ->
                            dialog.dismiss()

                        }
                    }.show()
                }else{
                    // The confirmation is made non-cancelable, so it closes only through Yes or
                    // No; Yes hands removal of the row to deleteCard.
                    DialogBuilder.alert(mcontext!!, "Are you sure you want to remove this Gift Card ?") {
                        positiveButton("Yes") {
                            giftCardListener.deleteCard(position)

                        }
                        negativeButton("No") { dialog ->
                            dialog.dismiss()
                        }
                    }.show().setCancelable(false)

                }

            }

            holder.btSavedGiftPay.setOnClickListener {
                try {
                    // A null bal is sent as an empty string in the balance argument.
                    var brand = eachItem.bal?:""
                    giftCardListener.giftApply(position,eachItem.card_no,eachItem.pin,brand,eachItem.isCheckbal)
                }catch (ex : Exception){
                    ex.printStackTrace()}
            }
            //Set the apply button text when will click on the cancel or reset the apply button to apply text
            if (!eachItem.isCheckbal){
                holder.btSavedGiftPay.text = "Apply"
            }else{
                holder.btSavedGiftPay.text = "Cancel"
            }

            // make the apply button to be false when the balance should zero && gray out the apply button
            if (bal != null) {
                // The dollar sign is stripped before parsing: "$12.50" gives 12.5 and enables the
                // button; "$0.00" gives 0 and falls through to the isCheckbal check. Text that
                // still is not a number throws and is caught by the outer catch.
                if (bal.replace("$", "").toFloat() > 0){
                    holder.btSavedGiftPay.isClickable = true
                    holder.btSavedGiftPay.alpha = 1f

                }else if (eachItem.isCheckbal){
                    //allow the clicking when the button has Cancel text
                    holder.btSavedGiftPay.isClickable = true
                    holder.btSavedGiftPay.alpha = 1f
                }else{
                    // isClickable is set after setOnClickListener, which would otherwise have made
                    // the button clickable again.
                    holder.btSavedGiftPay.isClickable = false
                    holder.btSavedGiftPay.alpha = 0.5f
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    inner class MyViewHolder(  view: View): RecyclerView.ViewHolder(view) {
        var rbGift: RadioButton = view.findViewById(R.id.rbGift)
        var ivCard: ImageView = view.findViewById(R.id.ivCard)
        var clGiftItem: ConstraintLayout = view.findViewById(R.id.clGiftItem)
        var tvCardNo: TextView = view.findViewById(R.id.tvCardNo)
        var tvGetBalance: TextView = view.findViewById(R.id.tvGetBalance)
        var tvFetchingBalance: TyperTextView = view.findViewById(R.id.tvFetchingBalance)
        var btSavedGiftPay: Button = view.findViewById(R.id.btSavedGiftPay)
        var ivDelete: ImageView = view.findViewById(R.id.ivDelete)
    }

    //This interface class is used for the gift card actions
    interface GiftcardAdapterListener{

        /**
         * Called from the Apply/Cancel button with the card's number, pin, balance text and
         * isCheckbal, so the listener can tell applying from cancelling.
         */
        fun giftApply(position: Int,  cardNo : String, pin : String, balance : String, checkBal: Boolean)
        /**
         * Requested when an unselected row is tapped while its button reads Apply.
         */
        fun getBalance(position: Int)
        /**
         * Requested after the removal dialog's Yes.
         */
        fun deleteCard(position: Int)

    }

    companion object {
        // The row's click does the work; this runs it for FnbActionClickListener.
        @JvmStatic
        fun onGiftItemClick(list: kotlin.jvm.internal.Ref.ObjectRef<*>, holder: MyViewHolder, adapter: GiftCardAdapter, position: Int, view: View?) {
            // performClick runs the row listener synchronously; list, adapter, position and view
            // are not used.
            holder.clGiftItem.performClick()
        }
    }


}
