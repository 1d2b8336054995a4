/*
 * Holds one booking-confirmation key string as an instance property, so an instance is needed to
 * read it.
 */
package com.zentenia.marcus.theatres.utils

class MoEngageUtilKey {

    val booking_confirmation = "booking_confirmation"

}
