/*
 * Pairs a STATUS flag with DATA holding encrypted and plain key text, iv and message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class EncryptionRes(
    val DATA: data,
    val STATUS: Boolean
) {
    data class data(
        val data_key_encrypted: String,
        var data_key_plain_text: String,

        val iv: String,
        val message: String
    )
}
