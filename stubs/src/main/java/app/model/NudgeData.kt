// Stand-in for MoEngage in-app internal app.model.NudgeData (MoEngage SDK, not served; nothing in the
// tree declares it): the data of an image nudge, of which the nudge reads the image's style.
package app.model

class NudgeData(@JvmField val style: Any?)
