// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the style helpers app.core2.WidgetHolder applies: text colour, colours, borders,
// gravity, backgrounds, and a database query.
package utils

import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.config.model.SdkInstance
import app.payload.BorderStyle
import inapp.ColorValue
import room.Database
import room.Query
import styles.TextStyle
import widgets.Orientation

object Helpers {
    @JvmStatic
    fun textColor(sdkInstance: SdkInstance, style: TextStyle): Int = style.font.color?.let { toColorInt(it) } ?: Color.BLACK

    @JvmStatic
    fun toColorInt(color: ColorValue): Int = Color.argb((color.alpha * 255).toInt(), color.red, color.green, color.blue)

    @JvmStatic
    fun applyBorder(border: BorderStyle, drawable: GradientDrawable, density: Float) {
        drawable.cornerRadius = (border.radius * density).toFloat()
        if (border.color != null) drawable.setStroke((border.width * density).toInt(), Color.parseColor(border.color))
    }

    @JvmStatic
    fun gravityFor(alignment: String?): Int? = when (alignment) {
        "LEFT" -> Gravity.START
        "RIGHT" -> Gravity.END
        "CENTER" -> Gravity.CENTER
        else -> null
    }

    /** In a vertical layout the widget lines up by its alignment across; in a horizontal one it is centred. */
    @JvmStatic
    fun applyLayoutGravity(params: LinearLayout.LayoutParams, orientation: Orientation, style: TextStyle) {
        params.gravity = if (orientation == Orientation.VERTICAL) gravityFor(style.alignment) ?: Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
    }

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable) {
        view.background = drawable
    }

    @JvmStatic
    fun query(database: Database, query: Query): Cursor = database.database.rawQuery(query.sql, query.arguments)
}
