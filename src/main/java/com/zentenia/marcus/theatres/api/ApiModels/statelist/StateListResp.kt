/*
 * Wraps a STATUS flag and a list of statelist DATA entries, and it is not Serializable.
 */
package com.zentenia.marcus.theatres.api.ApiModels.statelist

data class StateListResp(
    val STATUS: Boolean,
    val DATA: List<DATA>
)
