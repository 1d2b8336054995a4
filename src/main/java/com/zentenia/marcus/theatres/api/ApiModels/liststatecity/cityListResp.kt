/*
 * City list reply: a STATUS flag plus a DATA list of CITYDATA entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.liststatecity

data class cityListResp(
    val STATUS: Boolean,
    val DATA: List<CITYDATA>
)
