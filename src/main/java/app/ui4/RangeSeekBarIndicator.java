/*
 * Draws one thumb of a StepRangeSeekBar with an optional floating label above it, and hit-tests
 * touches against that thumb. The constructor reads style values from the RangeSeekBar attributes,
 * validates them and turns them into bitmaps. setThumbBounds fixes the hit rectangle around a
 * centre point and records the track length. setFraction positions the thumb along that track, and
 * both draw2 and isThumbHit shift by position × fraction. The label comes from the seek bar's
 * state array: index 0 for the minimum thumb, index 1 otherwise.
 */
package app.ui4;

import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zentenia.marcus.theatres.R;

import animation.AnimationEndListener;
import animators.AnimationUpdateListener;
import app.util.SdkUtils;

import java.text.DecimalFormat;

public final class RangeSeekBarIndicator {

    public int indicatorResId;  //邮票resId
    public int indicatorMargin; //邮票 - 拖动条 间的margin
    public int indicatorTextSize;
    public int indicatorTextColor;
    public int indicatorFillColor;
    public int indicatorLeftPadding;
    public int indicatorRightPadding;
    public int indicatorTopPadding;
    public int indicatorBottomPadding;
    public int indicatorHeight;
    public int indicatorMinWidth;
    public float indicatorRadius;
    public int indicatorShowMode;
    public int arrowSize;

    public int thumbWidth; // 填充这个drawble的宽
    public int thumbHeight; // 填充这个drawble的高
    public float thumbScale; //缩放
    public int thumbResId; //拖动指示图
    public int activeThumbResId; //滑动中的图

    /**
     * When non-null, this text replaces the value-derived label.
     */
    public String customText;
    /**
     * A String.format pattern applied to the label; for example, "%s km" turns "5" into "5 km".
     */
    public String format;
    /**
     * When set, formats the numeric value instead of using the state's ready-made text.
     */
    public DecimalFormat numberFormat;

    /**
     * The thumb rectangle at fraction 0, in seek-bar coordinates. It is set by setThumbBounds and
     * shifted right by position × fraction when used.
     */
    public int hitLeft;
    public int hitTop;
    public int hitBottom;
    public int hitRight;

    /**
     * The track length in pixels; multiplied by fraction, it gives the thumb's horizontal offset.
     */
    public int position;
    public float fraction;
    /**
     * The start value for animateReset's animator, which runs down to 0.
     */
    public float restFraction = 0;
    public ValueAnimator animator;
    public final boolean isMin;
    public boolean showIndicator;
    /**
     * When true, draw2 uses thumbBitmap even if an active bitmap exists.
     */
    public boolean forceDefaultThumb = false;
    public boolean visible = true;

    public Bitmap thumbBitmap;
    public Bitmap activeThumbBitmap;
    public Bitmap indicatorBitmap;

    public final StepRangeSeekBar view; //指向controller
    public final Path mPath = new Path();
    public final Rect textRect = new Rect();
    public final Rect mRect = new Rect();
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public RangeSeekBarIndicator(StepRangeSeekBar view, AttributeSet attrs, boolean isMin) {
        this.view = view;
        this.isMin = isMin;
        TypedArray typedArray = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        if (typedArray != null) {
            // The numeric arguments are positions in the R.styleable.RangeSeekBar array, so they
            // must follow that array's order.
            this.indicatorMargin = (int) typedArray.getDimension(9, 0);
            //提示标签布局(默认为view)
            this.indicatorResId = typedArray.getResourceId(7, 0);
            // show mode: 0 while pressed, 1 never (default), 2 and 3 always
            this.indicatorShowMode = typedArray.getInt(15, 1);
            // 浮层高度，如果上面配置了indicator_show_mode=no_indicator，则不需要配置这个值，不然会抛出异常
            this.indicatorHeight = (int) typedArray.getDimension(8, 0);
            //指示器最小宽
            this.indicatorMinWidth = (int) typedArray.getDimension(18, 0);
            //指示器文字大小
            this.indicatorTextSize = (int) typedArray.getDimension(17, SdkUtils.dpToPixels(14f, this.view.getContext()));
            //指示器文字颜色
            this.indicatorTextColor = typedArray.getColor(16, Color.WHITE);
            //指示器填充颜色
            Object colorLock = b0.e_2.a;
            this.indicatorFillColor = typedArray.getColor(6, b0.b_2.a(this.view.getContext(), com.calrira.locus.R.color.colorAccent));
            this.indicatorLeftPadding = (int) typedArray.getDimension(11, 0);
            this.indicatorRightPadding = (int) typedArray.getDimension(12, 0);
            this.indicatorTopPadding = (int) typedArray.getDimension(13, 0);
            this.indicatorBottomPadding = (int) typedArray.getDimension(10, 0);
            //指示器(三角)
            this.arrowSize = (int) typedArray.getDimension(5, 0);
            //拖动指示图
            this.thumbResId = typedArray.getResourceId(43, R.drawable.rsb_default_thumb);
            this.activeThumbResId = typedArray.getResourceId(45, 0);
            this.thumbWidth = (int) typedArray.getDimension(47, SdkUtils.dpToPixels(26f, this.view.getContext()));
            this.thumbHeight = (int) typedArray.getDimension(44, SdkUtils.dpToPixels(26f, this.view.getContext()));
            this.thumbScale = typedArray.getFloat(46, 1f);//缩放
            this.indicatorRadius = typedArray.getDimension(14, 0);
            // Nothing is read from typedArray after it is recycled.
            typedArray.recycle();
        }
        // validateConfig throws for a shown indicator with no height, before any bitmap is
        // decoded.
        this.validateConfig();
        this.loadBitmaps();
    }

    /**
     * Strict comparisons mean points on the edge miss. For example, with hitLeft 10, hitRight 36,
     * position 200 and fraction 0.5, the offset is 100 and x must lie strictly between 110 and
     * 136.
     */
    public final boolean isThumbHit(float x, float y) {
        int offset = (int) (position * fraction);
        return x > (hitLeft + offset) &&
                x < (hitRight + offset) &&
                y > hitTop &&
                y < hitBottom;
    }

    public final void draw2(Canvas canvas) {
        if (!visible) return;

        // The cast truncates, matching the offset isThumbHit uses.
        int offset = (int) (position * fraction);
        canvas.save();
        canvas.translate(offset, 0);

        IndicatorState[] infos = view.getRangeSeekBarState();
        String text = customText;
        if (isMin) {
            if (text == null)
                text = this.numberFormat != null ? this.numberFormat.format(infos[0].value) : infos[0].text;
        } else {
            if (text == null)
                text = this.numberFormat != null ? numberFormat.format(infos[1].value) : infos[1].text;
        }

        if (format != null) text = String.format(format, text);

        Paint paint = this.mPaint;
        paint.setTextSize(indicatorTextSize);
        Rect mTextRect = this.textRect;
        // With null text the previous bounds remain, but no label is drawn in that case.
        if (text != null) paint.getTextBounds(text, 0, text.length(), mTextRect);

        // From here on, drawing coordinates are relative to the thumb's left edge, and cx =
        // thumbWidth / 2 is its centre.
        canvas.translate(hitLeft, 0);

        // Mode 3 forces the label on every draw. The other modes keep whatever applyShowMode last
        // set.
        if (indicatorShowMode == 3) {
            applyShowMode(true);
        }

        //画邮票背景（三角）
        if (showIndicator && text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(indicatorFillColor);

            int width = mTextRect.width() + indicatorLeftPadding + indicatorRightPadding;
            // The minimum width applies only when it is at least the padded text width.
            if (indicatorMinWidth > 0 && indicatorMinWidth >= width) {
                width = indicatorMinWidth;
            }

            int cx = thumbWidth / 2;

            Rect mRect = this.mRect;
            mRect.left = cx - width / 2;
            // The label's bottom edge sits indicatorMargin above the thumb's top. For example,
            // with hitBottom 100, thumbHeight 26, margin 4 and height 40, the label spans 30 to
            // 70.
            mRect.top = hitBottom - indicatorHeight - thumbHeight - this.indicatorMargin;
            mRect.right = mRect.left + width;
            mRect.bottom = mRect.top + indicatorHeight;

            // Without a nine-patch bitmap, a triangle is drawn with its tip at cy, and the box is
            // lifted by arrowSize so the arrow sits under it.
            if (indicatorBitmap == null) {
                int cy = hitBottom - thumbHeight - this.indicatorMargin;
                int arrowSize = this.arrowSize;

                //画三角
                Path path = mPath;
                path.reset();
                path.moveTo(cx, cy);
                path.lineTo(cx - arrowSize, cy - arrowSize);
                path.lineTo(cx + arrowSize, cy - arrowSize);
                path.close();
                canvas.drawPath(path, paint);

                mRect.bottom -= arrowSize;
                mRect.top -= arrowSize;
            }

            //四舍五入偏差纠正
            int offsetCorrect = SdkUtils.dpToPixels(1f, this.view.getContext());
            // These offsets keep the label over the track. If half the label width passes the left
            // end, it shifts right by the overflow; otherwise it is checked against the right end.
            // For example, with width 80, position 200, fraction 0.1, lineLeft 10 and 1dp as 2px,
            // offsetLeft = 40 − 20 − 10 + 2 = 12.
            int offsetLeft = mRect.width() / 2 - (int) (position * fraction) - view.getLineLeft() + offsetCorrect;
            int offsetRight = mRect.width() / 2 - (int) ((position) * (1 - fraction)) - view.getLinePaddingRight() + offsetCorrect;

            if (offsetLeft > 0) {
                mRect.left += offsetLeft;
                mRect.right += offsetLeft;
            } else if (offsetRight > 0) {
                mRect.left -= offsetRight;
                mRect.right -= offsetRight;
            }

            if (indicatorBitmap != null) {
                NinePatch np = new NinePatch(indicatorBitmap, indicatorBitmap.getNinePatchChunk(), null);
                np.draw(canvas, mRect);
            } else {
                if (indicatorRadius > 0) {
                    RectF rect = new RectF(mRect);
                    canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint);
                } else {
                    // 正常矩形背景
                    canvas.drawRect(mRect, paint);
                }
            }

            int left;
            int top;
            // Left padding takes precedence over right padding. With neither, the text is centred
            // within the computed width.
            if (indicatorLeftPadding > 0) {
                left = mRect.left + indicatorLeftPadding;
            } else if (indicatorRightPadding > 0) {
                left = mRect.right - indicatorRightPadding - mTextRect.width();
            } else {
                left = mRect.left + (width - mTextRect.width()) / 2;
            }

            // drawText positions the baseline, so text height is added to reach it from the top.
            // With no vertical padding, the text is centred in indicatorHeight and moved down 1px.
            if (indicatorTopPadding > 0) {
                top = mRect.top + mTextRect.height() + indicatorTopPadding;
            } else if (indicatorBottomPadding > 0) {
                top = mRect.bottom - mTextRect.height() - indicatorBottomPadding;
            } else {
                top = mRect.bottom - (indicatorHeight - mTextRect.height()) / 2;
                // 矫正
                top += 1;
            }

            //画文字
            paint.setColor(indicatorTextColor);
            canvas.drawText(text, left, top, paint);
        }

        //画图标
        if (activeThumbBitmap != null && !forceDefaultThumb) {
            // x is 0 because the canvas already sits at hitLeft plus the offset. y centres the
            // thumb on the progress line.
            canvas.drawBitmap(activeThumbBitmap, 0, view.getLineTop() + (view.getProgressHeight() - thumbHeight) / 2f, null);
        } else if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, 0, view.getLineTop() + (view.getProgressHeight() - thumbHeight) / 2f, null);
        }
        // Undoes both translates, so the next indicator draws from the untouched canvas.
        canvas.restore();
    }


    /**
     * Returns null when the view has no context. loadBitmaps then skips the thumb bitmaps, but
     * still decodes the indicator bitmap.
     */
    public final Resources getResources2() {
        return view.getContext() != null ? view.getContext().getResources() : null;
    }

    /**
     * 初始化图标
     */
    public final void loadBitmaps() {
        // Runs from the constructor and again on every setThumbBounds, so the bitmaps are decoded
        // anew each time.
        if (indicatorResId != 0) {
            indicatorResId = indicatorResId;
            indicatorBitmap = BitmapFactory.decodeResource(getResources2(), indicatorResId);
        }

        if (thumbResId != 0 && getResources2() != null) {
            thumbResId = thumbResId;
            int w = thumbWidth;
            int h = thumbHeight;
            // Thumb drawables are rasterised at thumbWidth × thumbHeight, so thumbScale does not
            // affect the bitmap size.
            thumbBitmap = SdkUtils.drawableToBitmap(getResources2().getDrawable(thumbResId, null), w, h);
        }
        if (activeThumbResId != 0 && getResources2() != null) {
            activeThumbResId = activeThumbResId;
            int w = thumbWidth;
            int h = thumbHeight;

            activeThumbBitmap = SdkUtils.drawableToBitmap(getResources2().getDrawable(activeThumbResId, null), w, h);
        }
    }

    /**
     * 验证数据
     */
    public final void validateConfig() {
        // Only show mode 1 may omit a height. A missing arrowSize defaults to a quarter of the
        // thumb width; for example, 78px gives 19.
        if (indicatorHeight <= 0 && indicatorShowMode != 1)
            throw new IllegalArgumentException("if you want to show indicator, the indicatorHeight must > 0");
        if (arrowSize <= 0) arrowSize = thumbWidth / 4;
    }

    /**
     * Cancels any running animator first, so only one animation drives this thumb at a time.
     */
    public final void animateReset() {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(restFraction, 0);
        animator.addUpdateListener(new AnimationUpdateListener(this, 4));
        animator.addListener(new AnimationEndListener(this, 12));
        animator.start();
    }

    /**
     * x and y are the thumb's centre. For example, with thumbWidth 26 and x 100, the hit span is
     * 87 to 113. Odd sizes lose a pixel to integer division.
     */
    public final void setThumbBounds(int x, int y, int seekDistance) {
        validateConfig();
        loadBitmaps();
        this.hitLeft = x - thumbWidth / 2;
        this.hitRight = x + thumbWidth / 2;
        this.hitTop = y - thumbHeight / 2;
        this.hitBottom = y + thumbHeight / 2;
        this.position = seekDistance;
    }

    /**
     * Any mode outside 0 to 3 leaves showIndicator unchanged.
     */
    public final void applyShowMode(boolean isDown) {
        switch (indicatorShowMode) {
            case 0: //按下显示
                showIndicator = isDown;
                break;
            case 1: //不显示
                showIndicator = false;
                break;
            case 2:
            case 3: //总是显示模式
                showIndicator = true;
                break;
        }
    }

    /**
     * Clamps to 0..1, so 1.3 becomes 1 and −0.2 becomes 0. NaN fails both comparisons and is
     * stored as NaN.
     */
    public final void setFraction(float fraction) {
        this.fraction = fraction < 0 ? 0 : (fraction > 1 ? 1 : fraction);
    }
}
