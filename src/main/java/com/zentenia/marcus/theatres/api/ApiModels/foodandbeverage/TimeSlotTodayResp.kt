/*
 * Pairs a Boolean status with a single TimeSlot under DATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class TimeSlotTodayResp(

 	val DATA: TimeSlot,

 	val STATUS: Boolean

)
