// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ChatActivity (Mobilisten, not
// served): the chat screen, with the chat id (B), question (C), launch mode (y) and chat (D) it is
// opened with.
package com.zoho.livechat.android.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.livechat.android.models.SalesIQChat;

public class ChatActivity extends AppCompatActivity {
    public String B;
    public String C;
    public String y;
    public SalesIQChat D;
}
