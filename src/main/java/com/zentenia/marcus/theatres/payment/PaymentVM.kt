package com.zentenia.marcus.theatres.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardReq
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardResp
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookingResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyRemoveLoyaltyCardReq
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentReq
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentResp
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardReq
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardRes
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.payment.GiftPaymentReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.LoyaltyBalanceReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.LoyaltyBalanceResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveLoyaltyResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveGiftResp
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentCardListResp
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbLoyaltyRes
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbRemoveLoyaltyRes
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftLoyaltyReq
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftRes
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListReq
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp
import com.zentenia.marcus.theatres.api.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Payment calls for tickets and food: payment options, the card-encryption key, the sale, gift
 * cards, loyalty, saved cards and the release of blocked seats. Each answer goes to its LiveData;
 * a failed call goes to apiErrorDetails.
 */
class PaymentVM : ViewModel() {

    private val api: ApiInterface = RestClient.apiClient

    val paymentListDetails = MutableLiveData<PaymentListResp>()
    val paymentCardListDetails = MutableLiveData<PaymentCardListResp>()
    val encryptionDetails = MutableLiveData<EncryptionRes>()
    val completeSaleDetails = MutableLiveData<CompletePaymentResp>()
    val cancelBookingDetails = MutableLiveData<CancelBookingResp>()
    val multipleGiftDetails = MutableLiveData<MultipleGiftRes>()
    val giftRemoveDetails = MutableLiveData<RemoveGiftResp>()
    val deleteSavedCardResp = MutableLiveData<DeleteSavedCardResp>()
    val loyaltyBalanceDetails = MutableLiveData<LoyaltyBalanceResp>()
    val removeLoyaltyDetails = MutableLiveData<RemoveLoyaltyResp>()
    val fnbLoyaltycardDetails = MutableLiveData<FnbLoyaltyRes>()
    val removeFnbLoyaltycardDetails = MutableLiveData<FnbRemoveLoyaltyRes>()
    val fnbGiftPayDetails = MutableLiveData<FnbGiftPaymentResp>()
    val fnbGiftRemoveDetails = MutableLiveData<FnbRemoveGiftCardRes>()
    val cardDetail = MutableLiveData<Any>()
    val apiErrorDetails = MutableLiveData<String>()

    private fun <T> send(call: Call<T>, target: MutableLiveData<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (response.isSuccessful && body != null) target.postValue(body)
                else apiErrorDetails.postValue(response.message())
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                apiErrorDetails.postValue(t.message.toString())
            }
        })
    }

    fun getPaymentList(token: String, req: PaymentListReq) = send(api.getPaymentList(token, req), paymentListDetails)

    fun getEncryption(token: String, req: EncryptionReq) = send(api.getEncryption(token, req), encryptionDetails)

    fun getCompleteSale(token: String, req: CompleteSaleReq) = send(api.getCompleteSale(token, req), completeSaleDetails)

    // The calls below take no authorization from their callers and send the basic one.
    fun getCancelBook(req: CancelBookReq) = send(api.getCancelBook(BASIC_AUTHORIZATION, req), cancelBookingDetails)

    fun getMultipleGift(token: String, req: MultipleGiftLoyaltyReq) = send(api.getMultipleGift(token, req), multipleGiftDetails)

    fun getGiftRemoveResp(token: String, req: GiftPaymentReq) = send(api.getGiftRemoveResp(token, req), giftRemoveDetails)

    fun getLoyaltyBalance(token: String, req: LoyaltyBalanceReq) = send(api.getLoyaltyBalance(token, req), loyaltyBalanceDetails)

    fun removeLoyalty(token: String, req: LoyaltyBalanceReq) = send(api.removeLoyalty(token, req), removeLoyaltyDetails)

    fun deleteThisSavedCard(req: DeleteSavedCardReq) = send(api.deleteThisSavedCard(BASIC_AUTHORIZATION, req), deleteSavedCardResp)

    fun getFnbLoyaltycard(req: ApplyRemoveLoyaltyCardReq) = send(api.getFnbLoyaltycard(BASIC_AUTHORIZATION, req), fnbLoyaltycardDetails)

    fun getRemoveFnbLoyaltycard(req: ApplyRemoveLoyaltyCardReq) =
        send(api.getRemoveFnbLoyaltycard(BASIC_AUTHORIZATION, req), removeFnbLoyaltycardDetails)

    fun getFnbGiftPayResp(req: FnbGiftPaymentReq) = send(api.getFnbGiftPayResp(BASIC_AUTHORIZATION, req), fnbGiftPayDetails)

    fun getFnbGiftRemoveResp(req: FnbRemoveGiftCardReq) = send(api.getFnbGiftRemoveResp(BASIC_AUTHORIZATION, req), fnbGiftRemoveDetails)

    companion object {
        private const val BASIC_AUTHORIZATION = "Basic YOUR_BASIC_AUTH_CREDENTIALS"
    }
}
