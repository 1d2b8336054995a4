/*
 * Binds one chat message into a recycled row: the constructor looks up the shared header views
 * once, and bindMessage fills them for each message. It places the sender name and avatar on the
 * operator or visitor side and decides whether a day or time header shows above the row. Operator
 * rows finish through resetLayout, which restores the row margin and hides the suggestion and skip
 * views. Subclasses reuse the static helpers for message text, bubble background, maximum width
 * and link handling. updateStatusIcon and handleAttachmentState react to the message status,
 * toggling downloads, cancelling uploads or retrying failed ones, and report the changed message
 * through the callback.
 */
package app.chat.cards;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.FlowLayout;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.core.ChatGlobalState;
import app.chat.core.ChatUtil;
import app.chat.core.FileCache;
import app.chat.core.LinkHighlightMovement;
import app.chat.model.Message2;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;
import app.chat.state.UiUtils;
import app.text.TextFormatter;
import app.chat.ui.AppContextProvider;
import app.chat.ui.ChatFragment;
import app.chat.ui.ChatViewModel;
import app.chat5.ChatRefreshNotifier;
import app.clicks2.CommonUtils;
import app.serial.ChatPushUtils;
import app.theme.SdkUtils;
import app.work.task.ApiConfig;
import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import kotlinx.coroutines.Job;
import imageloader.ImageLoader;
import torratec.MessageStatusUpdater;
import ui.launcher.OperatorImageLoadListener;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract base for chat rows; it handles only the parts common to every card (sender header, time
 * header, suggestions, skip card, status icons), so a concrete subclass must supply the rest.
 */
public abstract class ChatMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Bottom margin in pixels for the whole row, applied by the visitor branch of bindMessage and
     * by resetLayout; it stays 0 unless the public field is set from outside.
     */
    public int bottomMargin;
    /**
     * Chat from the latest bindMessage call; resetLayout reads it, so bindMessage assigns it
     * before calling resetLayout.
     */
    public SalesIQChat chat;
    public final ConstraintLayout grandParentLayout;
    public CardFactory layoutHelper;
    /**
     * Picks the operator layout (avatar, start-side name, resetLayout) or the visitor layout
     * (end-side name, failure icon) in bindMessage.
     */
    public boolean operator;
    public final ImageView senderAvatar;
    public final TextView senderName;
    public final RecyclerView suggestionsList;
    public final FlowLayout suggestionFlowLayout;
    public final CardView botSkipLayout;
    public final ImageView failedStatusIcon;
    public final Group timeGroup;
    public final TextView timeMiddleTextView;

    /**
     * Looks up every shared view once per holder and applies the common typeface, so bindMessage
     * only has to change text, visibility and margins.
     */
    public ChatMessageViewHolder(View containerView, boolean operator) {
        super(containerView);
        this.operator = operator;
        this.grandParentLayout = (ConstraintLayout) containerView.findViewById(R.id.siq_grand_parent_layout);
        this.senderAvatar = (ImageView) containerView.findViewById(R.id.siq_sender_avatar);
        TextView it = (TextView) containerView.findViewById(R.id.siq_sender_name);
        this.senderName = it;
        it.setTypeface(UiUtils.typeface);
        this.suggestionsList = (RecyclerView) containerView.findViewById(R.id.siq_suggestions_list);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so suggestion chips scroll sideways
        // rather than stacking.
        this.suggestionsList.setLayoutManager(new LinearLayoutManager(containerView.getContext(), 0, false));
        this.suggestionFlowLayout = (FlowLayout) containerView.findViewById(R.id.siq_suggestion_flowlayout);
        this.botSkipLayout = (CardView) containerView.findViewById(R.id.siq_chat_card_bot_skip_layout);
        LinearLayout linearLayout = (LinearLayout) containerView.findViewById(R.id.siq_skip_parent);
        RelativeLayout skipView = (RelativeLayout) containerView.findViewById(R.id.siq_skip_view);
        TextView textView = (TextView) containerView.findViewById(R.id.siq_skip_text);
        textView.setTypeface(UiUtils.typeface);
        this.failedStatusIcon = (ImageView) containerView.findViewById(R.id.siq_message_status_failed);
        this.timeGroup = (Group) containerView.findViewById(R.id.time_group);
        View layoutObj = containerView.findViewById(R.id.siq_time_middle_layout_lineView);
        // The divider beside the middle time label takes the theme color; SRC_IN keeps the
        // drawable's shape and replaces its color.
        layoutObj.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_time_middle_layout_line_view_color, layoutObj.getContext()), PorterDuff.Mode.SRC_IN);
        TextView it2 = (TextView) containerView.findViewById(R.id.siq_time_middle_layout_textview);
        this.timeMiddleTextView = it2;
        it2.setTypeface(UiUtils.typeface);
    }

    /**
     * Fills the header for one message: sender side, name and avatar first, then the time header,
     * which returns early when there is no chat and no pending chat config, or when the header is
     * not needed.
     */
    public void bindMessage(SalesIQChat chat, Message2 message) {
        Drawable defaultDrawable;
        this.chat = chat;
        // Holders are recycled, so the suggestion list, flow layout and skip card left over from
        // an earlier message are hidden before every bind.
        this.suggestionsList.setVisibility(View.GONE);
        this.suggestionFlowLayout.setVisibility(View.GONE);
        this.botSkipLayout.setVisibility(View.GONE);
        TextView nameView = this.senderName;
        nameView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) nameView.getLayoutParams();
        if (this.operator) {
            ImageView imageView = this.senderAvatar;
            // The avatar is tinted and loaded only when it is present and already visible;
            // otherwise only the name is set.
            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                imageView.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_backgroundcolor, imageView.getContext()), PorterDuff.Mode.SRC_ATOP);
                if (message.isBot()) {
                    defaultDrawable = ApiConfig.getDrawable(this.grandParentLayout.getContext(), R.drawable.salesiq_vector_bot_default);
                } else {
                    String themeName = SdkUtils.getThemeName(this.grandParentLayout.getContext());
                    if ("DARK".equalsIgnoreCase(themeName)) {
                        defaultDrawable = ApiConfig.getDrawable(this.grandParentLayout.getContext(), R.drawable.salesiq_operator_default_dark);
                    } else {
                        defaultDrawable = ApiConfig.getDrawable(this.grandParentLayout.getContext(), R.drawable.salesiq_operator_default_light);
                    }
                }
                // The placeholder is set before the network load so a slow or failed load still
                // shows a default image; the listener gets the same drawable and URL.
                imageView.setImageDrawable(defaultDrawable);
                // A null sender or the "form_sender" sender skips the remote load and keeps the
                // placeholder.
                if (message.getSender() != null && !message.getSender().equals("form_sender")) {
                    String imageUrl = ApiConfig.getAvatarUrl(message.getSender(), message.isBot());
                    OperatorImageLoadListener listener = new OperatorImageLoadListener(this, defaultDrawable, imageUrl);
                    ImageLoader.loadImageDefault(this.senderAvatar, imageUrl, false, listener, defaultDrawable, message.getSender());
                }
            }
            nameView.setText(TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.getDisplayName()), null));
            nameView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_sendername_textcolor, nameView.getContext()));
            // Start margin is 10dp, or 50dp when operator images are shown so the name clears the
            // 40dp avatar column; bottom is 4dp in both cases.
            int marginStart = UiUtils.dpToPx(10.0f);
            if (LiveChatUtil.canShowOperatorImageInChat()) {
                marginStart += UiUtils.dpToPx(40.0f);
            }
            lp.setMargins(marginStart, 0, 0, UiUtils.dpToPx(4.0f));
            lp.setMarginStart(marginStart);
            lp.setMarginEnd(0);
            resetLayout(message);
        } else {
            // Visitor rows reset the whole row's margins here, while operator rows get the same
            // reset in resetLayout.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.grandParentLayout.getLayoutParams();
            mlp.setMargins(0, 0, 0, this.bottomMargin);
            mlp.setMarginStart(0);
            mlp.setMarginEnd(0);
            this.failedStatusIcon.setVisibility(View.GONE);
            // The localized "you" string replaces the name when visitor names are off or the name
            // counts as anonymous.
            if (!LiveChatUtil.showVisitorName() || LiveChatUtil.isAnnonVisitorbyName(message.getDisplayName())) {
                nameView.setText(nameView.getContext().getResources().getString(R.string.livechat_messages_you));
            } else {
                nameView.setText(TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.getDisplayName()), null));
            }
            lp.setMargins(0, 0, UiUtils.dpToPx(10.0f), UiUtils.dpToPx(4.0f));
            lp.setMarginStart(0);
            lp.setMarginEnd(UiUtils.dpToPx(5.0f));
            // The failure icon was hidden a few lines above, so it shows only for a Failure
            // status.
            if (message.getStatus() == MessageStatus.Failure) {
                this.failedStatusIcon.setVisibility(View.VISIBLE);
            }
        }
        nameView.setLayoutParams(lp);
        // currentDate is a relative day label; any label other than the "today" string is
        // prefixed, giving "<label>, <time>".
        String currentDate = LiveChatUtil.getDateDiff(this.senderName.getContext(), message.getClientTime());
        String currentTime = message.getFormattedClientTime();
        if (!currentDate.equals(this.senderName.getContext().getResources().getString(R.string.livechat_day_today))) {
            currentTime = CommonUtils.concat(currentDate, ", ", currentTime);
        }
        // A missing chat still gets a time header when pending chats carry a config; without
        // either, the method stops after the name.
        boolean isTimeOnly = chat == null && ChatRefreshNotifier.pendingChats != null && ChatRefreshNotifier.pendingChats.config != null;
        if (chat == null && !isTimeOnly) {
            return;
        }
        // For today and yesterday the header shows only the label, dropping the time that was
        // built above.
        if (currentDate.equals(this.senderName.getContext().getResources().getString(R.string.livechat_day_today)) || currentDate.equals(this.senderName.getContext().getResources().getString(R.string.livechat_day_yesterday))) {
            currentTime = currentDate;
        }
        // The header shows for the first message, when the previous time is -2, or when the
        // previous message's day label differs; a previous time of -1 on a non-first message hides
        // it.
        boolean isFirstMessage = message.isFirstMessage;
        // The time header is hidden when the previous message falls on the same day
        boolean isLastMessage = (isFirstMessage || message.getPreviousMessageTime() != -1) ? LiveChatUtil.getDateDiff(this.senderName.getContext(), message.getPreviousMessageTime()).equalsIgnoreCase(currentDate) && message.getPreviousMessageTime() != -2 && !isFirstMessage : true;
        if (isLastMessage) {
            this.timeGroup.setVisibility(View.GONE);
            return;
        }
        // INVISIBLE keeps the name's space in the layout but hides it under a day header, except
        // on the first message or in time-only mode.
        if (!isFirstMessage && !isTimeOnly) {
            this.senderName.setVisibility(View.INVISIBLE);
        }
        this.timeGroup.setVisibility(View.VISIBLE);
        this.timeMiddleTextView.setText(currentTime);
    }

    /**
     * Returns an operator row to its base state: row margins set to bottomMargin only, and
     * suggestions and skip card hidden.
     */
    public final void resetLayout(Message2 message) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.grandParentLayout.getLayoutParams();
        mlp.setMargins(0, 0, 0, this.bottomMargin);
        mlp.setMarginStart(0);
        mlp.setMarginEnd(0);
        this.suggestionsList.setVisibility(View.GONE);
        this.suggestionFlowLayout.setVisibility(View.GONE);
        this.botSkipLayout.setVisibility(View.GONE);
        SalesIQChat salesIQChat = this.chat;
        if (salesIQChat != null && salesIQChat.getStatus() != 4) {
            boolean isLastMessage = message.isLastMessage;
        }
    }

    /**
     * Sets the visitor's delivery icon and toggles the separate failure icon, hiding it first so
     * only a failed status shows it.
     */
    public final void updateStatusIcon(ImageView imageView, MessageStatus status, Boolean isReadByOperator) {
        ImageView imageView2 = this.failedStatusIcon;
        if (imageView2 != null) {
            imageView2.setVisibility(View.GONE);
        }
        // Sent shows read or delivered, Sending and Uploading show the sending icon, and any other
        // status leaves imageView unchanged and shows the failure icon.
        if (status == MessageStatus.Sent) {
            // isReadByOperator is unboxed only when read receipts are enabled, so it must be
            // non-null in that case.
            if (LiveChatUtil.isReadReceiptEnabled() && isReadByOperator.booleanValue()) {
                imageView.setContentDescription("Message read");
                Context context = imageView.getContext();
                imageView.setImageDrawable(LiveChatUtil.changeDrawableColor(context, R.drawable.salesiq_read, SdkUtils.getThemeColor(R.attr.siq_message_status_read, imageView.getContext())));
                return;
            }
            imageView.setContentDescription("Message sent");
            Context context2 = imageView.getContext();
            imageView.setImageDrawable(LiveChatUtil.changeDrawableColor(context2, R.drawable.salesiq_deliver, SdkUtils.getThemeColor(R.attr.siq_message_status_sent, imageView.getContext())));
        } else if (status != MessageStatus.Sending && status != MessageStatus.Uploading) {
            if (imageView2 != null) {
                imageView2.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setContentDescription("Message sending");
            Context context3 = imageView.getContext();
            imageView.setImageDrawable(LiveChatUtil.changeDrawableColor(context3, R.drawable.salesiq_sending, SdkUtils.getThemeColor(R.attr.siq_message_status_sending, imageView.getContext())));
        }
    }

    /**
     * Writes the message's formatted client time into messageText and sizes the container to wrap
     * its content (-2 is WRAP_CONTENT); the forward label is hidden when present.
     */
    public static void bindMessageText(Message2 message, ConstraintLayout messageTextContainer, TextView messageText, TextView forwardTo) {
        String text = message.getFormattedClientTime();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) messageTextContainer.getLayoutParams();
        lp.height = -2;
        lp.width = -2;
        if (forwardTo != null) {
            forwardTo.setVisibility(View.GONE);
        }
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(text);
        messageTextContainer.setLayoutParams(lp);
    }

    public static void applyRoundedBackground(ConstraintLayout layout, int bgColor) {
        // Corner radius is 12dp; bgColor is a theme attribute resolved against the layout's
        // context, not a color value.
        ChatPushUtils.setRoundedBackground(layout, null, UiUtils.dpToPx(12.0f), SdkUtils.getThemeColor(bgColor, layout.getContext()));
    }

    /**
     * With an application manager the bubble may take 68% of the screen width, e.g. 1080px gives
     * 734px; otherwise it falls back to 270dp.
     */
    public static int getMaxBubbleWidth() {
        if (ZohoLiveChat.getApplicationManager() != null) {
            return (int) (AppContextProvider.getContext().getResources().getDisplayMetrics().widthPixels * 0.68d);
        }
        return UiUtils.dpToPx(270.0f);
    }

    public static void enableLinkMovement(TextView textview) {
        textview.setMovementMethod(LinkHighlightMovement.getInstance());
    }

    /**
     * Handles a tap on an attachment by status: Sent opens or toggles a download, Uploading
     * cancels the upload and marks it failed, and Failure on a chat whose status is not 4 retries
     * it.
     */
    public final void handleAttachmentState(SalesIQChat chat, Message2 message, ImageView downloadButton, CardActionListener listener, CallbackAdapter callback) {
        File file = null;
        if (message.getStatus() == MessageStatus.Sent) {
            if (message.getAttachment() != null) {
                // The download endpoint is built from the visitor's screen name and the message's
                // conversation id, with the remote url, size and name added as query parameters.
                String url = ApiConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", LiveChatUtil.getScreenName(), message.getConversationId());
                try {
                    // The attachment url and the file name are URL-encoded as UTF-8; the size is
                    // appended as is. If encoding throws, the exception is logged and the
                    // url keeps the parts appended before the failure.
                    url = url + "?url=" + URLEncoder.encode(message.getAttachment().getUrl(), "UTF-8") + "&file_size=" + message.getAttachment().getSize();
                    url = url + "&file_name=" + URLEncoder.encode(message.getAttachment().getFileName(), "UTF-8");
                } catch (Exception ex) {
                    LiveChatUtil.log(ex);
                }
                // A local copy is considered only when the message extras record a path for it.
                if (message.getExtras() != null && message.getExtras().getLocalFilePath() != null) {
                    file = new File(message.getExtras().getLocalFilePath());
                }
                // A fully downloaded file is opened; otherwise the download is toggled
                if (file != null && file.exists() && message.getExtras() != null && message.getExtras().getLocalFileSize() >= message.getAttachment().getSize()) {
                    // Only a video with a listener is opened; a complete file of another type
                    // leaves the tap with no effect and no callback.
                    if (listener != null && message.getMessageType() == MessageType.Video && message.getExtras() != null && message.getExtras().getLocalFilePath() != null) {
                        File file2 = new File(message.getExtras().getLocalFilePath());
                        ((ChatFragment) listener).openFile(file2);
                    }
                } else {
                    // A queued download is cancelled by removing its id from the cache's directory
                    // list, and the button goes back to the download arrow.
                    if (url != null && FileCache.getInstance().isQueued(message.getMessageId())) {
                        FileCache instance = FileCache.getInstance();
                        String messageId = message.getMessageId();
                        ((List) instance.directory).remove(messageId);
                        if (downloadButton != null) {
                            Context context = downloadButton.getContext();
                            boolean hasComment = message.getComment() != null;
                            int colorAttr;
                            if (this.operator) {
                                // The arrow color depends on the sender side and on whether the
                                // message carries a comment, giving four theme attributes.
                                colorAttr = hasComment ? R.attr.siq_chat_audio_action_icon_color_operator_with_comment : R.attr.siq_chat_audio_actioniconcolor_operator;
                            } else {
                                colorAttr = hasComment ? R.attr.siq_chat_audio_action_icon_color_visitor_with_comment : R.attr.siq_chat_audio_actioniconcolor_visitor;
                            }
                            downloadButton.setImageDrawable(LiveChatUtil.changeDrawableColor(context, R.drawable.salesiq_download_arrow, SdkUtils.getThemeColor(colorAttr, context)));
                        }
                    } else {
                        // Otherwise the download is queued under a key built from the file name
                        // and the numeric message id, along with the expected size.
                        FileCache.getInstance().enqueue(message.getChatId(), message.getMessageId(), url, ChatUtil.buildFileKey(message.getAttachment().getFileName(), LiveChatUtil.getLong(message.getMessageId())), message.getAttachment().getSize());
                    }
                    // Both cancel and enqueue report the unchanged message so the caller can
                    // redraw the row's download state.
                    callback.invoke(Boolean.TRUE, message);
                }
            }
        } else if (message.getStatus() == MessageStatus.Uploading) {
            // Upload jobs are keyed "<chatId>_<messageId>"; only an active job is cancelled, and
            // its entry is removed afterwards.
            HashMap uploadJobs = ChatGlobalState.uploadJobs;
            Job runningJob = (Job) uploadJobs.get(message.getChatId() + "_" + message.getMessageId());
            if (runningJob != null && runningJob.isActive()) {
                runningJob.cancel(null);
                uploadJobs.remove(message.getChatId() + "_" + message.getMessageId());
            }
            String chatId = message.getChatId();
            String messageId = message.getMessageId();
            ChatFragment fragment = (ChatFragment) listener;
            ChatViewModel viewModel = fragment.getChatViewModel();
            // The failure is written both to the view model and to the status updater, which
            // receives a null status for the same chat and message.
            viewModel.updateMessageStatus(chatId, messageId, MessageStatus.Failure);
            ((MessageStatusUpdater) fragment.getChatViewModel().statusUpdater.getValue()).updateMessageStatus(chatId, messageId, null);
            // A copy with Failure status is passed back so the row can redraw without waiting for
            // the view model.
            Message2 failedMessage = Message2.withStatus(message, MessageStatus.Failure);
            callback.invoke(Boolean.TRUE, failedMessage);
        } else if (message.getStatus() == MessageStatus.Failure && chat.getStatus() != 4) {
            if (listener != null) {
                String chatId3 = message.getChatId();
                String messageId6 = message.getMessageId();
                ((ChatFragment) listener).loadMessageDetails(chatId3, messageId6);
            }
            // The retry first asks the fragment to load the message details, then reports a copy
            // marked Uploading so the row shows progress at once.
            Message2 updatedMessage = Message2.withStatus(message, MessageStatus.Uploading);
            callback.invoke(Boolean.TRUE, updatedMessage);
        }
    }
}
