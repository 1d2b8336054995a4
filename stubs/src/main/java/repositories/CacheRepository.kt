// Stand-in for a Zoho SalesIQ internal (repositories.CacheRepository; Mobilisten, not served): the chat's in-memory
// cache of values, made on first use (chat.utils.getCachedData).
package repositories

class CacheRepository {
    @JvmField
    val lazyCache: Lazy<Cache> = lazy { Cache() }

    class Cache {
        @JvmField
        val values = HashMap<String, Any?>()
    }
}
