/*
 * A singleton movement method that tracks touches on clickable spans in a TextView. A press tints
 * the touched span with a translucent link-colored background and selects it, and a release over
 * the same span opens it. With a long-press listener set, a press also schedules a task after the
 * system long-press timeout. pressedSpan records the span under ACTION_DOWN, and later events
 * compare against it. A true dragging suppresses both the click and re-highlighting, and
 * highlighted keeps highlight and unhighlight paired. One instance serves every TextView, so these
 * fields are shared across widgets, and each gesture must end with ACTION_UP or ACTION_CANCEL to
 * reset them.
 */
package app.chat.core;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import app.core2.LoyaltyAdapter;
import app.livechat.ui.CampaignViewAdapter;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

import listeners.LongPressListener;

public final class LinkHighlightMovement extends LinkMovementMethod {
    /**
     * When non-null, a release opens the span's url through LiveChatUtil.handleUri instead of
     * calling the span's onClick. Only its nullness is checked here.
     */
    public com.raltetia.roktsdk.internal.util.b_2 linkHandler;
    public CardController longPressRunnable;
    public LongPressListener longPressListener;
    public static LinkHighlightMovement instance;
    /**
     * The hashCode of the last touched widget. A different widget has auto-linking switched off on
     * its first touch.
     */
    public int lastViewHash;
    public final RectF lineBounds = new RectF();
    public ClickableSpan pressedSpan;
    public boolean dragging;
    public boolean highlighted;

    public static LinkHighlightMovement getInstance() {
        if (instance == null) {
            instance = new LinkHighlightMovement();
        }
        return instance;
    }

    public final void highlight(TextView widget, ClickableSpan span, Spannable buffer) {
        if (!highlighted) {
            highlighted = true;
            int start = buffer.getSpanStart(span);
            int end = buffer.getSpanEnd(span);
            // Alpha 40 of 255 makes the background a faint tint of the widget's default link
            // color.
            BackgroundColorSpan colorSpan = new BackgroundColorSpan(androidx.core.graphics.ColorUtils.setAlphaComponent(widget.getLinkTextColors().getDefaultColor(), 40));
            buffer.setSpan(colorSpan, start, end, 18); // SPAN_INCLUSIVE_INCLUSIVE
            // The span is kept in the view's tag, so unhighlight can remove exactly this span
            // during a later event.
            widget.setTag(R.string.tag_key, colorSpan);
            Selection.setSelection(buffer, start, end);
        }
    }

    public final void unhighlight(TextView widget) {
        // This guard pairs with the one in highlight, so each tint is removed at most once.
        if (!highlighted) {
            return;
        }
        highlighted = false;
        Spannable buffer = (Spannable) widget.getText();
        BackgroundColorSpan span = (BackgroundColorSpan) widget.getTag(R.string.tag_key);
        buffer.removeSpan(span);
        Selection.removeSelection(buffer);
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean hasSpan;

        if (lastViewHash != widget.hashCode()) {
            lastViewHash = widget.hashCode();
            widget.setAutoLinkMask(0);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts the touch point from view to layout coordinates by removing padding and adding
        // scroll. For example, x 50 with 16 px left padding and no scroll maps to 34.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        lineBounds.left = layout.getLineLeft(line);
        lineBounds.top = layout.getLineTop(line);
        lineBounds.right = lineBounds.left + layout.getLineWidth(line);
        lineBounds.bottom = layout.getLineBottom(line);

        ClickableSpan span = null;


        // A point past the end of a short line still maps to that line's last offset, so the point
        // must also lie inside the line's drawn bounds for a span to count.
        if (lineBounds.contains(x, y)) {
            ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
            for (Object objSpan : spans) {
                if (objSpan instanceof ClickableSpan) {
                    span = (ClickableSpan) objSpan;
                    break;
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = span;
        }

        // hasSpan is the value returned for down, up and move, so the event counts as handled only
        // when the gesture began on a span.
        hasSpan = pressedSpan != null;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (span != null) {
                    highlight(widget, span, buffer);
                }
                if (hasSpan && longPressListener != null) {
                    CampaignViewAdapter runnable = new CampaignViewAdapter(this, widget, span);
                    CardController task = new CardController();
                    this.longPressRunnable = task;
                    task.action = runnable;
                    widget.postDelayed(task, ViewConfiguration.getLongPressTimeout());
                }
                return hasSpan;
            }

            case MotionEvent.ACTION_UP: {
                // A click fires only when the finger lifts over the same span it went down on and
                // no drag was flagged.
                if (!dragging && hasSpan && span == pressedSpan) {
                    LoyaltyAdapter info = LoyaltyAdapter.create(widget, span);
                    if (linkHandler != null) {
                        LiveChatUtil.handleUri(widget.getContext(), (String) info.url);
                    } else {
                        ((ClickableSpan) info.span).onClick(widget);
                    }
                }
                // Every release resets the gesture fields and cancels the pending long press, so
                // it cannot fire after the finger lifts.
                dragging = false;
                pressedSpan = null;
                unhighlight(widget);
                if (longPressRunnable != null) {
                    widget.removeCallbacks(longPressRunnable);
                    longPressRunnable = null;
                }
                return hasSpan;
            }

            case MotionEvent.ACTION_MOVE: {
                if (span != pressedSpan && longPressRunnable != null) {
                    // Moved away from the span originally touched, cancel the pending long press
                    widget.removeCallbacks(longPressRunnable);
                    longPressRunnable = null;
                }
                if (!dragging) {
                    // highlight does nothing while another tint is active, so moving from one span
                    // onto another leaves the first one tinted.
                    if (span != null) {
                        highlight(widget, span, buffer);
                    } else {
                        unhighlight(widget);
                    }
                }
                return hasSpan;
            }

            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                pressedSpan = null;
                unhighlight(widget);
                if (longPressRunnable != null) {
                    widget.removeCallbacks(longPressRunnable);
                    longPressRunnable = null;
                }
                // A cancel always reports the event as unhandled.
                return false;
            }
        }
        return false;
    }
}
