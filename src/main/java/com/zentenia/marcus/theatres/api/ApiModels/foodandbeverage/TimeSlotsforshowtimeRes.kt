/*
 * Nests the response three levels deep: a status flag, then slots with a title and message, then
 * one day whose sessions each list their times.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class TimeSlotsforshowtimeRes(
    val DATA: TimeSlots,
    val STATUS: Boolean
){
    data class TimeSlots(
        val today: Today,
        val Title:String,
        val message:String
    )
   {
       data class Today(
           val Time: List<Showtime>,
           val day: String,
           val fdate: String,
           val number: String,
           val text: String,
           val order_delivery_note: String
       ){
           data class Showtime(
               val session_for:String,
               val times: ArrayList<TimeX>
           ){
               /**
                * isSelect is the only mutable field and defaults to false, so a time can be marked
                * as chosen after parsing.
                */
               data class TimeX(
                   val PostTime: String,
                   val Time: String,
                   val Showtime: Boolean,
                   var isSelect: Boolean=false
               )
            }
       }

   }

}
