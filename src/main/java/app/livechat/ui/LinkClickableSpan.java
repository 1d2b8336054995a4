/*
 * Clickable link span that opens its URL through LiveChatUtil.openUrl whatever its type; the type
 * only changes how the link is drawn. Type 0, built with a ResponseDialogAction, paints the link
 * black. Type 1, built with a theme context, paints it in that context's colorAccent. Both types
 * underline the link.
 */
package app.livechat.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import app.theme.SdkUtils;
import com.bumptech.glide.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class LinkClickableSpan extends ClickableSpan {
    public final int type;
    public final Object context;
    public final String url;

    public LinkClickableSpan(ContextThemeWrapper themeContext, String str) {
        this.type = 1;
        this.url = str;
        this.context = themeContext;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LiveChatUtil.openUrl(this.url);
                return;
            default:
                LiveChatUtil.openUrl(this.url);
                return;
        }
    }

    @Override // android.text.style.CharacterStyle, android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.BLACK);
                textPaint.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(textPaint);
                // The stored object is cast to Context; the type 1 constructor stores a
                // ContextThemeWrapper there.
                textPaint.setColor(SdkUtils.getThemeColor(R.attr.colorAccent, (Context) this.context));
                textPaint.setUnderlineText(true);
                return;
        }
    }

    public LinkClickableSpan(ResponseDialogAction responseDialogAction, String str) {
        this.type = 0;
        this.context = responseDialogAction;
        this.url = str;
    }
}
