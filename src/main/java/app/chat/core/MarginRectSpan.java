/*
 * Draws a solid vertical bar in the leading margin of every line the span covers, and reserves the
 * bar width plus a gap. The paint's style and color are restored after drawing.
 */
package app.chat.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class MarginRectSpan implements LeadingMarginSpan {
    public final int color;
    public final float barWidth;
    public final float gap;

    public MarginRectSpan(float barWidth, float gap, int color) {
        this.color = color;
        this.barWidth = barWidth;
        this.gap = gap;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Fractional sums are truncated, so barWidth 4.5 and gap 8 reserve 12.
        return (int) (barWidth + gap);
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Paint.Style style = p.getStyle();
        int oldColor = p.getColor();

        p.setStyle(Paint.Style.FILL);
        p.setColor(color);

        // With dir -1 for right-to-left text, x + dir * barWidth lies left of x, so the bar
        // extends toward the text.
        c.drawRect(x, top, x + dir * barWidth, bottom, p);

        p.setStyle(style);
        p.setColor(oldColor);
    }
}
