/*
 * Clickable span that opens its url through LiveChatUtil.openUrl when tapped and draws the link
 * black and underlined. Both variants behave the same way, on click and when drawing, so the
 * variant changes nothing visible.
 */
package app.chat.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClickSpan extends ClickableSpan {
    public final String url;
    public final int variant;

    public UrlClickSpan(String url, int variant) {
        this.variant = variant;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        String url = this.url;
        switch (variant) {
            case 0:
                // The view must be non-null; checkNotNullParameter throws before the url is
                // opened.
                Intrinsics.checkNotNullParameter(view, "textView");
                LiveChatUtil.openUrl(url);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "textView");
                LiveChatUtil.openUrl(url);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // The base drawing runs first, then black and the underline override the link
                // colour it set.
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.BLACK);
                textPaint.setUnderlineText(true);
                break;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.BLACK);
                textPaint.setUnderlineText(true);
                break;
        }
    }
}
