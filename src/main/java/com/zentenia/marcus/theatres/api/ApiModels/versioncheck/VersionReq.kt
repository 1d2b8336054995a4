/*
 * Carries the app version, platform, device name and user id, each as a string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.versioncheck

data class VersionReq(
  val app_version: String,
  val app_platform: String,
  val device_name: String,
  val user_id: String
)
