/*
 * Holds chosen cinemas, genres and languages; cinemas_name may be omitted and is then null.
 */
package com.zentenia.marcus.theatres.api.ApiModels.signup

data class Preference(
		val cinemas: List<String>,
		val genres: List<String>,
		val languages: List<String>,
		val cinemas_name: List<String>? = null
		)
