/*
 * Holds a splash entry's device, image URL, links, seconds, type and title, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.versioncheck

data class Splash(
  val device: String,
  val image_url: String,
  val link: String,
  val seconds: String,
  val type: String,
  val promotion_link: String,
  val title: String
)
