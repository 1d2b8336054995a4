// Stand-in for MoEngage in-app internal app.inapp.nudge.ImageNudgeWidget: the first-commit copy
// (src/main/java/app/inapp/nudge/ImageNudgeWidget.java) needs a chain of library internals that exist nowhere; this carries the
// members the app calls. Delete it when the copy comes in.
package app.inapp.nudge

class ImageNudgeWidget(payload: Any?) : NudgeWidgetBase(payload)
