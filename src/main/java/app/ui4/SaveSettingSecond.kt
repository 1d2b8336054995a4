package app.ui4

/** Stores [value] under the phone number key. */
suspend fun saveSettingSecond(repository: SecurePrefs, value: String) {
    // Must run inside a coroutine because encryptAndStore suspends.
    repository.encryptAndStore(SecurePrefs.phoneNoKey, value)
}
