// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ChatActivity (Mobilisten, not
// served): the chat screen, with the chat id (B), question (C), launch mode (y) and chat (D) it is
// opened with. It shows the chat's stored messages, a text message in the first-commit
// TextMessageHolder; a sent message goes to the chat service, which answers with the chat's id and the
// operator's reply. A new chat of a visitor the chat doesn't know yet asks first for the name
// (required), email and phone (the pre-chat form). An image message shows its image in a row of its
// own; a tap opens the chat's images in the image viewer.
package com.zoho.livechat.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.api.SalesIQService;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.cards.TextMessageHolder;
import app.chat.model.Message2;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;
import app.chat.state.UiUtils;
import app.theme.SdkUtils;
import app.livechat.ui.FormFieldHolder;
import app.serial.ChatPushUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends AppCompatActivity {
    /** The chat's top bar, which the image viewer hides while it shows over the chat (none here: the viewer is its own screen). */
    public View A;
    public String B;
    public String C;
    public String y;
    public SalesIQChat D;
    private View form;
    private FormFieldHolder nameField;
    private FormFieldHolder emailField;
    private FormFieldHolder phoneField;
    private final Messages messages = new Messages();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_chat);
        RecyclerView list = findViewById(R.id.siq_message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(messages);
        B = getIntent().getStringExtra("chid");
        D = B == null ? null : LiveChatUtil.getChat(B);
        if (D != null) {
            C = D.getQuestion();
            for (ChatStore.Message message : ChatStore.messages(B)) {
                show(message);
            }
        }
        if (D == null && TextUtils.isEmpty(LiveChatUtil.getVisitorName())) {
            form = findViewById(R.id.siq_prechat_form);
            form.setVisibility(View.VISIBLE);
            nameField = new FormFieldHolder(form, 1);
            emailField = new FormFieldHolder(form, 0);
            phoneField = new FormFieldHolder(form, 2);
        }
        findViewById(R.id.siq_send).setOnClickListener(v -> send());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UiUtils.isChatOpen = true;
        UiUtils.openedChatId = B;
    }

    @Override
    protected void onPause() {
        super.onPause();
        UiUtils.isChatOpen = false;
        UiUtils.openedChatId = null;
    }

    /** The pre-chat form: a name is required, an email or phone given must be valid. */
    private boolean formFilled() {
        String name = nameField.input.getText().toString().trim();
        String email = emailField.input.getText().toString().trim();
        String phone = phoneField.input.getText().toString().trim();
        nameField.showError(name.isEmpty());
        emailField.showError(!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches());
        phoneField.showError(!phone.isEmpty() && !Patterns.PHONE.matcher(phone).matches());
        if (nameField.errorView.getVisibility() == View.VISIBLE || emailField.errorView.getVisibility() == View.VISIBLE
                || phoneField.errorView.getVisibility() == View.VISIBLE) {
            return false;
        }
        ChatPushUtils.setVisitorName(name);
        if (!email.isEmpty()) {
            ChatPushUtils.setVisitorEmail(email);
        }
        if (!phone.isEmpty()) {
            ChatPushUtils.storeValue("phone", phone);
        }
        form.setVisibility(View.GONE);
        form = null;
        return true;
    }

    private void send() {
        EditText input = findViewById(R.id.siq_message_input);
        String text = input.getText().toString().trim();
        if (text.isEmpty() || form != null && !formFilled()) {
            return;
        }
        input.setText("");
        ChatStore.Message message = new ChatStore.Message(null, "visitor", text, "sending");
        int shown = show(message);
        JsonObject body = new JsonObject();
        body.addProperty("chat_id", B == null ? "" : B);
        body.addProperty("visitor_name", LiveChatUtil.getVisitorName());
        body.addProperty("message", text);
        SalesIQService.call("salesiqSendMessage", body, data -> {
            if (data == null) {
                message.status = "failed";
                messages.notifyItemChanged(shown);
                return;
            }
            B = data.get("chat_id").getAsString();
            if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                UiUtils.openedChatId = B;
            }
            message.id = data.get("message_id").getAsString();
            message.status = "sent";
            ChatStore.add(B, message);
            D = LiveChatUtil.getChat(B);
            C = D.getQuestion();
            messages.notifyItemChanged(shown);
            JsonObject reply = data.getAsJsonObject("reply");
            ChatStore.Message answer = new ChatStore.Message(reply.get("message_id").getAsString(),
                    reply.get("sender").getAsString(), reply.get("message").getAsString(), "received");
            if (reply.has("image")) {
                answer.image = SalesIQService.url(reply.get("image").getAsString());
            }
            ChatStore.add(B, answer);
            show(answer);
        });
    }

    /** Adds a message at the list's end and shows it; its position. */
    private int show(ChatStore.Message message) {
        messages.items.add(message);
        messages.notifyItemInserted(messages.items.size() - 1);
        ((RecyclerView) findViewById(R.id.siq_message_list)).scrollToPosition(messages.items.size() - 1);
        return messages.items.size() - 1;
    }

    /** The first-commit message a stored one is. */
    private Message2 message2(ChatStore.Message message, boolean first) {
        MessageStatus status = "sending".equals(message.status) ? MessageStatus.Sending
                : "failed".equals(message.status) ? MessageStatus.Failure : MessageStatus.Sent;
        String id = message.id == null ? "" : message.id;
        String name = "visitor".equals(message.sender) ? LiveChatUtil.getVisitorName() : message.sender;
        return new Message2(null, null, B == null ? "" : B, MessageType.Text, status, id, id, message.text, null,
                message.time, message.time, message.sender, name, name, null, null, null, null, false, false, false,
                null, null, -1, first, false);
    }

    /** The chat's messages: a text message in the first-commit TextMessageHolder (visitor 0, operator 1), an image message in a row of its own (2). */
    private final class Messages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<ChatStore.Message> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            ChatStore.Message message = items.get(position);
            return message.image != null ? 2 : "visitor".equals(message.sender) ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (type == 2) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.siq_item_message, parent, false)) {
                };
            }
            TextMessageHolder holder = new TextMessageHolder(
                    (ConstraintLayout) inflater.inflate(R.layout.siq_item_message_text, parent, false), type == 1, null);
            holder.messageLayout.setBackgroundColor(SdkUtils.getThemeColor(type == 1
                    ? R.attr.siq_chat_message_backgroundcolor_operator : R.attr.siq_chat_message_backgroundcolor_visitor, ChatActivity.this));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatStore.Message message = items.get(position);
            if (holder instanceof TextMessageHolder) {
                ((TextMessageHolder) holder).bindMessage(D, message2(message, position == 0));
                return;
            }
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.siq_message_sender)).setText(message.sender);
            ((TextView) row.findViewById(R.id.siq_message_text)).setText(message.text);
            ((TextView) row.findViewById(R.id.siq_message_status)).setText(message.status);
            ImageView image = row.findViewById(R.id.siq_message_image);
            image.setVisibility(View.VISIBLE);
            il.c_2.d(image, message.image, false, false, null, null, null, 508);
            image.setOnClickListener(v -> startActivity(new Intent(ChatActivity.this, ViewBotCardImageActivity.class)
                    .putExtra("chid", B).putExtra("image", message.image)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
