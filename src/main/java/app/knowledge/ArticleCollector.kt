/*
 * Implements g_2 by taking each value passed to a(), casting and reshaping it according to the
 * caseIndex fixed at construction, and forwarding the result to the wrapped downstream collector.
 * Cases 0 to 4 hand the work to sp.b_2 with the shared JsonConfig.gson instance: case 0 for one
 * nullable ArticleEntity and cases 1 to 4 for a list. Any other index builds a Resource inline
 * from a single entity's columns. No state is kept beyond the three constructor values, so one
 * instance can handle many values in turn.
 */
package app.knowledge

import app.provider2.JsonConfig
import app.util.SdkUtils
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.Resource
import gq.g_2

internal class ArticleCollector(
    private val downstream: g_2,
    private val repository: ArticleRepositoryImpl,
    private val caseIndex: Int
) : g_2 {

    override suspend fun a(value: Any?) {
        when (caseIndex) {
            // A null value skips the call through ?.let, so downstream receives null instead of a
            // failure.
            0 -> {
                // Collects a single ArticleEntity, converts to Resource
                downstream.a(
                    (value as ArticleEntity?)?.let {
                        sp.b_2.H(it, JsonConfig.gson, false)
                    }
                )
            }
            // Case 4 is the same as cases 1 to 3 except that it passes true as the last argument
            // to sp.b_2.I.
            4 -> {
                // Collects a list of ArticleEntity, converts to list of Resource with the flag set
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<ArticleEntity>
                // The unchecked cast above does not check the element types, and a null value
                // makes that cast throw.
                val resources = sp.b_2.I(entities, JsonConfig.gson, true)
                downstream.a(resources)
            }
            1, 2, 3 -> {
                // Collects a list of ArticleEntity, converts to list of Resource
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<ArticleEntity>
                val resources = sp.b_2.I(entities, JsonConfig.gson, false)
                downstream.a(resources)
            }
            else -> {
                // Default: converts a single nullable ArticleEntity to a Resource
                downstream.a(
                    (value as ArticleEntity?)?.let { entity ->
                        val gson = JsonConfig.gson
                        val id = entity.id
                        // Category is rebuilt from two flat columns, categoryId and categoryName,
                        // instead of being parsed from JSON.
                        val category = Resource.Category(entity.categoryId, entity.categoryName)
                        val title = entity.title
                        val departmentId = entity.departmentId
                        // Language, creator, modifier and stats are stored as JSON strings. Each
                        // is parsed only when the column is non-null, so a missing column yields a
                        // null field.
                        val language = if (entity.language != null)
                            SdkUtils.fromJsonString(gson, entity.language, Resource.Language::class.java) as Resource.Language?
                        else null
                        val creator = if (entity.creator != null) {
                            // appendBaseUrlWithImageUrl is reached through ?., so a string that
                            // parses to null leaves creator null. The same applies to modifier
                            // below.
                            val user = SdkUtils.fromJsonString(gson, entity.creator, Resource.User::class.java) as Resource.User?
                            user?.appendBaseUrlWithImageUrl()
                        } else null
                        val modifier = if (entity.modifier != null) {
                            val user = SdkUtils.fromJsonString(gson, entity.modifier, Resource.User::class.java) as Resource.User?
                            user?.appendBaseUrlWithImageUrl()
                        } else null
                        val createdTime = entity.createdTime
                        val modifiedTime = entity.modifiedTime
                        val publicUrl = entity.publicUrl
                        val stats = if (entity.stats != null)
                            SdkUtils.fromJsonString(gson, entity.stats, Resource.Stats::class.java) as Resource.Stats?
                        else null
                        val content = entity.content
                        val action = SdkUtils.fromJsonString(gson, entity.ratedType, Resource.ArticleAction::class.java) as Resource.ArticleAction?
                        Resource(
                            id, category, title, departmentId, language, creator, modifier,
                            createdTime, modifiedTime, publicUrl, stats, content, action
                        )
                    }
                )
            }
        }
    }
}
