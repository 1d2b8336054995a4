/*
 * Describes one special through five String fields: id, title, promotion type, image and webView.
 */
package com.zentenia.marcus.theatres.api.ApiModels.specials

import java.io.Serializable

data class Special(
        val id:String,
        val title: String,
        val promotion_type: String,
        val promotion_image: String,
        val webView:String
): Serializable
