/*
 * Models a time slot response as a tree: a status flag, then day lists for today and the next day,
 * with each day split into session groups of times. Every level is Serializable, so the whole tree
 * can be serialized together.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import java.io.Serializable
import java.util.ArrayList

data class TimeSlotResp(

 	val DATA: TIMESLOTDATA,

 	val STATUS: Boolean

) : Serializable {
 	data class TIMESLOTDATA(

 		val nextday: ArrayList<Nextday>,

 		val today: ArrayList<Today>,
 		var Title: String,

 		val message: String

	)  : Serializable {
        /**
         * Nextday and Today have identical fields but are separate types, so neither can stand in
         * for the other.
         */
        data class Nextday(

            val Time: ArrayList<Time>,

            val day: String,

            val fdate: String,

            val number: String,

            val text: String

        ) : Serializable

        data class Today(

            val Time: ArrayList<Time>,

            val day: String,

            val fdate: String,

            val number: String,

            val text: String

        ) : Serializable


        data class Time(

            val session_for: String,

            val times: ArrayList<TimeX>

        ) : Serializable {

            /**
             * isSelect defaults to false and, as a var, can change after construction.
             */
            data class TimeX(

                val PostTime: String,

                val Time: String,
                val  Showtime: Boolean,
                var isSelect: Boolean = false

            ) : Serializable
        }
    }
}
