/*
 * Bundles the app platform and version with the save_card and avs values, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class DemoRes(val app_platform : String, val app_version : String, val save_card : String , val avs : String)
