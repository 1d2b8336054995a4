/*
 * Holds a points value and a points_threshold value, both kept as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail

data class PointBalance(
    val points: String,
    val points_threshold: String
)
