/*
 * Removal result pairing a STATUS flag with a RemoveFnbGift payload in DATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class FnbRemoveGiftCardRes(
    val STATUS: Boolean,
    val DATA: RemoveFnbGift
)
