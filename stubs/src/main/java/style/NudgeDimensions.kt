// Stand-in for MoEngage in-app internal style.NudgeDimensions (MoEngage SDK, not served): a nudge's margins,
// width and height.
package style

import app.payload.MarginParams

class NudgeDimensions(@JvmField val margins: MarginParams, @JvmField val width: Double, @JvmField val height: Double)
