// Stand-in for MoEngage cards internal campaigns.CardsInstanceProvider (MoEngage SDK, not served; nothing in the tree declares it): per SDK instance, the cards repository that keeps the cards shown, and the cache of the ids shown in this run.

package campaigns

import android.content.Context
import app.config.model.SdkInstance

object CardsInstanceProvider {
    private val repositories = HashMap<String, Repository>()
    private val caches = HashMap<String, Cache>()

    @JvmStatic
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): Repository = synchronized(repositories) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { Repository(context.applicationContext, sdkInstance.instanceMeta.instanceId) }
    }

    @JvmStatic
    fun getCacheForInstance(sdkInstance: SdkInstance): Cache = synchronized(caches) {
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { Cache() }
    }

    class Repository(context: Context, instanceId: String) {
        private val preferences = context.getSharedPreferences("moe_cards_$instanceId", Context.MODE_PRIVATE)

        fun markCardShown(cardId: String) {
            val shown = preferences.getStringSet("shown", emptySet())!!.toMutableSet()
            shown.add(cardId)
            preferences.edit().putStringSet("shown", shown).apply()
        }
    }

    class Cache {
        @JvmField
        val shownCardIds: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
    }
}
