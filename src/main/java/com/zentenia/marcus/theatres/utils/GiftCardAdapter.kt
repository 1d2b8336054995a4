/*
 * Shows a list of gift cards as RecyclerView rows, each with a card image decoded from Base64
 * text, a card number that can switch between masked and full form, and a divider. The secondary
 * constructor has to be used, because it sets the context and list that the lateinit fields need;
 * with the no-argument constructor, getItemCount would throw. Tapping the image or the expand icon
 * passes the raw image string and pin to QrActivity through openQRPopup. Any exception while
 * binding a row is caught and printed, which leaves that row only partly bound.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes
import com.zentenia.marcus.theatres.myaccount.QrActivity

class GiftCardAdapter() : RecyclerView.Adapter<GiftCardAdapter.ViewHolder>() {

    lateinit var userCardlist: List<GetUserCardsRes.GetUserData.GiftCard>
    lateinit var inflater: LayoutInflater
    lateinit var mcontext: Context

    /**
     * The context is what openQRPopup starts QrActivity from, so it should be an Activity context,
     * since no new-task flag is added to the intent.
     */
    constructor(mcontext: Context, list: List<GetUserCardsRes.GetUserData.GiftCard>) : this() {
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
        val item = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_mmrcard, parent, false
        )
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            // A blank or whitespace-only image string skips decoding. Invalid Base64 makes
            // Base64.decode throw, and the catch below handles it. Bytes that are not an image
            // give a null Bitmap, so the view shows nothing.
            if(!userCardlist.get(position).card_image.isBlank()) {

                val bytes =
                    Base64.decode(userCardlist!!.get(position).card_image, Base64.DEFAULT)
                var bm: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                holder.ivCardImg.setImageBitmap(bm)
                holder.ivCardImg.setOnClickListener {
                    // The listener keeps the position it was bound with and reads the list again
                    // when tapped.
                    openQRPopup(userCardlist!!.get(position).card_image,userCardlist!!.get(position).pin)
                }
            }

            holder.tvCardno.setText(userCardlist!!.get(position).cardmaskno)

            // Toggles between the masked and the full card number
            holder.ivEye.setOnClickListener {
                // The text on screen holds the toggle state. If it equals the masked number, the
                // full number is shown in white with the hide icon; otherwise the masked number
                // comes back in grey with the show icon.
                if(holder.tvCardno.getText() == userCardlist!!.get(position).cardmaskno) {
                    holder.tvCardno.setText(userCardlist!!.get(position).card_no)
                    holder.tvCardno.setTextColor(ContextCompat.getColor(it.context,R.color.white))
                    Glide.with(it.context)
                        .load(R.drawable.avd_hide_password)
                        .into(holder.ivEye)
                } else {
                    holder.tvCardno.setText(userCardlist!!.get(position).cardmaskno)
                    Glide.with(it.context)
                        .load(R.drawable.avd_show_password)
                        .into(holder.ivEye)

                    holder.tvCardno.setTextColor(ContextCompat.getColor(it.context,R.color.blur_grey))
                }
            }

            holder.ivExpand.setOnClickListener {

                openQRPopup(userCardlist!!.get(position).card_image,userCardlist!!.get(position).pin)
            }

            // Only the last row hides its divider. For example, with 3 cards, position 2 hides it.
            // Both branches are needed because rows are reused.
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
     * The "imgUrl" extra carries the Base64 image text, not a URL.
     */
    private fun openQRPopup(imgUrl : String,pin : String){
        var intent = Intent(mcontext,QrActivity::class.java)
        intent.putExtra("imgUrl",imgUrl)
        intent.putExtra("pin",pin)
        mcontext.startActivity(intent)
    }

    /**
     * Throws UninitializedPropertyAccessException if the list was never set.
     */
    override fun getItemCount(): Int {
        return userCardlist.size
    }
}
