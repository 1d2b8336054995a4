/*
 * Renders a chat row for an image, GIF or video attachment and picks the action overlay it shows.
 * The constructor looks up the views once, fixes the image container width, applies operator- or
 * visitor-side theme colours and wires the action area to a click dispatcher. Each reuse of the
 * holder must go through bindMessage. It first hides the optional overlays, then picks the type
 * icon and the time/status layout, and finally one of three states: complete local file (play or
 * open), sent but not yet downloaded (blurred preview with download arrow or progress), or not
 * sent (progress or resend). showProgress and showFailed only swap the action icon, its padding
 * and the progress visibility.
 */
package app.chat.cards;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import app.chat.core.FileCache;
import app.chat.listeners.CardActionListener;
import app.chat.model.Attachment;
import app.chat.model.AttachmentExtras;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;
import app.chat.state.UiUtils;
import ui.clicks.ClickDispatcher;
import app.serial.ChatPushUtils;
import text.StringBuilderUtils;
import app.theme.SdkUtils;
import app.work.task.ApiConfig;
import imageloader.ImageLoader;
import support.ui.ClickHandler;

/**
 * The ViewHolder for displaying standard image or generic file attachments within a user's message.
 */
public final class ImageViewHolder extends ChatMessageViewHolder {

    /** Listener for card actions. */
    public final CardActionListener listener;

    /** Parent container for the attachment image view. */
    public final RelativeLayout imageParent;

    /** Main image view rendering the visual attachment payload. */
    public final ImageView imageView;

    /** Layer used to apply a blurring effect to the displayed image. */
    public final View blurView;

    /** Overlay container for action controls aligned over the image. */
    public final RelativeLayout middleView;

    /** Progress view indicator used during media upload or download operations. */
    public final CircularProgressView progressView;

    /** Icon view designating cancel, download, play or resend actions. */
    public final ImageView actionImageView;

    /** Text view showing optional comments or captions attached to the image. */
    public final TextView commentText;

    /** Parent container displaying file metadata. */
    public final RelativeLayout attachmentDetailParent;

    /** Icon view representing the file type (e.g., image, gif, video). */
    public final ImageView attachmentIcon;

    /** Text view showing the file size or media duration of the attachment. */
    public final TextView attachmentText;

    /** Parent container housing the send/read status details. */
    public final ConstraintLayout imageStatusParent;

    /** Icon reflecting the delivery/read status of the message. */
    public final ImageView imageStatusIcon;

    /** Text view displaying the timestamp of the message. */
    public final TextView imageTimeText;

    /** Container for images with an attached comment. */
    public final ConstraintLayout flexLayout;

    /** Status icon for flexible container messages. */
    public final ImageView flexStatusIcon;

    /** Time text for flexible container messages. */
    public final TextView flexTimeText;

    /** The internal message model representing the attachment. */
    public Message2 message;

    /** The associated SDK chat session instance. */
    public SalesIQChat chat;

    /** Default mode value. */
    public static final int DEFAULT_MODE = 0;

    /**
     * Constructs a new {@code ImageViewHolder}, setting up the layout and event-handling
     * mechanisms for attachment interactions such as download, upload, and playback.
     *
     * @param itemView  the logical layout parameter defining the root item view.
     * @param operator  boolean value indicating whether the message was sent by an operator.
     * @param listener  callback for message interaction (e.g., download, send, cancel).
     */
    public ImageViewHolder(final ConstraintLayout itemView, final boolean operator, CardActionListener listener)
    {
        // The base constructor must run first because it sets this.itemView, which the lookups
        // below read.
        super(itemView, operator);
        this.listener = listener;

        // The container width is fixed at 240dp, converted to pixels, while the height wraps its
        // content, so the bubble width does not depend on the image's own width.
        LinearLayout imageContainer = ((View) this.itemView).findViewById(R.id.siq_msg_img_view);
        ViewGroup.MarginLayoutParams imageViewParams = (ConstraintLayout.LayoutParams) imageContainer.getLayoutParams();
        imageViewParams.width = UiUtils.dpToPx(240);
        imageViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageContainer.setLayoutParams(imageViewParams);

        CardView cardView = itemView.findViewById(R.id.siq_bg_card_view);
        imageParent = itemView.findViewById(R.id.siq_imageparent);
        imageView = itemView.findViewById(R.id.siq_msg_att_img);
        blurView = itemView.findViewById(R.id.siq_msg_att_img_blur);
        // The blur layer and the image both get 12dp rounded corners, so the blur overlay lines up
        // with the image edges.
        Integer r = UiUtils.dpToPx(12);
        ChatPushUtils.setRoundedBackground(blurView, null, r, ResourcesCompat.getColor(blurView.getResources(), R.color.siq_image_message_blur_view_background_color, blurView.getContext().getTheme()));
        Integer imgCr = UiUtils.dpToPx(12);
        ChatPushUtils.setRoundedCorners(imageView, null, imgCr, null, 12);

        middleView = itemView.findViewById(R.id.siq_msg_att_img_middleview);

        RelativeLayout imgActionView = itemView.findViewById(R.id.siq_imgactionview);

        progressView = itemView.findViewById(R.id.siq_img_progressbar);

        actionImageView = itemView.findViewById(R.id.siq_imgactionimage);
        commentText = itemView.findViewById(R.id.siq_img_comment);

        // Operator and visitor rows read different theme attributes for the border, action icon
        // and progress colours. Comment text starts as primary text for operators and inverse
        // primary for visitors, and bindMessage may recolour it.
        if (operator) {

            cardView.setCardBackgroundColor(SdkUtils.getThemeColor(R.attr.siq_chat_image_bordercolor_operator, cardView.getContext()));
            actionImageView.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_image_actioniconcolor_operator, actionImageView.getContext()));
            progressView.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_image_actioniconcolor_operator, progressView.getContext()));
            commentText.setTextColor(SdkUtils.getThemeColor(android.R.attr.textColorPrimary, commentText.getContext()));
        } else {
            cardView.setCardBackgroundColor(SdkUtils.getThemeColor(R.attr.siq_chat_image_bordercolor_visitor, cardView.getContext()));
            actionImageView.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_image_actioniconcolor_visitor, actionImageView.getContext()));
            progressView.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_image_actioniconcolor_visitor, progressView.getContext()));
            commentText.setTextColor(SdkUtils.getThemeColor(android.R.attr.textColorPrimaryInverse, commentText.getContext()));
        }

        // Lets links inside the comment be tapped rather than treated as plain text.
        enableLinkMovement(commentText);
        commentText.setTypeface(UiUtils.regularTypeface);

        attachmentDetailParent = itemView.findViewById(R.id.siq_attachment_detail_parent);
        attachmentIcon = itemView.findViewById(R.id.siq_attachment_icon);
        attachmentIcon.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_attachment_detailView_textcolor, attachmentIcon.getContext()));
        attachmentText = itemView.findViewById(R.id.siq_attachment_detail_text);

        StringBuilderUtils.setTextColorAttr(attachmentText, R.attr.siq_chat_attachment_detailView_textcolor);
        attachmentText.setTypeface(UiUtils.regularTypeface);

        imageStatusParent = itemView.findViewById(R.id.siq_image_status_parent);
        imageStatusIcon = itemView.findViewById(R.id.siq_image_status_icon);
        imageTimeText = itemView.findViewById(R.id.siq_image_timeView);
        StringBuilderUtils.setTextColorAttr(imageTimeText, R.attr.siq_chat_attachment_detailView_textcolor);
        imageTimeText.setTypeface(UiUtils.regularTypeface);

        flexLayout=itemView.findViewById(R.id.msg_flex_layout);
        flexStatusIcon = itemView.findViewById(R.id.siq_image_flex_status_icon);
        flexTimeText = ((View) this.itemView).findViewById(R.id.siq_image_flex_timetextview);

        // Taps on the action area go to a ClickDispatcher tagged 13 that receives this holder. Its
        // public message and chat fields are replaced on every bindMessage call.
        imgActionView.setOnClickListener(new ClickDispatcher(13, this, listener));
    }

    /**
     * Binds the item view with message attachment details and listeners.
     *
     * @param chat      the active chat object.
     * @param message   the message object containing attachment details.
     */
    @Override
    public final void bindMessage(SalesIQChat chat, Message2 message) {
        // Holders are recycled across rows, so message and chat are overwritten on each bind.
        super.bindMessage(chat, message);
        this.message = message;
        this.chat = chat;

        // Everything optional is hidden first, because a recycled holder may still show the blur,
        // progress or comment of the message it showed before.
        commentText.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        middleView.setVisibility(View.GONE);
        attachmentDetailParent.setVisibility(View.VISIBLE);

        attachmentDetailParent.setVisibility(View.VISIBLE);
        // Without an attachment the rest is skipped, and the row keeps only the reset state set
        // just above.
        if (message.getAttachment() != null) {
            // Video message type takes priority for the icon. Otherwise a type string containing
            // "gif" (for example "image/gif") selects the GIF icon, and anything else, such as
            // "image/png", gets the generic image icon.
            if(message.getMessageType()== MessageType.Video)
                attachmentIcon.setImageDrawable(ResourcesCompat.getDrawable(attachmentIcon.getContext().getResources(), R.drawable.salesiq_vector_video, attachmentIcon.getContext().getTheme()));
            else if (message.getAttachment() != null && message.getAttachment().getType() != null && message.getAttachment().getType().contains("gif")) {
                attachmentIcon.setImageDrawable(ResourcesCompat.getDrawable(attachmentIcon.getContext().getResources(), R.drawable.ic_gif_box_black, attachmentIcon.getContext().getTheme()));
            } else {
                attachmentIcon.setImageDrawable(ResourcesCompat.getDrawable(attachmentIcon.getContext().getResources(), R.drawable.salesiq_vector_image, attachmentIcon.getContext().getTheme()));
            }
            // Operator rows never show a delivery icon. Visitor rows derive it from status and
            // read flag, but hide it on Failure, since showFailed later sets that icon's drawable.
            if (operator) {
                imageStatusIcon.setVisibility(View.GONE);
                flexStatusIcon.setVisibility(View.GONE);

                flexTimeText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_time_textcolor_operator, flexTimeText.getContext()));
            }
                else {
                imageStatusIcon.setVisibility(View.VISIBLE);
                flexTimeText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_time_textcolor_visitor, flexTimeText.getContext()));
                flexStatusIcon.setVisibility(View.VISIBLE);
                updateStatusIcon(imageStatusIcon, message.getStatus(), Boolean.TRUE.equals(message.getReadStatus()));
                if (message.getStatus() == MessageStatus.Failure) {
                    imageStatusIcon.setVisibility(View.GONE);
                }
            }
            // The same timestamp feeds whichever of the two layouts is chosen below.
            String timeStr = message.getFormattedClientTime();


            Attachment attachment = message.getAttachment();
            // A comment switches to the flex layout, with the comment text and its time/status
            // beneath it, and hides the status strip over the image. Without a comment, time and
            // status stay in imageStatusParent. The attachment null check is already guaranteed by
            // the enclosing branch.
            if ((attachment != null && message.getComment() != null)) {
                imageStatusParent.setVisibility(View.GONE);
                flexLayout.setVisibility(View.VISIBLE);
                commentText.setVisibility(View.VISIBLE);
                MessageHelper.setLinkifiedText(commentText, message.getComment(), operator);
                if (operator) {
                    commentText.setTextColor(SdkUtils.getThemeColor(android.R.attr.textColorPrimary, commentText.getContext()));

                    flexStatusIcon.setVisibility(View.GONE);

                } else {
                    flexStatusIcon.setVisibility(View.VISIBLE);
                    // Visitor comments use the visitor message text colour, replacing the inverse
                    // primary colour set in the constructor.
                    commentText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_textcolor_visitor, commentText.getContext()));
                    updateStatusIcon(flexStatusIcon, message.getStatus(), Boolean.TRUE.equals(message.getReadStatus()));
                    if (message.getStatus() == MessageStatus.Failure) {
                        flexStatusIcon.setVisibility(View.GONE);
                    }

                }

                flexTimeText.setText(timeStr);
            }

            else {
                imageStatusParent.setVisibility(View.VISIBLE);
                flexLayout.setVisibility(View.GONE);
                commentText.setVisibility(View.GONE);
                imageTimeText.setText(timeStr);
                if (operator) {
                    imageStatusIcon.setVisibility(View.GONE);

                } else {
                    imageStatusIcon.setVisibility(View.VISIBLE);
                    updateStatusIcon(imageStatusIcon, message.getStatus(), Boolean.TRUE.equals(message.getReadStatus()));
                    if (message.getStatus() == MessageStatus.Failure) {
                        imageStatusIcon.setVisibility(View.GONE);
                    }

                }
            }

            // The size is concatenated into a string before formatting. For a fully local video
            // this text is later replaced by the media duration.
            String fileSize = LiveChatUtil.getDisplayFileSize(attachmentDetailParent.getContext(), message.getAttachment().getSize() + "");
            attachmentText.setText(fileSize);

            // Loader.
            long currentSize = 0;

            // currentSize stays 0 unless the extras name a local file that exists and has a
            // positive recorded size; only then is the image loaded from disk. If a path is
            // recorded but the file was deleted, currentSize is forced back to 0, so the row falls
            // into the download state.
            File dir = null;
            AttachmentExtras extras = message.getExtras();
            if (extras != null) {
                currentSize = extras.getLocalFileSize();

                if (extras.getLocalFilePath() != null) {
                    dir = new File(extras.getLocalFilePath());
                }
                if (dir != null && dir.exists() && currentSize > 0) {
                    ImageLoader.INSTANCE.loadImage(imageView, dir, null, false, false, null, null, null, 10f);
                } else {
                    currentSize = 0;
                }
            }
            attachmentDetailParent.setVisibility(View.VISIBLE);
            // A Sent message counts as complete when the local size reaches the attachment size.
            // Example: attachment size 5000 with 5000 bytes local is complete, while 3000 local
            // shows the download overlay. With no extras currentSize is 0, so only an attachment
            // of size 0 or less passes.
            if (message.getStatus() == MessageStatus.Sent && message.getAttachment() != null) {
                if (currentSize >= message.getAttachment().getSize()) {
                    if (message.getMessageType()==MessageType.Video) {
                        middleView.setVisibility(View.VISIBLE);
                        actionImageView.setVisibility(View.VISIBLE);
                        actionImageView.setImageResource(R.drawable.salesiq_vector_play);
                        actionImageView.setPadding(0, 0, 0, 0);
                        // A failure reading the duration, for example with extras null, is logged
                        // and leaves the size text in place.
                        try {
                            attachmentText.setText(extras.getMediaDurationText());
                        } catch (Exception ex) {
                            LiveChatUtil.log(ex);
                        }

                    } else {
                        // Complete images hide both the action icon and the size detail, so only
                        // the picture remains.
                        actionImageView.setVisibility(View.GONE);
                        attachmentDetailParent.setVisibility(View.GONE);
                    }

                    // Tapping opens the attachment through ClickHandler with code 1 and the local
                    // file, which is null when the extras held no path.
                    imageParent.setOnClickListener(new ClickHandler(this, message, dir, 1));

                } else {
                    // Not yet downloaded: the blur and the action overlay sit above whatever
                    // preview is shown.
                    blurView.setVisibility(View.VISIBLE);
                    middleView.setVisibility(View.VISIBLE);
                    actionImageView.setVisibility(View.VISIBLE);
                    // Downloading.

                    String downloadUrl = "";
                    final Attachment attachmentData = message.getAttachment();
                    try {

                        // The download URL combines the base URL, the screen name and the visitor
                        // id. The url and file_name values are URL-encoded as UTF-8. The file_size
                        // value is appended as it is.
                        downloadUrl = ApiConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", LiveChatUtil.getScreenName(), chat.getVisitorid());
                        downloadUrl += "?url=" + URLEncoder.encode(attachmentData.getUrl(), "UTF-8");
                        downloadUrl += "&file_size=" + attachmentData.getSize();
                        downloadUrl += "&file_name=" + URLEncoder.encode(attachmentData.getFileName(), "UTF-8");
                    } catch (Exception e) {
                        // If building the URL throws, for example while encoding a null URL or
                        // file name, the error is logged. downloadUrl then keeps only what was
                        // appended before the failure, possibly still "".
                        LiveChatUtil.log(e);
                    }
                    // A Base64 thumbnail, decoded with flags 0 (Base64.DEFAULT), is shown as the
                    // low-resolution preview beneath the blur layer.
                    if (message.getAttachment().getBlurImage() != null) {
                        byte[] decoded = Base64.decode(message.getAttachment().getBlurImage(), 0);
                        WeakReference<Bitmap> bitmapWeakReference = new WeakReference<Bitmap>(BitmapFactory.decodeByteArray(decoded, 0, decoded.length));
                        imageView.setImageBitmap(bitmapWeakReference.get());
                    }

                    // If the file cache already has this message id queued, the row shows progress
                    // and drops the tap handler, so a second download cannot be started. Otherwise
                    // it shows the download arrow and a dispatcher tagged 9 that carries the URL
                    // and chat.
                    if (FileCache.getInstance().isQueued(message.getMessageId())) {
                        showProgress(true);
                        imageParent.setOnClickListener(null);
                    } else {
                        progressView.setVisibility(View.GONE);
                        actionImageView.setImageResource(R.drawable.salesiq_download_arrow);
                        actionImageView.setPadding(0, 0, 0, 0);
                        imageParent.setOnClickListener(new app.fnb.ClickDispatcher(
                                this, message, downloadUrl, chat, 9));
                    }
                }
            } else {
                // Not Sent means pending or failed. The blur is hidden, image taps are disabled
                // and the action overlay shows resend on Failure, or indeterminate progress for
                // any other status.
                blurView.setVisibility(View.GONE);
                middleView.setVisibility(View.VISIBLE);
                imageParent.setOnClickListener(null);
                actionImageView.setVisibility(View.VISIBLE);
                if (message.getStatus() == MessageStatus.Failure) {
                    showFailed();
                } else {
                    showProgress(true);

                }
            }
        }
    }

    /**
     * Displays the failure icon when the message could not be sent.
     */
    public final void showFailed() {
        // Both status icons take the sending drawable, whichever layout is visible, and the action
        // icon becomes resend with 4dp padding.
        imageStatusIcon.setImageResource(R.drawable.salesiq_sending);
        flexStatusIcon.setImageResource(R.drawable.salesiq_sending);
        actionImageView.setImageResource(R.drawable.salesiq_vector_resend);
        // The 4dp inset shrinks the icon inside its bounds; the play and download states reset the
        // padding to 0.
        int padding = UiUtils.dpToPx(4);
        actionImageView.setPadding(padding, padding, padding, padding);
        progressView.setVisibility(View.GONE);
    }

    /**
     * Displays a progress indicator while a message is sending or an image is downloading.
     */
    public final void showProgress(boolean indeterminate) {
        // A cancel icon with 4dp padding replaces the current action icon while the progress ring
        // is visible.
        actionImageView.setImageResource(R.drawable.salesiq_vector_cancel_light);
        int padding = UiUtils.dpToPx(4);
        actionImageView.setPadding(padding, padding, padding, padding);
        progressView.setVisibility(View.VISIBLE);
        // Indeterminate mode is only switched on when requested and the progress view's z flag is
        // false. Passing false leaves the view's current mode untouched.
        if (indeterminate && !progressView.z) {
            progressView.setIndeterminate(true);
        }
    }


}
