/*
 * Pairs a boolean STATUS with a value of type DATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.versioncheck

data class VersionResp(
  val DATA: DATA,
  val STATUS: Boolean
)
