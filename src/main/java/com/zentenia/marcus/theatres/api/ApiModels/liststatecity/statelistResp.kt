/*
 * State list reply: a STATUS flag plus a DATA list of state and scode entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.liststatecity

data class statelistResp(
    val STATUS: Boolean,
    val DATA: List<DATA>
)
