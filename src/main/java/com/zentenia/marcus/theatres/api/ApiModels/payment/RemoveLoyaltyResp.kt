/*
 * Pairs a status flag with the loyalty-removal figures held in REMOVELOYALTYDATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class RemoveLoyaltyResp(val STATUS: Boolean, val DATA: REMOVELOYALTYDATA)
