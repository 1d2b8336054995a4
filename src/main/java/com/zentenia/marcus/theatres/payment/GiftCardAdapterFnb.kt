/*
 * Binds a list of saved gift cards into RecyclerView rows, each with a radio selection, a masked
 * number, a balance, an Apply/Cancel button and a delete icon. Row state lives in the GiftCard
 * objects: isSelectFlag, isApplyFlag and isCheckbal decide what each bind shows, and row clicks
 * change those flags before calling the listener. Balance lookups, applying and deleting happen
 * outside this adapter. It only passes a row position to the GiftcardAdapterListener, and a row
 * shows new state only after it is rebound. The companion function lets outside code trigger a
 * row's click through its holder.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hanks.htextview.typer.TyperTextView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard
import com.zentenia.marcus.theatres.api.RestClient
import dialogs.DialogBuilder
import kotlin.jvm.internal.Ref
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import validation.StringUtils

/**
 * Keeps the caller's list by reference, so changes made to it appear after a notify call. mcontext
 * must be non-null when rows bind and when the delete icon is tapped, because both use mcontext!!.
 */
class GiftCardAdapterFnb(dataList: ArrayList<GiftCard>,
                         enableMMR: String,
                         var mcontext: Context?,
                         giftCardListener: GiftCardAdapterFnb.GiftcardAdapterListener) :
    RecyclerView.Adapter<GiftCardAdapterFnb.MyViewHolder>() {
    var giftCards = dataList
    var giftCardListener: GiftCardAdapterFnb.GiftcardAdapterListener = giftCardListener
    /**
     * Compared with "2" in onBindViewHolder to decide whether the delete icon is usable.
     */
    var enableMMRCheck = enableMMR
    private val webApi: ApiInterface = RestClient.apiClient

    override fun getItemCount(): Int {
        return giftCards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.paymet_giftcards_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder,
                                  position: Int) {
        // An exception during binding is only printed, so a row can end up partly bound, with
        // later steps such as the delete-icon setup skipped.
        try {
            val currentCard: GiftCard = giftCards[position]
            holder.run {
                tvCardNo.text = currentCard.cardmaskno
                tvFetchingBalance.text = currentCard.bal
                var bal = currentCard.bal
                // the delete icon is only shown while this preference is empty
                if (PrefsHelper.getString(mcontext!!, AppConstants.PREF_KEY) == "") {
                    ivDelete.visibility = View.VISIBLE
                }
                else {
                    ivDelete.visibility = View.INVISIBLE
                }
                // Sets the balance line and button from the apply flag first; the selected-card
                // check below may make them visible again.
                if (currentCard.isApplyFlag) {
                    tvGetBalance.visibility = View.VISIBLE
                    tvFetchingBalance.visibility = View.VISIBLE
                    btSavedGiftPay.visibility = View.VISIBLE
                } else {
                    tvGetBalance.visibility = View.GONE
                    tvFetchingBalance.visibility = View.GONE
                    btSavedGiftPay.visibility = View.GONE
                }

                // Depends on the button text set further down in this bind, where "Apply" means
                // isCheckbal is false. A selected card is deselected and its balance views are
                // hidden. An unselected card is flagged selected and applied, and the listener is
                // asked for its balance. While "Cancel" shows, an unselected card only gets its
                // radio checked and its flags stay the same. These lambdas capture the position
                // from this bind.
                clGiftItem.setOnClickListener {
                    if (currentCard.isSelectFlag) {
                        if (btSavedGiftPay.text == "Apply") {
                            currentCard.isSelectFlag = false;
                            rbGift.isChecked = false;
                            currentCard.isApplyFlag = false;
                            tvGetBalance.visibility = View.GONE
                            tvFetchingBalance.visibility = View.GONE
                            btSavedGiftPay.visibility = View.GONE
                        }
                    } else {
                        if (btSavedGiftPay.text == "Apply") {
                            currentCard.isSelectFlag = true
                            currentCard.isApplyFlag = true
                            giftCardListener.getBalance(position)
                        } else {
                            rbGift.isChecked = true
                        }
                    }
                }

                // A selected card checks its radio. Once its balance is known, it also keeps the
                // balance views visible even when isApplyFlag is false.
                if (currentCard.isSelectFlag) {
                    rbGift.isChecked = true
                    if(currentCard.bal != null)
                    {
                        tvGetBalance.visibility = View.VISIBLE
                        tvFetchingBalance.visibility = View.VISIBLE
                        btSavedGiftPay.visibility = View.VISIBLE
                    }
                } else {
                    rbGift.isChecked = false
                }
                // Passes the card's number, PIN, balance and isCheckbal to the listener; anything
                // the listener throws is printed and swallowed.
                btSavedGiftPay.setOnClickListener {
                    try {
                        giftCardListener.giftApply(position,
                                                   currentCard.card_no,
                                                   currentCard.pin,
                                                   currentCard.bal,
                                                   currentCard.isCheckbal)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!currentCard.isCheckbal) {
                    btSavedGiftPay.text = "Apply"
                } else {
                    btSavedGiftPay.text = "Cancel"
                }
                // Strips "$" before parsing. "$12.50" becomes 12.5, so the button stays active.
                // "$0.00" becomes 0, so the button is active only when isCheckbal is set, which
                // means it reads Cancel. This runs after setOnClickListener, which itself makes
                // the view clickable, so the false set here is what takes effect. A balance that
                // does not parse as a float throws, and the outer catch skips the rest of the
                // bind.
                if(bal != null){
                    if(StringUtils.replace(bal,"$","").toFloat() >0) {
                        btSavedGiftPay.isClickable = true
                        btSavedGiftPay.alpha = 1f
                    }else{
                        if(currentCard.isCheckbal){
                            btSavedGiftPay.isClickable = true
                            btSavedGiftPay.alpha = 1f
                        }else {
                            btSavedGiftPay.isClickable = false
                            btSavedGiftPay.alpha = 0.5f
                        }
                    }
                }
                // When enableMMRCheck is "2", the icon is dimmed and unclickable and no listener
                // is attached here. Otherwise a tap opens a confirmation dialog that calls
                // deleteCard with the bound position. setCancelable(false) stops back presses and
                // outside taps from closing that dialog.
                if (enableMMRCheck == "2") {
                    ivDelete.alpha = 0.5f
                    ivDelete.isClickable = false
                } else {
                    ivDelete.alpha = 1f
                    ivDelete.isClickable = true
                    ivDelete.setOnClickListener {
                        DialogBuilder.alert(mcontext!!,"Are you sure you want to remove this Gift Card ?",null) { positiveButton("Yes") { dialog ->
                            giftCardListener.deleteCard(position)
                        }
                            negativeButton("No") { dialog ->
                                dialog.dismiss()
                            }
                        }.show().setCancelable(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** A click on a gift card row's inner view (FnbActionClickListener 5) runs the row's click. */
        @JvmStatic
        fun onGiftItemClick(list: Ref.ObjectRef<*>, holder: MyViewHolder, adapter: GiftCardAdapterFnb, position: Int, view: View?) {
            // Runs the clGiftItem listener set in onBindViewHolder, so the holder must already be
            // bound.
            holder.clGiftItem.performClick()
        }
    }

    /**
     * Looks up each row view once when the holder is created, so every later bind reuses the
     * references.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rbGift: RadioButton = itemView.findViewById(R.id.rbGift)
        var ivCard: ImageView = itemView.findViewById(R.id.ivCard)
        var clGiftItem: ConstraintLayout = itemView.findViewById(R.id.clGiftItem)
        var tvCardNo: TextView = itemView.findViewById(R.id.tvCardNo)
        var tvGetBalance: TextView = itemView.findViewById(R.id.tvGetBalance)
        var tvFetchingBalance: TyperTextView = itemView.findViewById(R.id.tvFetchingBalance)
        var btSavedGiftPay: Button = itemView.findViewById(R.id.btSavedGiftPay)
        var ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
    }

    /*
     * Callbacks from this adapter to the class that implements the listener
     */
    interface GiftcardAdapterListener {
        /**
         * Receives what the row's button sends; checkBalFlag is the card's isCheckbal, which also
         * decides whether the button reads Apply or Cancel.
         */
        fun giftApply(position: Int,
                      giftNo: String,
                      giftPin: String,
                      giftBal: String,
                      checkBalFlag: Boolean)

        /**
         * Called when an unselected card showing Apply is tapped, after the card has been flagged
         * selected and applied.
         */
        fun getBalance(position: Int)
        /**
         * Called only after the user picks Yes in the delete confirmation dialog.
         */
        fun deleteCard(position: Int)
    }
}
