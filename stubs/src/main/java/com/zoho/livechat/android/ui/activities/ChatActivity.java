// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ChatActivity (Mobilisten, not
// served): the chat screen, with the chat id (B), question (C), launch mode (y) and chat (D) it is
// opened with. It shows the chat's stored messages in the chat's message list (ChatMessageAdapter), a text
// message in the first-commit TextMessageHolder; a new chat's first message is its question, opened through the first-commit
// ConversationManager (for the visitor the chat service registers first), whose operator's reply it then fetches; a later
// message goes to the chat service, which answers with the chat's id and the operator's reply. A new chat of a visitor the chat doesn't know yet asks first for the name
// (required), email and phone (the pre-chat form: the fields and labels of the form the chat service
// sends, fetched by the first-commit FormFetchTask). An image message shows in the first-commit
// ImageViewHolder, whose tap downloads the image and then opens the first-commit image viewer over the
// chat (ImageViewerFragment, through the chat's ChatFragment as its listener).
package com.zoho.livechat.android.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.api.SalesIQService;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.UUID;

import app.chat.core.ChatGlobalState;
import app.chat.state.UiUtils;
import app.chat.ui.ChatFragment;
import app.chat.ui.ChatMessageAdapter;
import app.livechat.session.ConversationManager;
import app.livechat.ui.FormFieldHolder;
import app.serial.ChatPushUtils;
import chatform.ChatBotInfo;
import dorveno.form.Action;
import dorveno.form.FormFetchTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class ChatActivity extends AppCompatActivity {
    /** The chat's top bar (the theme's action bar), which the image viewer hides while it shows over the chat. */
    public View A;
    public String B;
    public String C;
    public String y;
    public SalesIQChat D;
    private View form;
    private FormFieldHolder nameField;
    private FormFieldHolder emailField;
    private FormFieldHolder phoneField;
    private ChatMessageAdapter messages;
    /** The chat as the first-commit message holders' listener (its image viewer, message input). */
    private ChatFragment chatFragment;
    /**
     * Shows each message stored in the chat since (a push for the chat in front), and again each image message whose
     * stored row (its download) changed since it was shown.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            for (ChatStore.Message stored : ChatStore.messages(B)) {
                if (stored.id != null && messages.items.stream().noneMatch(shown -> stored.id.equals(shown.id))) {
                    show(stored);
                }
            }
            for (int i = 0; i < messages.items.size(); i++) {
                ChatStore.Message message = messages.items.get(i);
                if (message.image != null && messages.shownRows.get(message) != message.entity) {
                    messages.notifyItemChanged(i);
                }
            }
            findViewById(R.id.siq_message_list).postDelayed(this, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_chat);
        A = findViewById(R.id.action_bar_container);
        B = getIntent().getStringExtra("chid");
        D = B == null ? null : LiveChatUtil.getChat(B);
        chatFragment = new ChatFragment();
        getSupportFragmentManager().beginTransaction().add(chatFragment, "chat").commitNow();
        RecyclerView list = findViewById(R.id.siq_message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        messages = new ChatMessageAdapter(this, chatFragment);
        list.setAdapter(messages);
        chatFragment.chat = D;
        chatFragment.chatViewHolder = new vn.ChatViewHolder(findViewById(R.id.siq_message_input));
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
            // the fields and labels of the form the chat service sends (first-commit FormFetchTask), once it came
            FormFetchTask fetch = new FormFetchTask(LiveChatUtil.getAnnonID(), "");
            fetch.host = (Action) this::showFormFields;
            fetch.start();
        }
        findViewById(R.id.siq_send).setOnClickListener(v -> send());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UiUtils.isChatOpen = true;
        UiUtils.openedChatId = B;
        refresh.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UiUtils.isChatOpen = false;
        UiUtils.openedChatId = null;
        findViewById(R.id.siq_message_list).removeCallbacks(refresh);
    }

    /** Shows the fields the chat service's pre-chat form has, under its labels; no form when it sent an empty one. */
    private void showFormFields() {
        if (form == null || ChatGlobalState.noForm) {
            if (form != null) {
                form.setVisibility(View.GONE);
            }
            form = null;
            return;
        }
        if (ChatGlobalState.visitorInfo == null) {
            return;
        }
        for (FormFieldHolder field : new FormFieldHolder[] {nameField, emailField, phoneField}) {
            field.parent.setVisibility(View.GONE);
        }
        for (ChatBotInfo field : ChatGlobalState.visitorInfo.fields) {
            String key = field.meta == null || field.meta.params == null ? "" : field.meta.params.key;
            FormFieldHolder holder = "visitor_name".equals(key) ? nameField : "visitor_email".equals(key) ? emailField
                    : "visitor_phone".equals(key) ? phoneField : null;
            if (holder != null) {
                holder.label.setText(field.text);
                holder.parent.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The pre-chat form: a name is required when asked, an email or phone given must be valid. */
    private boolean formFilled() {
        String name = nameField.input.getText().toString().trim();
        String email = emailField.input.getText().toString().trim();
        String phone = phoneField.input.getText().toString().trim();
        nameField.showError(name.isEmpty() && nameField.parent.getVisibility() == View.VISIBLE);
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
            chat.utils.ChatUtilsKt.setVisitorPhone(phone);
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
        if (B == null) {
            withVisitor(() -> open(message, shown));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("chat_id", B);
        body.addProperty("visitor_name", LiveChatUtil.getVisitorName());
        body.addProperty("message", text);
        SalesIQService.call("salesiqSendMessage", body, data -> {
            if (data == null) {
                message.status = "failed";
                messages.notifyItemChanged(shown);
                return;
            }
            String chatId = data.get("chat_id").getAsString();
            message.id = data.get("message_id").getAsString();
            message.status = "sent";
            ChatStore.add(chatId, message);
            chatOpened(chatId);
            messages.notifyItemChanged(shown);
            receive(data.getAsJsonObject("reply"));
        });
    }

    /** The chat service's visitor (its screen name, the app's id, the visitor's id and session), asked for once, then the step. */
    private void withVisitor(Runnable then) {
        SharedPreferences prefs = UiUtils.getSharedPreferences();
        if (prefs.getString("visitorwmsid", null) != null) {
            then.run();
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("app_key", ZohoSalesIQ.appKey);
        SalesIQService.call("salesiqVisitor", body, data -> {
            if (data != null) {
                prefs.edit().putString("screenname", data.get("screen_name").getAsString()).putString("app_id", data.get("app_id").getAsString())
                        .putString("visitorwmsid", data.get("visitor_wms_id").getAsString()).putString("sid", data.get("sid").getAsString()).commit();
            }
            then.run();
        });
    }

    /** A new conversation: the visitor's first message is its question, opened through the first-commit ConversationManager; then the operator's answer. */
    private void open(ChatStore.Message question, int shown) {
        String conversationId = UUID.randomUUID().toString();
        question.id = conversationId + "-1";
        ChatStore.add(conversationId, question);
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ConversationManager.Companion.getInstance(getApplication()).openConversation(conversationId, question.text,
                        false, false, null, null, chatId -> {
                            question.status = "sent";
                            chatOpened((String) chatId);
                            JsonObject body = new JsonObject();
                            body.addProperty("chat_id", B);
                            SalesIQService.call("salesiqMessages", body, data -> {
                                for (JsonElement reply : data == null ? new JsonArray() : data.getAsJsonArray("messages")) {
                                    if (!ChatStore.messages(B).stream().anyMatch(m -> reply.getAsJsonObject().get("message_id").getAsString().equals(m.id))) {
                                        receive(reply.getAsJsonObject());
                                    }
                                }
                            });
                            return Unit.INSTANCE;
                        }, (Continuation) continuation));
        job.invokeOnCompletion(cause -> {
            if (!"sent".equals(question.status)) {
                question.status = "failed";
            }
            messages.notifyItemChanged(shown);
            return Unit.INSTANCE;
        });
    }

    /** The chat the service opened or answered in: the screen's chat, its question, and the chat in front while resumed. */
    private void chatOpened(String chatId) {
        B = chatId;
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            UiUtils.openedChatId = B;
        }
        D = LiveChatUtil.getChat(B);
        chatFragment.chat = D;
        C = D.getQuestion();
    }

    /** Stores and shows a message of the operator (an image message with its picture's address and size). */
    private void receive(JsonObject reply) {
        ChatStore.Message answer = new ChatStore.Message(reply.get("message_id").getAsString(),
                reply.get("sender").getAsString(), reply.get("message").getAsString(), "received");
        if (reply.has("image")) {
            answer.image = SalesIQService.url(reply.get("image").getAsString());
            answer.imageSize = reply.get("image_size").getAsLong();
        }
        ChatStore.add(B, answer);
        show(answer);
    }

    /** Adds a message at the list's end and shows it; its position. */
    private int show(ChatStore.Message message) {
        messages.items.add(message);
        messages.notifyItemInserted(messages.items.size() - 1);
        ((RecyclerView) findViewById(R.id.siq_message_list)).scrollToPosition(messages.items.size() - 1);
        return messages.items.size() - 1;
    }
}
