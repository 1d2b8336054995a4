package com.zentenia.marcus.theatres.api.ApiModels.payment

/** Booking details sent with a completed payment; the app reads none of them. */
class BOOKING_DATA
