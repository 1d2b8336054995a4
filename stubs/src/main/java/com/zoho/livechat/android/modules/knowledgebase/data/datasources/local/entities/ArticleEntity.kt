// Stand-in for Zoho SalesIQ's stored help article (not served): the fields ArticleSyncHelper merges and copies.
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities

data class ArticleEntity(
    val id: String,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val publishedTitle: String? = null,
    val content: String? = null,
    // The per-action counts as JSON text, e.g. {"viewed":"4","liked":"1"}.
    val stats: String? = null,
    val ratedType: String? = null,
    val lastViewedTime: Long? = null,
    val recentlyViewedTimeFromSearch: Long? = null,
)
