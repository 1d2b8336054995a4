// Stand-in for MoEngage core internal helpers.DataMarshaller (MoEngage SDK, not served; nothing in the tree
// declares it; sdk.storage.KeyValueStoreProvider names it app.core2.DependencyDao): turns a key-value row into
// database values and back, for app.sdk.core.ComponentHub.
package helpers

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.config.model.SdkInstance
import entities.KeyValueEntry

class DataMarshaller(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
    fun toContentValues(entry: KeyValueEntry): ContentValues {
        val values = ContentValues()
        if (entry.id != -1L) values.put("_id", entry.id)
        values.put("key", entry.key)
        values.put("value", entry.value)
        values.put("timestamp", entry.timestamp)
        return values
    }

    fun fromCursor(cursor: Cursor): KeyValueEntry =
        KeyValueEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3))
}
