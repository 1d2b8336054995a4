// Stand-in for a Zoho SalesIQ internal (providers.RepositoryProvider; Mobilisten, not served): the repository the
// chat currently uses (its cache repository, chat.utils.getCachedData).
package providers

import repositories.CacheRepository

object RepositoryProvider {
    @JvmField
    val current = Holder()

    class Holder {
        @JvmField
        val repository: Any = CacheRepository()
    }
}
