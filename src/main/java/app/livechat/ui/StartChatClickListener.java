/*
 * Opens ChatActivity from the conversations screen when the network is available, and otherwise
 * shows a short no-internet toast. The two types differ only in the chid extra. Type 0 picks it
 * from the form and trigger state, while any other type always sends temp_chid.
 */
package app.livechat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.chat.state.UiUtils;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class StartChatClickListener implements View.OnClickListener {
    public final int type;
    public final ConversationsFragment fragment;

    public StartChatClickListener(ConversationsFragment conversationsFragment, int type) {
        this.type = type;
        this.fragment = conversationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                boolean isNetworkAvailable = UiUtils.isNetworkAvailable();
                ConversationsFragment conversationsFragment = this.fragment;
                if (isNetworkAvailable) {
                    Intent intent = new Intent(conversationsFragment.getActivity(), ChatActivity.class);
                    // Read from preferences up front but used only when a proactive form context
                    // has been started; it is null if the key was never saved.
                    String string = UiUtils.getPreferences().getString("proactive_chid", null);
                    // With forms enabled, a started proactive form context reuses the saved
                    // proactive chid. Otherwise trigger_temp_chid is used only if a form context
                    // is started and the open-chat trigger is available, and temp_chid is used in
                    // all other cases. With forms disabled, the chid is always temp_chid.
                    if (LiveChatUtil.isFormEnabled()) {
                        if (!LiveChatUtil.isProActiveFormContextStarted()) {
                            if (!LiveChatUtil.isFormContextStarted() || !LiveChatUtil.isTriggerOpenChatAvailable()) {
                                intent.putExtra("chid", "temp_chid");
                            } else {
                                intent.putExtra("chid", "trigger_temp_chid");
                            }
                        } else {
                            intent.putExtra("chid", string);
                        }
                    } else {
                        intent.putExtra("chid", "temp_chid");
                    }
                    conversationsFragment.startActivity(intent);
                    return;
                }
                // The toast uses the fragment's context, and no activity is started.
                Toast.makeText(conversationsFragment.getContext(), R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show();
                return;
            default:
                boolean isNetworkAvailable2 = UiUtils.isNetworkAvailable();
                ConversationsFragment conversationsFragment2 = this.fragment;
                if (isNetworkAvailable2) {
                    Intent chatIntent = new Intent(conversationsFragment2.getActivity(), ChatActivity.class);
                    chatIntent.putExtra("chid", "temp_chid");
                    conversationsFragment2.startActivity(chatIntent);
                    return;
                }
                Toast.makeText(conversationsFragment2.getContext(), R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
