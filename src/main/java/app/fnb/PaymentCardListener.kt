/*
 * Handles the saved-card list callbacks of the food-and-beverage payment screen by writing
 * directly into that screen's fields. Selecting a card copies its decoded number, holder names,
 * expiry and type onto the screen, marks only that entry as selected and refreshes the adapter.
 * Deleting first checks connectivity, then asks the screen's view model to remove the card; when
 * offline it opens the no-internet screen instead. All three callbacks share state only through
 * the screen passed to the constructor.
 */
package app.fnb

import android.content.Intent
import android.net.ConnectivityManager
import android.util.Base64
import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardReq
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class PaymentCardListener(@JvmField val screen: PaymentScreen_Fnb) : SavedCardAdapterFnb.cardAdapterListener {

    /**
     * Collapses the new-card form and then visits every saved card. A position outside the list
     * therefore leaves every entry unselected and copies no card data, but the adapter is still
     * refreshed.
     */
    override fun savecarddetail(position: Int) {
        screen.cbNewCreditCard.isChecked = false
        screen.isCardExpanded = false
        screen.llCreditCardDetails.visibility = View.GONE
        val count: Int = screen.savedCardItems.size

        for (index in 0 until count) {
            if (index == position) {
                screen.retryCount = position
                val card: SavedCard = screen.savedCardItems[position] as SavedCard
                screen.rewardPoints = 1

                val cardNo: String = card.card_no
                var decoded = ByteArray(0)

                // Saved card numbers are stored Base64-encoded
                try {
                    // Flag 0 is Base64.DEFAULT. If the catch runs, decoded stays empty and cardNumber
                    // becomes "".
                    decoded = Base64.decode(cardNo.toByteArray(Charset.forName("UTF-8")), 0)
                } catch (e: UnsupportedEncodingException) {
                }

                val preferredCardID: String = AppConstants.defaultValue
                screen.cardNumber = String(decoded, Charsets.UTF_8)
                String(decoded, Charsets.UTF_8)
                val firstName = card.first_name
                screen.cardFirstName = firstName
                val lastName = card.last_name
                screen.cardLastName = lastName
                val month = card.card_month
                screen.expiryMonth = month
                val year = card.card_year
                screen.expiryYear = year
                val cardType = card.card_type
                screen.cardType = cardType
                screen.useStoredCard = true
                // Setting the flag per index leaves exactly one entry selected after the loop, and
                // notifyDataSetChanged below makes the list show it.
                screen.savedCardItems[index].isSelectFlag = true
            } else {
                screen.savedCardItems[index].isSelectFlag = false
            }
        }

        screen.savedCardAdapter.notifyDataSetChanged()
    }

    override fun deleteCard(position: Int) {
        val context = screen.context
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. When there is no active or
        // connected network, nothing is stored and no request is sent.
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            // Stored before the request goes out. position must be a valid index into savedCardItems.
            screen.selectedCardPosition = position
            val defaultValue: String = AppConstants.defaultValue
            val userId = PrefsHelper.getString(screen.context, "userid")

            val cardId = screen.savedCardItems[position].card_id

            // The request carries the stored user id, the card's own card_id, and fixed version
            // and platform strings. Any result is reported through the view model, not through
            // this method.
            val request = DeleteSavedCardReq(userId, cardId, "5.29", "android")
            screen.paymentVM.deleteThisSavedCard(request)
        } else {
            context.startActivity(Intent(context, NoInternetActivity::class.java))
        }
    }

    /**
     * Clears the card number and resets the rewardPoints value set on selection.
     */
    override fun removeCardDetail(position: Int)
    {
        screen.cardNumber = ""
        screen.rewardPoints = 0
    }

}
