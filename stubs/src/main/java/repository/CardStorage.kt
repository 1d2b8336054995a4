// Stand-in for MoEngage core internal repository.CardStorage (MoEngage SDK, not served; nothing in the tree
// declares it; cards.repository.CardRepositoryImpl names it gg.CardStorage): an SDK instance's storage as
// sdk.storage.KeyValueStoreProvider makes it, its preferences, its database and its database key-value store.
package repository

import app.database.log.CardDatabase
import app.prefs.KeyValueStore
import app.sdk.core.ComponentHub

class CardStorage(
    @JvmField val keyValueStore: KeyValueStore,
    @JvmField val database: CardDatabase,
    @JvmField val keyValueTable: ComponentHub
)
