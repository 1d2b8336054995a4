// Stand-in for MoEngage in-app internal session.EvaluationStatus (MoEngage SDK, not served; nothing in the tree declares it): why a campaign was not shown, as the delivery logger (app.inapp.StatsLogger) records it.
package session

enum class EvaluationStatus {
    CANCELLED_BEFORE_DELAY, TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED, TRIGGERED_CONDITION_USER_NOT_ON_APP
}
