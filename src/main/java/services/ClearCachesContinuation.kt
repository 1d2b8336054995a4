/*
 * Empties the four in-memory collections of the resource cache reached through the cache service's
 * repository, then clears the repository's data source; an unexpected service, repository or cache
 * type throws ClassCastException.
 */
package services

import cache.ResourceCacheImpl
import app.knowledge.ArticleRepositoryImpl
import usecases.CacheService

class ClearCachesContinuation {
    suspend fun clearCaches() {
        val service = RetryDialogListener.cacheService.value as CacheService
        val repository = service.repository as ArticleRepositoryImpl
        val cache = repository.resourceCache.value as ResourceCacheImpl
        cache.cachedResources.clear()
        cache.cachedSearches.clear()
        cache.cachedCategories.clear()
        cache.cachedArticles.clear()
        repository.getDataSource().clearAll()
    }
}
