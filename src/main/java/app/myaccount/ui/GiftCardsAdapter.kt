/*
 * Each gift card in giftCards.card_info becomes one row, and its buttons are wired up here.
 * onCreateViewHolder maps the binding's views onto the general slots of CardViewHolder2, and
 * onBindViewHolder fills those slots and attaches the click handlers. Before a balance request
 * goes to the fragment's view model, the card number is recorded against the row position in the
 * fragment's paramsMap. Removal opens a confirmation dialog whose GiftCardDeleteHandler holds this
 * adapter and the row position.
 */
package app.myaccount.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ClickDispatcher
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceReq
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCardInfo
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCards
import com.zentenia.marcus.theatres.databinding.InflateGiftCardsBinding
import dialogs.DialogBuilder

/**
 * The member's gift cards in GiftCardsFragment: name, masked number (the eye shows it in full),
 * QR code, balance on request, and removal after a confirmation.
 */
class GiftCardsAdapter(
    val giftCards: GiftCards,
    val context: Context?,
    val listener: GiftCardsFragmentHolder
) : RecyclerView.Adapter<CardViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder2 {
        val binding = InflateGiftCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding itself is not kept, so the holder's slots are the only handles to the views;
        // the slot names do not match the views' roles, for example detail is the delete text.
        val holder = CardViewHolder2(binding.root)
        holder.icon = binding.ivCard
        holder.title = binding.tvName
        holder.subtitle = binding.tvCardNo
        holder.rightIcon = binding.ivEye
        holder.leftIcon = binding.ivQr
        holder.secondaryText = binding.tvGetBalance
        holder.detail = binding.tvDelete
        holder.typerText = binding.tvFetchingBalance
        return holder
    }

    /**
     * One row per card_info entry, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = giftCards.card_info.size

    override fun onBindViewHolder(holder: CardViewHolder2, position: Int) {
        // Both ClickDispatchers below receive this same holder, so they read this row's card.
        val card = kotlin.jvm.internal.Ref.ObjectRef<GiftCardInfo>()
        card.element = giftCards.card_info[position]
        holder.title.text = card.element.card_name
        holder.subtitle.text = card.element.cardmaskno
        // The row starts with the card's stored balance, and the text is replaced while a request
        // is in progress.
        holder.typerText.text = card.element.balance
        holder.rightIcon.setOnClickListener(ClickDispatcher(8, holder, card))
        holder.leftIcon.setOnClickListener(ClickDispatcher(9, this, card))
        holder.secondaryText.setOnClickListener {
            // The balance response finds the row again through paramsMap.
            val fragment = listener.fragment
            // The key is the card number, so a second request for the same number overwrites the
            // earlier position.
            fragment.paramsMap[card.element.card_no] = position
            holder.typerText.text = "Fetching balance..."
            fragment.myAccountVM.getGiftCardBalance(GiftCardBalanceReq(card.element.card_no, card.element.pin, "5.29", "android"))
        }
        holder.detail.setOnClickListener {
            // Because the dialog is not cancelable, only its buttons can close it; the position
            // passed is the one from this bind.
            DialogBuilder.alert(context!!, "Are you sure you want to remove this Gift Card ?", GiftCardDeleteHandler(this, position, 1))
                .show().setCancelable(false)
        }
    }
}
