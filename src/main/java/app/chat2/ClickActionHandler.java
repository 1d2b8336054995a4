/*
 * Turns one click on a view into one of several chat or launcher actions, chosen by the integer
 * type fixed at construction. The same class also serves the screenshot preview flow. Type 2
 * captures the screen and shows a full-screen preview window. That preview's back button gets a
 * type 1 handler, which removes the window again. The handler reads and writes shared static state
 * in ArticleSyncHelper and ChatActions. It also reaches the launcher's ApplicationManager to leave
 * screenshot mode.
 */
package app.chat2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import actionsheet.ActionSheetItem;

import app.callbacks2.DispatchingCallback;
import app.chat.core.ChatUtil;
import app.chat.state.UiUtils;
import app.chat.ui.ChatActions;
import app.chat.ui.ChatFragment;
import app.chat.ui.FilePickerLauncher;
import app.core.ArticleSyncHelper;
import app.core2.WidgetHolder;
import app.livechat.ui.CampaignViewAdapter;
import app.livechat.ui.CardAction;
import app.livechat.ui.DepartmentForm;
import app.livechat.ui.TimezonePickerFragment;
import app.livechat.ui.TimezoneViewHolder;
import app.myaccount.ui.RewardCardAdapter;
import app.theme.SdkUtils;
import app.ui.ChatListAdapter;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;


import app.ui4.TypefaceSpanCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import support.ui.ClickHandler;
import support.ui.ImageTextViewHolder;

import androidx.appcompat.view.ContextThemeWrapper;

import ui.clicks.ClickDispatcher;
import ui.launcher.ApplicationManager;

import java.io.File;
import java.util.ArrayList;

/**
 * What target and context hold depends on type, and onClick casts them without checks. For
 * example, type 0 expects a Context and an Intent, and type 1 expects a ClickActionHandler and the
 * preview View.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object context;

    public ClickActionHandler(int type, Object target, Object context) {
        this.type = type;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object context = this.context;
        Object target = this.target;
        // Each case reads only the fields its own type needs. A handler built with the wrong kind
        // of objects for its type fails with a ClassCastException when clicked.
        switch (type) {
            case 0:
                try {
                    ((Context) context).startActivity((Intent) target);
                } catch (ActivityNotFoundException e) {
                    // If no activity can handle the intent, the click is logged and otherwise
                    // ignored, so the tap does not crash the app.
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                break;
            case 1:
                // Here target is the type 2 handler that built the preview, so its own target is
                // the ApplicationManager, and context is the inflated preview view.
                ClickActionHandler clickActionHandler = (ClickActionHandler) target;
                ((WindowManager) ((ApplicationManager) clickActionHandler.target).currentActivity.getSystemService("window")).removeViewImmediate((View) context);
                ((ApplicationManager) clickActionHandler.target).endScreenshotMode(true);
                break;
            case 2:
                try {
                    // Without a current activity there is no window to capture, so the click does
                    // nothing.
                    if (((ApplicationManager) target).currentActivity != null) {
                        View rootView = ((ApplicationManager) target).currentActivity.getWindow().getDecorView().getRootView();
                        Rect rect = new Rect();
                        // The visible display frame leaves out areas covered by system windows,
                        // and its bottom edge is passed to captureView with the root view.
                        rootView.getWindowVisibleDisplayFrame(rect);
                        File screenshot = ChatUtil.captureView(rect.bottom, ((ApplicationManager) target).currentActivity.getWindow().getDecorView().getRootView());
                        ((ApplicationManager) target).hideScreenshotOverlay(((ApplicationManager) target).currentActivity);
                        // A missing or zero-length file means the capture failed, so screenshot
                        // mode ends at once and no preview is shown.
                        if (screenshot == null || screenshot.length() <= 0) {
                            ((ApplicationManager) target).endScreenshotMode(true);
                        } else {
                            // The captured file is kept in a static field, where other code can
                            // later pick it up to send. The catch block clears it again if
                            // building the preview fails.
                            ArticleSyncHelper.cacheDir = screenshot;
                            View viewInflate = ((LayoutInflater) ((ApplicationManager) target).currentActivity.getSystemService("layout_inflater")).inflate(R.layout.siq_image_preview, null);
                            ImageView imageView = (ImageView) viewInflate.findViewById(R.id.siq_imagepreview);
                            ImageView backButton = (ImageView) viewInflate.findViewById(R.id.siq_imgpreview_back);
                            TextView textView = (TextView) viewInflate.findViewById(R.id.siq_imgpreview_title);
                            Typeface typeface = UiUtils.defaultTypeface;
                            TypefaceSpanCompat typefaceSpanCompat = new TypefaceSpanCompat(typeface);
                            SpannableString spannableString = new SpannableString(textView.getContext().getString(R.string.livechat_messages_sharescreenshot));
                            // The span covers the whole title text, so the default typeface
                            // applies to the entire string.
                            spannableString.setSpan(typefaceSpanCompat, 0, spannableString.length(), 33);
                            textView.setText(spannableString);
                            // context is cast to Activity here, so a type 2 handler must have been
                            // built with an Activity as its context.
                            ContextThemeWrapper themedContext = new ContextThemeWrapper((Activity) context, ZohoSalesIQ.getTheme());
                            FrameLayout frameLayout = (FrameLayout) viewInflate.findViewById(R.id.siq_imagepreview_send_layout);
                            frameLayout.setBackground(SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_screenshot_preview_icon_background_color, themedContext)));
                            ((ImageView) viewInflate.findViewById(R.id.siq_imagepreview_send_icon)).setImageDrawable(LiveChatUtil.changeDrawableColor(((ApplicationManager) target).currentActivity, R.drawable.salesiq_vector_send, -1));
                            imageView.setImageDrawable(Drawable.createFromPath(screenshot.getAbsolutePath()));
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            // The preview is sized to the full screen, and FLAG_NOT_FOCUSABLE
                            // leaves keyboard focus with the activity underneath.
                            layoutParams.height = UiUtils.getScreenHeight();
                            layoutParams.width = UiUtils.getScreenWidth();
                            // Touches outside the preview reach the window behind.
                            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                            ((WindowManager) ((ApplicationManager) target).currentActivity.getSystemService("window")).addView(viewInflate, layoutParams);
                            // Passing this makes the back button's type 1 handler reach the same
                            // ApplicationManager through this handler's target.
                            backButton.setOnClickListener(new ClickActionHandler(1, this, viewInflate));
                            frameLayout.setOnClickListener(new ClickDispatcher(8, this, viewInflate));
                        }
                    }
                } catch (Exception e) {
                    Log.e("Obrenex", e.getLocalizedMessage(), e);
                    ArticleSyncHelper.cacheDir = null;
                }
                break;
            case 3:
                // The adapter's host is expected to be a DispatchingCallback that carries the
                // dialog adapter as receiver and the ChatFragment as payload.
                final DispatchingCallback dispatchingCallback = (DispatchingCallback) ((ChatListAdapter) target).host;
                final int adapterPosition = ((ImageTextViewHolder) context).getAdapterPosition();
                final ChatListAdapter chatListAdapter = (ChatListAdapter) dispatchingCallback.getReceiver();
                final ChatFragment chatFragment = (ChatFragment) dispatchingCallback.getPayload();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatListAdapter, "$dialogAdapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The chosen action-sheet row is recognised by its icon resource, not by its
                // position. Rows can therefore be reordered without changing this code, but a new
                // icon falls through without any action.
                int iconRes = ((ActionSheetItem) ((ArrayList) chatListAdapter.items).get(adapterPosition)).iconRes;
                if (iconRes != R.drawable.salesiq_vector_screenshot) {
                    if (iconRes != R.drawable.salesiq_vector_camera) {
                        if (iconRes == R.drawable.salesiq_vector_attach) {
                            // The file picker is started in a coroutine tied to the fragment's
                            // lifecycle, so it is cancelled if the fragment is destroyed.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chatFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FilePickerLauncher(chatFragment).launch(continuation));
                        }
                    } else {
                        chatFragment.startMessageSync();
                    }
                } else if (ArticleSyncHelper.initialized) {
                    ApplicationManager applicationManager = ZohoLiveChat.getApplicationManager();
                    if (applicationManager != null) {
                        applicationManager.endScreenshotMode(true);
                    }
                } else {
                    // The flag is set before the chat is left, so the next screenshot tap takes
                    // the branch above. The current chat id is stored in ChatActions.lastChatId,
                    // or null when the fragment has no chat.
                    ArticleSyncHelper.initialized = true;
                    ChatActions chatActions = ChatActions.INSTANCE;
                    SalesIQChat salesIQChat = chatFragment.chat;
                    ChatActions.lastChatId = salesIQChat != null ? salesIQChat.getChid() : null;
                    if (chatFragment.getActivity() != null) {
                        ApplicationManager currentManager = ZohoLiveChat.getApplicationManager();
                        if (currentManager != null) {
                            // Telling the manager that the fragment's activity resumed is followed
                            // by the CHATVIEW_CLOSE event for the current chat. Both happen only
                            // while the fragment is still attached to an activity.
                            currentManager.onActivityResumed(chatFragment.requireActivity());
                        }
                        LiveChatUtil.triggerChatListener("CHATVIEW_CLOSE", chatFragment.chat);
                    }
                }
                // Every branch above, including an unknown icon, ends by dismissing the options
                // sheet if it exists.
                BottomSheetDialog optionsDialog = chatFragment.optionsDialog;
                if (optionsDialog != null) {
                    optionsDialog.dismiss();
                }
                break;
            case 4:
                // The host is a WidgetHolder whose primary is the department bottom sheet and
                // whose secondary is a ClickHandler. That ClickHandler links the department form
                // and its view holder.
                WidgetHolder widgetHolder = (WidgetHolder) ((ChatListAdapter) target).host;
                if (widgetHolder != null) {
                    Department department = (Department) context;
                    ((DepartmentForm) ((ClickHandler) widgetHolder.secondary).target).selectedDepartment = department;
                    // The name shown is the HTML-unescaped form, for example "R&amp;D" becomes
                    // "R&D". The raw name is used only if unescaping returns null.
                    String unescapedName = LiveChatUtil.unescapeHtml(department.getName());
                    if (unescapedName != null) {
                        ((TextView) ((android.support.v4.media.d_2) ((ClickHandler) widgetHolder.secondary).holder).e).setText(unescapedName);
                    } else {
                        ((TextView) ((android.support.v4.media.d_2) ((ClickHandler) widgetHolder.secondary).holder).e).setText(department.getName());
                    }
                    ((android.support.v4.media.d_2) ((ClickHandler) widgetHolder.secondary).holder).b(false);
                    ((BottomSheetDialog) widgetHolder.primary).dismiss();
                }
                break;
            case 5:
                CardAction cardAction = (CardAction) ((RewardCardAdapter) target).data;
                if (cardAction != null) {
                    cardAction.listener.getClass();
                }
                break;
            case 6:
                CampaignViewAdapter campaignViewAdapter = (CampaignViewAdapter) target;
                // Tapping the row flips the checkbox, so the whole row acts as a larger touch
                // target for it.
                if (((AppCompatCheckBox) campaignViewAdapter.checkBox).isChecked()) {
                    ((AppCompatCheckBox) campaignViewAdapter.checkBox).setChecked(false);
                } else {
                    ((AppCompatCheckBox) campaignViewAdapter.checkBox).setChecked(true);
                }
                break;
            default:
                TimezonePickerFragment timezonePickerFragment = (TimezonePickerFragment) ((TimezoneViewHolder) target).adapter.host;
                timezonePickerFragment.getClass();
                throw null;
        }
    }

    /**
     * Shortcut for type 0: clicking starts the given intent from the given context.
     */
    public ClickActionHandler(Context context, Intent intent) {
        this.type = 0;
        this.context = context;
        this.target = intent;
    }
}
