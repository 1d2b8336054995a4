/*
 * Shows voucher terms in a RecyclerView, one TextView per item. When an item has link text,
 * binding wraps each occurrence of it in bold-underline HTML and parses the result into styled
 * text. It then makes the first occurrence tappable, opening the item's link through the stored
 * context. Items without link text show their content as is, and binding errors are printed.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.emoji2.text.h0_2
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp

class VoucherPopupAdapter(
    dataList: List<PaymentListResp.PaymentListData.VoucherTnc>, mcontext: Context?
) : RecyclerView.Adapter<VoucherPopupAdapter.MyViewHolder>() {
    var size = 0
    /**
     * List read by getItemCount and by position in onBindViewHolder.
     */
    var item: List<PaymentListResp.PaymentListData.VoucherTnc> = dataList
    /**
     * Needed both to start the browser activity and to resolve the link colour.
     */
    var mcontext: Context? = mcontext
    public override fun getItemCount(): Int {
        return item.size
    }

    @NonNull
    public override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.voucher_item_view, parent, false)
        return MyViewHolder(itemView)
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val data: PaymentListResp.PaymentListData.VoucherTnc = item.get(position)

            if (data.link_text != null && data.link_text.isNotEmpty()) {
                // String.replace wraps every match, so "terms; terms" with link_text "terms" gets
                // both bolded though only the first becomes clickable.
                val linked: String =
                    data.content.replace(data.link_text, "<b><u>" + data.link_text + "</u></b>")

                // API 24 and up use h0_2.i. Older versions use the flagless Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvVoucherText.text = h0_2.i(linked)
                } else {
                    @Suppress("DEPRECATION") holder.tvVoucherText.text = Html.fromHtml(linked)
                }
                // Stops a tap from painting a coloured highlight behind the link.
                holder.tvVoucherText.highlightColor = Color.TRANSPARENT
                // Without a LinkMovementMethod the ClickableSpan never receives touch events.
                holder.tvVoucherText.movementMethod = LinkMovementMethod.getInstance()
                // If the text set above is not Spannable, the cast throws and the catch below
                // leaves that text in place.
                val spannableString: Spannable = holder.tvVoucherText.text as Spannable
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.link))
                        mcontext!!.startActivity(browserIntent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(mcontext!!, R.color.white)
                        ds.isUnderlineText = true
                    }
                }
                // The clickable range covers the first occurrence of link_text in the shown text
                val linkStart: Int = spannableString.toString().indexOf(data.link_text)
                // The search runs on parsed text with the tags stripped, so offsets match what is
                // displayed. A result of -1 means no span is added.
                if (linkStart >= 0) {
                    spannableString.setSpan(clickableSpan, linkStart, linkStart + data.link_text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                holder.tvVoucherText.text = data.content
            }
        } catch (e: Exception) {
            // Failures are only logged; the row keeps whatever text was set before the exception.
            e.printStackTrace()
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvVoucherText: TextView

        init {
            // The lookup runs once per holder, not on every bind.
            tvVoucherText = view.findViewById(R.id.tvVoucherText)
        }
    }
}
