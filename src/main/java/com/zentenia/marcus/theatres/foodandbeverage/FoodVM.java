/*
 * ViewModel that starts food-and-beverage and payment requests and exposes their outcomes as
 * LiveData. Each request method takes the api from an ApiRequestHandler built with this ViewModel
 * and enqueues a call with a RetrofitCallbackWrapper, so the method returns before any result
 * exists. Results come back through the ResultCallback methods. onSuccess posts each response to
 * the LiveData that matches its runtime type, and onFailure posts the error text. Every LiveData
 * holds Object, so observers must cast.
 */
package com.zentenia.marcus.theatres.foodandbeverage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbPaymentListReq;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentCardListResp;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

import app.fnb.ApiRequestHandler;
import app.fnb.RetrofitCallbackWrapper;

public final class FoodVM extends ViewModel implements ResultCallback {

    public final MutableLiveData<Object> foodMenuLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> submenuLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> modifierLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> foodOrderLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> timeSlotLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> pizzaLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> paymentCardLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> bookingListLiveData = new MutableLiveData<>();

    public final MutableLiveData<Object> checkModeLiveData = new MutableLiveData<>();

    /**
     * Built with this ViewModel, and every request method below goes through its api field.
     */
    public final ApiRequestHandler repository = new ApiRequestHandler(this);

    public final void fetchBookingList(String authorization,
                                 BookingListReq request) {
        ApiRequestHandler apiRequestHandler = this.repository;
        // Each call is enqueued asynchronously. The int given to RetrofitCallbackWrapper differs
        // per request: 0 to 8.
        apiRequestHandler.api.getAllBookingsBytheatrecode(authorization,
                request)
                .enqueue(new RetrofitCallbackWrapper(apiRequestHandler,4));

    }

    public final void submitFoodorder(String authorization, FoodOrderReq foodOrderReq) {
        ApiRequestHandler apiRequestHandler = this.repository;
        // A member order uses wrapper code 1, while a guest order from submitGuestOrderRequest
        // uses code 3.
        apiRequestHandler.api.postFoodorder(authorization, foodOrderReq).enqueue(new RetrofitCallbackWrapper(apiRequestHandler, 1));
    }

    public final void submitGuestOrderRequest(String authorization, FoodOrderReqGuest foodOrderReqGuest) {
        ApiRequestHandler apiRequestHandler = this.repository;
        apiRequestHandler.api.postFoodorderGuest(authorization, foodOrderReqGuest).enqueue(new RetrofitCallbackWrapper(apiRequestHandler, 3));
    }

    public final void fetchModifiers(String authorization, ModifierReq modifierReq) {

        ApiRequestHandler apiRequestHandler = this.repository;
        apiRequestHandler.api.getModifiers(authorization, modifierReq).enqueue(new RetrofitCallbackWrapper(apiRequestHandler,5));

    }

    public final void fetchCheckMode(CheckModeReq checkModeReq){
        ApiRequestHandler apiRequestHandler = this.repository;
        String tag = AppConstants.TAG;
        // Unlike the other requests, this one takes no authorization argument and sends a fixed
        // Basic authorization header.
        apiRequestHandler.api.getCheckMode("Basic <BASIC_AUTH_CREDENTIALS>",checkModeReq).enqueue(new RetrofitCallbackWrapper(apiRequestHandler,0));

    }
    public final void submitZeroDollarOrder(String authorization, CompleteSaleReq completeSaleReq){

        ApiRequestHandler apiRequestHandler =this.repository;
        // Uses wrapper code 2 and shares the CompleteSaleReq type with completeSaleNew.
        apiRequestHandler.api.submitOrderzerodollar(authorization,completeSaleReq).enqueue(new RetrofitCallbackWrapper(apiRequestHandler,2));
    }



    public final void paymentList(String authorization, FnbPaymentListReq fnbPaymentListReq) {
        ApiRequestHandler apiRequestHandler = this.repository;
        // paymentList and completeSaleNew both pass code 8 to their wrappers.
        apiRequestHandler.api.paymentList(authorization, fnbPaymentListReq).enqueue(new RetrofitCallbackWrapper(apiRequestHandler, 8));
    }

    public final void completeSaleNew(String authorization, CompleteSaleReq completeSaleReq) {
        ApiRequestHandler apiRequestHandler = this.repository;
        apiRequestHandler.api.completeSale(authorization, completeSaleReq).enqueue(new RetrofitCallbackWrapper(apiRequestHandler, 8));
    }

    public final void fetchPizzaModifiers(String authorization, ModifierReq modifierReq) {

        ApiRequestHandler apiRequestHandler = this.repository;
        // Uses the same ModifierReq type as fetchModifiers, but with wrapper code 6 instead of 5.
        apiRequestHandler.api.getPizzaModifier(authorization, modifierReq).enqueue(new RetrofitCallbackWrapper(apiRequestHandler,6));

    }

    public final void fetchTimeSlots(String authorization, TimeSlotReq timeSlotResp) {

        ApiRequestHandler apiRequestHandler = this.repository;
        apiRequestHandler.api.gettimeSlotsAvailable(authorization, timeSlotResp).enqueue(new RetrofitCallbackWrapper(apiRequestHandler,7));

    }


    @Override
    public final void onSuccess(Object response) {

        // Types are tested in this order and the first match wins, so each response goes to at
        // most one LiveData. postValue may be called from any thread. If several values are posted
        // before the main thread delivers them, observers see only the last one.
        if (response instanceof FoodmenuResp) {
            this.foodMenuLiveData.postValue(response);
        } else if (response instanceof SubmenuResp) {
            this.submenuLiveData.postValue(response);
        } else if (response instanceof ModifierResp) {
            this.modifierLiveData.postValue(response);
        } else if (response instanceof FoodOrderResp) {
            this.foodOrderLiveData.postValue(response);
        } else if (response instanceof TimeSlotResp) {
            this.timeSlotLiveData.postValue(response);
        } else if (response instanceof PaymentCardListResp) {
            this.paymentCardLiveData.postValue(response);
        } else if (response instanceof BookingListResp) {
            this.bookingListLiveData.postValue(response);
        } else if (response instanceof CheckModeRes) {
            this.checkModeLiveData.postValue(response);
        }
        else {
            // Any other type, and a null response (instanceof is false for null), is posted
            // nowhere and is dropped.
            String tag = AppConstants.TAG;
        }
    }

    @Override
    public final void onFailure(String error) {
        // The error of every failed request lands in pizzaLiveData, whichever method started it,
        // so its observers receive error strings from all requests.
        this.pizzaLiveData.postValue(error);
    }

}
