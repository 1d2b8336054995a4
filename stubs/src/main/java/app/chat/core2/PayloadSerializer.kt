// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the package app.core2.BackgroundTask names: a session's user metadata (its user
// id, kept in the metadata's x) as JSON.
package app.chat.core2

import com.google.android.gms.internal.measurement.e3_2
import org.json.JSONObject

class PayloadSerializer(@JvmField val metadata: e3_2) {
    override fun toString(): String = JSONObject().put("userId", metadata.x ?: JSONObject.NULL).toString()
}
