// Stand-ins for MoEngage's in-app request models (not served; requests.*): the fields that
// AppHelper.buildEventPayload / buildTestPayload / buildMetaPayload / buildCampaignsPayload read.
package requests

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

/** The query parameters every request carries. */
class BaseRequest(@JvmField val queryParams: JSONObject)

/** A tracked event: its name, time and attributes. */
class Event(@JvmField val name: String, @JvmField val time: Long, @JvmField val attributes: JSONObject)

/** A campaign's context payload. */
class CampaignContext(@JvmField val json: JSONObject)

class EventData(
    @JvmField val baseRequest: BaseRequest,
    @JvmField val event: Event?,
    @JvmField val identifiers: JsonObject,
    @JvmField val screenName: String?,
    @JvmField val contexts: Set<String>?,
    @JvmField val campaignContext: CampaignContext?
)

class TestCampaign(@JvmField val campaignId: String, @JvmField val inAppVersion: String)

class TestData(
    @JvmField val baseRequest: BaseRequest,
    @JvmField val testData: TestCampaign?,
    @JvmField val userSessionAttributes: JsonElement,
    @JvmField val identifiers: JsonObject
)

class MetaData(
    @JvmField val data: Map<String, JsonElement>,
    @JvmField val jsonQueryParams: JsonElement,
    @JvmField val meta: JsonElement
)

class InAppPayload(@JvmField val json: JSONObject)

class CampaignMeta(@JvmField val myId: String, @JvmField val inAppPayload: InAppPayload?)

class Campaign(@JvmField val campaignMeta: CampaignMeta)

class CampaignData(
    @JvmField val baseRequest: BaseRequest,
    @JvmField val screenName: String,
    @JvmField val identifiers: JsonObject,
    @JvmField val campaigns: List<Campaign>,
    @JvmField val contexts: Set<String>
)
