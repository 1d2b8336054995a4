// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ChatActivity (Mobilisten, not
// served): the chat screen, with the chat id (B), question (C), launch mode (y) and chat (D) it is
// opened with. It shows the chat's stored messages with their state; a sent message goes to the chat
// service, which answers with the chat's id and the operator's reply.
package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.api.SalesIQService;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.livechat.android.utils.LiveChatUtil;

public class ChatActivity extends AppCompatActivity {
    public String B;
    public String C;
    public String y;
    public SalesIQChat D;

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
        findViewById(R.id.siq_send).setOnClickListener(v -> send());
    }

    private void send() {
        EditText input = findViewById(R.id.siq_message_input);
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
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
            message.id = data.get("message_id").getAsString();
            message.status = "sent";
            status.setText(message.status);
            ChatStore.add(B, message);
            D = LiveChatUtil.getChat(B);
            C = D.getQuestion();
            JsonObject reply = data.getAsJsonObject("reply");
            ChatStore.Message answer = new ChatStore.Message(reply.get("message_id").getAsString(),
                    reply.get("sender").getAsString(), reply.get("message").getAsString(), "received");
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
        list.addView(row);
        return row;
    }
}
