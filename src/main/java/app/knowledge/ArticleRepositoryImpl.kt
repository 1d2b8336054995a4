/*
 * Loads knowledge-base articles and categories from a remote fetcher and mirrors them into a local
 * store, retrying some failures in the session's language. Public calls first check the session
 * values (screen name, lsid, app id), then make one remote request. On listed error codes or empty
 * results, the request is repeated in the session language when the session is enabled. Successful
 * results go to the local source, which either replaces stored rows or updates their status
 * depending on page, query and the keep-cached-data setting. Results come back wrapped in
 * ApiResponse, and getInstance hands out one shared instance.
 */
package app.knowledge

import android.app.Application
import androidx.annotation.WorkerThread
import app.content.RatedType
import bn.ArticleRepository
import com.zoho.livechat.android.modules.common.data.remote.responses.ResponseUtils
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQError
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.ArticleCategoryResponse
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.SalesIQArticleResponse
import com.zoho.livechat.android.utils.LiveChatUtil
import app.state.CacheRepository
import fm.LiveChatSession
import app.serial.safeGetObject
import app.serial.safeGetString
import app.serial.toArticleEntities
import app.serial.toArticleEntity
import java.util.Locale
import ul.ApiResult
import chatsync.ChatRepository
import app.obrenex.ArticleFetcher
import yl.ApiResponse

/**
 * Dependencies are created lazily, so building the repository touches no storage or network until
 * a method needs them.
 */
class ArticleRepositoryImpl(application: Application) : ArticleRepository {

    private val localSourceLazy = lazy { ChatRepository(application) }
    private val sessionLazy = lazy { LiveChatSession(application) }
    private val remoteSourceLazy = lazy { ArticleFetcher() }
    private val cacheLazy = lazy { CacheRepository() }

    /**
     * Read from preferences on every access; null when preferences are missing or the key is
     * absent.
     */
    private val lsid: String? get() = sessionStore.preferences?.getString("lsid", null)
    private val appId: String? get() = sessionStore.preferences?.getString("app_id", null)

    private val sessionStore: LiveChatSession
        get() = sessionLazy.value

    private val localSource: ChatRepository
        get() = localSourceLazy.value

    private val remoteSource: ArticleFetcher
        get() = remoteSourceLazy.value

    /**
     * Re-read from the session on every access, like lsid and appId.
     */
    private val screenName: String? get() = sessionStore.getScreenName()

    private val searchKeys: ArrayList<String>
        get() = ArrayList(sessionStore.getLabels().map { it.first })

    // A fallback request always uses the session's language, otherwise the given one or the device language.
    private fun resolveLanguageCode(languageCode: String? = null, isFallback: Boolean = false) =
        if (isFallback) sessionLazy.value.getLanguageCode()
        else languageCode ?: Locale.getDefault().language

    /**
     * Logs the message as a Throwable and wraps it in a failed ApiResult whose inner error has a
     * null code and the trimmed message, so callers handle it like a remote failure.
     */
    private fun <T> errorResult(message: String): ApiResult<T> {
        val throwable = Throwable(message)
        LiveChatUtil.log(throwable)
        return ApiResult(
            error = SalesIQError(
                errorResponse = SalesIQResponse.Error.ErrorResponse(
                    SalesIQResponse.Error.ErrorResponse.Error(null, throwable.message?.trim())
                ),
                throwable = throwable
            )
        )
    }

    /**
     * Fetches one article and stores it through updateStatuses only on success. With isFallback
     * true the request uses the session language instead of the device language. screenName is
     * forced here, so callers must check it first.
     */
    @WorkerThread
    private suspend fun fetchAndCacheArticles(
        articleId: String,
        isFallback: Boolean
    ): ApiResult<SalesIQArticleResponse> {
        if (appId == null) {
            return errorResult("App Id must but non-null")
        } else {
            val response =
                remoteSourceLazy.value.fetchArticle(screenName!!, appId!!, articleId, resolveLanguageCode(null, isFallback))
            if (response.isSuccessful) {
                // true is passed for a single article, whereas later article list pages pass
                // false.
                localSourceLazy.value.updateStatuses(
                    listOf(toArticleEntity(response.value)),
                    true
                )
            }
            return response
        }
    }

    /**
     * Requests a page of articles. The languageCode given is already resolved, so
     * resolveLanguageCode returns it unchanged, and isFallback is only forwarded to the fetcher.
     * screenName and appId are forced, so callers check them first.
     */
    @WorkerThread
    private suspend fun fetchArticleList(
        categoryId: String,
        parentId: String,
        query: String,
        page: Int,
        limit: Int,
        languageCode: String,
        isFallback: Boolean
    ): ApiResult<List<SalesIQArticleResponse>> {
        return remoteSourceLazy.value.fetchArticles(
            screenName!!,
            appId!!,
            categoryId,
            parentId,
            query,
            page,
            limit,
            false,
            resolveLanguageCode(languageCode, false),
            isFallback
        )
    }

    /**
     * Repeats the article list request in the session language when the session is enabled and the
     * error is null or has code 18013 or 6102; otherwise it returns the given result. Example:
     * with the session enabled, error code 500 gives back result unchanged, while a null error
     * from an empty success triggers a new request.
     */
    @WorkerThread
    private suspend fun refetchOnError(
        error: SalesIQError?,
        result: ApiResult<List<SalesIQArticleResponse>>,
        categoryId: String,
        parentId: String,
        query: String,
        page: Int,
        limit: Int = 99,
        isFallback: Boolean = false
    ): ApiResult<List<SalesIQArticleResponse>> {
        return when {
            !sessionLazy.value.isEnabled() || (error != null && error.code != 18013 && error.code != 6102) -> result
            else -> fetchArticleList(
                categoryId,
                parentId,
                query,
                page,
                limit,
                resolveLanguageCode(null, true),
                isFallback
            )
        }
    }

    /**
     * Converts category responses to entities and hands them to the local source for this category
     * and parent. Each name comes from the first translation whose language_code equals the
     * resolved language; if none matches, the name is null. Other stored rows are flagged for
     * deletion unless the session keeps cached data.
     */
    private suspend fun saveCategories(
        categoryId: String,
        parentId: String,
        categories: List<ArticleCategoryResponse>,
        isFallback: Boolean
    ) {
        val deleteOthers = !sessionStore.shouldKeepCachedData()
        val languageCode = resolveLanguageCode(null, isFallback)
        localSourceLazy.value.sendChatHistory(
            categoryId, parentId,
            categories.map { category ->
                ArticleCategoryEntity(
                    category.id,
                    category.nameTranslations?.safeGetObject()?.entrySet()?.firstOrNull { translation ->
                        translation.value.safeGetObject()?.get("language_code")?.safeGetString() == languageCode
                    }?.value?.safeGetObject()?.get("name")?.safeGetString(),
                    category.articlesCount,
                    category.articlesModifiedTime,
                    category.childrenCount,
                    category.departmentId,
                    category.enabled,
                    category.order,
                    category.parentCategoryId
                )
            }, deleteOthers
        )
    }

    /**
     * Sends a rating; on failure its error is returned with a Unit value and nothing local
     * changes.
     */
    @WorkerThread
    override suspend fun submitFeedback(
        articleId: String,
        languageCode: String,
        status: RatedType
    ): ApiResponse<Unit> {
        if (screenName == null) {
            return ResponseUtils.wrap(errorResult<Unit>("Screen name is null"))
        }
        val result = remoteSource.submitFeedback(screenName!!, articleId, status, resolveLanguageCode(languageCode, false))
        if (!result.isSuccessful) {
            return ResponseUtils.wrap(result.withValue(Unit))
        } else {
            // Only Liked and Disliked update the stored label, while every successful rating,
            // whatever its value, is passed to uploadAttachment.
            if (status == RatedType.Liked || status == RatedType.Disliked) {
                localSource.updateContact(articleId, status.label)
            }
            localSource.uploadAttachment(articleId, status)
            return ResponseUtils.wrap(result.withValue(Unit))
        }
    }

    /**
     * Public wrapper that drops the article value and keeps only success or error.
     */
    @WorkerThread
    override suspend fun fetchArticle(articleId: String): ApiResponse<Unit> {
        return ResponseUtils.wrap(loadArticle(articleId).withValue(Unit))
    }

    /**
     * Loads an article, retrying once in the session language for codes 18013, 18009, 1019 and
     * 18008 when the session is enabled. A result with enabled false or error code 1019 removes
     * the article from the liked cache and the local store. Any success whose enabled flag is not
     * true is turned into a 400 error carrying code 1019, the same code the retry and removal
     * checks use.
     */
    @WorkerThread
    private suspend fun loadArticle(articleId: String): ApiResult<SalesIQArticleResponse> {
        if (screenName == null || appId == null) {
            return errorResult("Screen name is null")
        }
        var result = fetchAndCacheArticles(articleId, false)
        if (!result.isSuccessful && sessionStore.isEnabled()) {
            when (result.error?.code) {
                18013, 18009, 1019, 18008 -> result = fetchAndCacheArticles(articleId, true)
            }
        }
        // A disabled or unavailable article is dropped from the caches
        if (result.value?.enabled == false || result.error?.code == 1019) {
            val cacheRepository = cacheLazy.value
            cacheRepository.articleLiked.remove(articleId)
            localSource.deleteArticle(articleId)
        }
        // A success with enabled null reaches here without the deletion above, so the article
        // stays stored but the caller still sees an error.
        if (result.isSuccessful && result.value?.enabled != true) {
            val throwable = Throwable("Article unavailable")
            result = ApiResult(
                error = SalesIQError(
                    400,
                    SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(1019, "Article unavailable")),
                    throwable
                )
            )
            LiveChatUtil.log(throwable)
        }
        return result
    }

    /**
     * Decides whether a failed or empty category result is retried in the session language. It
     * returns the original error unless the session is enabled and the code is 18013, 18009 or
     * 18008. With no error, for example a success whose categories all have zero articles and zero
     * children, it always refetches.
     */
    @WorkerThread
    private suspend fun fetchCategoriesWithFallback(
        result: ApiResult<List<ArticleCategoryResponse>>,
        categoryId: String,
        parentId: String
    ): ApiResponse<Boolean> {
        val error = result.error
        if (error != null && !(sessionStore.isEnabled() && (
                    error.code == 18013 || error.code == 18009 || error.code == 18008 ||
                        (result.isSuccessful && (result.value?.isEmpty() == true ||
                            result.value?.none { it.articlesCount > 0 || it.childrenCount > 0 } == true))
                    ))
        ) {
            // If fromError reports success, its data is set to false.
            return ResponseUtils.fromError<Boolean>(error).let { if (it.isSuccess) it.copyWithData(false) else it }
        }
        // Uses the session language directly, along with the forced screenName and lsid, which
        // getCategories checks before calling.
        val refetched =
            remoteSource.fetchCategories(screenName!!, lsid!!, sessionStore.getLanguageCode(), categoryId, parentId)
        if (refetched.isSuccessful) {
            // Stored with isFallback true, so category names are picked by the session language.
            saveCategories(categoryId, parentId, refetched.value!!, true)
        }
        return if (refetched.isSuccessful) {
            // True when at least one refetched category has articles or children.
            ApiResponse(refetched.value?.find { it.articlesCount > 0 || it.childrenCount > 0 } != null)
        } else {
            ResponseUtils.fromError<Boolean>(refetched.error!!).let { if (it.isSuccess) it.copyWithData(false) else it }
        }
    }

    /**
     * Fetches categories in the device language and saves them on success. It returns true
     * directly when any category has articles or children; otherwise it defers to
     * fetchCategoriesWithFallback.
     */
    @WorkerThread
    override suspend fun getCategories(
        categoryId: String,
        parentId: String,
        clearArticles: Boolean
    ): ApiResponse<Boolean> {
        if (screenName == null || lsid == null) {
            val error = Throwable("Screen name or app Id is null")
            LiveChatUtil.log(error)
            return ApiResponse<Boolean>(Error(error.message?.trim(), error))
        }
        val result =
            remoteSource.fetchCategories(screenName!!, lsid!!, resolveLanguageCode(null, false), categoryId, parentId)
        if (result.isSuccessful) {
            val categories = result.value
            // With clearArticles set, an empty article list is passed for this category before the
            // new categories are saved.
            if (clearArticles) {
                localSource.saveArticles(categoryId, parentId, emptyList(), !sessionStore.shouldKeepCachedData())
            }
            saveCategories(
                categoryId,
                parentId,
                categories!!,
                false
            )
        }
        val categories = result.value
        // On this branch the find below always succeeds, so the response is true.
        return if (result.isSuccessful && !categories.isNullOrEmpty() &&
            categories.any { it.articlesCount > 0 || it.childrenCount > 0 }
        ) {
            ApiResponse(categories.find { it.articlesCount > 0 || it.childrenCount > 0 } != null)
        } else {
            fetchCategoriesWithFallback(result, categoryId, parentId)
        }
    }

    /**
     * Fetches a page of up to 99 articles and reports whether any of them is enabled.
     */
    @WorkerThread
    override suspend fun checkArticlesAvailable(
        categoryId: String,
        parentId: String,
        query: String,
        resetPage: Boolean,
        languageCode: String
    ): ApiResponse<Boolean> {
        return when {
            screenName == null || lsid == null || appId == null -> {
                val error = Throwable("Screen name or app Id is null")
                LiveChatUtil.log(error)
                ApiResponse<Boolean>(Error(error.message?.trim(), error))
            }

            else -> {
                // Builds the paging key from the non-empty parts; categoryId "c1", an empty
                // parentId and query "faq" give "c1_faq".
                val onceSearched = listOf(categoryId, parentId, query).filterNot {
                    it.isNullOrEmpty()
                }.joinToString("_")
                val page = if (resetPage) {
                    1
                } else {
                    // The page comes from the shared cache and defaults to 1; it is only read
                    // here.
                    cacheLazy.value.articleSearchPage[onceSearched] ?: 1
                }
                var result = fetchArticleList(
                    categoryId,
                    parentId,
                    query,
                    page,
                    99,
                    resolveLanguageCode(languageCode, false),
                    false
                )
                // Retries apply only to browsing without a search query.
                if (query.isNullOrEmpty()) {
                    if (!result.isSuccessful) {
                        // A null error is replaced by code -1, which refetchOnError treats as not
                        // retryable, so only codes 18013 and 6102 lead to a second request here.
                        result = refetchOnError(
                            result.error ?: SalesIQError(
                                errorResponse = SalesIQResponse.Error.ErrorResponse(
                                    SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                                )
                            ),
                            result,
                            categoryId,
                            parentId,
                            query,
                            page
                        )
                    }
                    // An empty successful list is retried with a null error, which refetches
                    // whenever the session is enabled.
                    if (result.isSuccessful && result.value?.isEmpty() == true) {
                        result = refetchOnError(null, result, categoryId, parentId, query, page)
                    }
                }
                if (result.isSuccessful) {
                    val articles = result.value
                    // The first unsearched page is saved per category, and other rows may be
                    // deleted unless cached data is kept. Later pages and searches only update
                    // statuses.
                    if (page == 1 && query.isNullOrEmpty()) {
                        val deleteOthers = !sessionStore.shouldKeepCachedData()
                        localSource.saveArticles(categoryId, parentId, toArticleEntities(articles), deleteOthers)
                    } else {
                        localSource.updateStatuses(toArticleEntities(articles), false)
                    }
                }
                return when {
                    // True when any returned article has enabled true; an empty list or a list of
                    // disabled articles gives false.
                    result.isSuccessful -> ApiResponse(result.value?.find { it.enabled == true } != null)
                    else -> ResponseUtils.fromError<Boolean>(result.error!!)
                        .let { if (it.isSuccess) it.copyWithData(false) else it }
                }
            }
        }
    }

    /**
     * getInstance builds the repository once under lock. Later calls return that instance and
     * ignore their application argument.
     */
    companion object {
        private var instance: ArticleRepositoryImpl? = null
        private val lock = Any()

        fun getInstance(application: Application) = instance ?: synchronized(lock) {
            instance ?: ArticleRepositoryImpl(application).also { instance = it }
        }
    }
}
