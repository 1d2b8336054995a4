/*
 * Shows loyalty cards in the same row layout as gift cards: a QR image decoded from Base64 text
 * and the plain card number, with the reveal eye hidden. As with the gift-card adapter, the
 * secondary constructor must set the context and list before RecyclerView asks for the item count.
 * Tapping the image or the expand icon opens QrActivity with the QR string and an empty pin.
 * Binding errors are caught and printed per row.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes
import com.zentenia.marcus.theatres.myaccount.QrActivity

class MMRCardAdapter() : RecyclerView.Adapter<MMRCardAdapter.ViewHolder>() {

    lateinit var userCardlist: List<GetUserCardsRes.GetUserData.LoyaltyCard>
    lateinit var inflater: LayoutInflater
    lateinit var mcontext: Context

    constructor(mcontext: Context, list: List<GetUserCardsRes.GetUserData.LoyaltyCard>) : this() {
        this.mcontext = mcontext
        this.userCardlist = list
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCardImg: ImageView = itemView.findViewById(R.id.ivCardImg)
        var ivExpand: ImageView = itemView.findViewById(R.id.ivexpand)
        var tvCardno: TextView = itemView.findViewById(R.id.tvCardno)
        var Viewline: View = itemView.findViewById(R.id.Viewline)
        var ivEye: ImageView = itemView.findViewById(R.id.iv_eye)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.adapter_mmrcard, parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            if(!userCardlist.get(position).qrcode_image.isBlank()) {

                // Invalid Base64 throws and is caught below; bytes that are not an image give a
                // null Bitmap and an empty view.
                val bytes =
                    Base64.decode(userCardlist!!.get(position).qrcode_image, Base64.DEFAULT)
                var bm: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                holder.ivCardImg.setImageBitmap(bm)
                holder.ivCardImg.setOnClickListener {
                    openQRPopup(userCardlist!!.get(position).qrcode_image)
                }
            } else {
                holder.ivCardImg.setImageDrawable(null)
                holder.ivCardImg.setOnClickListener(null)
            }

            holder.tvCardno.setText(userCardlist!!.get(position).card_no)

            holder.ivExpand.setOnClickListener {

                openQRPopup(userCardlist!!.get(position).qrcode_image)
            }

            // The eye is hidden on every bind because this number is never masked.
            holder.ivEye.visibility = View.GONE

            // Hides the divider only under the last row, and restores it on reused rows.
            if (position == itemCount - 1) {
                holder.Viewline.visibility = View.GONE
            } else {
                holder.Viewline.visibility = View.VISIBLE
            }
        } catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * The pin defaults to an empty string, so QrActivity always gets a "pin" extra.
     */
    private fun openQRPopup(imgUrl : String, pin: String = ""){
        val intent = Intent(mcontext, QrActivity::class.java)
        intent.putExtra("imgUrl", imgUrl)
        intent.putExtra("pin", pin)
        mcontext.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return userCardlist.size
    }
}
