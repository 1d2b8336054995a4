package app.ui4

/** Stores [value] under the biometric e-mail key. */
suspend fun saveSettingThird(repository: SecurePrefs, value: String) {
    // Must run inside a coroutine because encryptAndStore suspends.
    repository.encryptAndStore(SecurePrefs.emailBiometricKey, value)
}
