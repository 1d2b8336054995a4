// Stand-in for Zoho SalesIQ's stored help-article category (not served): its id, all ArticleSyncHelper reads.
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities

data class ArticleCategoryEntity(val id: String)
