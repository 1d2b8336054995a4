// Stand-in for MoEngage internal util.Conversions (MoEngage SDK, not served; nothing in the tree declares it):
// a user state as the JSON the cards sync sends (app.core.BackgroundTask kind 2, app.inapp.messages.OperationQueue.processNext).
package util

import app.state2.UserStateData
import chat.utils.AttributeTypeResolver
import kotlinx.serialization.json.JsonObject

object Conversions {
    /** The state's data (its identities and id) as a JsonObject. */
    @JvmStatic
    fun toState(userStateData: UserStateData): JsonObject = AttributeTypeResolver.toElement(userStateData.payload.data) as JsonObject
}
