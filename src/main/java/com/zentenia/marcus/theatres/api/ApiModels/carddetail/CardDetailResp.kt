/*
 * Response pairing STATUS with a CardDetail from the paymentcardlist package.
 */
package com.zentenia.marcus.theatres.api.ApiModels.carddetail

import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.CardDetail

data class CardDetailResp(
    val STATUS: Boolean,
    val DATA: CardDetail
)
