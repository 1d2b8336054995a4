// Stand-in for MoEngage in-app internal app.model.PrimaryContainerStyle (MoEngage SDK, not served;
// nothing in the tree declares it; inapp.widgets.MediaWidget names it ti.ContainerStyle): the style of
// a campaign's primary container: its size and spacing, and for a nudge the display size it opens in.
package app.model

import session.DisplaySize
import styles.InAppStyle

class PrimaryContainerStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    @JvmField val displaySize: DisplaySize?
) : InAppStyle(height, width, margin, padding)
