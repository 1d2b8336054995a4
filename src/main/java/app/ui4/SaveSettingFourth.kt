package app.ui4

/** Stores [value] under the biometric password key. */
suspend fun saveSettingFourth(repository: SecurePrefs, value: String) {
    // Must run inside a coroutine because encryptAndStore suspends.
    repository.encryptAndStore(SecurePrefs.passwordBiometricKey, value)
}
