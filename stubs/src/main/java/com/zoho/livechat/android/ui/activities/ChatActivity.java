// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ChatActivity (Mobilisten, not
// served): the chat screen, with the chat id (B), question (C), launch mode (y) and chat (D) it is
// opened with. It shows the chat's stored messages with their state; a sent message goes to the chat
// service, which answers with the chat's id and the operator's reply. A new chat of a visitor the
// chat doesn't know yet asks first for the name (required), email and phone (the pre-chat form). An
// image message shows its image; a tap opens the chat's images in the image viewer.
package com.zoho.livechat.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.api.SalesIQService;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.state.UiUtils;
import app.livechat.ui.FormFieldHolder;
import app.serial.ChatPushUtils;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_chat);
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
        TextView status = show(message).findViewById(R.id.siq_message_status);
        JsonObject body = new JsonObject();
        body.addProperty("chat_id", B == null ? "" : B);
        body.addProperty("visitor_name", LiveChatUtil.getVisitorName());
        body.addProperty("message", text);
        SalesIQService.call("salesiqSendMessage", body, data -> {
            if (data == null) {
                message.status = "failed";
                status.setText(message.status);
                return;
            }
            B = data.get("chat_id").getAsString();
            if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                UiUtils.openedChatId = B;
            }
            message.id = data.get("message_id").getAsString();
            message.status = "sent";
            status.setText(message.status);
            ChatStore.add(B, message);
            D = LiveChatUtil.getChat(B);
            C = D.getQuestion();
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

    private View show(ChatStore.Message message) {
        LinearLayout list = findViewById(R.id.siq_message_list);
        View row = LayoutInflater.from(this).inflate(R.layout.siq_item_message, list, false);
        ((TextView) row.findViewById(R.id.siq_message_sender)).setText(message.sender);
        ((TextView) row.findViewById(R.id.siq_message_text)).setText(message.text);
        ((TextView) row.findViewById(R.id.siq_message_status)).setText(message.status);
        if (message.image != null) {
            ImageView image = row.findViewById(R.id.siq_message_image);
            image.setVisibility(View.VISIBLE);
            il.c_2.d(image, message.image, false, false, null, null, null, 508);
            image.setOnClickListener(v -> startActivity(new Intent(this, ViewBotCardImageActivity.class)
                    .putExtra("chid", B).putExtra("image", message.image)));
        }
        list.addView(row);
        return row;
    }
}
