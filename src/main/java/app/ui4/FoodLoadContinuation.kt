/*
 * Hands key to the repository's encryptAndStore under SecurePrefs.firstName and suspends until it
 * returns.
 */
package app.ui4

suspend fun loadFoodKey(repository: SecurePrefs, key: String?) {
    repository.encryptAndStore(SecurePrefs.firstName, key)
}
