/*
 * Data class carrying one string name, with value-based equality and copy.
 */
package com.zentenia.marcus.theatres.api.ApiModels.versioncheck

data class OtherLogin(
        val name: String
)
