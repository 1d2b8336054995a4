/*
 * Backs the account screens. Each request method builds a call on the repository's apiClient or
 * injinApiClient and hands it, with an int, to CommonUtils.enqueueDispatcher. The repository is
 * constructed with this view model, and replies come back through onSuccess, which routes each
 * response to one LiveData by its class, or through onFailure, which posts the error text to the
 * shared errorMessage. Screens call a request method and observe the matching LiveData; since
 * values are posted, replies may arrive on any thread. Some methods take no user token and send a
 * fixed basic authorization header instead.
 */
package com.zentenia.marcus.theatres.myaccount;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.DeleteCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.DeleteCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBooking.CancelResp;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CancelBookingReq;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CanceledBookingResp;
import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbReq;
import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbRes;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.AlohaEnrollGiftCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyDiscountRes;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.GetApplyGiftCardRes;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.GetRemoveFBGiftCardRes;
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceReq;
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceResp;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteResp;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ExhibitorsMessageReq;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ExhibitorsMessageRes;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionCaccelRes;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionCancelReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelBookSummaryReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelFnbGuestRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelTicketBookingRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetBookingCancellationReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetBookingCancellationRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetFnbCancellationReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetFnbCancellationRes;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GetGiftCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyGiftCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoRes;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherRes;
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveVoucherReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveVoucherRes;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailResp;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardsPointConversionReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardsPointConversionRes;
import com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist.RewardsCardsListResp;
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.RewardTransactionResp;

import app.myaccount.ui.ResultApiClients;

import app.clicks2.CommonUtils;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class MyAccountVM extends ViewModel implements ResultCallback {

    /**
     * One holder per response type, written only by onSuccess. Each keeps its last value, so a
     * screen that starts observing later, for example after rotation, at once receives the
     * previous reply again. These are raw MutableLiveData, so observers must cast the value to the
     * response class.
     */
    public final MutableLiveData accountResult = new MutableLiveData();
    public final MutableLiveData updateResult = new MutableLiveData();
    public final MutableLiveData enrollCardResult = new MutableLiveData();
    public final MutableLiveData cardDetailResult = new MutableLiveData();
    public final MutableLiveData transactionResult = new MutableLiveData();
    public final MutableLiveData pointsConversionResult = new MutableLiveData();
    public final MutableLiveData cardsListResult = new MutableLiveData();
    public final MutableLiveData deleteCardResult = new MutableLiveData();
    public final MutableLiveData enrollGiftCardResult = new MutableLiveData();
    public final MutableLiveData giftCardBalanceResult = new MutableLiveData();
    public final MutableLiveData giftDeleteResult = new MutableLiveData();
    public final MutableLiveData foodOrderResult = new MutableLiveData();
    public final MutableLiveData cancelResult = new MutableLiveData();
    public final MutableLiveData canceledBookingsResult = new MutableLiveData();
    public final MutableLiveData userCardsResult = new MutableLiveData();
    public final MutableLiveData giftCardsResult = new MutableLiveData();
    public final MutableLiveData applyGiftCardResult = new MutableLiveData();
    public final MutableLiveData removeFbGiftCardResult = new MutableLiveData();
    public final MutableLiveData cancelFnbResult = new MutableLiveData();
    public final MutableLiveData paymentInfoResult = new MutableLiveData();
    public final MutableLiveData alohaEnrollGiftCardResult = new MutableLiveData();
    public final MutableLiveData bookingCancellationResult = new MutableLiveData();
    public final MutableLiveData cancelTicketBookingResult = new MutableLiveData();
    public final MutableLiveData fnbCancellationResult = new MutableLiveData();
    public final MutableLiveData cancelFnbGuestResult = new MutableLiveData();
    public final MutableLiveData applyVoucherResult = new MutableLiveData();
    public final MutableLiveData removeVoucherResult = new MutableLiveData();
    public final MutableLiveData applyDiscountResult = new MutableLiveData();
    public final MutableLiveData subscriptionCancelResult = new MutableLiveData();
    public final MutableLiveData exhibitorsMessageResult = new MutableLiveData();
    /**
     * Shared by every request, so a failure from any call lands here. An observer cannot tell from
     * this value alone which request failed, and two failures posted close together may reach it
     * as one.
     */
    public final MutableLiveData errorMessage = new MutableLiveData();
    /**
     * Given this view model at construction. Every request method below enqueues its call through
     * this repository's apiClient or injinApiClient.
     */
    public final ResultApiClients repository = new ResultApiClients(this);



    /**
     * Called from EnrollCard.loadRewardCards only when no card is stored locally.
     */
    public final void getUserCards(String authorization, GetUserCardsReq req) {
        // The call is built first and then given to enqueueDispatcher. This method returns before
        // any reply, and the outcome shows up only later in userCardsResult or errorMessage.
        CommonUtils.enqueueDispatcher(this.repository, 25, this.repository.apiClient.getUserCards(authorization, req));
    }

    /**
     * Passes the same int 0 as removeVoucher and cancelFnbBooking. onSuccess still separates their
     * replies by class, sending an ApplyVoucherRes to applyVoucherResult.
     */
    public final void applyVoucher(String authorization, ApplyVoucherReq req) {
        CommonUtils.enqueueDispatcher(this.repository, 0, this.repository.apiClient.applyVoucher(authorization, req));
    }

    // Like getGiftCardBalance, sent with the fixed basic authorization header.
    public final void removeVoucher(RemoveVoucherReq req) {
        // The caller supplies no token. A RemoveVoucherRes reply is posted to removeVoucherResult.
        CommonUtils.enqueueDispatcher(this.repository, 0, this.repository.apiClient.removeVoucher("Basic BASIC_AUTH_TOKEN_PLACEHOLDER", req));
    }

    public final void removeGiftCard(String authorization, GiftDeleteReq req) {
        // A GiftDeleteResp reply is posted to giftDeleteResult.
        CommonUtils.enqueueDispatcher(this.repository, 4, this.repository.apiClient.removeThisGiftCardByUserID(authorization, req));
    }

    public final void enrollAlohaGiftCard(String authorization, EnrollGiftCardReq req) {
        // Kept apart from enrollGiftCard: an AlohaEnrollGiftCardResp reply goes to
        // alohaEnrollGiftCardResult, while an EnrollGiftCardResp goes to enrollGiftCardResult.
        CommonUtils.enqueueDispatcher(this.repository, 6, this.repository.apiClient.getAlohoEnrollGiftCardResponse(authorization, req));
    }

    // Sent with the fixed basic authorization header instead of the user's token
    public final void getGiftCardBalance(GiftCardBalanceReq giftCardBalanceReq) {
        ResultApiClients repo = this.repository;
        // A GiftCardBalanceResp reply is posted to giftCardBalanceResult.
        CommonUtils.enqueueDispatcher(repo, 9, repo.apiClient.getBalanceGiftCardResponse("Basic BASIC_AUTH_TOKEN_PLACEHOLDER", giftCardBalanceReq));
    }

    /**
     * Needs no user token because it sends the fixed basic header. The reply's class is set by
     * apiClient.getCancelBooking, and it reaches a LiveData only if onSuccess lists that class.
     */
    public final void cancelBooking(CancelBookSummaryReq req) {
        ResultApiClients repo = this.repository;
        CommonUtils.enqueueDispatcher(repo, 18, repo.apiClient.getCancelBooking("Basic BASIC_AUTH_TOKEN_PLACEHOLDER", req));
    }

    public final void getBookingCancellationDetails(GetBookingCancellationReq req) {
        ResultApiClients repo = this.repository;
        // Uses the fixed basic header. A GetBookingCancellationRes reply lands in
        // bookingCancellationResult.
        CommonUtils.enqueueDispatcher(repo, 19, repo.apiClient.getBookingDetailsForCancellation("Basic BASIC_AUTH_TOKEN_PLACEHOLDER", req));
    }

    /** The food-order counterpart of getBookingCancellationDetails; the response arrives in fnbCancellationResult. */
    public final void getFnbCancellationDetails(GetFnbCancellationReq req) {
        ResultApiClients repo = this.repository;
        // Uses int 19 like getBookingCancellationDetails, yet the two replies are still told apart
        // by class in onSuccess.
        CommonUtils.enqueueDispatcher(repo, 19, repo.apiClient.getFnbDetailsForCancellation("Basic BASIC_AUTH_TOKEN_PLACEHOLDER", req));
    }

    public final void cancelSubscription(String authorization, SubscriptionCancelReq req) {
        // Goes through injinApiClient, which takes the caller's token followed by the fixed
        // strings "android", "5.29" and "en-US". A SubscriptionCaccelRes reply goes to
        // subscriptionCancelResult.
        CommonUtils.enqueueDispatcher(this.repository, 1, this.repository.injinApiClient.subscriptionCancel(authorization, "android", "5.29", "en-US", req));
    }

    public final void getCancelledBookings(String authorization, CancelBookingReq req) {
        // A CanceledBookingResp reply is posted to canceledBookingsResult.
        CommonUtils.enqueueDispatcher(this.repository, 2, this.repository.apiClient.getCancelldBookings(authorization, req));
    }

    public final void deleteLoyaltyCard(String authorization, DeleteCardReq req) {
        // A DeleteCardResp reply is posted to deleteCardResult.
        CommonUtils.enqueueDispatcher(this.repository, 3, this.repository.apiClient.removeLoyaltyCard(authorization, req));
    }

    public final void enrollCard(String authorization, EnrollCardReq req) {
        // Called by EnrollCard.enrollCard. An EnrollCardResp reply reaches enrollCardResult, which
        // that screen observes.
        CommonUtils.enqueueDispatcher(this.repository, 8, this.repository.apiClient.getEnrollCardResponse(authorization, req));
    }

    public final void enrollGiftCard(String authorization, EnrollGiftCardReq req) {
        CommonUtils.enqueueDispatcher(this.repository, 10, this.repository.apiClient.getEnrollGiftCardResponse(authorization, req));
    }

    public final void sendExhibitorsMessage(String authorization, ExhibitorsMessageReq req) {
        // Same injinApiClient path and fixed strings as cancelSubscription. An
        // ExhibitorsMessageRes reply goes to exhibitorsMessageResult.
        CommonUtils.enqueueDispatcher(this.repository, 5, this.repository.injinApiClient.exhibitorsMessage(authorization, "android", "5.29", "en-US", req));
    }

    public final void getGiftCards(String authorization, GetGiftCardsReq req) {
        // A MyGiftCardResp reply is posted to giftCardsResult.
        CommonUtils.enqueueDispatcher(this.repository, 23, this.repository.apiClient.getGiftCardList(authorization, req));
    }

    public final void getFoodOrders(String authorization, FoodOrderByIdReq req) {
        // A FoodOrderByIdResp reply is posted to foodOrderResult.
        CommonUtils.enqueueDispatcher(this.repository, 7, this.repository.apiClient.getFoodOrders(authorization, req));
    }

    public final void getMyAccount(String authorization, MyAccountReq req) {
        // A MyAccountResp reply is posted to accountResult.
        CommonUtils.enqueueDispatcher(this.repository, 14, this.repository.apiClient.getMyAccount(authorization, req));
    }

    public final void getRewardCardDetails(RewardCardDetailReq rewardCardDetailReq) {
        ResultApiClients repo = this.repository;
        // Uses the fixed basic header. A RewardCardDetailResp reply goes to cardDetailResult.
        CommonUtils.enqueueDispatcher(repo, 11, repo.apiClient.getRewardCardDetails("Basic BASIC_AUTH_TOKEN_PLACEHOLDER", rewardCardDetailReq));
    }

    /**
     * Posted: the repository's callbacks may come off the main thread.
     */
    @Override
    public final void onFailure(String error) {
        this.errorMessage.postValue(error);
    }

    /**
     * Each response type maps to one LiveData. A null or unlisted object matches no branch and is
     * dropped, so no observer hears of that call. LiveData keeps only the latest value and hands
     * it to any observer that registers later.
     */
    @Override
    public final void onSuccess(Object object) {
        // Branches are tried top to bottom, so a reply that is an instance of several listed
        // classes goes only to the first match. A new type must therefore sit above any listed
        // supertype. postValue coalesces: if two replies of one type arrive before the main thread
        // runs, observers see only the later one.
        if (object instanceof MyAccountResp) {
            this.accountResult.postValue(object);
        } else if (object instanceof UpdateResponse) {
            this.updateResult.postValue(object);
        } else if (object instanceof EnrollCardResp) {
            this.enrollCardResult.postValue(object);
        } else if (object instanceof RewardCardDetailResp) {
            this.cardDetailResult.postValue(object);
        } else if (object instanceof RewardTransactionResp) {
            this.transactionResult.postValue(object);
        } else if (object instanceof RewardsPointConversionRes) {
            this.pointsConversionResult.postValue(object);
        } else if (object instanceof RewardsCardsListResp) {
            this.cardsListResult.postValue(object);
        } else if (object instanceof DeleteCardResp) {
            this.deleteCardResult.postValue(object);
        } else if (object instanceof EnrollGiftCardResp) {
            this.enrollGiftCardResult.postValue(object);
        } else if (object instanceof GiftCardBalanceResp) {
            this.giftCardBalanceResult.postValue(object);
        } else if (object instanceof GiftDeleteResp) {
            this.giftDeleteResult.postValue(object);
        } else if (object instanceof FoodOrderByIdResp) {
            this.foodOrderResult.postValue(object);
        } else if (object instanceof CancelResp) {
            this.cancelResult.postValue(object);
        } else if (object instanceof CanceledBookingResp) {
            this.canceledBookingsResult.postValue(object);
        } else if (object instanceof GetUserCardsRes) {
            this.userCardsResult.postValue(object);
        } else if (object instanceof MyGiftCardResp) {
            this.giftCardsResult.postValue(object);
        } else if (object instanceof GetApplyGiftCardRes) {
            this.applyGiftCardResult.postValue(object);
        } else if (object instanceof GetRemoveFBGiftCardRes) {
            this.removeFbGiftCardResult.postValue(object);
        } else if (object instanceof CancelFnbRes) {
            this.cancelFnbResult.postValue(object);
        } else if (object instanceof PaymentInfoRes) {
            this.paymentInfoResult.postValue(object);
        } else if (object instanceof AlohaEnrollGiftCardResp) {
            this.alohaEnrollGiftCardResult.postValue(object);
        } else if (object instanceof GetBookingCancellationRes) {
            this.bookingCancellationResult.postValue(object);
        } else if (object instanceof CancelTicketBookingRes) {
            this.cancelTicketBookingResult.postValue(object);
        } else if (object instanceof GetFnbCancellationRes) {
            this.fnbCancellationResult.postValue(object);
        } else if (object instanceof CancelFnbGuestRes) {
            this.cancelFnbGuestResult.postValue(object);
        } else if (object instanceof ApplyVoucherRes) {
            this.applyVoucherResult.postValue(object);
        } else if (object instanceof RemoveVoucherRes) {
            this.removeVoucherResult.postValue(object);
        } else if (object instanceof ApplyDiscountRes) {
            this.applyDiscountResult.postValue(object);
        } else if (object instanceof SubscriptionCaccelRes) {
            this.subscriptionCancelResult.postValue(object);
        } else if (object instanceof ExhibitorsMessageRes) {
            this.exhibitorsMessageResult.postValue(object);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    public final void convertRewardPoints(String authorization, RewardsPointConversionReq req) {
        // A RewardsPointConversionRes reply is posted to pointsConversionResult.
        CommonUtils.enqueueDispatcher(this.repository, 13, this.repository.apiClient.getRewardsPointConversion(authorization, req));
    }

    public final void updateAccount(String authorization, UpdateAccountReq req) {
        // An UpdateResponse reply is posted to updateResult.
        CommonUtils.enqueueDispatcher(this.repository, 15, this.repository.apiClient.getUpdateAccount(authorization, req));
    }

    public final void cancelFnbBooking(CancelFnbReq req) {
        ResultApiClients repo = this.repository;
        // Uses the fixed basic header and int 0, as applyVoucher and removeVoucher do. A
        // CancelFnbRes reply is posted to cancelFnbResult.
        CommonUtils.enqueueDispatcher(repo, 0, repo.apiClient.fnbBookingCancel("Basic BASIC_AUTH_TOKEN_PLACEHOLDER", req));
    }
}
