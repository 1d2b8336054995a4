// Stand-in for a vision sample graphic graphic.TrackedGraphic (not served; nothing in the tree declares it): the box
// and text of one tracked item (wallet.creators.TrackedPayload) drawn on the camera overlay (app.color.ValueHolder kind 5).
package graphic;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.camera.OverlayGraphic;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;

import wallet.creators.TrackedPayload;

public final class TrackedGraphic extends OverlayGraphic {
    /** The palette index the last new graphic took. */
    public static int colorIndex;
    public GraphicOverlay owner;
    public Paint boxPaint;
    public Paint textPaint;
    public volatile TrackedPayload payload;

    @Override
    public void draw(Canvas canvas) {
        TrackedPayload item = payload;
        if (item == null) {
            return;
        }
        canvas.drawRect(item.bounds, boxPaint);
        canvas.drawText(String.valueOf(item.value), item.bounds.left, item.bounds.bottom, textPaint);
    }
}
