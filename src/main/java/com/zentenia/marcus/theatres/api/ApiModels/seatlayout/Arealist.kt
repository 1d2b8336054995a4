/*
 * One seating area: its rows, ticket types, maxTickets as a string, and the wheelchairMsg and
 * campanionMsg texts.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class Arealist(
    val rowlist: List<Rowlist>,
    val tickettypes: List<Tickettype>,
    val maxTickets: String,
    val wheelchairMsg: String,
    val campanionMsg: String
)
