/*
 * Main-thread Handler that drives three timers of the chat fragment, picked by variant. Variant 0
 * refreshes the input state. Variant 1 reposts itself every 3 seconds; when a chat exists and the
 * trimmed typed text differs from the last draft, ignoring case, it starts a ProactiveQuestionTask
 * with that text and saves it as the draft. Other variants show the time since lastRefreshTime
 * while isTyping is set, ticking every 100 ms through chatTimer. They release the press view once
 * pendingCount reaches MESSAGE_MAX_LENGTH.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import dorveno.form.ProactiveQuestionTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vn.ChatViewHolder;

public final class ChatTickHandler extends Handler {
    public final int variant;
    public final ChatFragment chatFragment;

    public ChatTickHandler(int variant, ChatFragment chatFragment) {
        super(Looper.getMainLooper());
        this.variant = variant;
        this.chatFragment = chatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        ProactiveQuestionTask proactiveQuestionTask;
        SalesIQChat chat;
        SalesIQChat currentChat;
        int variant = this.variant;
        ChatFragment chatFragment = this.chatFragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                chatFragment.updateInputState();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Without a chat the text is skipped, but the 3-second repost still happens, which
                // keeps the loop alive.
                if (chatFragment.chat != null) {
                    ChatViewHolder chatViewHolder = chatFragment.chatViewHolder;
                    if (chatViewHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                        throw null;
                    }
                    String string = chatViewHolder.editText.getText().toString();
                    // Trim leading and trailing whitespace of the typed text
                    int end = string.length() - 1;
                    boolean startFound = false;
                    int start = 0;
                    while (start <= end) {
                        // Characters at or below code 32 count as whitespace. The scan moves
                        // forward from the start until it finds a non-blank, then backward from
                        // the end. For example, "  hi " gives start 2 and end 3, so the substring
                        // is "hi". An all-blank or empty string ends with start past end and
                        // yields an empty string.
                        boolean isWhitespace = Intrinsics.compare(string.charAt(!startFound ? start : end), 32) <= 0;
                        if (startFound) {
                            if (!isWhitespace) {
                                break;
                            }
                            end--;
                        } else if (isWhitespace) {
                            start++;
                        } else {
                            startFound = true;
                        }
                    }
                    String trimmed = string.subSequence(start, end + 1).toString();
                    // The comparison ignores case, so changing only letter case sends nothing;
                    // draft is updated only after the task has started.
                    if (!StringsKt.equals(chatFragment.draft, trimmed, true)) {
                        proactiveQuestionTask = new ProactiveQuestionTask((chat = chatFragment.chat) != null ? chat.getVisitorid() : null, trimmed, LiveChatUtil.getSID(), (currentChat = chatFragment.chat) != null ? currentChat.getChid() : null, 1);
                        proactiveQuestionTask.start();
                        chatFragment.draft = trimmed;
                    }
                    sendEmptyMessageDelayed(0, 3000L);
                    break;
                } else {
                    sendEmptyMessageDelayed(0, 3000L);
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                int count = chatFragment.pendingCount;
                int maxCount = chatFragment.MESSAGE_MAX_LENGTH;
                // Ticks only while isTyping is set and pendingCount is within the limit; otherwise
                // this branch reposts nothing and the timer stops.
                if (count <= maxCount && chatFragment.isTyping) {
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    // The elapsed milliseconds are formatted in UTC so no zone offset is added.
                    // For example, 65,430 ms shows as 1:05.430, and minutes wrap back to 0 after
                    // an hour.
                    DateFormat dateFormat = new SimpleDateFormat("m:ss.SS", Locale.getDefault());
                    dateFormat.setTimeZone(timeZone);
                    String elapsed = dateFormat.format(new Date(System.currentTimeMillis() - chatFragment.lastRefreshTime));
                    ChatViewHolder chatViewHolder = chatFragment.chatViewHolder;
                    if (chatViewHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                        throw null;
                    }
                    chatViewHolder.timerText.setText(elapsed);
                    chatFragment.pendingCount++;
                    Handler handler = chatFragment.chatTimer;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(0, 100L);
                    }
                }
                // Checked after the increment, so the release fires on the tick that reaches
                // maxCount. It fires again on any later message while the count stays at or above
                // the limit.
                if (chatFragment.pendingCount >= maxCount) {
                    // Time is up: release the pressed view with an ACTION_UP event
                    try {
                        // Down time is now and event time is 100 ms later, at 0,0; any failure is
                        // only logged.
                        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), 100 + SystemClock.uptimeMillis(), 1, 0.0f, 0.0f, 0);
                        ChatViewHolder chatViewHolder = chatFragment.chatViewHolder;
                        if (chatViewHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                            throw null;
                        }
                        chatViewHolder.pressView.dispatchTouchEvent(event);
                    } catch (Exception e) {
                        LiveChatUtil.log(e);
                    }
                }
                break;
        }
    }
}
