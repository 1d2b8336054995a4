// Stand-in for the Play services vision sample's camera overlay view (not served; nothing in the tree declares it):
// the view laid over the camera preview that app.camera.OverlayGraphic draws on, which app.core2.WidgetHolder kind 13
// holds with one of its graphics; it draws the graphics it holds (C, guarded by p), whose boxes take the colours
// getRectColors names in turn (app.color.ValueHolder kind 5 adds and removes them).
package com.google.android.gms.samples.vision.barcodereader.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.camera.OverlayGraphic

class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    val p = Any()

    @JvmField
    val C = LinkedHashSet<OverlayGraphic>()

    /** The colour resources the graphics' boxes cycle through. */
    fun getRectColors(): IntArray = intArrayOf(
        android.R.color.holo_blue_light, android.R.color.holo_green_light,
        android.R.color.holo_orange_light, android.R.color.holo_red_light
    )

    /** Removes the graphic and redraws. */
    fun b(graphic: OverlayGraphic?) {
        synchronized(p) { C.remove(graphic) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(p) { for (graphic in C) graphic.draw(canvas) }
    }
}
