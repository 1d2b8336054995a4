/*
 * Wraps a specials DATA payload with a STATUS flag, and both are Serializable.
 */
package com.zentenia.marcus.theatres.api.ApiModels.specials

import java.io.Serializable

data class SpecialResp(
        val STATUS: Boolean,
        val DATA: DATA
): Serializable
