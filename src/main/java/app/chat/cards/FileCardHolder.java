/*
 * Binds a chat message that carries a file attachment into a file card showing the name, formatted
 * size, extension badge, send time and an optional caption. bindMessage picks one of two layouts
 * by whether the message has a comment. It then colors each part from theme attributes chosen by
 * the operator flag. Last, the message status sets up the action area: a sent file with a complete
 * local copy gets a click handler carrying that file; a sent file without one offers a download or
 * shows queued progress; a file still sending or failed shows cancel or resend.
 */
package app.chat.cards;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.net.URLEncoder;

import app.chat.listeners.CardActionListener;
import app.chat.state.UiUtils;
import app.booking.ui.FnbCancelActionListener;
import app.serial.ChatPushUtils;
import app.chat.core.FileCache;
import app.chat.model.Attachment;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.model.MessageStatus;
import app.work.task.ApiConfig;
import ui.clicks.ClickDispatcher;
import app.theme.SdkUtils;

/**
 * The constructor does not assign the public view fields, so they must all be set before
 * bindMessage runs, because it dereferences them without null checks.
 */
public final class FileCardHolder extends ChatMessageViewHolder {

    public TextView fileNameView;
    public TextView fileSizeView;
    public RelativeLayout fileIconLayout;
    public ImageView fileIcon;
    public RelativeLayout fileContainer, downloadLayout;
    public TextView extensionView;
    public TextView timeView;
    public View separatorView;
    public TextView senderTimeView;
    public ImageView actionIcon;
    public ImageView statusIcon;
    public ImageView sideStatusIcon;
    public CircularProgressView progressView;
    public static final int DEFAULT_FLAGS = 0;
    public ConstraintLayout rootLayout;
    public ConstraintLayout textMessageLayout;
    public ConstraintLayout fileDetailsLayout;
    public TextView captionView;
    public CardActionListener callback;
    /**
     * Set on every bindMessage call to the message and chat being bound.
     */
    public Message2 message;
    public SalesIQChat chat2;


    public FileCardHolder(View view, boolean operator) {
        super(view, operator);
    }

    @Override
    public final void bindMessage(com.zoho.livechat.android.models.SalesIQChat chat, Message2 message) {

        super.bindMessage(chat, message);
        // Caps the card at 240dp, converted to pixels by UiUtils.dp.
        rootLayout.setMaxWidth(UiUtils.dp(240));

        this.message = message;
        this.chat2 = chat;
        // Reset first so that a holder reused for another message does not keep a caption from its
        // previous binding; the captioned branch turns it back on.
        captionView.setVisibility(View.GONE);

        Attachment attachment = message.getAttachment();
        // Without an attachment, binding stops here after the caption reset, and the remaining
        // views keep whatever they showed before.
        if (attachment == null) {
            return;
        }

        fileNameView.setText(attachment.getFileName());
        // The numeric size is turned into a string by concatenation with an empty string, and
        // LiveChatUtil then formats it for display.
        String size = LiveChatUtil.getDisplayFileSize(rootLayout.getContext(), "" + attachment.getSize());
        fileSizeView.setText(size);
        // Extension is the text after the last dot, unless the name starts with it or has none
        String fileName = attachment.getFileName();
        String extension;
        try {
            // Examples: "report.pdf" has its last dot at index 6, giving "pdf"; ".profile" has it
            // at 0 and "README" has none, and both give null. A null file name throws here and is
            // caught, which also gives null.
            if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) {
                extension = fileName.substring(fileName.lastIndexOf(".") + 1);
            } else {
                extension = null;
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
            extension = null;
        }
        // A null or empty extension shows the default extension string instead; "archive." gives
        // an empty extension because nothing follows the dot.
        extensionView.setText(TextUtils.isEmpty(extension) ? extensionView.getContext().getString(R.string.livechat_messages_file_defaultextn) : extension);
        String time = message.getFormattedClientTime();
        String caption = message.getComment();

        // Any non-null comment, even an empty one, selects the captioned layout: the detail row
        // replaces the compact row, padding is 10dp on every side and the time goes into timeView.
        if (caption != null) {
            textMessageLayout.setVisibility(View.GONE);
            fileDetailsLayout.setVisibility(View.VISIBLE);
            fileContainer.setPadding(UiUtils.dp(10), UiUtils.dp(10), UiUtils.dp(10), UiUtils.dp(10));
            captionView.setVisibility(View.VISIBLE);
            MessageHelper.setLinkifiedText(captionView, message.getComment(), operator);
            timeView.setText(time);

            // Operator and visitor bubbles read different _with_comment theme attributes for the
            // same set of views.
            if (operator) {


                progressView.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_color_operator_with_comment, progressView.getContext()));

                fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), R.drawable.salesiq_message_file, SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_color_operator_with_comment, fileIcon.getContext())));
                fileIconLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_background_color_operator_with_comment, fileIconLayout.getContext())));
                actionIcon.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_color_operator_with_comment, actionIcon.getContext()));
                separatorView.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_separator_color_operator_with_comment, fileNameView.getContext())));

                extensionView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_type_text_color_operator_with_comment, fileNameView.getContext()));
                timeView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_time_textcolor_operator, fileNameView.getContext()));
                downloadLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_background_color_operator_with_comment, downloadLayout.getContext())));

                // The operator caption uses the platform primary text color, while the visitor
                // branch reads a chat-specific attribute.
                captionView.setTextColor(SdkUtils.getThemeColor(android.R.attr.textColorPrimary, captionView.getContext()));
                fileSizeView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_size_text_color_operator_with_comment, fileNameView.getContext()));
                fileNameView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_name_text_color_operator_with_comment, fileNameView.getContext()));

            } else {


                progressView.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_color_visitor_with_comment, progressView.getContext()));

                fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), R.drawable.salesiq_message_file, SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_color_visitor_with_comment, fileIcon.getContext())));
                fileIconLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_background_color_visitor_with_comment, fileIconLayout.getContext())));
                actionIcon.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_color_visitor_with_comment, actionIcon.getContext()));
                separatorView.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_separator_color_visitor_with_comment, fileNameView.getContext())));

                extensionView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_type_text_color_visitor_with_comment, fileNameView.getContext()));
                timeView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_time_textcolor_visitor, fileNameView.getContext()));
                downloadLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_action_icon_background_color_visitor_with_comment, downloadLayout.getContext())));

                captionView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_textcolor_visitor, captionView.getContext()));
                fileSizeView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_size_text_color_visitor_with_comment, fileNameView.getContext()));
                fileNameView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_name_text_color_visitor_with_comment, fileNameView.getContext()));

                // Only visitor messages show a delivery state here; a null read flag counts as
                // unread because of the Boolean.TRUE comparison.
                sideStatusIcon.setVisibility(View.VISIBLE);
                MessageStatus status = message.getStatus();
                Boolean readStatus = message.getReadStatus();
                boolean isRead = Boolean.TRUE.equals(readStatus);
                updateStatusIcon(sideStatusIcon, status, isRead);
            }

            // The rounded background gets eight corner values, the first four 10dp and the last
            // four zero, filled with the theme background color.
            float mRadius = UiUtils.dp(10);
            ChatPushUtils.setRoundedBackground(fileContainer, new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}, null, SdkUtils.getThemeColor(
                    R.attr.siq_backgroundcolor, rootLayout.getContext()));

        } else {

            // Without a comment the compact layout is used: the caption and detail row are hidden,
            // and the bubble color is set on both the text row and the file container.
            captionView.setVisibility(View.GONE);
            fileDetailsLayout.setVisibility(View.GONE);
            textMessageLayout.setVisibility(View.VISIBLE);

            if (operator) {
                progressView.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_actioniconcolor_operator, progressView.getContext()));
                fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), R.drawable.salesiq_message_file, SdkUtils.getThemeColor(R.attr.siq_chat_file_actioniconcolor_operator, fileIcon.getContext())));
                fileIconLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_actionicon_backgroundcolor_operator, fileIconLayout.getContext())));
                actionIcon.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_file_actioniconcolor_operator, actionIcon.getContext()));
                separatorView.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_separatorcolor_operator, fileNameView.getContext())));
                extensionView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_filetype_textcolor_operator, fileNameView.getContext()));
                downloadLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_actionicon_backgroundcolor_operator, downloadLayout.getContext())));
                fileSizeView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_filesize_textcolor_operator, fileNameView.getContext()));
                fileNameView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_filename_textcolor_operator, fileNameView.getContext()));
                textMessageLayout.setBackgroundColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, textMessageLayout.getContext()));
                fileContainer.setBackgroundColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, fileContainer.getContext()));

            } else {
                progressView.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_file_actioniconcolor_visitor, progressView.getContext()));
                fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), R.drawable.salesiq_message_file, SdkUtils.getThemeColor(R.attr.siq_chat_file_actioniconcolor_visitor, fileIcon.getContext())));
                fileIconLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_actionicon_backgroundcolor_visitor, fileIconLayout.getContext())));
                actionIcon.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_file_actioniconcolor_visitor, actionIcon.getContext()));
                separatorView.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_separatorcolor_visitor, fileNameView.getContext())));
                extensionView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_filetype_textcolor_visitor, fileNameView.getContext()));
                downloadLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_file_actionicon_backgroundcolor_visitor, downloadLayout.getContext())));
                fileSizeView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_filesize_textcolor_visitor, fileNameView.getContext()));
                fileNameView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_filename_textcolor_visitor, fileNameView.getContext()));
                textMessageLayout.setBackgroundColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_visitor, textMessageLayout.getContext()));
                fileContainer.setBackgroundColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_visitor, fileContainer.getContext()));

            }
            // Bottom padding is zero here, unlike the 10dp on every side in the captioned layout.
            fileContainer.setPadding(UiUtils.dp(10), UiUtils.dp(10), UiUtils.dp(10), 0);
            // In this layout the time goes into senderTimeView rather than timeView.
            senderTimeView.setText(time);

            // Only the visitor's own messages get the status icon next to the time.
            if (!operator) {
                statusIcon.setVisibility(View.VISIBLE);
                MessageStatus status = message.getStatus();
                Boolean readStatus = message.getReadStatus();
                boolean isRead = Boolean.TRUE.equals(readStatus);
                updateStatusIcon(statusIcon, status, isRead);
            }

        }
        // Sent messages choose between a local copy and a download. Any status other than the ones
        // tested here matches neither branch and leaves the action area untouched.
        if (message.getStatus() == MessageStatus.Sent) {
            // A File is made only when the extras and a local path both exist; otherwise imageFile
            // stays null and the download branch is taken.
            File imageFile = (message.getExtras() != null && message.getExtras().getLocalFilePath() != null) ? new File(message.getExtras().getLocalFilePath()) : null;
            // The local copy counts only once it is fully downloaded
            boolean localFilePresent = imageFile != null && imageFile.exists() && message.getExtras().getLocalFileSize() >= attachment.getSize();
            // Example: a 1000-byte attachment with a recorded local size of 600 fails the check
            // and shows the download control; at 1000 or more the local file is used.
            if (localFilePresent) {
                downloadLayout.setVisibility(View.GONE);
                fileIconLayout.setVisibility(View.VISIBLE);

                // The action icon switches to the plain file icon, and the download area is
                // hidden.
                actionIcon.setImageDrawable(actionIcon.getContext().getResources().getDrawable(R.drawable.salesiq_fileicon));
                // The click handler carries action code 11, this holder and the local file.
                fileContainer.setOnClickListener(new ClickDispatcher(11, this, imageFile));
            } else {
                // src starts empty; if any step below throws, it keeps only the parts appended
                // before the failure.
                String src = "";
                try {
                    // Example: with screen name S and visitor id V, the path is the base URL
                    // followed by /visitor/v2/S/conversations/V/download.
                    src = ApiConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", LiveChatUtil.getScreenName(), chat.getVisitorid());
                    // The attachment URL is encoded as a query value, while the size is appended
                    // as a raw number.
                    src += "?url=" + URLEncoder.encode(attachment.getUrl(), "UTF-8") + "&file_size=" + attachment.getSize();
                    // The url and the file name are URL-encoded. For example, "my file.pdf" becomes
                    // "my+file.pdf", so spaces or '&' cannot split the query.
                    src += "&file_name=" + URLEncoder.encode(attachment.getFileName(), "UTF-8");
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                }
                // The download area replaces the file icon until a complete local copy exists.
                downloadLayout.setVisibility(View.VISIBLE);
                fileIconLayout.setVisibility(View.GONE);
                // A download already queued for this message id shows the cancel icon and
                // progress, and the container takes no clicks meanwhile.
                if (FileCache.getInstance().isQueued(message.getMessageId())) {
                    actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                    progressView.setVisibility(View.VISIBLE);
                    // Indeterminate mode is switched on only when progressView.z is false.
                    if (!progressView.z) {


                        progressView.setIndeterminate(true);

                    }
                    fileContainer.setOnClickListener(null);
                } else {
                    // Not queued: the download arrow is shown with no progress.
                    actionIcon.setImageResource(R.drawable.salesiq_download_arrow);
                    progressView.setVisibility(View.GONE);


                    // The click handler receives this holder, the message, the built download URL,
                    // the attachment and the chat; if URL building failed, it gets the partial or
                    // empty src.
                    fileContainer.setOnClickListener(new FnbCancelActionListener(this, message, src, attachment, chat));
                }
            }
        } else if (message.getStatus() == MessageStatus.Sending || message.getStatus() == MessageStatus.Uploading || message.getStatus() == MessageStatus.Failure) {

            // While sending, uploading or failed, the container ignores clicks and the download
            // area shows in place of the file icon.
            fileContainer.setOnClickListener(null);
            downloadLayout.setVisibility(View.VISIBLE);
            fileIconLayout.setVisibility(View.GONE);
            // Failure hides the status icon and the progress and offers the resend icon.
            if (message.getStatus() == MessageStatus.Failure) {
                statusIcon.setVisibility(View.GONE);
                actionIcon.setImageResource(R.drawable.salesiq_vector_resend);
                progressView.setVisibility(View.GONE);
            } else {
                // Sending or uploading shows the cancel icon with progress.
                actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                progressView.setVisibility(View.VISIBLE);
                fileIconLayout.setVisibility(View.GONE);
                if (!progressView.z) {


                    progressView.setIndeterminate(true);

                }
            }


        }


    }





}
