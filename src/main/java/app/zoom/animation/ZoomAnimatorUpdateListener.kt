/*
 * Drives a zoom engine from a ValueAnimator: every frame applies the animated zoom and pan with
 * optional zoom bounds, and the animation is cancelled once the engine is released.
 */
package app.zoom.animation

import android.animation.ValueAnimator

class ZoomAnimatorUpdateListener(
    private val engine: ZoomEngine,
    private val minZoom: Float?,
    private val maxZoom: Float?
) : ValueAnimator.AnimatorUpdateListener {
    private val allowX = true
    private val allowY = true

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (engine.isReleased) {
            animation.cancel()
        } else {
            // The animator must define values named zoom as a Float and pan as an AbsolutePoint,
            // or these casts throw.
            val zoom = animation.getAnimatedValue("zoom") as Float
            val pan = animation.getAnimatedValue("pan") as AbsolutePoint
            engine.zoomAndPan(zoom, pan.x, pan.y, allowX, allowY, minZoom, maxZoom)
        }
    }
}
