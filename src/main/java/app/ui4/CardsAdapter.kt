/*
 * Binds loyalty cards into rows that show the card number and a QR image decoded from Base64 text.
 * Tapping the image or the expand icon opens QrActivity with that text. Both userCardlist and
 * mcontext are lateinit and must be assigned before the adapter is attached, because getItemCount
 * and the click handlers read them.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes
import com.zentenia.marcus.theatres.myaccount.QrActivity

class CardsAdapter : RecyclerView.Adapter<LoyaltyCardViewHolder>() {
    lateinit var userCardlist: List<GetUserCardsRes.GetUserData.LoyaltyCard>
    lateinit var mcontext: Context

    override fun onBindViewHolder(holder: LoyaltyCardViewHolder, position: Int) {
        val iconImage = holder.iconImage
        try {
            // A blank image clears both the bitmap and the click listener, so a recycled row does
            // not keep the previous card's QR code.
            if (!(userCardlist[position].qrcode_image.isBlank())) {
                val imageAsBytes =
                    Base64.decode(userCardlist[position].qrcode_image, Base64.DEFAULT)
                iconImage.setImageBitmap(
                    BitmapFactory.decodeByteArray(
                        imageAsBytes, 0, imageAsBytes.size
                    )
                )
                iconImage.setOnClickListener {
                    openQrScreen(userCardlist[position].qrcode_image)
                }
            } else {
                iconImage.setImageDrawable(null)
                iconImage.setOnClickListener(null)
            }
            holder.titleText.text = userCardlist[position].card_no
            // The expand icon opens the QR screen even when the image text is blank.
            holder.logoImage.setOnClickListener {
                openQrScreen(userCardlist[position].qrcode_image)
            }
            holder.qrImage.visibility = View.GONE
            // Only the last row hides its container view; with three cards, only position 2 hides
            // it.
            if (position == itemCount - 1) holder.container.visibility = View.GONE
            else holder.container.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Bad Base64 or a decode failure is only printed, which can leave the row partly bound
            // from its previous use.
            e.printStackTrace()
        }
    }

    private fun openQrScreen(qrcodeImage: String) {
        // The raw Base64 text is passed under "imgUrl", together with an empty pin.
        val intent = Intent(mcontext, QrActivity::class.java)
        intent.putExtra("imgUrl", qrcodeImage)
        intent.putExtra("pin", "")
        mcontext.startActivity(intent)
    }

    override fun getItemCount() = userCardlist.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyCardViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_mmrcard, parent, false)
        return LoyaltyCardViewHolder(v).apply {
            iconImage = v.findViewById(R.id.ivCardImg)
            logoImage = v.findViewById(R.id.ivexpand)
            titleText = v.findViewById(R.id.tvCardno)
            container = v.findViewById(R.id.Viewline)
            qrImage = v.findViewById(R.id.iv_eye)
        }
    }
}
