/*
 * Hands key to the repository's encryptAndStore under SecurePrefs.cardNo and suspends until it
 * returns.
 */
package app.ui4

suspend fun fetchFoodKey(repository: SecurePrefs, key: String?) {
    repository.encryptAndStore(SecurePrefs.cardNo, key)
}
