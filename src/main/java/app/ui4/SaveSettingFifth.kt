package app.ui4

/** Stores [value] under the date of birth key. */
suspend fun saveSettingFifth(repository: SecurePrefs, value: String) {
    // Must run inside a coroutine because encryptAndStore suspends.
    repository.encryptAndStore(SecurePrefs.dobKey, value)
}
