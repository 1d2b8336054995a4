/*
 * Runnable acting on the launcher manager in one of two modes: mode 0 resets the launcher
 * position, and any other mode refreshes the chat bubble on the current activity. A refresh needs
 * a current activity and no active chat session. It looks up the launcher view stored for that
 * activity, then adds, restyles or removes the launcher depending on what shouldShowOn reports.
 * Exceptions during the refresh are logged, not thrown.
 */
package ui.launcher;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;

import context.ThemedContext;

import dorveno.form.FormFetchTask;

import app.chat.state.ChatSessionManager;
import app.chat.state.UiUtils;

import app.theme.SdkUtils;

public final class LauncherRefreshTask implements Runnable {

    public final int mode;

    public final ApplicationManager manager;

    public LauncherRefreshTask(ApplicationManager applicationManager, int mode) {
        this.mode = mode;
        this.manager = applicationManager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                manager.resetPosition();
                break;
            default:
                ApplicationManager app = manager;
                try {
                    if (app.currentActivity != null && !(Boolean) ChatSessionManager.chatSessionActive.getValue()) {
                        LiveChatUtil.log("refreshChatBubble | activity name: " + app.currentActivity.getClass().getCanonicalName());
                        Activity activity = app.currentActivity;
                        // launcherViews is keyed by the activity's hashCode, so the lookup finds
                        // the launcher added for this activity instance.
                        ViewGroup parent = activity == null ? null : (ViewGroup) ChatSessionManager.launcherViews.get(activity.hashCode());
                        ImageView img = null;
                        TextView badge = null;
                        if (parent != null) {
                            img = (ImageView) parent.findViewById(R.id.siq_launcher_image);
                            badge = (TextView) parent.findViewById(R.id.siq_launcher_badge);

                            if (badge != null) {
                                badge.setTypeface(UiUtils.typeface);
                            }
                        }
                        // If either the image or the badge is missing, the launcher counts as
                        // absent and is added fresh instead of restyled, provided it should show
                        // here.
                        if (img == null || badge == null) {
                            if (app.shouldShowOn(app.currentActivity)) {
                                app.addLauncher(app.currentActivity);
                            }
                        } else if (app.shouldShowOn(app.currentActivity)) {
                            LiveChatUtil.log("refreshChatBubble | updating launcher");
                            // Both backgrounds are ovals coloured from the SDK theme attributes:
                            // the launcher background colour for the image and the unread-badge
                            // colour for the badge.
                            ThemedContext themedContext = new ThemedContext(parent.getContext(), ZohoSalesIQ.getTheme());
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setShape(GradientDrawable.OVAL);
                            gradientDrawable.setColor(SdkUtils.getThemeColor(R.attr.siq_launcher_backgroundcolor, themedContext));
                            // This sets only the drawable's intrinsic size; as a view background
                            // it is still stretched to the image's bounds.
                            gradientDrawable.setSize(UiUtils.dpToPx(2.0f), UiUtils.dpToPx(2.0f));
                            img.setBackground(gradientDrawable);
                            GradientDrawable gradientDrawable2 = new GradientDrawable();
                            gradientDrawable2.setShape(GradientDrawable.OVAL);
                            gradientDrawable2.setColor(SdkUtils.getThemeColor(R.attr.siq_launcher_unreadbadge_backgroundcolor, themedContext));
                            badge.setBackground(gradientDrawable2);
                            // Runs after both backgrounds are set and is handed the same image and
                            // badge views.
                            new FormFetchTask(app, img, badge).start();
                            img.invalidate();
                        } else {
                            // An existing launcher on an activity where it should not show is
                            // taken off that activity.
                            app.removeLauncher(app.currentActivity);
                        }
                    }
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                }
                break;
        }
    }
}
