package app.ui4

/** Stores [value] under the last name key. */
suspend fun saveSettingFirst(repository: SecurePrefs, value: String) {
    // Must run inside a coroutine because encryptAndStore suspends.
    repository.encryptAndStore(SecurePrefs.lastNameKey, value)
}
