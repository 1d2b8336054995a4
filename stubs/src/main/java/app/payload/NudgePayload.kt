// Stand-in for MoEngage in-app internal app.payload.NudgePayload (MoEngage SDK, not served; nothing in
// the tree declares it): the in-app widget a nudge is built for, of which the video nudge reads its
// component (an inapp.component.VideoComponent).
package app.payload

import inapp.component.InAppComponent

class NudgePayload(@JvmField val inAppComponent: InAppComponent)
