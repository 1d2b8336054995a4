/*
 * Wraps a home response as a nullable status flag plus a nullable DATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class HomeResponse(

	val sTATUS: Boolean? = null,

	val dATA: DATA? = null
)
