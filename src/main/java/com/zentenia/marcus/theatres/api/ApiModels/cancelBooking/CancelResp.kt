/*
 * Models a cancellation reply: a STATUS flag and a DATA block of header, success and general
 * messages plus nested details of the show's ticket.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBooking

data class CancelResp (val DATA: CancelDATA, val STATUS: Boolean)
{
    data class CancelDATA(

        val headerMessage: String,
        val successMessage: String,
        val message: String,
        val ticket_details: TicketDetails

    )
    {
        /**
         * All fields are non-null Strings except exprience_single_logo, an Int; field names keep
         * their snake_case spelling as declared.
         */
        data class TicketDetails (

            val cinema_name: String,
            val experience_img: String,
            val experience_title: String,
            val exprience_single_logo: Int,
            val movie_image: String,
            val movie_title: String,
            val operate_by: String,
            val poster_from: String,
            val seat_info: String,
            val show_date: String,
            val show_time: String
        )
    }
}
