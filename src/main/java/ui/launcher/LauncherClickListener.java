/*
 * Click handler for the launcher, with behaviour chosen by mode: mode 0 asks the manager to make
 * the launcher visible, and any other value opens the chat from the manager's current activity.
 */
package ui.launcher;

import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.android.tracking.UTSUtil;

public final class LauncherClickListener implements View.OnClickListener {

    public final int mode;

    public final ApplicationManager manager;

    public LauncherClickListener(ApplicationManager applicationManager, int mode) {
        this.mode = mode;
        this.manager = applicationManager;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                manager.setLauncherVisible(true);
                break;
            default:
                try {
                    // An exception from opening the chat is logged and the click ends there
                    // instead of reaching the view system.
                    LiveChatUtil.openChat(manager.currentActivity, false, true, UTSUtil.shouldWaitForWidgetInteractionTrigger());
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                    break;
                }
                break;
        }
    }
}
