/*
 * Nests two levels: outer STATUS and FAILURE flags wrap DATA, which carries its own STATUS and the
 * key fields as datademo.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class EncyptionResDemo(
    val DATA: data,
    val FAILURE: Boolean,
    val STATUS: Boolean
) {
    data class data(
        val DATA: datademo,
        val STATUS: Boolean
    ) {
        data class datademo(
            val data_key_encrypted: String,
            val data_key_plain_text: String,
            val iv: String
        )
    }
}
