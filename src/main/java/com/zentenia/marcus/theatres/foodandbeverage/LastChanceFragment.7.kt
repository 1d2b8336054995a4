package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.homepage.HomeActivity
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.MoEngageCustomFnBEvents
import com.zentenia.marcus.theatres.utils.MoEngageTrackCustomEvent
import com.zentenia.marcus.theatres.utils.MoengageFnBKey
import com.moengage.core.Properties
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * mcontext and fnbOrderResp are lateinit. Both must be assigned before these methods run, or
 * access throws.
 */
class LastChanceFragment() : BottomSheetDialogFragment() {
    private lateinit var mcontext: Context

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var fnbOrderResp: FoodOrderResp

    /**
     * Arguments are stored under the keys "param1" and "param2".
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LastChanceFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Reads the F&B values saved under "FNB"-prefixed keys and sends them with the checkout-click
     * event.
     */
    private fun moEngageCustomAttrib() {
        // Stored F&B values are keyed by "FNB" followed by the MoEngage attribute name
        val SelectedState = AppConstants.Values.getString("FNB" + MoengageFnBKey().getState(),mcontext)
        val selectedCinemaLocation = AppConstants.Values.getString("FNB" + MoengageFnBKey().getCinemaLocation(),mcontext)
        val seletectedOrderMethod = AppConstants.Values.getString("FNB" + MoengageFnBKey().getOrderMethod(),mcontext)
        val selectedShowdate = AppConstants.Values.getString("FNB" + MoengageFnBKey().getShowdate(),mcontext)
        val selectedMovie = AppConstants.Values.getString("FNB" + MoengageFnBKey().getMoviename(),mcontext)
        val selectedShowTiming = AppConstants.Values.getString("FNB" + MoengageFnBKey().getShowtime(),mcontext)
        val selectedAddress = AppConstants.Values.getString("FNB" + MoengageFnBKey().getSeatnumber(),mcontext)
        val deliveryTime = AppConstants.Values.getString("FNB" + MoengageFnBKey().getDeliveryTime(),mcontext)
        val orderSummary = AppConstants.Values.getString("FNB" + MoengageFnBKey().getOrdersummary(),mcontext)
        val crosssellName = AppConstants.Values.getString("FNB" + MoengageFnBKey().getCrosssell(),mcontext)
        val upsizeName = AppConstants.Values.getString("FNB" + MoengageFnBKey().getUpsize(),mcontext)
        val total = AppConstants.Values.getString("FNB" + MoengageFnBKey().getTotal(),mcontext)

        var customProperties: Properties = MoEngageTrackCustomEvent().getProperties()
        // Only the exact text "Pick-up at counter" skips movie, seat and showtime. Any other
        // stored value, including an empty one, sends all three.
        if (seletectedOrderMethod!="Pick-up at counter") {
            customProperties.addAttribute(MoengageFnBKey().getMoviename(), selectedMovie)
            customProperties.addAttribute(MoengageFnBKey().getSeatnumber(), selectedAddress)
            customProperties.addAttribute(MoengageFnBKey().getShowtime(), selectedShowTiming)
        }
        customProperties.addAttribute(MoengageFnBKey().getState(), SelectedState)
        customProperties.addAttribute(MoengageFnBKey().getCinemaLocation(), selectedCinemaLocation)
        customProperties.addAttribute(MoengageFnBKey().getOrderMethod(),seletectedOrderMethod)
        customProperties.addAttribute(MoengageFnBKey().getShowdate(), selectedShowdate)
        customProperties.addAttribute(MoengageFnBKey().getDeliveryTime(), deliveryTime)
        customProperties.addAttribute(MoengageFnBKey().getCrosssell(),crosssellName)
        customProperties.addAttribute(MoengageFnBKey().getUpsize(),upsizeName)
        customProperties.addAttribute(MoengageFnBKey().getOrdersummary(),orderSummary)
        // Total goes out as a Double. If the stored text is not numeric, the attribute value is
        // null.
        customProperties.addAttribute(MoengageFnBKey().getTotal(),total.toDoubleOrNull())

        MoEngageTrackCustomEvent()
                            .add(
                            customProperties,
                            MoEngageCustomFnBEvents().getFnBcheckoutClick())
    }

    private fun ConcelationSuccessPopup(successMessage: String) {
        val dialog = Dialog(mcontext)
        dialog.setContentView(R.layout.review_popup)
        // The popup fills the screen, and its transparent window lets the layout's own shape show.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        // Back and outside taps do nothing, so only the two buttons close this popup.
        dialog.setCancelable(false)

        val share_review: Button = dialog.findViewById(R.id.btnYes)
        val share_nothing: RelativeLayout = dialog.findViewById(R.id.rlNo)
        val tvMsg: TextView = dialog.findViewById(R.id.tvMsg)

        tvMsg.setText(successMessage)
        share_nothing.setOnClickListener {
            val intent = Intent(
                mcontext,
                HomeActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            dialog.dismiss()
        }
        share_review.setOnClickListener {
            // A non-blank user id counts as signed in. Guest name, email and mobile are then
            // cleared before payment. A blank id goes to login instead.
            if (!AppConstants.Values.getString(AppConstants.Values.getKEY_USERID(),mcontext).isBlank()) {
                AppConstants.Values.putString(AppConstants.Values.getGuestFirstName(),"",mcontext)
                AppConstants.Values.putString(AppConstants.Values.getGuestLastName(),"",mcontext)
                AppConstants.Values.putString(AppConstants.Values.getGuestEmail(),"",mcontext)
                AppConstants.Values.putString(AppConstants.Values.getGuestMobile(),"",mcontext)

                val intent = Intent(
                    mcontext,
                    PaymentScreen_Fnb::class.java
                )
                intent.putExtra("TotalAmnt", fnbOrderResp.DATA.totalAmount)
                intent.putExtra("orderid", fnbOrderResp.DATA.orderId.toString())
                startActivity(intent)
                // Finishing the host activity means Back from the payment screen does not return
                // here.
                requireActivity().finish()
            } else {
                redirectToLoginScreen()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * AES in CBC mode requires a 16-byte iv, or init throws. PKCS7 always pads up to the next
     * 16-byte block. For example, 20 bytes become 32, and 16 bytes also become 32.
     */
    fun encrypt(key: SecretKeySpec, iv: ByteArray, message: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val ivParamSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParamSpec)
        return cipher.doFinal(message)!!
    }

}
