/*
 * The index picks what a JsonArrayWriter writes. Index 0 hands request.uniqueId with the f_2
 * builder to t0_2.i, and 1 does the same for each of request.cardIds. Index 2, through invoke,
 * passes a z_2 builder to t0_2.F under the keys unique_ids and card_ids with writers 0 and 1. Any
 * other index runs a writer 2 on a fresh z_2 and adds the resulting y_2 to the f_2 builder. invoke
 * takes Any, so the argument must match the index or the cast throws.
 */
package app.sync.cards

import app.request.DataRequest
import s9.t0_2
import app.serialization.json.f_2
import app.serialization.json.y_2
import app.serialization.json.z_2

internal class JsonArrayWriter(private val request: DataRequest, private val index: Int) : (Any) -> Unit {

    fun fillArray(jsonArrayBuilder: f_2) {
        when (index) {
            0 -> t0_2.i(jsonArrayBuilder, request.uniqueId)
            1 -> {
                // An empty cardIds list adds nothing to the builder.
                for (cardId in request.cardIds) {
                    t0_2.i(jsonArrayBuilder, cardId)
                }
            }
            else -> {
                // Builds a single object holding both id arrays and appends it
                val objectWriter = JsonArrayWriter(request, 2)
                val jsonObjectBuilder = z_2()
                objectWriter.invoke(jsonObjectBuilder)
                val jsonObject: y_2 = jsonObjectBuilder.a()
                jsonArrayBuilder.a.add(jsonObject)
            }
        }
    }

    override fun invoke(p1: Any) {
        when (index) {
            // Only index 2 expects a z_2 here; every other index expects an f_2 and goes through
            // fillArray.
            2 -> {
                val jsonObjectBuilder = p1 as z_2
                t0_2.F(jsonObjectBuilder, "unique_ids", JsonArrayWriter(request, 0))
                t0_2.F(jsonObjectBuilder, "card_ids", JsonArrayWriter(request, 1))
            }
            else -> fillArray(p1 as f_2)
        }
    }
}
