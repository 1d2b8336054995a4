/*
 * Shows saved payment cards in a RecyclerView where tapping a row toggles that card's selection
 * and shows or hides a detail section for CVV and zip entry. onBindViewHolder resets each recycled
 * row, then wires click handlers to the companion functions, which flip the SavedCard's
 * isSelectFlag and report the row position to cardAdapterListener. Typed CVV and zip values go
 * into adapter-wide fields shared by every row, so the last edited row wins. Removing a card first
 * asks for confirmation in a dialog.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard
import dialogs.DialogBuilder
import java.util.ArrayList
import app.ui4.AppConstants
import app.ui4.PrefsHelper

/**
 * dataList is held by reference as SavedCardItem, so changes made to the caller's list show up in
 * getItemCount and binding.
 */
class SavedCardAdapterFnb(
    dataList: ArrayList<SavedCard>,
    var cardAdapterlistener: cardAdapterListener,
    val mcontext: Context?) : RecyclerView.Adapter<SavedCardAdapterFnb.MyViewHolder>() {

    var SavedCardItem: ArrayList<SavedCard> = dataList
    var previousIndex = 0
    var currentIndex = 0
    /**
     * One value for the whole adapter, overwritten by whichever row's CVV field changed last and
     * read by validateCvv.
     */
    var cvv: String = ""
    /**
     * Like cvv, this is shared by all rows and overwritten on every keystroke in any zip field.
     */
    var zipCode: String = ""
    var isSave: Boolean = false
    var dataType: String = ""

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvCardNo: TextView
        lateinit var ivCard: ImageView
        lateinit var tvCvv: TextView
        lateinit var tvZipcode: TextView
        lateinit var clDetail: LinearLayout
        lateinit var rbChoose: RadioButton
        lateinit var inputCVV: TextInputLayout
        lateinit var inputZip: TextInputLayout
        lateinit var ivDustbin: ImageView
        lateinit var tvName: TextView
        lateinit var clCardlayout: ConstraintLayout
        /**
         * The watchers are kept on the holder so the next bind can detach them; otherwise a
         * recycled view would pile up watchers from earlier binds.
         */
        var zipWatcher: TextWatcher? = null
        var cvvWatcher: TextWatcher? = null

        init {
            tvCardNo = itemView.findViewById(R.id.tvCrediCardNo)
            ivCard = itemView.findViewById(R.id.ivCreditCard)
            tvCvv = itemView.findViewById(R.id.tvCVV)
            tvZipcode = itemView.findViewById(R.id.tvZipcode)
            clDetail = itemView.findViewById(R.id.clDetail)
            rbChoose = itemView.findViewById(R.id.rbChoose)
            inputCVV = itemView.findViewById(R.id.inputCVV)
            inputZip = itemView.findViewById(R.id.inputZip)
            ivDustbin = itemView.findViewById(R.id.ivDustbin)
            clCardlayout = itemView.findViewById(R.id.clCardlayout)
        }

    }

    override fun getItemCount(): Int {
        return SavedCardItem.size
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(group.context).inflate(R.layout.adapter_savedcard_layout, group, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {

            holder.rbChoose.isChecked = false
            holder.tvZipcode.text = ""
            holder.tvCvv.text = ""
            // The text is cleared before the old watchers are removed, so those watchers still
            // fire and set the shared zipCode and cvv to empty.
            holder.zipWatcher?.let { holder.tvZipcode.removeTextChangedListener(it) }
            holder.cvvWatcher?.let { holder.tvCvv.removeTextChangedListener(it) }
            // The radio button ignores taps, so selection changes only through the row click
            // handler.
            holder.rbChoose.isClickable = false

            // get card detail value from saved card
            val cardDetail = SavedCardItem[position]


            // card layout expand condition
            if (cardDetail.isSelectFlag) {
                // Expansion is derived from isSelectFlag on each bind, so the state survives
                // recycling.
                holder.clDetail.visibility = View.VISIBLE
                holder.rbChoose.isChecked = true
            } else {
                holder.clDetail.visibility = View.GONE
                holder.rbChoose.isChecked = false
            }

            // set card type image with glide
            if (!cardDetail.card_type_image.isBlank()) {
                Glide.with(mcontext!!).load(cardDetail.card_type_image).into(holder.ivCard)
                // Makes the image view visible 1000 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ showCardImage(holder) }, 1000)
            } else {
                // Clearing stops a recycled view from keeping the previous card's image.
                Glide.with(mcontext!!).clear(holder.ivCard)
            }


            // listener for arrow button
            holder.tvCardNo.setOnClickListener { onCardNumberClick(holder, it) }
            holder.ivCard.setOnClickListener { onCardImageClick(holder, it) }

            // card detail show hide
            holder.clCardlayout.setOnClickListener { onCardItemClick(cardDetail, holder, this, position, it) }

            // The position captured at bind time is what deleteCard later receives.
            holder.ivDustbin.setOnClickListener { confirmRemoveCard(this, position, it) }


            // save zip code
            val zipWatcher = object : TextWatcher {

                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // The value is saved to preferences only when it is longer than four characters:
                // "1234" is not saved, but "12345" is, and each later keystroke overwrites it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    zipCode = s.toString()
                    if (zipCode.length > 4)
                    {
                        PrefsHelper.putString(mcontext!!, AppConstants.ZIP_CODE, zipCode)
                    }
                }
            }
            holder.zipWatcher = zipWatcher
            holder.tvZipcode.addTextChangedListener(zipWatcher)

            // Tapping the zip field checks the CVV first, so an empty CVV shows its error.
            holder.tvZipcode.setOnClickListener { validateCvv(this, holder, it) }


            // keep cvv in memory only, never in preferences
            val cvvWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // The CVV is only assigned to the shared field; it is not written anywhere else
                // here.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    cvv = s.toString()

                }
            }
            holder.cvvWatcher = cvvWatcher
            holder.tvCvv.addTextChangedListener(cvvWatcher)

            // Errors set by validateCvv are cleared on every bind.
            holder.inputCVV.isErrorEnabled = false
            holder.inputZip.isErrorEnabled = false

            // get masked cardNo
            holder.tvCardNo.text = cardDetail.masked_no

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        /**
         * Collapsing hides the detail section directly. Expanding only sets the flag and calls
         * savecarddetail, so the section becomes visible only when the row is bound again.
         */
        fun onCardItemClick(card: SavedCard, holder: MyViewHolder, fnb: SavedCardAdapterFnb, i: Int, view: View?) {
            if (card.isSelectFlag) {
                card.isSelectFlag = false
                holder.clDetail.visibility = View.GONE
                holder.rbChoose.isChecked = false
                fnb.cardAdapterlistener.removeCardDetail(i)
            } else {
                card.isSelectFlag = true
                fnb.cardAdapterlistener.savecarddetail(i)
            }
        }
        @JvmStatic
        fun showCardImage(holder: MyViewHolder) {
            holder.ivCard.visibility = View.VISIBLE
        }
        private fun onCardNumberClick(holder: MyViewHolder, view: View?) {
            // This sends a tap on the card number to the row's click handler, so it toggles the
            // row like a tap on the row itself.
            holder.clCardlayout.performClick()
        }

        fun validateCvv(fnb: SavedCardAdapterFnb, holder: MyViewHolder, view: View?) {
            // Only emptiness is checked, so any single character passes. The error is not cleared
            // here when a CVV is present; clearing happens on the next bind.
            if (fnb.cvv.length < 1)
            {
                holder.inputCVV.isErrorEnabled = true
                holder.inputCVV.error = "Please enter CVV Code"
            }

        }
        private fun onCardImageClick(holder: MyViewHolder, view: View?) {
            // Like onCardNumberClick, this makes the card image a second tap target for the row
            // toggle.
            holder.clCardlayout.performClick()
        }

        private fun confirmRemoveCard(fnb: SavedCardAdapterFnb, position: Int, view: View?) {
            val context = fnb.mcontext!!
            val strMsg = context.getString(R.string.remove_saved_card_warning)
            // Because of setCancelable(false), only the buttons close the dialog. "Yes" passes the
            // bound position to deleteCard, which does the actual removal.
            DialogBuilder.alert(context, strMsg, null) {
                positiveButton("Yes") { fnb.cardAdapterlistener.deleteCard(position) }
                negativeButton("No") { it.dismiss() }
            }.show().setCancelable(false)
        }
    }
    /**
     * Every callback takes the adapter position of the affected card.
     */
    interface cardAdapterListener {
        fun savecarddetail(position: Int)
        fun removeCardDetail(position: Int)
        fun deleteCard(position: Int)
    }

}
