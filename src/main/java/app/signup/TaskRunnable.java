/*
 * Runs one of several unrelated delayed tasks picked by actionId. Each case casts target to the
 * type it needs, so the id and the target's type must match or the cast throws. The tasks show the
 * keyboard for the fingerprint password field, step a ZoomEngine fling once per animation frame,
 * and open or resume a Zoho SalesIQ chat after a form submit. They also end a launcher drag, open
 * timeslot or chat-option fragments from chat cards, and make calls into the SalesIQ application
 * manager. Ids 8 to 10 and any id above 12 fall to the default case.
 */
package app.signup;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.OverScroller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui4.BaseActivity;

import app.chat.cards.ActionCard;
import app.chat.cards.CalendarCard;

import chatmenu.ChatMenuListener;

import app.chat.ui.ChatFragment;

import com.google.gson.Gson;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import departments.DepartmentRepository;

import ui.launcher.LauncherTouchListener;

import livechat.ChatOptionsFragment;
import app.livechat.ui.TimeslotDialogFragment;

import app.inapp.messages.TaskDispatcher;

import dorveno.form.Action;
import dorveno.form.FormFetchTask;
import dorveno.FormSubmitHandler;

import app.provider2.JsonConfig;

import app.chat.state.UiUtils;

import kotlin.jvm.internal.Intrinsics;

import validation.StringUtils;

import app.zoom.animation.ZoomEngine;

public final class TaskRunnable implements Runnable {
    public final int actionId;
    public final Object target;

    public TaskRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) obj;
                // Posted by switchToPasswordMode 500 ms after the password field takes focus.
                fingerprintDialogFragment.inputMethodManager.showSoftInput(fingerprintDialogFragment.passwordField, 0);
                return;
            case 1:
                ZoomEngine zoomEngine = (ZoomEngine) obj;
                // Once the fling has finished, the engine settles and no further frame is
                // scheduled.
                if (zoomEngine.scroller.isFinished()) {
                    zoomEngine.settle(0);
                    return;
                }
                OverScroller scroller = zoomEngine.scroller;
                if (scroller.computeScrollOffset()) {
                    RectF rectF = zoomEngine.bounds;
                    // Moves by the gap between the scroller's position and the current bounds. For
                    // example, a scroller x of 120 with bounds.left at 100 moves by 20.
                    zoomEngine.translateBy(scroller.getCurrX() - rectF.left, scroller.getCurrY() - rectF.top, true);
                    View view = zoomEngine.container;
                    if (view != null) {
                        // Reposts itself for the next frame while computeScrollOffset reports
                        // movement, and this loop is what drives the fling.
                        view.postOnAnimation(this);
                        return;
                    } else {
                        // The engine's container must be set before a fling is started.
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                        throw null;
                    }
                }
                return;
            case 2:
                ZohoLiveChat.getApplicationManager().i(ZohoLiveChat.getApplicationManager().z);
                return;
            case 3:
                // host is cast to Action, and a null host makes this task do nothing.
                Action action = (Action) ((FormFetchTask) obj).host;
                if (action != null) {
                    action.perform();
                    return;
                }
                return;
            case 4:
                FormSubmitHandler formSubmitHandler = (FormSubmitHandler) obj;
                ChatMenuListener chatMenuListener = (ChatMenuListener) formSubmitHandler.listener;
                if (chatMenuListener != null) {
                    String chid = ((SalesIQChat) formSubmitHandler.chat).getChid();
                    ChatFragment chatFragment = (ChatFragment) chatMenuListener;
                    chatFragment.getClass();
                    Intrinsics.checkNotNullParameter(chid, "chatId");
                    // Looks the chat up by id, then tries "temp_chid" and then "trigger_temp_chid"
                    // when nothing is found.
                    chatFragment.chat = LiveChatUtil.getChat(chid);
                    if (chatFragment.chat == null) {
                        chatFragment.chat = LiveChatUtil.getChat("temp_chid");
                    }
                    if (chatFragment.chat == null) {
                        chatFragment.chat = LiveChatUtil.getChat("trigger_temp_chid");
                    }
                    if (chatFragment.chat != null) {
                        Department department = DepartmentRepository.getDepartment(chatFragment.chat.getDeptid());
                        // A chat with status 7 asks for consent first. Otherwise an unavailable
                        // department with a positive embed waiting time resumes the chat, a
                        // missing or temporary id sends a message, and a real id starts a
                        // proactive question.
                        if (chatFragment.chat.getStatus() == 7) {
                            chatFragment.requestChatConsent(chatFragment.chat, LiveChatUtil.getChatConsentConfig());
                            return;
                        }
                        if (!department.isAvailable() && LiveChatUtil.getEmbedWaitingTime() > 0L) {
                            chatFragment.resumeChatById(chatFragment.chat.getChid());
                            return;
                        }
                        if (chatFragment.chat.getChid() == null || StringUtils.equalsIgnoreCase(chatFragment.chat.getChid(), "temp_chid", true) || StringUtils.equalsIgnoreCase(chatFragment.chat.getChid(), "trigger_temp_chid", true)) {
                            chatFragment.sendMessage(chatFragment.chat, chatFragment.getChatViewModel().j(chatFragment.chat.getChid()), false);
                            return;
                        } else {
                            ChatFragment.startProactiveQuestion(chatFragment.chat);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 5:
                // Posts a TaskDispatcher with id 15 through the application manager instead of
                // running that work on this call.
                ZohoLiveChat.getApplicationManager().p.post(new TaskDispatcher(this, 15));
                return;
            case 6:
                ((LauncherTouchListener) obj).launcher.dragging = false;
                return;
            case 7: {
                CalendarCard calendarCard = (CalendarCard) obj;
                // The button's context must be a BaseActivity to get the support fragment manager.
                FragmentManager supportFragmentManager = ((BaseActivity) calendarCard.buttonLayout.getContext()).getSupportFragmentManager();
                Fragment fragment = new TimeslotDialogFragment();
                Bundle bundle = new Bundle();
                Gson gson = JsonConfig.gson;
                calendarCard.currentMessage.getClass();
                // The card's current message goes to the fragment as JSON under "data". The
                // getClass call above throws if that message is null.
                bundle.putString("data", gson.toJson(calendarCard.currentMessage));
                fragment.setArguments(bundle);
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(android.R.id.content, fragment, null);
                transaction.addToBackStack(null);
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, though the change can be lost on restore.
                transaction.commitAllowingStateLoss();
                return;
            }
            // Same steps as case 7, but it opens ChatOptionsFragment from an ActionCard.
            case 11: {
                ActionCard actionCard = (ActionCard) obj;
                FragmentManager supportFragmentManager = ((BaseActivity) actionCard.buttonView.getContext()).getSupportFragmentManager();
                Fragment fragment = new ChatOptionsFragment();
                Bundle bundle = new Bundle();
                Gson gson = JsonConfig.gson;
                actionCard.currentMessage.getClass();
                bundle.putString("data", gson.toJson(actionCard.currentMessage));
                fragment.setArguments(bundle);
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(android.R.id.content, fragment, null);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                return;
            }
            case 12:
                // g is called here only while UiUtils.isEnabled is set. The default case calls it
                // unconditionally.
                if (UiUtils.isEnabled) {
                    ZohoLiveChat.getApplicationManager().g();
                    return;
                }
                return;
            default:
                ZohoLiveChat.getApplicationManager().g();
                return;
        }
    }
}
