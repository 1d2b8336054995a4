/*
 * Lists passport cards in a RecyclerView, one PassportViewHolder2 per card inflated from
 * cell_your_passport. Binding builds a title with the card number in bold and fills the redemption
 * and block-out fields. It also gives each row its own horizontal MovieListAdapter driven by
 * movieListener. The two remove buttons get PassportRemoveListener instances that reference this
 * adapter and the card.
 */
package app.myaccount.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.Movy
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp

/**
 * cards is read by position on every bind, so the list must not shrink between getItemCount and
 * onBindViewHolder.
 */
class PassportCardAdapter(
    val cards: ArrayList<PassportListResp.DATA.CardInfo>,
    val callback: ActivityListener,
    val movieListener: PassportActivityHolder,
) : RecyclerView.Adapter<PassportViewHolder2>() {

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: PassportViewHolder2, position: Int) {
        val item = cards[position]
        holder.passportTitle?.let {
            val spanBuilder = SpannableStringBuilder()
            val title = item.card_name
            spanBuilder.append(title)
            spanBuilder.append(" ")
            val cardNumber = item.card_no
            spanBuilder.append(cardNumber)
            // The bold span covers only the trailing card number. Example: name "Gold" and number
            // "1234" give "Gold 1234", which is 9 long, so bold runs from 5 to 9.
            spanBuilder.setSpan(StyleSpan(Typeface.BOLD), spanBuilder.length - cardNumber.length,
                spanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = spanBuilder
        }
        holder.noofredemptions?.text = item.available_redemptions.toString()
        val layoutManager = LinearLayoutManager(holder.itemView.context,
            RecyclerView.HORIZONTAL, false)
        holder.passportMovies.layoutManager = layoutManager
        // The last card hides its divider with INVISIBLE, which keeps the space it takes up; the
        // other cards show it.
        if (position == cards.size - 1) {
            holder.lin.visibility = View.INVISIBLE
        } else {
            holder.lin.visibility = View.VISIBLE
        }
        // Both remove buttons share one listener type and differ only in the final argument, 0 or
        // 1.
        holder.remove_btn1.setOnClickListener(PassportRemoveListener(this, item, 0))
        holder.remove_btn.setOnClickListener(PassportRemoveListener(this, item, 1))
        // A new horizontal movie adapter is created on every bind, so a recycled row never keeps
        // the previous card's movies.
        holder.passportMovies.adapter = MovieListAdapter(item.movies as ArrayList<Movy>, movieListener)
        holder.expirestext.text = item.available_redemptions_text + ":"
        holder.blockoutdatestext.text = "${item.block_out_dates_text}:"
        holder.blockoutdates1.text = item.block_out_from
        holder.noofredemdayalloted.text = item.redemption_per_day
        holder.noofredemtextperday.text = "${item.redemption_per_day_text}:"
        // The concatenation yields "To" followed by two spaces, then block_out_to.
        holder.blockoutdates2.text = "To " + "" + " " + item.block_out_to
        // Both per-day fields depend on the label text, not on the value, and all three block-out
        // views likewise depend on block_out_dates_text.
        holder.noofredemdayalloted.visibility = if (item.redemption_per_day_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.noofredemtextperday.visibility = if (item.redemption_per_day_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.blockoutdatestext.visibility = if (item.block_out_dates_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.blockoutdates1.visibility = if (item.block_out_dates_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.blockoutdates2.visibility = if (item.block_out_dates_text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassportViewHolder2 {
        return PassportViewHolder2(LayoutInflater.from(parent.context).inflate(R.layout.cell_your_passport, parent, false))
    }
}
