/*
 * Declares the app's HTTP endpoints as a Retrofit service: every method is one POST or GET on a
 * relative path, takes an Authorization header value from the caller and returns a typed Call. The
 * interface holds no state; Retrofit's generated proxy turns each invocation into a request,
 * writes a POST's request object as the body and parses the reply into the declared type. Paths
 * need not be unique: getSchedulesByPreferences and getHomeMoviePosters post to one path and read
 * the reply into different classes. Nothing is sent until the Call is executed or enqueued, and a
 * Call runs once, so a retry needs clone().
 */
package com.zentenia.marcus.theatres.api;

import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.DeleteCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.DeleteCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportReq;
import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportResp;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetmmrSignUpByUserIdReq;
import com.zentenia.marcus.theatres.api.ApiModels.MMRQuickEnroll.GuestMMRSignup;
import com.zentenia.marcus.theatres.api.ApiModels.NearCinemas.NearCinemasRequest;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp;
import com.zentenia.marcus.theatres.api.ApiModels.PassportReq;
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportReq;
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportResp;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.BookingConfirmationReq;
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.BookingConfirmationResp;
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CheckshowtimeRes;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CancelBookingReq;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CanceledBookingResp;
import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbReq;
import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbRes;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.LinkMMRReq;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.MMRCardLinkResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.MMRSignupByUseridResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.AlohaEnrollGiftCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.filter.FilterReq;
import com.zentenia.marcus.theatres.api.ApiModels.filter.FilterResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyDiscountReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyDiscountRes;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes;
import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordReq;
import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordResp;
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceReq;
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceResp;
import com.zentenia.marcus.theatres.api.ApiModels.getpref.PrefDataReq;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteResp;
import com.zentenia.marcus.theatres.api.ApiModels.guest.GetguestMMRSignUpReq;
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.HomeMoviePosterResp;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ExhibitorsMessageReq;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ExhibitorsMessageRes;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionCaccelRes;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionCancelReq;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary;
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.statelistResp;
import com.zentenia.marcus.theatres.api.ApiModels.login.FacebookRequest;
import com.zentenia.marcus.theatres.api.ApiModels.login.GoogleRequest;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginRequest;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelBookSummaryReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelFnbGuestReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelFnbGuestRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelTicketBookingRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetBookingCancellationReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetBookingCancellationRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetFnbCancellationReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetFnbCancellationRes;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GetGiftCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoRes;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyGiftCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenResponse;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailResp;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardsPointConversionReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardsPointConversionRes;
import com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist.RewardCardsListReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist.RewardsCardsListResp;
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.RewardTransactionReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.RewardTransactionResp;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupReqGuest;
import com.zentenia.marcus.theatres.api.ApiModels.guest.GuestRegResp;
import com.zentenia.marcus.theatres.api.ApiModels.guest.GuestRegReq;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupReq;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp;
import com.zentenia.marcus.theatres.api.ApiModels.specials.SpecialResp;
import com.zentenia.marcus.theatres.api.ApiModels.statelist.StateListResp;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedReq;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedReq;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedResp;
import com.zentenia.marcus.theatres.api.ApiModels.updatePref.UpdatePrefReq;
import com.zentenia.marcus.theatres.api.ApiModels.updatePref.resp.UpdatePrefResp;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyReq;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyResp;
import com.zentenia.marcus.theatres.api.ApiModels.validateRewardscard.validateReq;
import com.zentenia.marcus.theatres.api.ApiModels.validateRewardscard.validateResp;

import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq;
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookingResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyRemoveLoyaltyCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbPaymentListReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentReq;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentResp;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardRes;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes;
import com.zentenia.marcus.theatres.api.ApiModels.payment.GiftPaymentReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveGiftResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherRes;
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveVoucherReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveVoucherRes;
import com.zentenia.marcus.theatres.api.ApiModels.payment.LoyaltyBalanceReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.LoyaltyBalanceResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveLoyaltyResp;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentCardListResp;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbLoyaltyRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbRemoveLoyaltyRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftLoyaltyReq;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListReq;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp;
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionReq;
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app's endpoints. RestClient builds it on three base URLs (apiClient, apiClientReplaceV3,
 * injinApiClient); each path is the method's name under the base URL of the client it is called on.
 */
public interface ApiInterface {

    // ── Sign in and account (apiClient; getLoginResp and registrationGuest also on apiClientReplaceV3)

    @POST("getLoginResp")
    Call<LoginResponse> getLoginResp(@Header("Authorization") String authorization, @Body LoginRequest request);

    /**
     * Returns the same LoginResponse as getLoginResp, so one response handler can serve both
     * password and social sign-in; only the body type and path differ.
     */
    @POST("facebookLogin")
    Call<LoginResponse> facebookLogin(@Header("Authorization") String authorization, @Body FacebookRequest request);

    /**
     * Differs from facebookLogin only in its GoogleRequest body and its path; the reply is again
     * LoginResponse.
     */
    @POST("googleLogin")
    Call<LoginResponse> googleLogin(@Header("Authorization") String authorization, @Body GoogleRequest request);

    // Called by the sign-in, sign-up and guest view models (LoginVM.validateEmail and doGuestLogin,
    // SignupVm.signup, GuestVM.callApiRegistration), whose calls name no method of their own.
    @POST("validateEmail")
    Call<LoginResponse> validateEmail(@Header("Authorization") String authorization, @Body LoginRequest request);

    /**
     * Takes the same LoginRequest type as getLoginResp and validateEmail, and nothing here
     * enforces which of its fields each path needs, so one request class serves all three.
     */
    @POST("guestLogin")
    Call<LoginResponse> guestLogin(@Header("Authorization") String authorization, @Body LoginRequest request);

    /**
     * Member sign-up posts SignupReq; registrationGuest posts SignupReqGuest but reads the same
     * SignupResp back.
     */
    @POST("registration")
    Call<SignupResp> registration(@Header("Authorization") String authorization, @Body SignupReq request);

    /**
     * A separate path with its own GuestRegReq and GuestRegResp, distinct from registrationGuest
     * despite the similar name; the two calls are not interchangeable.
     */
    @POST("guestRegistration")
    Call<GuestRegResp> guestRegistration(@Header("Authorization") String authorization, @Body GuestRegReq request);

    /**
     * Still takes the Authorization header like every other method, in addition to its
     * RefreshTokenRequest body.
     */
    @POST("refreshTokenGenerate")
    Call<RefreshTokenResponse> refreshTokenGenerate(@Header("Authorization") String authorization, @Body RefreshTokenRequest request);

    /**
     * Passing null for authorization makes Retrofit leave the header out of the request instead of
     * sending it empty; this holds for every header parameter in the interface.
     */
    @POST("getForgotpassword")
    Call<ForgotPasswordResp> getForgotpassword(@Header("Authorization") String authorization, @Body ForgotPasswordReq request);

    /**
     * Paths have no leading slash, so each is appended to the base URL's own path; a leading slash
     * would resolve from the host root and drop that path.
     */
    @POST("registrationGuest")
    Call<SignupResp> registrationGuest(@Header("Authorization") String authorization, @Body SignupReqGuest request);

    @GET("getStates")
    Call<statelistResp> getStates(@Header("Authorization") String authorization);

    /**
     * UpgradeLoyaltyReq and UpgradeLoyaltyResp are used by this method alone.
     */
    @POST("upgradeMemberToLoyalty")
    Call<UpgradeLoyaltyResp> upgradeMemberToLoyalty(@Header("Authorization") String authorization, @Body UpgradeLoyaltyReq request);

    /**
     * Posts MyAccountReq and reads MyAccountResp; getUpdateAccount sends changes with a different
     * request type and answers with UpdateResponse.
     */
    @POST("getMyAccount")
    Call<MyAccountResp> getMyAccount(@Header("Authorization") String authorization, @Body MyAccountReq request);

    /** What paid a booking (booking history cards); no call site names it, so named after its models. */
    @POST("getPaymentInfo")
    Call<PaymentInfoRes> getPaymentInfo(@Header("Authorization") String authorization, @Body PaymentInfoReq request);

    @POST("getUpdateAccount")
    Call<UpdateResponse> getUpdateAccount(@Header("Authorization") String authorization, @Body UpdateAccountReq request);

    @POST("getUserCards")
    Call<GetUserCardsRes> getUserCards(@Header("Authorization") String authorization, @Body GetUserCardsReq request);

    /**
     * Returns StateListResp from the statelist package, a different class from the statelistResp
     * that getStates returns, so a Callback written for one does not fit the other.
     */
    @GET("getAllLocations")
    Call<StateListResp> getAllLocations(@Header("Authorization") String authorization);

    /**
     * Reads preferences as PreferedLocsResp; updateUsersPreferences writes them with UpdatePrefReq
     * and answers with its own UpdatePrefResp.
     */
    @POST("getPreferenceData")
    Call<PreferedLocsResp> getPreferenceData(@Header("Authorization") String authorization, @Body PrefDataReq request);

    @POST("updateUsersPreferences")
    Call<UpdatePrefResp> updateUsersPreferences(@Header("Authorization") String authorization, @Body UpdatePrefReq request);

    // ── Home, listings, theatres, showtimes

    @POST("getSchedulesByPreferences")
    Call<HomeResponse> getSchedulesByPreferences(@Header("Authorization") String authorization, @Body HomeRequest request);

    // The same movie lists read with the home screen's banners and announcement (HomeFragment).
    @POST("getSchedulesByPreferences")
    Call<HomeMoviePosterResp> getHomeMoviePosters(@Header("Authorization") String authorization, @Body HomeRequest request);

    /**
     * A header-only GET: apart from the Authorization value, the request carries no parameters.
     */
    @GET("getspecialOffers")
    Call<SpecialResp> getspecialOffers(@Header("Authorization") String authorization);

    /**
     * Paired with getOurTheatresNonGPS; each has its own request and response classes, so a caller
     * switching between the two must also switch its Callback type.
     */
    @POST("getOurTheatresGPS")
    Call<OTGPSResp> getOurTheatresGPS(@Header("Authorization") String authorization, @Body OTGPSReq request);

    @POST("getOurTheatresNonGPS")
    Call<OTNonGPSResp> getOurTheatresNonGPS(@Header("Authorization") String authorization, @Body OTNonGPSReq request);

    /**
     * getTheatreDetailsfnb takes and returns exactly the same types; only the path differs, so the
     * compiler cannot catch a call made on the wrong one.
     */
    @POST("getTheatreDetails")
    Call<TheatreShowtimeResp> getTheatreDetails(@Header("Authorization") String authorization, @Body TheatreShowtimeRequest request);

    /**
     * Because both theatre-detail paths return TheatreShowtimeResp, a handler cannot tell from the
     * type which one answered; the Call's request URL can.
     */
    @POST("getTheatreDetailsfnb")
    Call<TheatreShowtimeResp> getTheatreDetailsfnb(@Header("Authorization") String authorization, @Body TheatreShowtimeRequest request);

    /**
     * getNearestCinemasShowtime also returns MovieShowtimeResp, so one showtime handler can
     * process both replies.
     */
    @POST("getMovieShowtimes")
    Call<MovieShowtimeResp> getMovieShowtimes(@Header("Authorization") String authorization, @Body MovieShowtimeReq request);

    /**
     * The body is a NearCinemasRequest rather than a MovieShowtimeReq, so building it takes
     * different inputs even though the reply parses into the same class.
     */
    @POST("getNearestCinemasShowtime")
    Call<MovieShowtimeResp> getNearestCinemasShowtime(@Header("Authorization") String authorization, @Body NearCinemasRequest request);

    /**
     * The Callback passed to enqueue must carry FilterResp as its type argument, or the call will
     * not compile; this ties every handler to its method's declared response.
     */
    @POST("getMovieFilters")
    Call<FilterResp> getMovieFilters(@Header("Authorization") String authorization, @Body FilterReq request);

    // ── Seats, unreserved booking, review and confirmation

    @POST("getSeatLayout")
    Call<SeatResp> getSeatLayout(@Header("Authorization") String authorization, @Body SeatReq request);

    /**
     * BlockSeatResp is the object the UI step after a successful block casts and saves under
     * BLOCK_SEAT_RESPONSE, so changing this type breaks that cast at run time.
     */
    @POST("blockSeat")
    Call<BlockSeatResp> blockSeat(@Header("Authorization") String authorization, @Body BlockSeatReq request);

    /**
     * Unreserved seating has its own pair of calls: this one posts UnreservedReq, and
     * lockUnreservedTickets posts LockUnreservedReq and reads LockUnreservedResp.
     */
    @POST("getUnreservedTicketType")
    Call<UnreservedResp> getUnreservedTicketType(@Header("Authorization") String authorization, @Body UnreservedReq request);

    @POST("lockUnreservedTickets")
    Call<LockUnreservedResp> lockUnreservedTickets(@Header("Authorization") String authorization, @Body LockUnreservedReq request);

    /**
     * BookingConfirmationReq and its response live in the bookingconfirmation package together
     * with CheckshowtimeRes, which getCheckshowtime returns.
     */
    @POST("getBookingReviewConf")
    Call<BookingConfirmationResp> getBookingReviewConf(@Header("Authorization") String authorization, @Body BookingConfirmationReq request);

    // ── Bookings and cancellation

    @POST("getCancelldBookings")
    Call<CanceledBookingResp> getCancelldBookings(@Header("Authorization") String authorization, @Body CancelBookingReq request);

    /**
     * Returns CancelTicketBookingRes, the type the share button on the cancellation result reads
     * back from preferences; its DATA.ticket_details fields feed the share text.
     */
    @POST("getCancelBooking")
    Call<CancelTicketBookingRes> getCancelBooking(@Header("Authorization") String authorization, @Body CancelBookSummaryReq request);

    /**
     * Tickets and food use separate detail calls here and in getFnbDetailsForCancellation, and
     * each one takes and returns its own classes.
     */
    @POST("getBookingDetailsForCancellation")
    Call<GetBookingCancellationRes> getBookingDetailsForCancellation(@Header("Authorization") String authorization, @Body GetBookingCancellationReq request);

    @POST("getFnbDetailsForCancellation")
    Call<GetFnbCancellationRes> getFnbDetailsForCancellation(@Header("Authorization") String authorization, @Body GetFnbCancellationReq request);

    /**
     * fnbBookingCancel posts CancelFnbReq; getCancelFnbGuest uses CancelFnbGuestReq and
     * CancelFnbGuestRes, so the two results need separate handling.
     */
    @POST("fnbBookingCancel")
    Call<CancelFnbRes> fnbBookingCancel(@Header("Authorization") String authorization, @Body CancelFnbReq request);

    @POST("getCancelFnbGuest")
    Call<CancelFnbGuestRes> getCancelFnbGuest(@Header("Authorization") String authorization, @Body CancelFnbGuestReq request);

    // ── Food and drink

    @POST("getCheckMode")
    Call<CheckModeRes> getCheckMode(@Header("Authorization") String authorization, @Body CheckModeReq request);

    /**
     * The path is sent exactly as written, with its lowercase start, and HTTP paths are
     * case-sensitive; renaming the Java method alone changes nothing in the request.
     */
    @POST("gettimeSlotsAvailable")
    Call<TimeSlotResp> gettimeSlotsAvailable(@Header("Authorization") String authorization, @Body TimeSlotReq request);

    /**
     * Shares TimeSlotsforshowtimeReq with getCheckshowtime, so one request object can be built for
     * both, but their replies are different classes.
     */
    @POST("getSlotsforshowtime")
    Call<TimeSlotsforshowtimeRes> getSlotsforshowtime(@Header("Authorization") String authorization, @Body TimeSlotsforshowtimeReq request);

    @POST("getCheckshowtime")
    Call<CheckshowtimeRes> getCheckshowtime(@Header("Authorization") String authorization, @Body TimeSlotsforshowtimeReq request);

    /**
     * Menus, submenus and modifiers are three separate calls with separate request types; nothing
     * in the interface chains them.
     */
    @POST("getAllMenus")
    Call<FoodmenuResp> getAllMenus(@Header("Authorization") String authorization, @Body FoodmenuReq request);

    @POST("getsubmenuslist")
    Call<SubmenuResp> getsubmenuslist(@Header("Authorization") String authorization, @Body SubmenuReq request);

    /**
     * getPizzaModifier has the same request and response types, so only the path decides which
     * modifiers the server returns.
     */
    @POST("getModifiers")
    Call<ModifierResp> getModifiers(@Header("Authorization") String authorization, @Body ModifierReq request);

    @POST("getPizzaModifier")
    Call<ModifierResp> getPizzaModifier(@Header("Authorization") String authorization, @Body ModifierReq request);

    /**
     * Member orders post FoodOrderReq and guest orders post FoodOrderReqGuest; both replies are
     * FoodOrderResp, as are those of submitOrderzerodollar and completeSale.
     */
    @POST("postFoodorder")
    Call<FoodOrderResp> postFoodorder(@Header("Authorization") String authorization, @Body FoodOrderReq request);

    @POST("postFoodorderGuest")
    Call<FoodOrderResp> postFoodorderGuest(@Header("Authorization") String authorization, @Body FoodOrderReqGuest request);

    /**
     * BookingListReq and BookingListResp come from the foodandbeverage models, not from the
     * cancellation ones.
     */
    @POST("getAllBookingsBytheatrecode")
    Call<BookingListResp> getAllBookingsBytheatrecode(@Header("Authorization") String authorization, @Body BookingListReq request);

    /**
     * Uses CompleteSaleReq, the body also of getCompleteSale and completeSale, so one request type
     * serves three paths and two response types.
     */
    @POST("submitOrderzerodollar")
    Call<FoodOrderResp> submitOrderzerodollar(@Header("Authorization") String authorization, @Body CompleteSaleReq request);

    /**
     * Returns ApplyDiscountRes, its own type, not a food-order response.
     */
    @POST("applyDiscount")
    Call<ApplyDiscountRes> applyDiscount(@Header("Authorization") String authorization, @Body ApplyDiscountReq request);

    // ── Gift cards, rewards cards, passport

    @POST("getGiftCardList")
    Call<MyGiftCardResp> getGiftCardList(@Header("Authorization") String authorization, @Body GetGiftCardsReq request);

    /**
     * getAlohoEnrollGiftCardResponse posts the same EnrollGiftCardReq but reads a different
     * response class, so the two cannot share one Callback.
     */
    @POST("getEnrollGiftCardResponse")
    Call<EnrollGiftCardResp> getEnrollGiftCardResponse(@Header("Authorization") String authorization, @Body EnrollGiftCardReq request);

    @POST("getAlohoEnrollGiftCardResponse")
    Call<AlohaEnrollGiftCardResp> getAlohoEnrollGiftCardResponse(@Header("Authorization") String authorization, @Body EnrollGiftCardReq request);

    @POST("getBalanceGiftCardResponse")
    Call<GiftCardBalanceResp> getBalanceGiftCardResponse(@Header("Authorization") String authorization, @Body GiftCardBalanceReq request);

    /**
     * Removal, like every change here, is a POST with a body; the interface declares no PUT or
     * DELETE.
     */
    @POST("removeThisGiftCardByUserID")
    Call<GiftDeleteResp> removeThisGiftCardByUserID(@Header("Authorization") String authorization, @Body GiftDeleteReq request);

    /**
     * No other method here takes EnrollCardReq, although its package also holds the MMR link and
     * sign-up types.
     */
    @POST("getEnrollCardResponse")
    Call<EnrollCardResp> getEnrollCardResponse(@Header("Authorization") String authorization, @Body EnrollCardReq request);

    /**
     * List, detail, transactions and point conversion each have their own request class, so each
     * card view is fetched one call at a time.
     */
    @POST("getRewardCardslist")
    Call<RewardsCardsListResp> getRewardCardslist(@Header("Authorization") String authorization, @Body RewardCardsListReq request);

    @POST("getRewardCardDetails")
    Call<RewardCardDetailResp> getRewardCardDetails(@Header("Authorization") String authorization, @Body RewardCardDetailReq request);

    @POST("getRewardTransactions")
    Call<RewardTransactionResp> getRewardTransactions(@Header("Authorization") String authorization, @Body RewardTransactionReq request);

    @POST("getRewardsPointConversion")
    Call<RewardsPointConversionRes> getRewardsPointConversion(@Header("Authorization") String authorization, @Body RewardsPointConversionReq request);

    /**
     * Reads DeleteCardResp from the DeleteCard models; deleteThisSavedCard uses the separate
     * DeleteSavedCard pair, so the two removals are not interchangeable.
     */
    @POST("removeLoyaltyCard")
    Call<DeleteCardResp> removeLoyaltyCard(@Header("Authorization") String authorization, @Body DeleteCardReq request);

    /**
     * The classes here are validateReq and validateResp, distinct from the subscription
     * ValidateRequest and ValidateResponse.
     */
    @POST("validateRewardscard")
    Call<validateResp> validateRewardscard(@Header("Authorization") String authorization, @Body validateReq request);

    /**
     * The request comes from the guest models and the reply GuestMMRSignup from the MMRQuickEnroll
     * ones.
     */
    @POST("guestMMRSignUp")
    Call<GuestMMRSignup> guestMMRSignUp(@Header("Authorization") String authorization, @Body GetguestMMRSignUpReq request);

    /**
     * GetmmrSignUpByUserIdReq sits with the user-card models, while the reply comes from
     * enrollcard alongside linkMMRWithUserAccount's types.
     */
    @POST("mmrSignUpByUserId")
    Call<MMRSignupByUseridResp> mmrSignUpByUserId(@Header("Authorization") String authorization, @Body GetmmrSignUpByUserIdReq request);

    @POST("linkMMRWithUserAccount")
    Call<MMRCardLinkResp> linkMMRWithUserAccount(@Header("Authorization") String authorization, @Body LinkMMRReq request);

    /**
     * Passport list, enrollment and removal each post their own request class, and none of them
     * shares a type with the rewards-card calls.
     */
    @POST("getPassport")
    Call<PassportListResp> getPassport(@Header("Authorization") String authorization, @Body PassportReq request);

    @POST("enrollPassport")
    Call<EnrollPassportResp> enrollPassport(@Header("Authorization") String authorization, @Body EnrollPassportReq request);

    @POST("removePassport")
    Call<RemovePassportResp> removePassport(@Header("Authorization") String authorization, @Body RemovePassportReq request);

    // ── Subscription (injinApiClient)

    @POST("subscriberToken")
    Call<TokenResponse> subscriberToken(@Header("exhibitorid") String exhibitorid, @Header("exhibitorclass") String exhibitorclass,
                                        @Header("Authorization") String authorization, @Header("appplatform") String appplatform,
                                        @Header("appversion") String appversion, @Header("dataversion") String dataversion,
                                        @Body TokenRequest request);

    /**
     * Every subscription method takes its headers as plain Strings, so swapped arguments compile
     * and go out under the wrong names; subscriberToken puts exhibitorid and exhibitorclass before
     * Authorization, the others start with Authorization.
     */
    @POST("subscriberPlansToken")
    Call<SubscriberPlanResponse> subscriberPlansToken(@Header("Authorization") String authorization, @Header("appplatform") String appplatform,
                                                      @Header("appversion") String appversion, @Header("dataversion") String dataversion,
                                                      @Body SubscriberPlanRequest request);

    /**
     * The only subscription GET: it has no body and names the subscriber through a subscriberId
     * header instead.
     */
    @GET("subscriberSummary")
    Call<SubscriptionSummary> subscriberSummary(@Header("Authorization") String authorization, @Header("subscriberId") String subscriberId,
                                                @Header("appplatform") String appplatform, @Header("appversion") String appversion,
                                                @Header("dataversion") String dataversion);

    /**
     * Same four headers as subscriberPlansToken; a null in any of them drops that header from the
     * request instead of sending it empty.
     */
    @POST("subscriberValidate")
    Call<ValidateResponse> subscriberValidate(@Header("Authorization") String authorization, @Header("appplatform") String appplatform,
                                              @Header("appversion") String appversion, @Header("dataversion") String dataversion,
                                              @Body ValidateRequest request);

    @POST("subscriptionCancel")
    Call<SubscriptionCaccelRes> subscriptionCancel(@Header("Authorization") String authorization, @Header("appplatform") String appplatform,
                                                   @Header("appversion") String appversion, @Header("dataversion") String dataversion,
                                                   @Body SubscriptionCancelReq request);

    /**
     * Like the other subscription calls, it takes appplatform, appversion and dataversion from the
     * caller on every invocation; nothing here fills them in.
     */
    @POST("exhibitorsMessage")
    Call<ExhibitorsMessageRes> exhibitorsMessage(@Header("Authorization") String authorization, @Header("appplatform") String appplatform,
                                                 @Header("appversion") String appversion, @Header("dataversion") String dataversion,
                                                 @Body ExhibitorsMessageReq request);

    // ── Called from view-model methods and screens that are still missing (PaymentVM, FoodVM.paymentList /
    //    completeSale, MyAccountVM.getFoodOrders, the splash version check); named after those methods.

    @POST("getVersionCheck")
    Call<VersionResp> getVersionCheck(@Header("Authorization") String authorization, @Body VersionReq request);

    /**
     * PaymentListReq and PaymentListResp come from paymentlistnew; paymentList further down is a
     * different path with FnbPaymentListReq and PaymentCardListResp.
     */
    @POST("getPaymentList")
    Call<PaymentListResp> getPaymentList(@Header("Authorization") String authorization, @Body PaymentListReq request);

    @POST("getEncryption")
    Call<EncryptionRes> getEncryption(@Header("Authorization") String authorization, @Body EncryptionReq request);

    /**
     * Posts the same CompleteSaleReq as completeSale but reads CompletePaymentResp instead of
     * FoodOrderResp, so the two results need different Callbacks.
     */
    @POST("getCompleteSale")
    Call<CompletePaymentResp> getCompleteSale(@Header("Authorization") String authorization, @Body CompleteSaleReq request);

    /**
     * Distinct from getCancelBooking: a different path, a request from cancelSeat and a
     * CancelBookingResp reply.
     */
    @POST("getCancelBook")
    Call<CancelBookingResp> getCancelBook(@Header("Authorization") String authorization, @Body CancelBookReq request);

    @POST("getMultipleGift")
    Call<MultipleGiftRes> getMultipleGift(@Header("Authorization") String authorization, @Body MultipleGiftLoyaltyReq request);

    /**
     * Posts a GiftPaymentReq and reads RemoveGiftResp; the food-order variant,
     * getFnbGiftRemoveResp, uses its own classes.
     */
    @POST("getGiftRemoveResp")
    Call<RemoveGiftResp> getGiftRemoveResp(@Header("Authorization") String authorization, @Body GiftPaymentReq request);

    /**
     * applyVoucher and removeVoucher each have their own request and response class, unlike the
     * loyalty pair below, which shares one request type.
     */
    @POST("applyVoucher")
    Call<ApplyVoucherRes> applyVoucher(@Header("Authorization") String authorization, @Body ApplyVoucherReq request);

    @POST("removeVoucher")
    Call<RemoveVoucherRes> removeVoucher(@Header("Authorization") String authorization, @Body RemoveVoucherReq request);

    /**
     * removeLoyalty posts the same LoyaltyBalanceReq, so only the path and the reply class tell
     * the two apart.
     */
    @POST("getLoyaltyBalance")
    Call<LoyaltyBalanceResp> getLoyaltyBalance(@Header("Authorization") String authorization, @Body LoyaltyBalanceReq request);

    @POST("removeLoyalty")
    Call<RemoveLoyaltyResp> removeLoyalty(@Header("Authorization") String authorization, @Body LoyaltyBalanceReq request);

    @POST("deleteThisSavedCard")
    Call<DeleteSavedCardResp> deleteThisSavedCard(@Header("Authorization") String authorization, @Body DeleteSavedCardReq request);

    /**
     * getRemoveFnbLoyaltycard takes the same ApplyRemoveLoyaltyCardReq, so the path alone decides
     * which operation runs.
     */
    @POST("getFnbLoyaltycard")
    Call<FnbLoyaltyRes> getFnbLoyaltycard(@Header("Authorization") String authorization, @Body ApplyRemoveLoyaltyCardReq request);

    @POST("getRemoveFnbLoyaltycard")
    Call<FnbRemoveLoyaltyRes> getRemoveFnbLoyaltycard(@Header("Authorization") String authorization, @Body ApplyRemoveLoyaltyCardReq request);

    @POST("getFnbGiftPayResp")
    Call<FnbGiftPaymentResp> getFnbGiftPayResp(@Header("Authorization") String authorization, @Body FnbGiftPaymentReq request);

    /**
     * Pairs with getFnbGiftPayResp: each has its own request class, and both come from
     * getapplygiftcard.
     */
    @POST("getFnbGiftRemoveResp")
    Call<FnbRemoveGiftCardRes> getFnbGiftRemoveResp(@Header("Authorization") String authorization, @Body FnbRemoveGiftCardReq request);

    /**
     * paymentList and getPaymentList differ only by prefix and casing, yet they are separate
     * endpoints with separate types.
     */
    @POST("paymentList")
    Call<PaymentCardListResp> paymentList(@Header("Authorization") String authorization, @Body FnbPaymentListReq request);

    /**
     * Reads FoodOrderResp like postFoodorder, although its body is the CompleteSaleReq that
     * getCompleteSale also uses.
     */
    @POST("completeSale")
    Call<FoodOrderResp> completeSale(@Header("Authorization") String authorization, @Body CompleteSaleReq request);

    /**
     * FoodOrderByIdReq and FoodOrderByIdResp are used by this method only.
     */
    @POST("getFoodOrders")
    Call<FoodOrderByIdResp> getFoodOrders(@Header("Authorization") String authorization, @Body FoodOrderByIdReq request);
}
