/*
 * Pincode list reply: a STATUS flag plus a DATA list of PINCODEDATA entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.liststatecity

data class pincodeListResp(
    val STATUS: Boolean,
    val DATA: List<PINCODEDATA>
)
