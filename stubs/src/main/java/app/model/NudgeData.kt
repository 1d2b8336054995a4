// Stand-in for MoEngage in-app internal app.model.NudgeData (MoEngage SDK, not served; nothing in the
// tree declares it; inapp.widgets.MediaWidget names it ti.ImageStyle): the style of an image widget:
// its size and spacing, its border (style), the image's real size and its alignment.
package app.model

import app.payload.BorderStyle
import styles.InAppStyle

class NudgeData(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    @JvmField val style: BorderStyle?,
    @JvmField val realHeight: Double,
    @JvmField val realWidth: Double,
    @JvmField val alignment: String?
) : InAppStyle(height, width, margin, padding)
