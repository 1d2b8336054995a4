/*
 * One row of seats: its PhysicalName paired with the Seatlist entries in that row.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class Rowlist(
        val PhysicalName: String,
        val seatlist: List<Seatlist>
)
