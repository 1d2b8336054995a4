// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
// (Mobilisten, not served): the view model of the conversation list.
package com.zoho.livechat.android.modules.conversations.ui;

import androidx.lifecycle.ViewModel;

public class ConversationsViewModel extends ViewModel {
}
