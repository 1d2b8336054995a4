// Stand-in for MoEngage trigger internal jk.TriggerPoint (MoEngage SDK, not served; nothing in the tree
// declares it): what set off a campaign's evaluation: a tracked event, or the evaluation job scheduled
// for the end of its wait period.
package jk

enum class TriggerPoint {
    EVENT_PERFORMED, SCHEDULED_JOB
}
