// Stand-in for a MoEngage log line (inapp.test.CampaignIdLogMessage, exists nowhere here) that
// app.util.SdkUtils.sanitizeCampaignId prints: the campaign id before and after cleaning.
package inapp.test

class CampaignIdLogMessage(@JvmField val kind: Int, @JvmField val original: String, @JvmField val cleaned: String) : () -> Any? {
    override fun invoke(): Any? = "Core_CoreUtils sanitizeCampaignId() : campaign id: $original, sanitized: $cleaned"
}
