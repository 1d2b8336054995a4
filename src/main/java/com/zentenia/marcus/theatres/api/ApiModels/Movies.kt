/*
 * Groups the coming-soon, event-cinema and now-showing lists. Each list defaults to null, so a
 * missing list differs from an empty one.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class Movies(

	val comingSoon: List<ComingSoonItem>? = null,

	val eventCinema: List<EventCinemaItem>? = null,

	val nowShowing: List<NowShowingItem>? = null
) {
	override fun toString(): String = "Movies(comingSoon=$comingSoon, eventCinema=$eventCinema, nowShowing=$nowShowing)"
}
