// Stand-in for MoEngage trigger internal jk.FailureReason (MoEngage SDK, not served; nothing in the tree
// declares it): why a campaign was marked failed.
package jk

enum class FailureReason {
    SECONDARY_PATH_TIME_EXPIRED, CAMPAIGN_EXPIRED
}
