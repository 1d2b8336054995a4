package com.zentenia.marcus.theatres.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq;
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookingResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyRemoveLoyaltyCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentReq;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentResp;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardRes;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes;
import com.zentenia.marcus.theatres.api.ApiModels.payment.GiftPaymentReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveGiftResp;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentCardListResp;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbLoyaltyRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbRemoveLoyaltyRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftLoyaltyReq;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListReq;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp;
import com.zentenia.marcus.theatres.api.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Payment calls for tickets and food: payment options, the card-encryption key, the sale, gift
 * cards, loyalty, saved cards and the release of blocked seats. Each answer goes to its LiveData;
 * a failed call goes to apiErrorDetails.
 */
public final class PaymentVM extends ViewModel {

    // Calls that the callers make without an authorization header send the basic one.
    private static final String BASIC_AUTHORIZATION = "Basic YOUR_BASIC_AUTH_CREDENTIALS";

    private final ApiInterface api = RestClient.Companion.getApiClient();

    private final MutableLiveData<PaymentListResp> paymentListDetails = new MutableLiveData<>();
    private final MutableLiveData<PaymentCardListResp> paymentCardListDetails = new MutableLiveData<>();
    private final MutableLiveData<EncryptionRes> encryptionDetails = new MutableLiveData<>();
    private final MutableLiveData<CompletePaymentResp> completeSaleDetails = new MutableLiveData<>();
    private final MutableLiveData<CancelBookingResp> cancelBookingDetails = new MutableLiveData<>();
    private final MutableLiveData<MultipleGiftRes> multipleGiftDetails = new MutableLiveData<>();
    private final MutableLiveData<RemoveGiftResp> giftRemoveDetails = new MutableLiveData<>();
    private final MutableLiveData<DeleteSavedCardResp> deleteSavedCardResp = new MutableLiveData<>();
    private final MutableLiveData<FnbLoyaltyRes> fnbLoyaltycardDetails = new MutableLiveData<>();
    private final MutableLiveData<FnbRemoveLoyaltyRes> removeFnbLoyaltycardDetails = new MutableLiveData<>();
    private final MutableLiveData<FnbGiftPaymentResp> fnbGiftPayDetails = new MutableLiveData<>();
    private final MutableLiveData<FnbRemoveGiftCardRes> fnbGiftRemoveDetails = new MutableLiveData<>();
    private final MutableLiveData<Object> cardDetail = new MutableLiveData<>();
    private final MutableLiveData<String> apiErrorDetails = new MutableLiveData<>();

    private <T> void send(Call<T> call, final MutableLiveData<T> target) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    target.postValue(response.body());
                } else {
                    apiErrorDetails.postValue(response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                apiErrorDetails.postValue(String.valueOf(t.getMessage()));
            }
        });
    }

    public void getPaymentList(String authorization, PaymentListReq request) {
        send(api.getPaymentList(authorization, request), paymentListDetails);
    }

    public void getEncryption(String authorization, EncryptionReq request) {
        send(api.getEncryption(authorization, request), encryptionDetails);
    }

    public void getCompleteSale(String authorization, CompleteSaleReq request) {
        send(api.getCompleteSale(authorization, request), completeSaleDetails);
    }

    public void getCancelBook(CancelBookReq request) {
        send(api.getCancelBook(BASIC_AUTHORIZATION, request), cancelBookingDetails);
    }

    public void getMultipleGift(String authorization, MultipleGiftLoyaltyReq request) {
        send(api.getMultipleGift(authorization, request), multipleGiftDetails);
    }

    public void getGiftRemoveResp(String authorization, GiftPaymentReq request) {
        send(api.getGiftRemoveResp(authorization, request), giftRemoveDetails);
    }

    public void deleteThisSavedCard(DeleteSavedCardReq request) {
        send(api.deleteThisSavedCard(BASIC_AUTHORIZATION, request), deleteSavedCardResp);
    }

    public void getFnbLoyaltycard(ApplyRemoveLoyaltyCardReq request) {
        send(api.getFnbLoyaltycard(BASIC_AUTHORIZATION, request), fnbLoyaltycardDetails);
    }

    public void getRemoveFnbLoyaltycard(ApplyRemoveLoyaltyCardReq request) {
        send(api.getRemoveFnbLoyaltycard(BASIC_AUTHORIZATION, request), removeFnbLoyaltycardDetails);
    }

    public void getFnbGiftPayResp(FnbGiftPaymentReq request) {
        send(api.getFnbGiftPayResp(BASIC_AUTHORIZATION, request), fnbGiftPayDetails);
    }

    public void getFnbGiftRemoveResp(FnbRemoveGiftCardReq request) {
        send(api.getFnbGiftRemoveResp(BASIC_AUTHORIZATION, request), fnbGiftRemoveDetails);
    }

    public MutableLiveData<PaymentListResp> getPaymentListDetails() {
        return paymentListDetails;
    }

    public MutableLiveData<PaymentCardListResp> getPaymentCardListDetails() {
        return paymentCardListDetails;
    }

    public MutableLiveData<EncryptionRes> getEncryptionDetails() {
        return encryptionDetails;
    }

    public MutableLiveData<CompletePaymentResp> getCompleteSaleDetails() {
        return completeSaleDetails;
    }

    public MutableLiveData<CancelBookingResp> getCancelBookingDetails() {
        return cancelBookingDetails;
    }

    public MutableLiveData<MultipleGiftRes> getMultipleGiftDetails() {
        return multipleGiftDetails;
    }

    public MutableLiveData<RemoveGiftResp> getGiftRemoveDetails() {
        return giftRemoveDetails;
    }

    public MutableLiveData<DeleteSavedCardResp> getDeleteSavedCardResp() {
        return deleteSavedCardResp;
    }

    public MutableLiveData<FnbLoyaltyRes> getFnbLoyaltycardDetails() {
        return fnbLoyaltycardDetails;
    }

    public MutableLiveData<FnbRemoveLoyaltyRes> getRemoveFnbLoyaltycardDetails() {
        return removeFnbLoyaltycardDetails;
    }

    public MutableLiveData<FnbGiftPaymentResp> getFnbGiftPayDetails() {
        return fnbGiftPayDetails;
    }

    public MutableLiveData<FnbRemoveGiftCardRes> getFnbGiftRemoveDetails() {
        return fnbGiftRemoveDetails;
    }

    public MutableLiveData<Object> getCardDetail() {
        return cardDetail;
    }

    public MutableLiveData<String> getApiErrorDetails() {
        return apiErrorDetails;
    }
}
