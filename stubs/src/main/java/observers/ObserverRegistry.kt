// Stand-in for Firebase datatransport internal observers.ObserverRegistry (not in the build; nothing
// in the tree declares it): a batch of work run against the event store's database.
package observers

interface ObserverRegistry {
    fun runDatabaseBatch(): Any?
}
