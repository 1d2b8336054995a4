/*
 * Adapts several unrelated lists to a RecyclerView, with the list type fixed per instance by kind:
 * title strings, attachment action items, chat conversations, department choices and time zones,
 * among others. getItemCount, onCreateViewHolder and onBindViewHolder each switch on kind, so the
 * holder class built for a kind is the one its bind branch casts to, and these switches must be
 * changed together. The untyped items and host fields carry kind-specific data that each branch
 * casts back, such as a list of chats or the device's default time zone ID. For the time zone
 * kind, rows come from the host fragment's timezones list, and items only marks the current zone.
 * The conversation branch does most of the work: it picks an avatar, fills title and subtitle by
 * chat status, runs a per-row countdown timer, formats a relative time and moves one layout
 * constraint.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.LinkedTreeMap;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import app.chat.core.MediaUtils;
import app.chat.state.ChatSessionManager;
import app.chat.state.UiUtils;
import app.chat.cards.ClickDispatchListener;
import app.chat.cards.ConversationViewHolder;
import app.chat.cards.ChatCardViewHolder;
import app.chat.cards.MessageViewHolder;
import app.chat.cards.PlaceholderViewHolder;
import app.chat.ui.AppContextProvider;
import app.chat2.ClickActionHandler;
import app.livechat.ui.TimezonePickerFragment;
import app.livechat.ui.TimezoneViewHolder;
import app.serial.ChatPushUtils;
import app.text.TextFormatter;
import app.theme.SdkUtils;
import app.work.task.ApiConfig;
import app.callbacks2.DispatchingCallback;
import kotlin.jvm.internal.Intrinsics;
import support.ui.ImageTextViewHolder;
import support.ui.IconLabelViewHolder;
import support.ui.TextViewHolder;
import ui.clicks.ClickDispatcher;
import ui.launcher.OperatorImageLoadListener;
import imageloader.ImageLoader;
import conversation.ConversationItemCallback;
import departments.DepartmentRepository;
import text.StringBuilderUtils;
import attachments.ActionSheetItem;
import timers.ChatCountDownTimer;
import m0.f1_2;

public final class ChatListAdapter extends RecyclerView.Adapter {
    // Selects which list this adapter renders; fixed by the constructor used
    public final int kind;
    /**
     * Holds kind-specific data: a list of row items for the list kinds, null at first for kind 2,
     * and for kind 8 a String with the default time zone ID. Every reader casts it to the type its
     * kind expects, so storing the wrong type fails only when a row is counted or bound.
     */
    public Object items;
    /**
     * Kind-specific owner: a Context for kind 0, the conversation callback for kind 2, and the
     * time zone picker fragment for kind 8. The other constructors leave it null.
     */
    public Object host;

    /**
     * Kind 0 shows one string per row; checkNotNullParameter throws at once on a null list, which
     * is why getItemCount reads this list's size without a null check.
     */
    public ChatListAdapter(ArrayList arrayList, Context context) {
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        this.kind = 0;
        this.items = arrayList;
        this.host = context;
    }

    /**
     * Kind 1 starts with an empty list, so the adapter reports zero rows until items are added to
     * that same list.
     */
    public ChatListAdapter() {
        this.kind = 1;
        this.items = new ArrayList();
    }

    /**
     * Kind 2 starts with no list, so getItemCount returns 0 until a list of chats is assigned to
     * items; the callback is handed to each conversation holder when it is created.
     */
    public ChatListAdapter(ConversationItemCallback conversationItemCallback) {
        this.kind = 2;
        this.items = null;
        this.host = conversationItemCallback;
    }

    /**
     * Kind 4 binds each element as a Department, so the list must hold only Department objects.
     */
    public ChatListAdapter(ArrayList arrayList) {
        this.kind = 4;
        this.items = arrayList;
    }

    /**
     * Kind 8 reads the default time zone ID once, here, and keeps it in items; rows later compare
     * each zone's id with it to label the current zone, and a change to the device zone after
     * construction is not picked up by this adapter.
     */
    public ChatListAdapter(TimezonePickerFragment timezonePickerFragment) {
        this.kind = 8;
        this.host = timezonePickerFragment;
        this.items = TimeZone.getDefault().getID();
    }

    @Override
    public final int getItemCount() {
        // Every list kind except 0 returns 0 for a null list instead of throwing; the default
        // branch counts the fragment's timezones rather than items.
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                ArrayList arrayList = (ArrayList) this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 2:
                List list = (List) this.items;
                if (list != null) {
                    return list.size();
                }
                return 0;
            case 3:
                ArrayList arrayList2 = (ArrayList) this.items;
                if (arrayList2 != null) {
                    return arrayList2.size();
                }
                return 0;
            case 4:
                ArrayList arrayList3 = (ArrayList) this.items;
                if (arrayList3 != null) {
                    return arrayList3.size();
                }
                return 0;
            case 5:
                ArrayList arrayList4 = (ArrayList) this.items;
                if (arrayList4 != null) {
                    return arrayList4.size();
                }
                return 0;
            case 6:
                List list2 = (List) this.items;
                if (list2 != null) {
                    return list2.size();
                }
                return 0;
            case 7:
                List list3 = (List) this.items;
                if (list3 != null) {
                    return list3.size();
                }
                return 0;
            default:
                return ((TimezonePickerFragment) this.host).timezones.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts holder to the class its kind creates in onCreateViewHolder, so a
        // mismatch surfaces here as a ClassCastException.
        switch (this.kind) {
            case 0: {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                Intrinsics.checkNotNullParameter(titleViewHolder, "holder");
                // Throws if the list holds a null at this position, before the cast to String.
                Object obj = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                String str = (String) obj;
                titleViewHolder.titleText.setText(str);
                return;
            }
            case 1: {
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) holder;
                ActionSheetItem actionSheetItem = (ActionSheetItem) ((ArrayList) this.items).get(position);
                imageTextViewHolder.title.setText(actionSheetItem.title);
                Context context = imageTextViewHolder.itemView.getContext();
                // The icon drawable is recolored with the theme's attachment icon color on every
                // bind, so rows follow the current theme.
                int themeColor = SdkUtils.getThemeColor(R.attr.siq_chat_input_attachment_iconcolor, imageTextViewHolder.itemView.getContext());
                Drawable drawable = LiveChatUtil.changeDrawableColor(context, actionSheetItem.icon, themeColor);
                ImageView imageView = imageTextViewHolder.icon;
                imageView.setImageDrawable(drawable);
                // A click listener is set only when host is non-null; with no host the row is
                // bound without one.
                if (((DispatchingCallback) this.host) != null) {
                    imageTextViewHolder.itemView.setOnClickListener(new ClickActionHandler(3, this, imageTextViewHolder));
                    return;
                }
                return;
            }
            case 2: {
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
                // The chat is stored on the holder so the holder and its click handling refer to
                // the row's current chat after a rebind.
                SalesIQChat salesIQChat = (SalesIQChat) ((List) this.items).get(position);
                conversationViewHolder.chat = salesIQChat;
                // Default avatar: the bot vector for bot attenders, otherwise the dark or light
                // operator drawable depending on whether the theme name equals "DARK" ignoring
                // case. This drawable is shown at once and also passed to the remote image load.
                boolean botAttender = salesIQChat.isBotAttender();
                ImageView avatarView = conversationViewHolder.avatarView;
                Drawable drawable;
                if (botAttender) {
                    drawable = ApiConfig.getDrawable(avatarView.getContext(), R.drawable.salesiq_vector_bot);
                } else if ("DARK".equalsIgnoreCase(SdkUtils.getThemeName(avatarView.getContext()))) {
                    drawable = ApiConfig.getDrawable(avatarView.getContext(), R.drawable.salesiq_operator_default_dark);
                } else {
                    drawable = ApiConfig.getDrawable(avatarView.getContext(), R.drawable.salesiq_operator_default_light);
                }
                // Shape 1 is GradientDrawable.OVAL, so the avatar gets a circular background.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(1);
                WeakHashMap weakHashMap = f1_2.a;
                avatarView.setBackground(gradientDrawable);
                avatarView.setImageDrawable(drawable);
                String attenderImgkey;
                // Key for the remote avatar: the attender image key when non-empty, else the
                // attender id, else an empty string. An empty key skips the network load and
                // leaves the default drawable in place.
                if (salesIQChat.getAttenderImgkey() != null && !salesIQChat.getAttenderImgkey().isEmpty()) {
                    attenderImgkey = salesIQChat.getAttenderImgkey();
                } else if (salesIQChat.getAttenderid() != null) {
                    attenderImgkey = salesIQChat.getAttenderid();
                } else {
                    attenderImgkey = "";
                }
                if (attenderImgkey != null && !attenderImgkey.isEmpty()) {
                    // The URL depends on whether the attender is a bot; the key and default
                    // drawable go to the loader and its listener along with it.
                    String avatarUrl = ApiConfig.getAvatarUrl(attenderImgkey, salesIQChat.isBotAttender());
                    ImageLoader.loadImageDefault(conversationViewHolder.avatarView, avatarUrl, false, new OperatorImageLoadListener(conversationViewHolder, avatarUrl, drawable, 1), drawable, attenderImgkey);
                }
                // The holder may be recycled, so subtext, spinner, status icon and any running
                // timer are reset here. Later branches set only what they need.
                TextView subtextView = conversationViewHolder.subtextView;
                if (conversationViewHolder.timer != null) {
                    conversationViewHolder.timer.cancel();
                }
                subtextView.setText((CharSequence) null);
                View progressBar = conversationViewHolder.progressBar;
                progressBar.setVisibility(View.GONE);
                conversationViewHolder.statusIcon.setVisibility(View.GONE);
                // Statuses 3 and 4 take the final else branch, which titles the row with the
                // visitor question; every other status shows the status label and the attender or
                // department details.
                int status = salesIQChat.getStatus();
                String[] timeLabels = MediaUtils.timeLabels;
                TextView statusView = conversationViewHolder.statusView;
                TextView badgeView = conversationViewHolder.badgeView;
                TextView titleView = conversationViewHolder.titleView;
                ImageView clockIcon = conversationViewHolder.clockIcon;
                if (status != 4 && status != 3) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setBackground(SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_conversation_status_backgroundcolor,
                            statusView.getContext()), UiUtils.dpToPx(10.0f), 0, 0));
                    statusView.setText(R.string.livechat_conversation_status);
                    // Status 2 titles the row with the attender name and writes details into the
                    // subtext view.
                    if (salesIQChat.getStatus() == 2) {
                        titleView.setText(LiveChatUtil.unescapeHtml(salesIQChat.getAttenderName()));
                        conversationViewHolder.bindDetail(subtextView, salesIQChat);
                    } else if (salesIQChat.getStatus() != 1 && salesIQChat.getStatus() != 5) {
                        conversationViewHolder.bindDetail(subtextView, salesIQChat);
                        if (salesIQChat.getAttenderName() != null && salesIQChat.getAttenderName().length() > 0) {
                            titleView.setText(LiveChatUtil.unescapeHtml(salesIQChat.getAttenderName()));
                        } else if (salesIQChat.getDepartmentName() != null && salesIQChat.getDepartmentName().length() > 0) {
                            String departmentName = salesIQChat.getDepartmentName();
                            int length;
                            if (departmentName != null) {
                                length = departmentName.length();
                            } else {
                                length = 0;
                            }
                            SpannableStringBuilder conversationTitle = new SpannableStringBuilder();
                            if (length > 0) {
                                String string = titleView.getContext().getString(R.string.livechat_conversation_in_dept, departmentName);
                                conversationTitle.append((CharSequence) string);
                                // The bold span covers the last length characters, so the
                                // formatted string must end with the department name. For example,
                                // "Chat in Sales" with length 5 bolds "Sales".
                                conversationTitle.setSpan(new StyleSpan(Typeface.BOLD), conversationTitle.length() - length, conversationTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // Appends the attender phrase and bolds its final characters, the
                            // attender name's length counted back from the end, so this string too
                            // must end with the name. With department "Sales" and attender "Ann",
                            // the builder holds the department phrase followed by the attender
                            // phrase, and two separate bold spans are set.
                            if (!TextUtils.isEmpty(salesIQChat.getAttenderName())) {
                                String string2 = titleView.getContext().getString(R.string.livechat_conversation_with_attender, salesIQChat.getAttenderName());
                                conversationTitle.append((CharSequence) string2);
                                conversationTitle.setSpan(new StyleSpan(Typeface.BOLD), conversationTitle.length() - salesIQChat.getAttenderName().length(), conversationTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            titleView.setText(conversationTitle);
                        } else {
                            conversationViewHolder.bindDetail(titleView, salesIQChat);
                        }
                    } else {
                        conversationViewHolder.bindDetail(titleView, salesIQChat);
                        // The spinner and "waiting details" text appear when the chat id is
                        // "temp_chid" or "trigger_temp_chid" in any case, or when it equals the
                        // saved proactive chat id while the proactive form context has started.
                        // Since && binds tighter than ||, the proactive case needs all three of
                        // its conditions.
                        String string3 = UiUtils.getPreferences().getString("proactive_chid", null);
                        if (salesIQChat.getChid() != null && (salesIQChat.getChid().equalsIgnoreCase("temp_chid")
                                || salesIQChat.getChid().equalsIgnoreCase("trigger_temp_chid") || string3 != null
                                && salesIQChat.getChid().equalsIgnoreCase(string3)
                                && LiveChatUtil.isProActiveFormContextStarted())) {
                            progressBar.setVisibility(View.VISIBLE);
                            subtextView.setText(subtextView.getContext().getString(R.string.livechat_conversation_subtitle_waiting_details));
                        } else {
                            subtextView.setText(subtextView.getContext().getString(R.string.livechat_operator_waiting_response));
                        }
                    }
                    // Runs after the status text above and can overwrite the subtext. For status 2
                    // with remaining time, say 30, the subtext becomes the end-chat timer string
                    // around "30" plus the trimmed label at index 12, with the whole value
                    // trimmed; the badge is hidden in this case.
                    if (salesIQChat.getStatus() == 2 && LiveChatUtil.getremainingtime(salesIQChat.getChid()) > 0) {
                        clockIcon.setVisibility(View.VISIBLE);
                        clockIcon.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_conversation_timer_iconcolor, clockIcon.getContext()));
                        subtextView.setText(subtextView.getContext().getString(R.string.livechat_conversation_endchat_timer,
                                (LiveChatUtil.getremainingtime(salesIQChat.getChid()) + " " + timeLabels[12].trim()).trim()));
                        subtextView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_conversation_timer_textcolor, subtextView.getContext()));
                        badgeView.setVisibility(View.GONE);
                    } else if (salesIQChat.getUnreadCount() > 0) {
                        clockIcon.setVisibility(View.GONE);
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.setText(String.valueOf(salesIQChat.getUnreadCount()));
                        StringBuilderUtils.setTextColorAttr(subtextView, R.attr.siq_conversation_subtitle_textcolor);
                    } else {
                        clockIcon.setVisibility(View.GONE);
                        badgeView.setVisibility(View.GONE);
                        subtextView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_conversation_subtitle_textcolor, subtextView.getContext()));
                    }
                    // Queue position and waiting timer apply only to statuses 1, 5 and 2.
                    if (salesIQChat.getStatus() == 1 || salesIQChat.getStatus() == 5 || salesIQChat.getStatus() == 2) {
                        if (salesIQChat.canShowQueue() && salesIQChat.getQueuePosition() > 0) {
                            // Pads the position to at least two digits: 3 becomes "03", 12 stays
                            // "12", 123 stays "123".
                            NumberFormat decimalFormat = new DecimalFormat("00");
                            // The department name is prefixed only when more than one department
                            // exists and the name is known. Otherwise the queue text alone is
                            // shown in the accent color.
                            if (DepartmentRepository.getDepartments(salesIQChat.getStatus() == 5).size() > 1
                                    && salesIQChat.getDepartmentName() != null) {
                                String string4 = salesIQChat.getDepartmentName() + " | " + subtextView.getContext().getResources().getString(R.string.livechat_conversation_subtitle_queue_position, decimalFormat.format(salesIQChat.getQueuePosition()));
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string4);
                                // Bolding starts right after the department name and the three
                                // characters of " | ". With name "Sales" the bold span runs from
                                // index 8 to the end, covering the queue text.
                                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), salesIQChat.getDepartmentName().length() + 3, string4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                subtextView.setText(spannableStringBuilder);
                                subtextView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_conversation_subtitle_textcolor, subtextView.getContext()));
                            } else {
                                subtextView.setText(subtextView.getContext().getResources().getString(R.string.livechat_conversation_subtitle_queue_position, decimalFormat.format(salesIQChat.getQueuePosition())));
                                subtextView.setTextColor(SdkUtils.getThemeColor(com.bumptech.glide.R.attr.colorAccent, subtextView.getContext()));
                            }
                        } else if (LiveChatUtil.getEmbedWaitingTime() > 0L && salesIQChat.getStatus() == 1
                                || salesIQChat.getStatus() == 5) {
                            long waitingTimerStartTime = salesIQChat.getWaitingTimerStartTime();
                            long embedWaitingTime = LiveChatUtil.getEmbedWaitingTime();
                            // Seconds still left of the waiting period, worked out from the chat's
                            // waiting start time and the embed waiting time.
                            int timeRemaining = LiveChatUtil.getTimeRemaining(waitingTimerStartTime, LiveChatUtil.getInteger(embedWaitingTime));
                            CountDownTimer countDownTimer = conversationViewHolder.timer;
                            // Any earlier timer on this holder is cancelled first, so a recycled
                            // holder never runs two countdowns at once.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            if (timeRemaining > 0) {
                                // The countdown length is the remaining seconds times 1000, for
                                // example 45 seconds becomes 45000. The holder registers as a
                                // listener before start, so it receives the ticks. Nothing is
                                // started when no time remains.
                                conversationViewHolder.timer = new ChatCountDownTimer(0, timeRemaining * 1000);
                                conversationViewHolder.timer.listeners.add(conversationViewHolder);
                                conversationViewHolder.timer.start();
                            }
                        }
                        // A status 2 chat never starts a timer in the branch above; any timer
                        // still on the holder is cancelled here.
                        if (salesIQChat.getStatus() == 2) {
                            CountDownTimer countDownTimer = conversationViewHolder.timer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                    }
                } else {
                    // Statuses 3 and 4 hide the status label and use the formatted question as the
                    // title, prefixed with "#" and the visit id when one exists.
                    statusView.setVisibility(View.GONE);
                    SpannableStringBuilder format = TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(salesIQChat.getQuestion()), null);
                    if (salesIQChat.getVisitid() != null && salesIQChat.getVisitid().length() > 0) {
                        titleView.setText("#" + salesIQChat.getVisitid() + " | " + ((Object) format));
                    } else {
                        // String concatenation turns the formatted SpannableStringBuilder into a
                        // plain String, so any spans it holds are not shown.
                        titleView.setText("" + ((Object) format));
                    }
                    // Status 3, or a chat with no attender name, shows the missed subtitle;
                    // otherwise the formatted attender name is shown. Badge and clock are always
                    // hidden on this path.
                    if (salesIQChat.getStatus() == 3) {
                        subtextView.setText(subtextView.getContext().getString(R.string.livechat_conversation_subtitle_missed));
                        subtextView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_conversation_subtitle_textcolor, subtextView.getContext()));
                    } else if (salesIQChat.getAttenderName() != null && salesIQChat.getAttenderName().length() > 0) {
                        subtextView.setText(LiveChatUtil.getString(TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(salesIQChat.getAttenderName()), null)));
                        subtextView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_conversation_subtitle_textcolor, subtextView.getContext()));
                    } else {
                        subtextView.setText(subtextView.getContext().getString(R.string.livechat_conversation_subtitle_missed));
                        subtextView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_conversation_subtitle_textcolor, subtextView.getContext()));
                    }
                    badgeView.setVisibility(View.GONE);
                    clockIcon.setVisibility(View.GONE);
                }
                // The relative time is written only when a last message time is set; for 0 or less
                // the time view is not touched.
                if (salesIQChat.getLastmsgtime() > 0L) {
                    long lastmsgtime = salesIQChat.getLastmsgtime();
                    // Both values are taken as milliseconds, and dividing by 1000 gives whole
                    // seconds. A negative result means the last message time lies ahead of the
                    // current elapsed time.
                    long elapsedSeconds = (ChatSessionManager.getElapsedTime() - lastmsgtime) / 1000L;
                    // Upper bounds in seconds: even slots print a count of units, odd slots a fixed label
                    long[] limits = {60L, 120L, 3600L, 7200L, 86400L, 172800L, 604800L, 1209600L, 2419200L, 4838400L,
                            29030400L, 58060800L};
                    // Fixed future phrases, read only at odd slots when the time is ahead; even
                    // slots are empty because those slots build a count instead.
                    String[] futureLabels = {"", "1 minute from now", "", "1 hour from now", "", "Tomorrow", "", "Next week",
                            "", "Next month", "", "Next year"};
                    // Divisors for the even slots turn seconds into seconds, minutes, hours, days,
                    // weeks and 28-day periods; the zeros at odd slots are never divided by, since
                    // odd slots print fixed labels.
                    long[] divisors = {1L, 0L, 60L, 0L, 3600L, 0L, 86400L, 0L, 604800L, 0L, 2419200L, 0L};
                    String relativeTime;
                    // 0 to 59 seconds in the past gives "Just now"; anything negative or at least
                    // 60 seconds goes through the table.
                    if (elapsedSeconds < 0L || elapsedSeconds >= 60L) {
                        String suffix;
                        int direction;
                        if (elapsedSeconds < 0L) {
                            elapsedSeconds = Math.abs(elapsedSeconds);
                            suffix = "from now";
                            direction = 2;
                        } else {
                            suffix = "ago";
                            direction = 1;
                        }
                        // Scans for the first limit above the elapsed seconds. For 600 seconds in
                        // the past, slots 0 and 1 fail, slot 2 (3600) is even, so the text is
                        // floor(600/60)=10, the label at index 2, a space and "ago". For 5400
                        // seconds in the past, slot 3 (7200) is odd and gives the fixed label at
                        // index 3. Past 58060800 seconds no slot fits and the text is empty.
                        int index = 0;
                        while (true) {
                            if (index >= 12) {
                                relativeTime = "";
                                break;
                            }
                            if (elapsedSeconds < limits[index]) {
                                if (index % 2 == 0) {
                                    // Even slots from index 8 up, counts of weeks or 28-day
                                    // periods, show a date difference from the last message time
                                    // instead of a number.
                                    if (index >= 7) {
                                        Application application = MobilistenInitProvider.p;
                                        relativeTime = LiveChatUtil.getDateDiff(AppContextProvider.getContext(), lastmsgtime);
                                        break;
                                    }
                                    // Integer division would also work for these positive values,
                                    // but floor on the double gives the same whole number, for
                                    // example 7199/3600 is 1.99, printed as 1.
                                    double units = (double) elapsedSeconds / divisors[index];
                                    relativeTime = StringBuilderUtils.concat(new StringBuilder().append((int) Math.floor(units)), timeLabels[index], " ", suffix);
                                    break;
                                }
                                // Future times at odd slots use the fixed phrase; for example 10
                                // days ahead (864000 s) stops at slot 7 and gives "Next week".
                                if (direction == 2) {
                                    relativeTime = futureLabels[index];
                                    break;
                                }
                                // Past times at odd slots from index 7 up also switch to a date
                                // difference; 10 days in the past stops at slot 7 and takes this
                                // path.
                                if (index >= 7) {
                                    Application application = MobilistenInitProvider.p;
                                    relativeTime = LiveChatUtil.getDateDiff(AppContextProvider.getContext(), lastmsgtime);
                                    break;
                                }
                                relativeTime = timeLabels[index];
                                break;
                            }
                            index++;
                        }
                    } else {
                        relativeTime = "Just now";
                    }
                    // Trimming removes stray spaces that labels or the empty label join may add.
                    conversationViewHolder.timeView.setText(relativeTime.trim());
                }
                conversationViewHolder.itemView.setOnClickListener(new ClickDispatchListener(1, conversationViewHolder, salesIQChat));
                // The constraint set is cloned from the row's own layout, edited and applied back
                // on every bind, so the subtext position follows the visibility chosen above for
                // this chat rather than the previous one.
                ConstraintSet cSet = new ConstraintSet();
                ConstraintLayout layout = conversationViewHolder.layout;
                cSet.clone(layout);
                // In ConstraintSet, 6 is START and 7 is END: when the spinner or clock shows, the
                // subtext starts at the progress bar's end; otherwise it lines up with the title's
                // start.
                if (progressBar.getVisibility() == View.VISIBLE || clockIcon.getVisibility() == View.VISIBLE) {
                    cSet.connect(R.id.siq_conversation_subtext, 6, R.id.siq_conversation_progressbar, 7);
                } else {
                    cSet.connect(R.id.siq_conversation_subtext, 6, R.id.siq_conversation_title, 6);
                }
                cSet.applyTo(layout);
                return;
            }
            case 3: {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                StringBuilderUtils.logUnsupported(((ArrayList) this.items).get(position));
                TextView text = textViewHolder.text;
                throw null;
            }
            case 4: {
                IconLabelViewHolder iconLabelViewHolder = (IconLabelViewHolder) holder;
                Department department = (Department) ((ArrayList) this.items).get(position);
                // A fresh 24dp ARGB bitmap is made on every bind and a 10dp-radius dot is drawn at
                // its center (12dp, 12dp), colored by department availability.
                Bitmap createBitmap = Bitmap.createBitmap(UiUtils.dpToPx(24.0f), UiUtils.dpToPx(24.0f), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setStrokeWidth(10.0f);
                paint.setStyle(Paint.Style.FILL);
                if (department.isAvailable()) {
                    paint.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_department_suggestion_available_statusviewcolor, iconLabelViewHolder.icon.getContext()));
                } else {
                    paint.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor, iconLabelViewHolder.icon.getContext()));
                }
                canvas.drawCircle(UiUtils.dpToPx(12.0f), UiUtils.dpToPx(12.0f), UiUtils.dpToPx(10.0f), paint);
                iconLabelViewHolder.icon.setImageBitmap(createBitmap);
                // Falls back to the raw department name when unescaping returns null.
                String unescapeHtml = LiveChatUtil.unescapeHtml(department.getName());
                TextView textView2 = iconLabelViewHolder.title;
                if (unescapeHtml != null) {
                    textView2.setText(unescapeHtml);
                } else {
                    textView2.setText(department.getName());
                }
                // The click handler gets this adapter and the bound department.
                iconLabelViewHolder.itemView.setOnClickListener(new ClickActionHandler(4, this, department));
                return;
            }
            case 5: {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                Department department2 = (Department) ((ArrayList) this.items).get(position);
                String unescapeHtml2 = LiveChatUtil.unescapeHtml(department2.getName());
                TextView textView3 = messageViewHolder.textView;
                if (unescapeHtml2 != null) {
                    textView3.setText(unescapeHtml2);
                } else {
                    textView3.setText(department2.getName());
                }
                // Shape 1 is GradientDrawable.OVAL; the dot's fill color comes from the
                // availability theme attributes.
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setShape(1);
                if (department2.isAvailable()) {
                    gradientDrawable2.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_department_suggestion_available_statusviewcolor, messageViewHolder.contentView.getContext()));
                } else {
                    gradientDrawable2.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor, messageViewHolder.contentView.getContext()));
                }
                View view = messageViewHolder.contentView;
                WeakHashMap weakHashMap_2 = f1_2.a;
                view.setBackground(gradientDrawable2);
                // The listener goes on the container, not the whole item view, and carries this
                // adapter and the department.
                ClickDispatchListener clickDispatchListener = new ClickDispatchListener(3, this, department2);
                messageViewHolder.container.setOnClickListener(clickDispatchListener);
                return;
            }
            case 6: {
                ChatCardViewHolder chatCardViewHolder = (ChatCardViewHolder) holder;
                // Each row is a map whose first key is the article identifier used on click and
                // whose value for that key is the displayed title; further entries are ignored.
                LinkedTreeMap articleMap = (LinkedTreeMap) ((List) this.items).get(position);
                Iterator it = articleMap.keySet().iterator();
                // An empty map sets neither text nor listener, so the row keeps whatever a
                // previous bind left.
                if (it.hasNext()) {
                    String key = (String) it.next();
                    chatCardViewHolder.titleText.setText((String) articleMap.get(key));
                    ClickDispatcher clickDispatcher = new ClickDispatcher(16, this, key);
                    chatCardViewHolder.cardLayout.setOnClickListener(clickDispatcher);
                    return;
                }
                return;
            }
            case 7: {
                PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
                StringBuilderUtils.logUnsupported(((List) this.items).get(position));
                throw null;
            }
            default: {
                TimezoneViewHolder timezoneViewHolder = (TimezoneViewHolder) holder;
                // Rows come from the fragment's timezones list by position; each map is read for
                // "name", "id" and "gmt".
                Map map = (Map) ((TimezonePickerFragment) this.host).timezones.get(position);
                timezoneViewHolder.getClass();
                String string5 = LiveChatUtil.getString(map.get("name"));
                // The holder's own adapter reference supplies the current zone ID in items and the
                // fragment in host. A zone whose id equals that ID ignoring case gets the
                // "current" title format around its name.
                ChatListAdapter adapter = timezoneViewHolder.adapter;
                String title = ((String) adapter.items).equalsIgnoreCase(LiveChatUtil.getString(map.get("id")))
                        ? ((TimezonePickerFragment) adapter.host).getString(R.string.livechat_widgets_timezone_current, string5) : string5;
                timezoneViewHolder.titleView.setText(title);
                timezoneViewHolder.offsetView.setText(LiveChatUtil.getString(map.get("gmt")));
                // The click handler gets the holder and the zone map.
                timezoneViewHolder.itemView.setOnClickListener(new ClickActionHandler(7, timezoneViewHolder, map));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates a layout and looks up its views once, setting typefaces and fixed
        // styling here so onBindViewHolder only fills in per-row data.
        switch (this.kind) {
            case 0: {
                View view = com.google.android.gms.internal.clearcut.n_2.i(parent, "parent", R.layout.adapter_view_benefits_cancelplan, parent, false);
                // Throws if inflation gave null, before the holder is built.
                Intrinsics.checkNotNull(view);
                TitleViewHolder titleViewHolder = new TitleViewHolder(view);
                // checkNotNullExpressionValue throws when the layout lacks the benefits name view.
                View findViewById = view.findViewById(R.id.tvBenefitsname);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                titleViewHolder.titleText = (TextView) findViewById;
                return titleViewHolder;
            }
            case 1: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_item_attachment_dialog, parent, false);
                ImageTextViewHolder imageTextViewHolder = new ImageTextViewHolder(view);
                imageTextViewHolder.icon = (ImageView) view.findViewById(R.id.siq_attachment_dialog_image);
                imageTextViewHolder.title = (TextView) view.findViewById(R.id.siq_attachment_dialog_text);
                imageTextViewHolder.title.setTypeface(UiUtils.regularTypeface);
                return imageTextViewHolder;
            }
            case 2: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_item_conversation, parent, false);
                // Kind 2 hands its callback to each conversation holder as it is created.
                ConversationItemCallback callback = (ConversationItemCallback) this.host;
                ConversationViewHolder conversationViewHolder = new ConversationViewHolder(view);
                conversationViewHolder.callback = callback;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.siq_conversationlist_parent);
                conversationViewHolder.layout = constraintLayout;
                // A failure while setting the ripple background is logged and the row is still
                // built, just without the ripple.
                try {
                    ChatPushUtils.setRippleBackground(constraintLayout,
                            SdkUtils.getThemeColor(R.attr.siq_conversation_listitem_backgroundcolor, constraintLayout.getContext()), null,
                            false, 0, 14);
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                }
                conversationViewHolder.avatarView = (ImageView) view.findViewById(R.id.siq_conversation_imageview);
                conversationViewHolder.titleView = (TextView) view.findViewById(R.id.siq_conversation_title);
                conversationViewHolder.titleView.setTypeface(UiUtils.boldTypeface);
                conversationViewHolder.subtextView = (TextView) view.findViewById(R.id.siq_conversation_subtext);
                conversationViewHolder.subtextView.setTypeface(UiUtils.regularTypeface);
                conversationViewHolder.timeView = (TextView) view.findViewById(R.id.siq_conversation_time);
                conversationViewHolder.timeView.setTypeface(UiUtils.regularTypeface);
                conversationViewHolder.progressBar = (ProgressBar) view.findViewById(R.id.siq_conversation_progressbar);
                conversationViewHolder.clockIcon = (ImageView) view.findViewById(R.id.sessionclock);
                TextView badgeView = (TextView) view.findViewById(R.id.siq_conversation_badge);
                conversationViewHolder.badgeView = badgeView;
                badgeView.setTypeface(UiUtils.regularTypeface);
                // The unread badge gets a circle drawable in the theme's badge color once, at
                // creation; bind changes only its text and visibility.
                badgeView.setBackground(SdkUtils.createCircleDrawable(SdkUtils.getThemeColor(R.attr.siq_conversation_unreadbadge_backgroundcolor,
                        badgeView.getContext())));
                conversationViewHolder.statusView = (TextView) view.findViewById(R.id.siq_conversation_status);
                conversationViewHolder.statusView.setTypeface(UiUtils.regularTypeface);
                conversationViewHolder.statusIcon = (ImageView) view.findViewById(R.id.siq_conversation_statusIcon);
                return conversationViewHolder;
            }
            case 3: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_item_timeslot, parent, false);
                TextViewHolder textViewHolder = new TextViewHolder(view);
                textViewHolder.text = (TextView) view.findViewById(R.id.siq_timeslot_title);
                textViewHolder.text.setTypeface(UiUtils.boldTypeface);
                RecyclerView slotLayout = (RecyclerView) view.findViewById(R.id.siq_timeslot_slot_layout);
                new GridLayoutManager(view.getContext(), 4);
                return textViewHolder;
            }
            case 4: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_dialog_layout, parent, false);
                IconLabelViewHolder iconLabelViewHolder = new IconLabelViewHolder(view);
                iconLabelViewHolder.icon = (ImageView) view.findViewById(R.id.siq_dept_status);
                iconLabelViewHolder.title = (TextView) view.findViewById(R.id.siq_category_title);
                iconLabelViewHolder.title.setTypeface(UiUtils.regularTypeface);
                return iconLabelViewHolder;
            }
            case 5: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_item_dept_selection, parent, false);
                MessageViewHolder messageViewHolder = new MessageViewHolder(view);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.siq_dept_suggestion_parent);
                // The suggestion parent gets a rounded background of 20dp radius with a 1.5dp
                // border, both in theme colors.
                linearLayout.setBackground(SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_backgroundcolor, linearLayout.getContext()),
                        UiUtils.dpToPx(20.0f), UiUtils.dpToPx(1.5f),
                        SdkUtils.getThemeColor(R.attr.siq_chat_card_department_suggestion_bordercolor, linearLayout.getContext())));
                messageViewHolder.container = (LinearLayout) view.findViewById(R.id.siq_dept_suggestion_view);
                messageViewHolder.textView = (TextView) view.findViewById(R.id.siq_dept_suggestion_text);
                messageViewHolder.textView.setTypeface(UiUtils.regularTypeface);
                // contentView is the status dot whose oval background bind recolors by
                // availability.
                messageViewHolder.contentView = view.findViewById(R.id.siq_dept_suggestion_status);
                return messageViewHolder;
            }
            case 6: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_widget_articles_item, parent, false);
                ChatCardViewHolder chatCardViewHolder = new ChatCardViewHolder(view);
                chatCardViewHolder.cardLayout = (RelativeLayout) view.findViewById(R.id.siq_chat_card_article_item_parent);
                ImageView articleImage = (ImageView) view.findViewById(R.id.siq_chat_card_article_image);
                // Every article row starts with the outline article icon, and its title uses the
                // theme accent color.
                articleImage.setImageDrawable(articleImage.getContext().getResources().getDrawable(R.drawable.ic_article_outline));
                TextView articleName = (TextView) view.findViewById(R.id.siq_chat_card_article_name);
                chatCardViewHolder.titleText = articleName;
                articleName.setTypeface(UiUtils.regularTypeface);
                articleName.setTextColor(SdkUtils.getThemeColor(com.bumptech.glide.R.attr.colorAccent, articleName.getContext()));
                return chatCardViewHolder;
            }
            case 7: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_widget_links_item, parent, false);
                PlaceholderViewHolder placeholderViewHolder = new PlaceholderViewHolder(view);
                LinearLayout linkParent = (LinearLayout) view.findViewById(R.id.siq_chat_card_link_parent);
                ImageView linkImage = (ImageView) view.findViewById(R.id.siq_chat_card_link_image);
                ((TextView) view.findViewById(R.id.siq_chat_card_link_text)).setTypeface(UiUtils.boldTypeface);
                view.findViewById(R.id.siq_chat_card_link_divider);
                return placeholderViewHolder;
            }
            default: {
                View view = com.google.android.gms.internal.clearcut.n_2.h(parent, R.layout.siq_item_timezone, parent, false);
                // The holder is given this adapter so bind can reach the current zone ID and the
                // host fragment through it.
                return new TimezoneViewHolder(this, view);
            }
        }
    }
}
