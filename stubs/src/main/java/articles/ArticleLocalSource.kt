// Stand-in for Zoho SalesIQ's local store of help articles and categories (not served): the reads and
// writes that ArticleSyncHelper's sync and stats helpers make.
package articles

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import kotlinx.coroutines.flow.Flow

interface ArticleLocalSource {
    suspend fun getCategoryIds(isRootData: Boolean, parentId: String?, departmentId: String?): List<String>
    suspend fun upsertCategories(categories: List<ArticleCategoryEntity>)
    suspend fun deleteCategories(ids: List<String>)
    suspend fun getArticleIds(isRootData: Boolean, parentId: String?, departmentId: String?): List<String>
    suspend fun upsertArticles(articles: List<ArticleEntity>)
    suspend fun deleteArticles(ids: List<String>)
    fun getArticle(id: String): Flow<ArticleEntity?>
    suspend fun updateStats(stats: String?, articleId: String)
    suspend fun updateArticle(article: ArticleEntity)
    suspend fun insertArticle(article: ArticleEntity)
}
