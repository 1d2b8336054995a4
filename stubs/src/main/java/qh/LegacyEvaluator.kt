// Stand-in for MoEngage's older condition evaluator (qh.LegacyEvaluator, exists nowhere here): a
// campaign condition over org.json attributes, evaluated with the first-commit filter evaluator
// (app.net.AppHelper.evaluateFilters); no condition passes.
package qh

import app.net.AppHelper
import chat.utils.JsonConversions
import org.json.JSONObject

class LegacyEvaluator(
    private val condition: JSONObject?,
    private val attributes: JSONObject,
    private val timeZone: java.util.TimeZone?
) {
    fun evaluate(): Boolean {
        if (condition == null || condition.length() == 0) return true
        return AppHelper().evaluateFilters(JsonConversions.toJsonObject(condition), JsonConversions.toJsonObject(attributes))
    }
}
