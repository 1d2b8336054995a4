/*
 * One home banner: image, title, description and button text with show and menu flags; only desc,
 * redirecturl and menuname can be reassigned.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class HomeBannerData(val showbanner :Boolean,
                          val img: String,
                          val title: String,
                          var desc: String,
                          val button: String,
                          var redirecturl: String,
                          val enablemenuoption: Boolean,
                          var menuname: String)
