package animation

import android.animation.TypeEvaluator
import android.graphics.Rect
import graphics.PathDataNode
import kotlin.jvm.internal.k_2
import app.zoom.animation.FloatPoint
import app.zoom.animation.ZoomEngine

/**
 * An evaluator that animates between rectangles (type 0), path data arrays (type 1)
 * or zoom points (any other type).
 */
class ValueEvaluator(val type: Int) : TypeEvaluator<Any> {

    /**
     * The reused rectangle or path data array, or the zoom engine for zoom points.
     */
    var cache: Any? = null

    /**
     * Creates a new evaluator for zoom points, which are offset by the engine's current pan.
     *
     * @param animation The zoom engine that will use this evaluator.
     */
    constructor(animation: ZoomEngine) : this(2) {
        cache = animation
    }

    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {

        when (type) {
            0 -> {

                val start = startValue as Rect
                val end = endValue as Rect

                // toInt truncates toward zero. Left 0 to 10 at fraction 0.25 gives 2, and 0 to -10
                // gives -2.
                val left = start.left + ((end.left - start.left) * fraction).toInt()
                val top = start.top + ((end.top - start.top) * fraction).toInt()
                val right = start.right + ((end.right - start.right) * fraction).toInt()
                val bottom = start.bottom + ((end.bottom - start.bottom) * fraction).toInt()

                // With a cached Rect, the same instance is mutated and returned each frame.
                // Without one, every call allocates a new Rect.
                val rect = cache as Rect?

                if (rect == null) {

                    return Rect(left, top, right, bottom)
                } else {

                    rect.set(left, top, right, bottom)

                    return rect
                }
            }
            1 -> {

                val start = startValue as Array<PathDataNode>
                val end = endValue as Array<PathDataNode>

                // Throws IllegalArgumentException when k_2.k rejects the start and end arrays.
                require(k_2.k(start, end)) {

                    "Can't interpolate between two incompatible pathData"
                }

                // The cached nodes are replaced by a copy of the start nodes when they cannot be morphed into them
                if (!k_2.k(cache as Array<PathDataNode>?, start)) {

                    cache = k_2.q(start)
                }

                val nodes = cache as Array<PathDataNode>

                start.indices.forEach {

                    nodes[it].type = start[it].type

                    (start[it].params.indices).forEach { that ->

                        nodes[it].params[that] = start[it].params[that] * (1.0f - fraction) + end[it].params[that] * fraction
                    }
                }

                // The same cached array is returned and overwritten on every frame, so a kept
                // reference changes on the next call.
                return nodes
            }
            else -> {

                val start = startValue as FloatPoint
                val end = endValue as FloatPoint

                val dX = end.x - start.x
                val dY = end.y - start.y

                val engine = cache as ZoomEngine

                // Pan is read on every call, so the point shifts with the current pan. For
                // example, (0,0) to (100,0) at fraction 0.5 with pan (20,5) gives (30,-5).
                val offset = engine.panOffset()

                return FloatPoint(start.x + (dX * fraction.toFloat()) - offset.x, start.y + (dY * fraction.toFloat()) - offset.y)
            }
        }
    }
}
