/*
 * Text span that swaps in a given typeface and imitates bold or italic that the paint's previous
 * typeface had but the new one lacks. mode comes from the constructor used: the one-argument form
 * gives 1 and the two-argument form gives 0. Both static helpers run the same steps, and mode also
 * decides whether getTypeface returns the stored typeface or the superclass's.
 */
package app.ui4;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class TypefaceSpanCompat extends TypefaceSpan {

    public final int mode;
    public final Typeface typeface;

    public TypefaceSpanCompat(Typeface typeface) {
        super("");
        mode = 1;
        this.typeface = typeface;
    }

    public TypefaceSpanCompat(Typeface typeface, int ignored) {
        super("");
        mode = 0;
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // Style bits are Typeface.BOLD 1 and ITALIC 2. An old BOLD_ITALIC (3) with a NORMAL (0)
        // new face gives 3, so fake bold and skew are both applied; old BOLD with new BOLD gives
        // 0, and nothing is imitated.
        int fake = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~typeface.getStyle();
        if ((fake & 1) != 0) {
            // These paint settings are only switched on here, never reset.
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }
        paint.setTypeface(typeface);
    }

    public static void applyTypefaceStyle(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int fake = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~typeface.getStyle();
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (mode) {
            case 0:
                applyTypeface(ds, this.typeface);
                return;
            default:
                applyTypefaceStyle(ds, this.typeface);
                return;
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        switch (mode) {
            case 0:
                applyTypeface(paint, this.typeface);
                return;
            default:
                applyTypefaceStyle(paint, this.typeface);
                return;
        }
    }

    @Override
    public Typeface getTypeface() {
        switch (mode) {
            case 1:
                return this.typeface;
            default:
                return super.getTypeface();
        }
    }
}
