// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a text widget's style, as app.core2.WidgetHolder.createView applies it: font, size as
// percentages of the screen (height -1: none), padding and margin as percentages of the screen width, colours,
// border, alignment, visibility, line limit, focus look.
package styles

import app.payload.BorderStyle
import inapp.Background
import inapp.ColorValue
import widgets.Visibility

open class TextStyle(
    @JvmField val font: Font,
    @JvmField val width: Double,
    @JvmField val height: Double
) {
    @JvmField
    var padding = Spacing(0.0, 0.0, 0.0, 0.0)

    @JvmField
    var margin = Spacing(0.0, 0.0, 0.0, 0.0)

    @JvmField
    var background: Background? = null

    @JvmField
    var border: BorderStyle? = null

    /** "LEFT", "RIGHT", "CENTER", or none. */
    @JvmField
    var alignment: String? = null

    @JvmField
    var visibility = Visibility.VISIBLE

    @JvmField
    var maxLines = -1

    @JvmField
    var focusedState: FocusedState? = null

    @JvmField
    var focusable = false

    class Font(@JvmField val name: String, @JvmField val size: Float, @JvmField val color: ColorValue?)

    class Spacing(@JvmField val left: Double, @JvmField val top: Double, @JvmField val right: Double, @JvmField val bottom: Double)

    class FocusedState(@JvmField val background: Background?, @JvmField val border: BorderStyle?)
}
