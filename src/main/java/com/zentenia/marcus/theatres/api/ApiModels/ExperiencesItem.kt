/*
 * Holds one experience entry: image, name and description are all optional and default to null.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class ExperiencesItem(

	val image: String? = null,

	val name: String? = null,

	val description: String? = null

) {
	override fun toString(): String = "ExperiencesItem(image=$image, name=$name, description=$description)"
}
