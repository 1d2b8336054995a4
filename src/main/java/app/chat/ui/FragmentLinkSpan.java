/*
 * Clickable span for links in the chat fragment. Every variant opens the stored url through
 * LiveChatUtil.openUrl when tapped and draws the link underlined. Variant 2 takes its colour from
 * the accent colour of the fragment's activity. The other variants use the accent colour of the
 * fragment's context and fall back to black when the fragment has no context.
 */
package app.chat.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zoho.livechat.android.utils.LiveChatUtil;

import kotlin.jvm.internal.Intrinsics;
import app.theme.SdkUtils;

public final class FragmentLinkSpan extends ClickableSpan {
    public final ChatFragment fragment;
    /**
     * Chooses only the drawing rule; the click action is the same for every value.
     */
    public final int variant;
    public final String url;

    public FragmentLinkSpan(int variant, ChatFragment fragment, String url) {
        this.variant = variant;
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        // For every variant the url is passed to openUrl exactly as stored.
        String url = this.url;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "textView");
                LiveChatUtil.openUrl(url);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "textView");
                LiveChatUtil.openUrl(url);
                return;
            case 2:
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
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // super.updateDrawState runs first so that the colour and underline set here
                // override the defaults it applies.
                super.updateDrawState(textPaint);
                // getContext returns null when the fragment is not attached, and black is used
                // then instead of calling getAccentColor.
                if (fragment.getContext() != null) {
                    textPaint.setColor(SdkUtils.getAccentColor(fragment.getContext()));
                } else {
                    textPaint.setColor(Color.BLACK);
                }
                textPaint.setUnderlineText(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                if (fragment.getContext() != null) {
                    textPaint.setColor(SdkUtils.getAccentColor(fragment.getContext()));
                } else {
                    textPaint.setColor(Color.BLACK);
                }
                textPaint.setUnderlineText(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                // This branch passes getActivity directly, without the black fallback the other
                // branches use.
                textPaint.setColor(SdkUtils.getAccentColor(fragment.getActivity()));
                textPaint.setUnderlineText(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                if (fragment.getContext() != null) {
                    textPaint.setColor(SdkUtils.getAccentColor(fragment.getContext()));
                } else {
                    textPaint.setColor(Color.BLACK);
                }
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
