/*
 * Models a show-dates reply as a status flag plus a data block of theatres, dates and a message.
 * Every class in the tree implements Serializable, so the whole reply can go through Java
 * serialization.
 */
package com.zentenia.marcus.theatres.api.ApiModels.showtime

import java.io.Serializable

data class ShowDatesResp(
  val STATUS: Boolean,
  val DATA: DATa
) : Serializable {
  data class DATa(
    val theatres: List<Theatre>,
    val dates: List<Date>,
    val message: String
  ) : Serializable {
    data class Date(
      val bdate: String,
      val text: String,
      val number: String,
      val day: String,
      val time: String,
      val year: String,
      val theatre_codes: List<String>
    ) : Serializable

    /**
     * Latitude and longitude are strings, as in the request models, so they need parsing before
     * any numeric use.
     */
    data class Theatre(
      val theatercode: String,
      val name: String,
      val latitude: String,
      val longitude: String
    ) : Serializable
  }

}
