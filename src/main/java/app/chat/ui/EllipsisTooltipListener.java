/*
 * Long-press handler for a TextView with two actions chosen by the type code. Type 0 copies the
 * view's text through LiveChatUtil.copyText and consumes the press. Any other type sets the full
 * text as a tooltip when the first line is shortened with an ellipsis, and returns false so the
 * press is not consumed.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;

import com.zoho.livechat.android.utils.LiveChatUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsisTooltipListener implements View.OnLongClickListener {
    public final int type;
    public final TextView textView;

    public EllipsisTooltipListener(TextView textView, int type) {
        this.type = type;
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        TextView textView = this.textView;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(textView, "$textView");
                LiveChatUtil.copyText(textView.getText().toString());
                return true;
            default:
                {
                    // getEllipsisCount(0) counts the characters cut from the first line, so the
                    // tooltip is set only when that line was actually truncated.
                    if (textView.getLayout().getEllipsisCount(0) > 0) {
                        TooltipCompat.setTooltipText(textView, textView.getText().toString());
                    }
                    return false;
                }
        }
    }
}
