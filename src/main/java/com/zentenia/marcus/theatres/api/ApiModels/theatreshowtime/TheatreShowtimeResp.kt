/*
 * Showtimes reply kept Serializable throughout, so it can be put in an Intent or Bundle. movies
 * nests groups of MovieInfo, and each MovieInfo pairs one cinema with its show_date. A cinema
 * lists experiences in exp_data, each with its sessions in session_data. The experience and icon
 * types differ from the showtime models: more_desc is typed as the nullable Maintenance object
 * rather than a string, and SessionIcons adds a nullable name.
 */
package com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime

import java.io.Serializable

/**
 * The nested type is DATa because the property DATA takes the name DATA. movies holds one group per
 * film and show date, each entry carrying that show_date (the food delivery list matches it).
 */
data class TheatreShowtimeResp(
    val STATUS: Boolean,
    val DATA: DATa
) : Serializable {
    /**
     * Two-level movies list: an outer and an inner index reach one MovieInfo; dates and message
     * sit beside it.
     */
    data class DATa(
        val movies: List<List<MovieInfo>>,
        val dates: List<Date>,
        val message: String
    ) : Serializable {
        /**
         * A day as day, number, text and year strings, plus bdate.
         */
        data class Date(
            val day: String,
            val number: String,
            val text: String,
            val year: String,
            val bdate: String
        ) : Serializable

        /**
         * show_date sits on the wrapper, not on Cinemas, so the same cinema data can appear under
         * several dates.
         */
        data class MovieInfo(
            val cinemas: Cinemas,
            val show_date: String
        ) : Serializable {
            /**
             * Cinema with movie name, image, tmdb_id and the shared MovieDetails; this variant has
             * no full address.
             */
            data class Cinemas(
                val cid: String,
                val ccode: String,
                val cname: String,
                val mname: String,
                val mhimage: String,
                val tmdb_id: String,
                val mdetails: MovieDetails,
                val movie_last_chance: String,
                val show_movieflexPlus: String,
                val exp_data: List<ExpData>
            ) : Serializable {
                /**
                 * more_desc and maintenance share the Maintenance type and either may be null;
                 * reserved is the only var.
                 */
                data class ExpData(
                    val exp_name: String,
                    val exp_image: String,
                    val exp_desc: String,
                    val more_desc: Maintenance?,
                    val exprience_single_logo: String,
                    val ada_param: String,
                    val movie_flag: String,
                    val maintenance: Maintenance?,
                    val movie_flags: List<MovieFlag>,
                    val session_icons: List<SessionIcons>,
                    val session_data: List<SessionData>,
                    var reserved: Boolean
                ) : Serializable {
                    data class Maintenance(
                        val desc: String,
                        val icon: String
                    ) : Serializable

                    data class MovieFlag(
                        val name: String,
                        val desc: String?
                    ) : Serializable

                    /**
                     * desc and name are nullable; icon and status are not.
                     */
                    data class SessionIcons(
                        val icon: String,
                        val status: String,
                        val desc: String?,
                        val name: String?
                    ) : Serializable

                    /**
                     * One show with its times, screen and is_reserved, plus the bdate, number,
                     * text and year strings also found on Date.
                     */
                    data class SessionData(
                        val session_id: String,
                        val time: String,
                        val time_str: String,
                        val showdate: String,
                        val showtime: String,
                        val postTime: String,
                        val screen: String,
                        val movie_flag: String,
                        val is_reserved: Boolean,
                        val bdate: String,
                        val number: String,
                        val text: String,
                        val year: String
                    ) : Serializable
                }
            }
        }
    }
}
