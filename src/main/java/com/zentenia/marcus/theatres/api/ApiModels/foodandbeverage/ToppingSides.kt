/*
 * Holds three string values that Gson maps from the JSON keys Even, LeftHalf and RightHalf.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

data class ToppingSides(
        @SerializedName("Even") val even: String,
        @SerializedName("LeftHalf") val leftHalf: String,
        @SerializedName("RightHalf") val rightHalf: String
)
