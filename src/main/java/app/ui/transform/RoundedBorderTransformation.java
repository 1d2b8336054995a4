/*
 * Glide transformation that clips an image to a rounded rectangle and strokes a border over it.
 * Corner radius and stroke width come from the BorderStyle, each multiplied by borderWidth. A null
 * style gives square corners and a transparent zero-width stroke.
 */
package app.ui.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import app.payload.BorderStyle;

import helpers.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedBorderTransformation extends BitmapTransformation {

    public final BorderStyle borderStyle;

    public final float borderWidth;

    public RoundedBorderTransformation(BorderStyle borderStyle, float borderWidth) {
        this.borderStyle = borderStyle;
        this.borderWidth = borderWidth;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        BorderStyle borderStyle = this.borderStyle;
        double d = borderStyle != null ? borderStyle.radius : 0.0d;
        float f = this.borderWidth;
        // Example: a style radius of 8 with borderWidth 2.5 gives a 20 px corner radius, and a
        // style width of 2 gives a 5 px stroke.
        double d2 = d * f;
        double dWidth = (borderStyle != null ? borderStyle.width : 0.0d) * f;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // The opaque white fill only marks the mask area; its colour never reaches the output,
        // because SRC_IN keeps the source pixels.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        // Clip the source bitmap to a rounded rectangle, then stroke the border on top.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, (float) d2, (float) d2, paint);
        // SRC_IN keeps bitmap pixels only where the rounded mask is already opaque, so the corners
        // outside it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // A missing style or colour yields 0, fully transparent, so no border is visible.
        paint.setColor((borderStyle != null ? borderStyle.color : null) != null ? ViewHelper.parseColor(borderStyle.color) : 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) dWidth);
        // The paint still uses SRC_IN, so the stroke appears only over the already drawn rounded
        // image and not in the transparent corners. Because the stroke is centred on the bitmap's
        // edge, only its inner half falls inside the bitmap.
        canvas.drawRoundRect(rectF, (float) d2, (float) d2, paint);
        return bitmapCreateBitmap;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
    }
}
