/*
 * Handles a click with one of several behaviours chosen by an integer action fixed at
 * construction, which also decides how the untyped target, payload and holder are cast. Action 0
 * toggles a selectable option in a list adapter, restyles the clicked row and rebinds the list.
 * Action 1 opens a chat message's video file or shows its image in a viewer fragment. Values other
 * than 0, 1 and 2 build and show a bottom sheet listing departments. Pairing an action with
 * arguments of the wrong types only fails when onClick casts them.
 */
package support.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.dialogs.MixedListAdapter;
import app.chat.cards.ChatDropdownCard;
import app.chat.cards.ImageViewHolder;
import app.chat.model.Attachment;
import app.chat.model.Message2;
import app.chat.model.MessageType;
import app.chat.state.UiUtils;
import app.chat.ui.ChatFragment;
import app.chat.ui.ImageViewerFragment;
import app.core2.WidgetHolder;
import app.livechat.ui.DepartmentPickerFragment;
import app.theme.SdkUtils;
import app.ui.ChatListAdapter;

import common.ValueRef;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.chat.listeners.CardActionListener;

import com.bumptech.glide.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.text.TextFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import m0.f1_2;

import text.StringBuilderUtils;

import vn.ChatViewHolder;

import kotlin.text.StringsKt;

/**
 * A click listener implementation.
 */

public final class ClickHandler implements View.OnClickListener {

    /**
     * Values other than 0, 1 and 2 all take the default branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;
    public final Object holder;

    /**
     * Nothing is checked here; the constructor takes action last although it is the first field.
     */
    public ClickHandler(Object target, Object payload, Object holder, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The action selects the click behaviour; target, payload and holder depend on it.
        switch (action) {
            case 0:
                MixedListAdapter adapter = (MixedListAdapter) target;
                String selection = (String) ((ValueRef) adapter.host).value;
                // The adapter's listener field holds the sub-category id, and both branches use it
                // as the prefix of the selection key.
                String subCategoryId = (String) adapter.listener;
                String value = (String) payload;

                // The adapter's host holds the current selection as "subCategoryId value".
                // Clicking the selected option clears it, and any other option becomes the
                // selection. The host's value must already be a String and never null. The full list is then
                // rebound so the previous selection loses its highlight.
                if (selection.equals(subCategoryId + " " + value)) {
                    ((ValueRef) adapter.host).value = "";
                    OptionViewHolder holder = (OptionViewHolder) this.holder;

                    View view = (View) holder.container;
                    view.getContext();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(UiUtils.dpToPx(4.0f));
                    // Unselected look: a rounded outline with a 1 px grey stroke and no fill.
                    gradientDrawable.setStroke(1, Color.parseColor("#545454"));
                    // Unused read of the shared view map.
                    WeakHashMap viewMap = f1_2.a;
                    view.setBackground(gradientDrawable);
                } else {
                    ((ValueRef) adapter.host).value = StringBuilderUtils.concat(new StringBuilder(), (String) adapter.listener, " ", value);
                    OptionViewHolder holder = (OptionViewHolder) this.holder;

                    View view = (View) holder.container;
                    // The context comes from the row's item view and is used to resolve the theme
                    // colour for the fill.
                    Context context = holder.itemView.getContext();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(UiUtils.dpToPx(4.0f));
                    // Selected look: accent fill with white label text.
                    gradientDrawable.setColor(SdkUtils.getThemeColor(R.attr.colorAccent, context));
                    // Unused read of the shared view map.
                    WeakHashMap viewMap = f1_2.a;
                    view.setBackground(gradientDrawable);

                    // The clearing branch does not reset the label colour here.
                    holder.label.setTextColor(Color.WHITE);
                }
                // Runs after both branches.
                adapter.notifyDataSetChanged();

                return;
            case 1:
                // In this action target is the image card holder, payload the Message2, and holder
                // the File when the message is a video.
                ImageViewHolder imageViewHolder = (ImageViewHolder) target;
                // Without a listener the click does nothing.
                if (imageViewHolder.listener != null) {
                    Rect rect = new Rect();
                    imageViewHolder.imageParent.getGlobalVisibleRect(rect);
                    Message2 message = (Message2) payload;
                    // Videos go straight to the listener as a file; every other message type opens
                    // the image viewer.
                    if (message.getMessageType() == MessageType.Video) {
                        File file = (File) holder;
                        // holder must be a File and the listener a ChatFragment; both casts run
                        // outside the try below, so a mismatch throws out of onClick.
                        CardActionListener cardActionListener = imageViewHolder.listener;
                        ((ChatFragment) cardActionListener).openFile(file);
                    } else {
                        CardActionListener cardActionListener = imageViewHolder.listener;
                        ChatFragment chatFragment = (ChatFragment) cardActionListener;
                        // From here on, a failed cast or lookup is only logged and the viewer is
                        // not shown.
                        try {
                            ChatViewHolder chatViewHolder = chatFragment.chatViewHolder;
                            LiveChatUtil.hideKeyboard(chatViewHolder.msgEditText);
                            ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
                            Bundle bundle = new Bundle();
                            SalesIQChat salesIQChat = chatFragment.chat;
                            // chat_id is still put into the bundle, as null, when the fragment has
                            // no chat.
                            bundle.putString("chat_id", salesIQChat != null ? salesIQChat.getChid() : null);
                            bundle.putString("message_id", message.getMessageId());
                            bundle.putLong("time", message.getServerTime());
                            String sender = message.getSender();
                            // A sender starting with "$" is labelled with the
                            // livechat_messages_you string; if the context or resources are
                            // missing, display_name is left out entirely.
                            if (sender != null && StringsKt.startsWith(sender, "$", false) && chatFragment.getContext() != null) {
                                Context context = chatFragment.getContext();
                                if (context != null) {
                                    Resources resources = context.getResources();
                                    if (resources != null) {
                                        String string = resources.getString(com.zentenia.marcus.theatres.R.string.livechat_messages_you);
                                        if (string != null) {
                                            bundle.putString("display_name", string);
                                        }
                                    }
                                }
                            } else {
                                // Other senders get their display name HTML-unescaped, then
                                // formatted, then turned into plain text by toString.
                                bundle.putString("display_name", TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.getDisplayName()), null).toString());
                            }
                            // file_name is set only when the message has an attachment with a
                            // non-null name.
                            Attachment attachment = message.getAttachment();
                            if (attachment != null) {
                                String fileName = attachment.getFileName();
                                if (fileName != null) {
                                    bundle.putString("file_name", fileName);
                                }
                            }
                            imageViewerFragment.setArguments(bundle);
                            // Without an activity the bundle is built but nothing is shown.
                            if (chatFragment.getActivity() != null) {
                                FragmentActivity activity = chatFragment.getActivity();
                                FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                                // The repeated null checks mean that a missing fragment manager or
                                // transaction silently skips every step below.
                                FragmentTransaction transaction = supportFragmentManager != null ? supportFragmentManager.beginTransaction() : null;
                                if (transaction != null) {
                                    transaction.setReorderingAllowed(true);
                                }
                                if (transaction != null) {
                                    // The viewer is added over the articles frame layout and
                                    // tagged with its class name; the same name labels the
                                    // back-stack entry, so Back removes it.
                                    transaction.add(com.zentenia.marcus.theatres.R.id.siq_articles_framelayout, imageViewerFragment, ImageViewerFragment.class.getName());
                                }
                                String name = ImageViewerFragment.class.getName();
                                if (transaction != null) {
                                    transaction.addToBackStack(name);
                                }
                                if (transaction != null) {
                                    // commit schedules the transaction rather than running it
                                    // immediately.
                                    transaction.commit();
                                }
                            }
                        } catch (Exception e) {
                            LiveChatUtil.log(e);
                        }
                    }
                }
                return;
            case 2:
                ((ChatDropdownCard) target).getClass();
                // Always ends in a NullPointerException.
                throw null;

            default:
                // The fragment must be attached, because getActivity is dereferenced below without
                // a null check.
                DepartmentPickerFragment chatTransparentBottomSheet = (DepartmentPickerFragment) target;
                // A new bottom sheet is built on every click. payload must be the ArrayList of
                // departments, and the adapter's host links back to this handler and the dialog.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(chatTransparentBottomSheet.getActivity());
                // Inflated with a null parent, so the layout's root parameters are ignored until
                // setContentView attaches it.
                View inflate = chatTransparentBottomSheet.getActivity().getLayoutInflater().inflate(com.zentenia.marcus.theatres.R.layout.siq_bottomsheet_dialog_dept, null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.zentenia.marcus.theatres.R.id.siq_dept_bottomsheet);
                ArrayList arrayList = (ArrayList) payload;
                ChatListAdapter chatListAdapter = new ChatListAdapter(arrayList);
                chatListAdapter.host = new WidgetHolder(this, bottomSheetDialog, 24);
                recyclerView.setLayoutManager(new LinearLayoutManager(chatTransparentBottomSheet.getContext()));
                recyclerView.setAdapter(chatListAdapter);
                // Tells the RecyclerView that changes to its items do not change its own size.
                recyclerView.setHasFixedSize(true);
                bottomSheetDialog.setContentView(inflate);
                // Each click shows a new dialog, and nothing here dismisses an earlier one.
                bottomSheetDialog.show();
                return;
        }
    }
}
