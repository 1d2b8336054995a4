// Stand-in for MoEngage trigger internal jk.EvaluationStatus (MoEngage SDK, not served; nothing in the
// tree declares it): where a campaign stands when it is evaluated (app.device.ExpiryHandler).
package jk

enum class EvaluationStatus {
    SUCCESS, SECONDARY_PATH_EXPIRED, CAMPAIGN_EXPIRED, PATH_NOT_COMPLETED
}
