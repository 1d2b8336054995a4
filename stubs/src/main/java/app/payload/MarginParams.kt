// Stand-in for MoEngage in-app internal app.payload.MarginParams (MoEngage SDK, not served): a nudge's
// margins, in percent of the screen.
package app.payload

class MarginParams(
    @JvmField val left: Double,
    @JvmField val right: Double,
    @JvmField val top: Double,
    @JvmField val bottom: Double
)
