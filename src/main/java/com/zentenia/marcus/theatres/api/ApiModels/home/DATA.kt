/*
 * Home payload: a Movies object and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class DATA(
    val movies: Movies,
    val message: String
)
