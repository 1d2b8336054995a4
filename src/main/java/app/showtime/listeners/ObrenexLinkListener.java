/*
 * Click listener whose behaviour is fixed by the kind passed at construction. Kinds 0 to 3 do
 * nothing on click, and kind 3 only reads ArticlesFragment.initFlag. Kind 4 and any other value
 * open a fixed web address through LiveChatUtil.openUrl.
 */
package app.showtime.listeners;

import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

import app.articles.ArticlesFragment;
import app.chat.ui.ChatFragment;

public final class ObrenexLinkListener implements View.OnClickListener {

    public final int kind;

    public ObrenexLinkListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: {
                int initFlag = ArticlesFragment.initFlag;
                break;
            }
            case 4: {
                int initFlag = ChatFragment.initFlag;
                LiveChatUtil.openUrl("https://obrenex.io/");
                break;
            }
            // Every value outside 0 to 4 lands here and acts the same as kind 4.
            default: {
                int initFlag = ChatFragment.initFlag;
                LiveChatUtil.openUrl("https://obrenex.io/");
                break;
            }
        }
    }
}
