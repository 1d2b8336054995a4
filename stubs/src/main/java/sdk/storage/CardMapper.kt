// Stand-in for MoEngage cards' storage mapper (MoEngage SDK, not served): ViewBinderFactory reads its log tag;
// cards.repository.CardRepositoryImpl turns the rows of the CARDS table (cards.repository.CardColumns) into
// cards and a card into a row: its id, category, pin, deletion time, campaign state (as
// app.theme.SdkUtils.campaignStateToJson writes it) and its template as JSON in campaign_payload.
package sdk.storage

import action.ActionTarget
import action.ActionType
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.config.model.SdkInstance
import cardmodel.Card
import cards.CardState
import cards.CardStatus
import cards.CardStyle
import cards.Container
import cards.Widget
import cardtemplate.CardType
import cardtemplate.Template
import core.navigation.NavigationAction
import element.ElementType
import org.json.JSONArray
import org.json.JSONObject

class CardMapper @JvmOverloads constructor(
    @JvmField val context: Context? = null,
    @JvmField val sdkInstance: SdkInstance? = null,
    @JvmField val kind: Int = 0
) {
    @JvmField
    val tag = "CardsCore_3.0.0_CardMapper"

    fun cardsFromCursor(cursor: Cursor?): List<Card> {
        val cards = ArrayList<Card>()
        if (cursor == null || !cursor.moveToFirst()) return cards
        do cards.add(cardFromCursor(cursor)) while (cursor.moveToNext())
        return cards
    }

    fun cardMapFromCursor(cursor: Cursor?): Map<String, Card> = cardsFromCursor(cursor).associateBy { it.cardId }

    fun cardFromCursor(cursor: Cursor): Card {
        val state = JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("campaign_state")) ?: "{}")
        val status = CardStatus()
        status.isClicked = state.optBoolean("is_clicked")
        val payload = JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("campaign_payload")))
        val card = Card(
            cursor.getString(cursor.getColumnIndexOrThrow("card_id")),
            templateFromJson(payload),
            CardState(cursor.getInt(cursor.getColumnIndexOrThrow("is_pinned")) == 1, status,
                cursor.getLong(cursor.getColumnIndexOrThrow("last_updated_time")))
        )
        card.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
        card.category = cursor.getString(cursor.getColumnIndexOrThrow("category")) ?: ""
        card.deletionTime = cursor.getLong(cursor.getColumnIndexOrThrow("deletion_time"))
        card.isNewCard = cursor.getInt(cursor.getColumnIndexOrThrow("is_new_card")) == 1
        readCampaign(card, payload)
        return card
    }

    fun toContentValues(card: Card): ContentValues {
        val values = ContentValues()
        if (card.id != -1L) values.put("_id", card.id)
        values.put("card_id", card.cardId)
        values.put("category", card.category)
        values.put("campaign_state", JSONObject().put("is_clicked", card.state.status.isClicked).toString())
        values.put("last_updated_time", card.state.time)
        values.put("campaign_payload", templateToJson(card.container).put("campaign_id", card.campaignId)
            .put("meta_data", JSONObject(card.metaData)).toString())
        values.put("is_new_card", if (card.isNewCard) 1 else 0)
        values.put("is_pinned", if (card.state.pinned) 1 else 0)
        values.put("deletion_time", card.deletionTime)
        return values
    }

    companion object {
        /** The card's campaign id and meta data, kept in its payload beside the template. */
        @JvmStatic
        fun readCampaign(card: Card, payload: JSONObject) {
            card.campaignId = payload.optString("campaign_id", card.cardId)
            val meta = payload.optJSONObject("meta_data") ?: JSONObject()
            card.metaData = meta.keys().asSequence().associateWith { meta.get(it) }
        }

        @JvmStatic
        fun cardIdsFromCursor(cursor: Cursor?): List<String> {
            val ids = ArrayList<String>()
            if (cursor == null || !cursor.moveToFirst()) return ids
            do ids.add(cursor.getString(cursor.getColumnIndexOrThrow("card_id"))) while (cursor.moveToNext())
            return ids
        }

        private fun actionsToJson(actions: List<NavigationAction>): JSONArray = JSONArray().also { array ->
            for (action in actions) array.put(JSONObject().put("action_type", action.actionType.name).put("value", action.value)
                .put("target", action.navigationType.name).put("kv", JSONObject(action.kvPair ?: emptyMap<String, Any>())))
        }

        private fun actionsFromJson(array: JSONArray?): List<NavigationAction> = (0 until (array?.length() ?: 0)).map { i ->
            val json = array!!.getJSONObject(i)
            val kv = HashMap<String, Any?>()
            val kvJson = json.optJSONObject("kv") ?: JSONObject()
            for (key in kvJson.keys()) kv[key] = kvJson.get(key)
            NavigationAction(ActionType.valueOf(json.getString("action_type")), json.optString("value"),
                ActionTarget.valueOf(json.getString("target")), kv)
        }

        @JvmStatic
        fun templateToJson(template: Template): JSONObject {
            val containers = JSONArray()
            for (container in template.containers) {
                val widgets = JSONArray()
                for (widget in container.items) widgets.put(JSONObject().put("type", widget.type)
                    .put("element", widget.elementType.name).put("value", widget.value).put("actions", actionsToJson(widget.actions)))
                containers.put(JSONObject().put("widgets", widgets).put("actions", actionsToJson(container.actions))
                    .put("background", container.remoteLog?.backgroundColor))
            }
            return JSONObject().put("template_type", template.templateType.name).put("containers", containers)
        }

        @JvmStatic
        fun templateFromJson(json: JSONObject): Template {
            val containersJson = json.optJSONArray("containers") ?: JSONArray()
            val containers = (0 until containersJson.length()).map { i ->
                val containerJson = containersJson.getJSONObject(i)
                val widgetsJson = containerJson.optJSONArray("widgets") ?: JSONArray()
                val widgets = (0 until widgetsJson.length()).map { j ->
                    val widget = widgetsJson.getJSONObject(j)
                    Widget(widget.getInt("type"), ElementType.valueOf(widget.getString("element")), widget.optString("value"),
                        actionsFromJson(widget.optJSONArray("actions")))
                }
                val background = containerJson.optString("background")
                Container(widgets, actionsFromJson(containerJson.optJSONArray("actions")),
                    if (containerJson.isNull("background") || background.isEmpty()) null else CardStyle(background))
            }
            return Template(CardType.valueOf(json.getString("template_type")), containers)
        }
    }
}
