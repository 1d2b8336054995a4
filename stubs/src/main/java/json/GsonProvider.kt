// Stand-in for a Zoho SalesIQ internal (json.GsonProvider; Mobilisten, not served): the chat's one Gson instance.
package json

import com.google.gson.Gson

object GsonProvider {
    @JvmField
    val gson = Gson()
}
