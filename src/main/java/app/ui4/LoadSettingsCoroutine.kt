/*
 * Reads the first stored snapshot and returns the value under the key, or null when the key is
 * absent.
 */
package app.ui4

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun loadSettingsCoroutine(prefs: SecurePrefs, key: a1.g_2<String>): String? =
    prefs.store.dataStore.data
        .map { preferences -> preferences[key] }
        .first()
