/*
 * Routes clicks from many chat card views through one listener class: the constructor stores a
 * numeric kind, a target object and a payload, and onClick switches on kind to cast both to the
 * types that case expects. Most kinds read a listener field from the target, cast it to
 * ChatFragment and open the bot card image for the Message2 payload. Others queue a task on an
 * executor, select a department behind a GDPR consent check, show a feedback dialog, send a
 * dropdown text message or start the image viewer directly. Each kind must be paired with matching
 * target and payload types, or the casts throw ClassCastException.
 */
package app.chat.cards;

import android.content.Intent;
import android.view.View;

import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import conversation.ConversationItemCallback;
import app.ui.ChatListAdapter;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.text.TextFormatter;
import app.chat.ui.ChatFragment;
import text.StringBuilderUtils;
import vn.ChatViewHolder;
import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.model.Message2;
import app.chat.model.MessageType;
import app.myaccount.ui.RewardCardAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.PayloadTask;

/**
 * Shared click listener for chat card views; {@code kind} selects which handler runs.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values with no case of their own, such as 2, 10 or 22, fall
     * to the default ActionCard branch.
     */
    public final int kind;
    /**
     * Supplies the listener, callback or context for the click; its runtime type must match the
     * cast used by the case for this kind.
     */
    public final Object target;
    /**
     * Case-specific data, most often the card's Message2, but a SalesIQChat, Department, String or
     * chat holder for some kinds.
     */
    public final Object payload;

    public ClickDispatchListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (k) {
            case 0:
                ((ArticleListBaseHolder) target).getClass();
                throw null;
            case 1: {
                // The chat is handed to the LiveChatUtil executor as a PayloadTask with code 21,
                // so the work runs on that executor rather than inside the click handler.
                ConversationItemCallback conversationItemCallback = ((ConversationViewHolder) target).callback;
                SalesIQChat chat = (SalesIQChat) payload;
                // getClass() is called only so a null callback throws NullPointerException here,
                // before any task is queued.
                conversationItemCallback.getClass();
                LiveChatUtil.getExecutorService().submit(new PayloadTask(21, conversationItemCallback, chat));
                return;
            }
            case 3: {
                // Here the target is a ChatListAdapter whose host is a ChatMessageViewHolder; if
                // that holder's layoutHelper is null the click does nothing.
                CardFactory factory = ((ChatMessageViewHolder) ((ChatListAdapter) target).host).layoutHelper;
                if (factory != null) {
                    Department department = (Department) payload;
                    ChatFragment fragment = (ChatFragment) factory;
                    Intrinsics.checkNotNullParameter(department, "department");
                    // When consent is required, selection is deferred to the consent request,
                    // which receives a callback built from the fragment and the department;
                    // otherwise the department is selected at once.
                    if (LiveChatUtil.requireChatGDPRConsent()) {
                        fragment.requestGdprConsent("", new com.calrira.locus.g_2(2, fragment, department));
                    } else {
                        fragment.selectDepartment(department);
                    }
                }
                return;
            }
            case 4: {
                StringBuilderUtils.checkType(target);
                throw null;
            }
            case 5:
                // The dialog takes its Context from the holder's feedback button and is shown for
                // the chat in the payload.
                LiveChatUtil.showFeedbackDialog(((RatingViewHolder) target).feedbackButton.getContext(), (SalesIQChat) payload);
                return;
            case 6: {
                // Cases 6, 7 and 8 differ only in the card type that holds the listener; each
                // casts it to ChatFragment and opens the bot card image for the message.
                CardActionListener listener = ((CalendarCard) target).actionListener;
                Message2 msg = (Message2) payload;
                ((ChatFragment) listener).openBotCardImage(msg);
                return;
            }
            case 7: {
                CardActionListener listener1 = ((ChatDropdownCard) target).actionListener;
                Message2 message = (Message2) payload;
                ((ChatFragment) listener1).openBotCardImage(message);
                return;
            }
            case 8:
                ((ChatFragment) ((ChatRatingCard) target).actionListener).openBotCardImage((Message2) payload);
                return;
            case 9: {
                // A null listener makes the click a no-op; otherwise both paths below open the
                // image for the payload message.
                CardActionListener listener3 = ((ImageCardHolder) target).listener;
                if (listener3 == null) {
                    return;
                }
                if (MessageType.WidgetImage != null) {
                    ((ChatFragment) listener3).openBotCardImage((Message2) payload);
                    return;
                }
                Message2 msg1 = (Message2) payload;
                ((ChatFragment) listener3).openBotCardImage(msg1);
                return;
            }
            case 11:
                ((ChatFragment) ((PasswordCardHolder) target).listener).openBotCardImage((Message2) payload);
                return;
            case 13: {
                // As in case 9, a missing listener turns the click into a no-op.
                CardActionListener listener5 = ((RecentBookingListener) target).listener;
                if (listener5 == null) {
                    return;
                }
                ((ChatFragment) listener5).openBotCardImage((Message2) payload);
                return;
            }
            case 14:
                ((ChatFragment) ((LinksViewHolder) target).listener).openBotCardImage((Message2) payload);
                return;
            case 16:
                ((ChatFragment) ((StatusMessageHolder) target).chatCallback).openBotCardImage((Message2) payload);
                return;
            case 19:
                ((ChatFragment) ((PhrasesHolder) target).chatCallback).openBotCardImage((Message2) payload);
                return;
            case 20: {
                CardFactory factory1 = ((PhrasesHolder) target).actionListener;
                // The payload string is sent both as the message text and as the third argument,
                // tagged as dropdown widget input, with null as the last argument.
                String message1 = (String) payload;
                MessageType type = MessageType.WidgetInputDropdown;
                ((ChatFragment) factory1).sendTextMessage(message1, type, message1, null);
                return;
            }
            case 21:
                ((ChatFragment) ((SelectionWidgetHolder) target).chatCallback).openBotCardImage((Message2) payload);
                return;
            case 23: {
                // The target is a RewardCardAdapter whose listener is a SingleProductHolder and
                // whose data is the Message2; the payload is the clicked holder, read only for its
                // adapter position.
                RewardCardAdapter adapter = (RewardCardAdapter) target;
                CardActionListener callback = ((SingleProductHolder) adapter.listener).chatCallback;
                Message2 modes = (Message2) adapter.data;
                int pos = ((AbstractChatHolder) payload).getAdapterPosition();
                ChatFragment fragment2 = (ChatFragment) callback;
                fragment2.getClass();
                // This check sits outside the try, so a null message throws to the caller instead
                // of being logged below.
                Intrinsics.checkNotNullParameter(modes, "message");
                Object result;
                try {
                    // An unset chatViewHolder throws inside the try, so it becomes a logged
                    // failure rather than a crash.
                    ChatViewHolder chatViewHolder = fragment2.chatViewHolder;
                    if (chatViewHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                        throw null;
                    }
                    LiveChatUtil.hideKeyboard(chatViewHolder.msgEditText);
                    Intent resId = new Intent(fragment2.getContext(), ViewBotCardImageActivity.class);
                    // The name extra is the display name, HTML-unescaped and then formatted; time,
                    // message id and adapter position follow, while the URI and id extras are put
                    // as null.
                    resId.putExtra("IMAGEDNAME", TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(modes.getDisplayName()), null).toString());
                    resId.putExtra("IMAGETIME", modes.getServerTime());
                    resId.putExtra("IMAGEID", modes.getMessageId());
                    resId.putExtra("IMAGEURI", (String) null);
                    resId.putExtra("position", pos);
                    resId.putExtra("id", (String) null);
                    fragment2.startActivity(resId);
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // Any throwable from the launch is only logged here; the click then returns
                // normally.
                Throwable e1 = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (e1 != null) {
                    LiveChatUtil.log(e1);
                }
                return;
            }
            case 24:
                ((ChatFragment) ((SliderCard) target).actionListener).openBotCardImage((Message2) payload);
                return;
            case 25:
                ((ChatFragment) ((StarRatingCard) target).actionListener).openBotCardImage((Message2) payload);
                return;
            // Any kind without its own case lands here, so its target must be an ActionCard and
            // its payload a Message2.
            default:
                ((ChatFragment) ((ActionCard) target).actionListener).openBotCardImage((Message2) payload);
                return;
        }
    }
}
