/*
 * Bundles cinema, session, show and subscriber fields with two boolean flags into one immutable
 * value, with no logic of its own.
 */
package com.zentenia.marcus.theatres.api.ApiModels.blockseat

/**
 * As a data class, equality, hashing, copy and destructuring come from all twelve properties in
 * declared order.
 */
data class SubData(
        val cinemaid: String,
        val email: String,
        val exhibitorid: String,
        val experience: String,
        val getcreditdetails: Boolean,
        val isincluded: Boolean,
        val sessionid: String,
        val showdate: String,
        val showtime: String,
        val subscriberid: String,
        val plan_name: String,
        val active_sub_user: String
)
