/*
 * Base for an item drawn onto a canvas, keeping the overlay it belongs to.
 */
package app.camera;

import android.graphics.Canvas;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;

public abstract class OverlayGraphic
{
    public GraphicOverlay overlay;

    public abstract void draw(Canvas paramCanvas);
}
