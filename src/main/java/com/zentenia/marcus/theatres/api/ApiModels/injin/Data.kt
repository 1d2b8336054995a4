/*
 * Bundles credit balances, three tier lists and ticket types into one record; only tckTypes is a
 * mutable ArrayList.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Data(
        val companioncredits: Companioncredits,
        val primary: List<Primary>,
        val saleschannel: String,
        val secondary: List<Secondary>,
        val tertiary: List<Tertiary>,
        val subscribercredits: Subscribercredits,
        val addon: Addoncredits,
        val tckTypes: ArrayList<TckType>
)
