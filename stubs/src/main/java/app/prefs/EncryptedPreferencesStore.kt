// Stand-in for MoEngage core internal app.prefs.EncryptedPreferencesStore (MoEngage SDK, not served; nothing in
// the tree declares it): the key-value store of an SDK instance whose storage encryption is on, as
// sdk.storage.KeyValueStoreProvider makes it. Each value is kept AES-encrypted (Base64) under its key; the AES key
// is made once and kept in the same file under the given key name.
package app.prefs

import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedPreferencesStore(@JvmField val prefs: SharedPreferences, @JvmField val keyName: String) : KeyValueStore {
    private val key: SecretKeySpec by lazy {
        val stored = prefs.getString(keyName, null)
        val bytes = if (stored != null) Base64.decode(stored, Base64.NO_WRAP) else ByteArray(32).also {
            SecureRandom().nextBytes(it)
            prefs.edit().putString(keyName, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
        }
        SecretKeySpec(bytes, "AES")
    }

    private fun encrypt(value: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    private fun put(key: String, value: String) {
        prefs.edit().putString(key, encrypt(value)).apply()
    }

    private fun read(key: String): String? = prefs.getString(key, null)?.let { decrypt(it) }

    override fun putStringSet(key: String, values: Set<String>) = prefs.edit().putStringSet(key, values.map { encrypt(it) }.toSet()).apply()

    override fun putString(key: String, value: String) = put(key, value)

    override fun getLong(key: String, defaultValue: Long): Long = read(key)?.toLong() ?: defaultValue

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = read(key)?.toBoolean() ?: defaultValue

    override fun remove(key: String) = prefs.edit().remove(key).apply()

    override fun putLong(key: String, value: Long) = put(key, value.toString())

    override fun putInt(value: Int, key: String) = put(key, value.toString())

    override fun getString(key: String, defaultValue: String?): String? = read(key) ?: defaultValue

    override fun getStringSet(key: String, defaultValues: Set<String>?): Set<String>? =
        prefs.getStringSet(key, null)?.map { decrypt(it) }?.toSet() ?: defaultValues

    override fun putBoolean(key: String, value: Boolean) = put(key, value.toString())

    override fun putFloat(key: String, value: Float) = put(key, value.toString())

    override fun getInt(defaultValue: Int, key: String): Int = read(key)?.toInt() ?: defaultValue
}
