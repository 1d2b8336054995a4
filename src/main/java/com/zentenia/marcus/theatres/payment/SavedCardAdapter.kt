package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import dialogs.DialogBuilder

/**
 * The user's saved credit cards on the ticket payment screen: tapping a card selects it and opens
 * its CVV and zip fields, the bin asks before deleting it.
 */
class SavedCardAdapter(
    dataList: ArrayList<PaymentListResp.PaymentListData.SavedCard>,
    var cardAdapterlistener: cardAdapterListener,
    val mcontext: Context?
) : RecyclerView.Adapter<SavedCardAdapter.MyViewHolder>() {

    var SavedCardItem: ArrayList<PaymentListResp.PaymentListData.SavedCard> = dataList
    var cvv: String = ""
    var zipCode: String = ""

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCardNo: TextView = itemView.findViewById(R.id.tvCrediCardNo)
        val ivCard: ImageView = itemView.findViewById(R.id.ivCreditCard)
        val tvCvv: EditText = itemView.findViewById(R.id.tvCVV)
        val tvZipcode: EditText = itemView.findViewById(R.id.tvZipcode)
        val clDetail: LinearLayout = itemView.findViewById(R.id.clDetail)
        val rbChoose: RadioButton = itemView.findViewById(R.id.rbChoose)
        val inputCVV: TextInputLayout = itemView.findViewById(R.id.inputCVV)
        val inputZip: TextInputLayout = itemView.findViewById(R.id.inputZip)
        val ivDustbin: ImageView = itemView.findViewById(R.id.ivDustbin)
        val clCardlayout: ConstraintLayout = itemView.findViewById(R.id.clCardlayout)
        lateinit var card: PaymentListResp.PaymentListData.SavedCard
        lateinit var adapter: SavedCardAdapter
    }

    override fun getItemCount(): Int = SavedCardItem.size

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(group.context).inflate(R.layout.adapter_savedcard_layout, group, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val cardDetail = SavedCardItem[position]
        holder.card = cardDetail
        holder.adapter = this
        holder.rbChoose.isClickable = false
        if (cardDetail.isSelectFlag) {
            holder.clDetail.visibility = View.VISIBLE
            holder.rbChoose.isChecked = true
        } else {
            holder.clDetail.visibility = View.GONE
            holder.rbChoose.isChecked = false
        }
        if (!cardDetail.card_type_image.isNullOrBlank()) {
            Glide.with(mcontext!!).load(cardDetail.card_type_image).into(holder.ivCard)
            showCardImage(holder)
        } else {
            Glide.with(mcontext!!).clear(holder.ivCard)
        }
        holder.tvCardNo.setOnClickListener(SavedCardClickListener(holder, 1))
        holder.ivCard.setOnClickListener(SavedCardClickListener(holder, 0))
        holder.clCardlayout.setOnClickListener { onCardItemClick(cardDetail, holder, this, holder.adapterPosition, it) }
        holder.ivDustbin.setOnClickListener { confirmRemoveCard(this, holder.adapterPosition) }
        holder.tvZipcode.setOnClickListener { validateCvv(this, holder, it) }
        holder.tvZipcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                zipCode = s.toString()
                if (zipCode.length > 4) PrefsHelper.putString(mcontext!!, AppConstants.ZIP_CODE, zipCode)
            }
        })
        holder.tvCvv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cvv = s.toString()
            }
        })
        holder.inputCVV.isErrorEnabled = false
        holder.inputZip.isErrorEnabled = false
        holder.tvCardNo.text = cardDetail.masked_no
    }

    companion object {
        @JvmStatic
        fun onCardItemClick(
            card: PaymentListResp.PaymentListData.SavedCard, holder: MyViewHolder, adapter: SavedCardAdapter, i: Int, view: View?
        ) {
            if (card.isSelectFlag) {
                card.isSelectFlag = false
                holder.clDetail.visibility = View.GONE
                holder.rbChoose.isChecked = false
                adapter.cardAdapterlistener.removeCardDetail(i)
            } else {
                card.isSelectFlag = true
                adapter.cardAdapterlistener.savecarddetail(i)
            }
        }

        @JvmStatic
        fun onCardItemClick(holder: MyViewHolder, view: View?) {
            holder.clCardlayout.performClick()
        }

        @JvmStatic
        fun onCardImageClick(holder: MyViewHolder, view: View?) {
            holder.clCardlayout.performClick()
        }

        @JvmStatic
        fun showCardImage(holder: MyViewHolder) {
            holder.ivCard.visibility = View.VISIBLE
        }

        @JvmStatic
        fun validateCvv(adapter: SavedCardAdapter, holder: MyViewHolder, view: View?) {
            if (adapter.cvv.isEmpty()) {
                holder.inputCVV.isErrorEnabled = true
                holder.inputCVV.error = "Please enter CVV Code"
            }
        }

        private fun confirmRemoveCard(adapter: SavedCardAdapter, position: Int) {
            val context = adapter.mcontext!!
            DialogBuilder.alert(context, context.getString(R.string.remove_saved_card_warning), null) {
                positiveButton("Yes") { adapter.cardAdapterlistener.deleteCard(position) }
                negativeButton("No") { it.dismiss() }
            }.show().setCancelable(false)
        }
    }

    interface cardAdapterListener {
        fun savecarddetail(position: Int)
        fun removeCardDetail(position: Int)
        fun deleteCard(position: Int)
    }
}
