/*
 * Draws a filled round bullet in the leading margin of the line where the span starts, and
 * reserves the bullet's diameter plus a gap. The paint's color and style are saved and restored
 * around the draw, so text drawn later still uses the caller's paint.
 */
package app.chat.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {

    public static Path sBulletPath = null;

    public final int mBulletRadius;
    public final int mGapWidth;
    public final int mColor;

    /**
     * Creates a simple bullet span
     */
    public BulletSpan(int gapWidth, int bulletRadius, int color) {
        mGapWidth = gapWidth;
        mColor = color;
        mBulletRadius = bulletRadius;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // For example, radius 6 and gap 8 reserve 20 pixels on every line of the span.
        return 2 * mBulletRadius + mGapWidth;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout l) {
        // Only the line holding the span's first character gets a bullet. Wrapped and later lines
        // keep the margin but draw nothing.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldcolor = p.getColor();

            p.setColor(mColor);
            p.setStyle(Paint.Style.FILL);

            // Hardware canvases draw a path circle 1.2 px larger than the radius. Software
            // canvases call drawCircle at the exact radius.
            if (c.isHardwareAccelerated()) {
                // The path is static and created once, then rebuilt with this instance's radius
                // before each hardware draw.
                if (sBulletPath == null) {
                    sBulletPath = new Path();
                }
                sBulletPath.reset();
                sBulletPath.addCircle(0.0f, 0.0f, mBulletRadius + 1.2f, Path.Direction.CW);

                c.save();
                // dir is 1 or -1 for the text direction, so the centre sits one radius into the
                // margin from x, halfway between the line's top and bottom.
                c.translate(x + dir * mBulletRadius, (top + bottom) / 2.0f);
                c.drawPath(sBulletPath, p);
                c.restore();
            } else {
                c.drawCircle(x + dir * mBulletRadius, (top + bottom) / 2.0f, mBulletRadius, p);
            }

            p.setColor(oldcolor);
            p.setStyle(style);
        }
    }
}
