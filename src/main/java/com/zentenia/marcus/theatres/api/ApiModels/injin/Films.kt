/*
 * Holds one Boolean, isincluded, and data-class equality compares only that flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Films(
    val isincluded: Boolean
)
