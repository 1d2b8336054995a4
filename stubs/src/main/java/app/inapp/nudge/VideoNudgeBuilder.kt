// Stand-in for MoEngage in-app internal app.inapp.nudge.VideoNudgeBuilder: the first-commit copy
// (src/main/java/app/inapp/nudge/VideoNudgeBuilder.kt) needs a chain of library internals that exist nowhere; this carries the
// members the app calls. Delete it when the copy comes in.
package app.inapp.nudge

class VideoNudgeBuilder(payload: payload.PayloadContext) : NudgeWidgetBase(payload)
