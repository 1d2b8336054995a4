// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ViewBotCardImageActivity (Mobilisten, not
// served): the full-screen image of a bot card; x is its toolbar.
package com.zoho.livechat.android;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ViewBotCardImageActivity extends AppCompatActivity {
    public View x;
}
