// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
// (Mobilisten, not served): the view model of the conversation list: the chats loaded (d), the job loading
// them (e), the stored chats a search query matches, and the messages repository of the chat's application (a).
package com.zoho.livechat.android.modules.conversations.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Job;

import repository.MessageRepository;

public class ConversationsViewModel extends ViewModel {
    public final MutableLiveData<List<SalesIQChat>> d = new MutableLiveData<>();
    public Job e;

    /** The messages repository, made on first use for the application the chat was set up with. */
    public final Lazy<MessageRepository> a = LazyKt.lazy(() -> new MessageRepository(ZohoSalesIQ.application));

    /** The stored chats, oldest first, whose question holds query, ignoring case (all for none). */
    public List<SalesIQChat> chats(String query) {
        List<SalesIQChat> found = new ArrayList<>();
        for (SalesIQChat chat : ChatStore.chats()) {
            if (query == null || query.isEmpty() || (chat.getQuestion() != null && chat.getQuestion().toLowerCase().contains(query.toLowerCase()))) {
                found.add(chat);
            }
        }
        return found;
    }
}
