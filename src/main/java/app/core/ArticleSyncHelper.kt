/*
 * Keeps a local article store in step with fetched data and parses HTTP dates. The sync methods
 * read the stored ids for a scope before upserting, so stale rows can be deleted afterwards. The
 * stat methods read an article's stats, rewrite them as a JSON object and write them back.
 * parseHttpDate splits the input into tokens with headerParseValueEnd and tests each token against
 * the CookieParser patterns.
 */
package app.core

import androidx.lifecycle.ViewModel
import app.content.RatedType
import app.work.task.WorkContinuation
import app.work.task.WorkScheduler
import articles.ArticleLocalSource
import com.google.gson.JsonElement
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import chat.utils.AttributeTypeResolver
import http.CookieParser
import app.serial.AbstractEncoder
import kotlinx.coroutines.flow.first
import util.TimeZones
import java.io.File
import java.util.GregorianCalendar
import java.util.Calendar
import java.util.Locale

abstract class ArticleSyncHelper {
    /**
     * Requires the instance to also be a WorkScheduler, or the cast throws ClassCastException; it
     * enqueues a one-request continuation under the given name with the REPLACE policy.
     */
    fun enqueueUniqueWork(
        uniqueWorkName: String,
        request: d0_2,
    ) {
        val policy = WorkPolicy.REPLACE
        val requests = listOf(request)
        WorkContinuation(this as WorkScheduler, uniqueWorkName, policy, requests).enqueue()
    }

    abstract fun cleanup()

    companion object {

        @JvmField
        var initialized = false

        @JvmField
        var cacheDir: File? = null

        @JvmStatic
        fun instantiateFactory(clazz: Class<*>): ViewModel {
            return try {
                clazz.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $clazz", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $clazz", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $clazz", e)
            }
        }

        /** Stores the given categories and deletes the stored ones of the same scope that are no longer present. */
        @JvmStatic
        suspend fun syncCategories(localSource: ArticleLocalSource, departmentId: String?, parentId: String?, isRootData: Boolean, articleCategories: MutableList<ArticleCategoryEntity>) {
            // The ids are read before the upsert, so the set reflects what was stored beforehand.
            // For example, stored {a,b,c} and incoming {b,d} upserts b and d and deletes a and c.
            // Empty input deletes every stored category in the scope.
            val existingIds = localSource.getCategoryIds(isRootData, parentId, departmentId).toMutableList()
            localSource.upsertCategories(articleCategories)
            val savedIds = articleCategories.map { it.id }
            existingIds.removeAll(savedIds)
            val idsToDelete = existingIds.toList()
            localSource.deleteCategories(idsToDelete)
        }

        /** Stores the given articles and deletes the stored ones of the same scope that are no longer present. */
        @JvmStatic
        suspend fun syncArticles(localSource: ArticleLocalSource, departmentId: String?, parentId: String?, isRootData: Boolean, articles: MutableList<ArticleEntity>) {
            // Same order as syncCategories: the ids are snapshotted before the upsert, then the
            // incoming ids are subtracted from them to leave the rows to delete.
            val existingIds = localSource.getArticleIds(isRootData, parentId, departmentId).toMutableList()
            localSource.upsertArticles(articles)
            val savedIds = articles.map { it.id }
            existingIds.removeAll(savedIds)
            val idsToDelete = existingIds.toList()
            localSource.deleteArticles(idsToDelete)
        }

        @JvmStatic
        suspend fun incrementArticleStat(localSource: ArticleLocalSource, articleId: String, articleAction: RatedType) {
            val article = localSource.getArticle(articleId).first()
            article?.let {
                val stats = AttributeTypeResolver.toJsonObject(it.stats)?.apply {
                    val element: JsonElement? = get(articleAction.label)
                    val count = kotlin.runCatching { element?.asLong }.getOrNull()
                    // A missing or non-numeric count gives -1 + 1 = 0, and a stored 4 becomes 5;
                    // the new count is written back as a string.
                    addProperty(articleAction.label, ((count ?: -1L) + 1L).toString())
                }.toString()
                localSource.updateStats(stats, articleId)
            }
        }

        @JvmStatic
        suspend fun mergeArticleStats(localSource: ArticleLocalSource, articles: List<ArticleEntity>, updateCategory:Boolean) {
            articles.forEach { newArticle ->
                localSource.getArticle(newArticle.id).first()?.let { existingArticle ->

                    val lastViewedTime = existingArticle.lastViewedTime
                    // Viewing history and the user's rating are taken from the stored row, so a
                    // refresh never loses them.
                    val recentlyViewedTimeFromSearch = existingArticle.recentlyViewedTimeFromSearch
                    val ratedType = existingArticle.ratedType
                    // The incoming title and content win unless they are null, in which case the
                    // stored values are kept.
                    val publishedTitle = newArticle.publishedTitle ?: existingArticle.publishedTitle
                    val articleBody = newArticle.content ?: existingArticle.content

                    // Stats are cleared when either side has none; otherwise each RatedType label
                    // is merged separately. For example, new 3 against stored 5 keeps 5, and new 7
                    // against stored 5 keeps 7.
                    val stats = if(existingArticle.stats == null || newArticle.stats == null) {
                        null
                    } else {
                        val oldStatsObject = AttributeTypeResolver.toJsonObject(existingArticle.stats)
                        val newStatsObject = AttributeTypeResolver.toJsonObject(newArticle.stats)
                        newStatsObject?.apply {
                            // Keeps the higher of the new and the stored count for every action
                            RatedType.values().forEach {
                                val newCount = AbstractEncoder.getInt(get(it.label))
                                if (newCount > AttributeTypeResolver.orZero(oldStatsObject?.get(it.label)?.let { old -> AbstractEncoder.getInt(old) })) {
                                    addProperty(it.label, AbstractEncoder.getInt(get(it.label)))
                                } else {
                                    addProperty(it.label, AttributeTypeResolver.orZero(oldStatsObject?.get(it.label)?.let { old -> AbstractEncoder.getInt(old) }))
                                }
                            }
                        }.toString()
                    }

                    val articleToSave = newArticle.copy(
                        lastViewedTime = lastViewedTime,
                        recentlyViewedTimeFromSearch = recentlyViewedTimeFromSearch,
                        ratedType = ratedType,
                        publishedTitle = publishedTitle,
                        content = articleBody,
                        stats = stats
                    ).run {
                        // When set, the stored category id and name override the incoming ones.
                        if (updateCategory) {
                            copy(categoryId = existingArticle.categoryId, categoryName = existingArticle.categoryName)
                        } else {
                            this
                        }
                    }
                    localSource.updateArticle(articleToSave)
                } ?: localSource.insertArticle(newArticle)

            }
        }

        /**
         * Parses an RFC date and returns the time in milliseconds since Jan. 1, 1970, midnight GMT.
         *
         * @throws IllegalArgumentException if the given date is invalid.
         */
        @JvmStatic
        fun parseHttpDate(limit: Int, input: String): Long {

            // The calendar is not lenient, so an impossible date such as 31 February makes
            // timeInMillis throw IllegalArgumentException instead of rolling over.
            val rfcDate = GregorianCalendar(TimeZones.UTC).apply {
                isLenient = false
            }

            // -1 marks a field not yet seen; each field is taken from the first token that matches
            // its pattern, and later matches are ignored.
            var year = -1
            var month = -1
            var dayOfMonth = -1
            var hour = -1
            var minute = -1
            var second = -1
            // Skips leading delimiters to the first date character.
            var pos = headerParseValueEnd(0, limit, input, false)

            val matcher = CookieParser.TIME_PATTERN.matcher(input)
            while (pos < limit) {
                // The token ends at the next non-date character.
                val end = headerParseValueEnd(pos + 1, limit, input, true)
                matcher.region(pos, end)

                when {
                    // Each token is tried against the time, day, month and year patterns in that
                    // order, so a token is assigned to at most one field.
                    hour == -1 && matcher.usePattern(CookieParser.TIME_PATTERN).matches() -> {
                        hour = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }

                    dayOfMonth == -1 && matcher.usePattern(CookieParser.DAY_OF_MONTH_PATTERN)
                        .matches() -> dayOfMonth = matcher.group(1).toInt()

                    month == -1 && matcher.usePattern(CookieParser.MONTH_PATTERN).matches() -> {
                        val monthString = matcher.group(1)

                        // The month number comes from where the lowercased name sits in the
                        // pattern's source text, divided by 4, so it depends on the layout of that
                        // text.
                        month = CookieParser.MONTH_PATTERN.pattern().indexOf(monthString.lowercase(Locale.US))/4
                    }

                    year == -1 && matcher.usePattern(CookieParser.YEAR_PATTERN)
                        .matches() -> year = matcher.group(1).toInt()
                }

                // Skips the delimiters after the token to reach the next one.
                pos = headerParseValueEnd(end + 1, limit, input, false)
            }

            // Two-digit years: 70-99 become 19xx, 0-69 become 20xx.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }

            // Each require throws IllegalArgumentException when a field is missing or out of
            // range.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            return rfcDate.run {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DATE, dayOfMonth)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
                set(Calendar.MILLISECOND, 0)
                timeInMillis
            }
        }

        /**
         * Returns the index of the first date character in [start, limit), or of the first
         * non-date character when [invert] is set; [limit] if there is none.
         */
        @JvmStatic
        fun headerParseValueEnd(start: Int, limit: Int, input: String, invert: Boolean): Int {
            for (index in start until limit) {
                val c = input[index]
                // Digits, letters, colons, control characters other than tab, and characters from
                // DEL upward count as date characters. Space, tab and punctuation such as commas
                // therefore split tokens: on "06 Nov" from 0 with invert set, the result is 2.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !invert) return index
            }
            return limit
        }
    }
}
