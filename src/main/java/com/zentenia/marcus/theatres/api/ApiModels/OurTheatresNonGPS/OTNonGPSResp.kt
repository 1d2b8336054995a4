/*
 * Top-level response wrapping the DATA payload with a boolean STATUS flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS

data class OTNonGPSResp(
    val DATA: DATA,
    val STATUS: Boolean
)
