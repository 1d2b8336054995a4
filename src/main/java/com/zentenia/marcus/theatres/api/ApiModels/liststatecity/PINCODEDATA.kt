/*
 * Single entry of a pincode list, holding one zip string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.liststatecity

data class PINCODEDATA(
    val zip: String
)
