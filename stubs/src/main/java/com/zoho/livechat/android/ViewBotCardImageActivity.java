// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ViewBotCardImageActivity (Mobilisten, not
// served): the full-screen image viewer; x is its toolbar. It shows the first-commit image viewer
// (app.chat.ui.ImageViewerFragment, which loads the images of the chat it is opened for, "chid") turned
// to the tapped one ("image").
package com.zoho.livechat.android;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;

import java.util.ArrayList;
import java.util.List;

import app.chat.model.ImageMessage;
import app.chat.ui.ImageViewerFragment;

public class ViewBotCardImageActivity extends AppCompatActivity {
    public View x;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_image_viewer);
        if (savedInstanceState == null) {
            // the chat whose images the viewer loads, and the image it turns to (as the chat's ClickHandler hands them)
            ImageViewerFragment viewer = new ImageViewerFragment();
            Bundle arguments = new Bundle();
            arguments.putString("chat_id", getIntent().getStringExtra("chid"));
            arguments.putString("message_id", getIntent().getStringExtra("image"));
            viewer.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.siq_image_viewer_container, viewer).commitNow();
            x = viewer.toolbar;
        }
    }

    /** The images of a chat, as the first-commit image viewer pages through them (each under its message's id). */
    public static List<ImageMessage> images(String chatId) {
        List<ImageMessage> images = new ArrayList<>();
        for (ChatStore.Message message : ChatStore.messages(chatId)) {
            if (message.image != null) {
                ImageMessage image = new ImageMessage(message.id, Uri.parse(message.image).getLastPathSegment(), message.sender,
                        message.time, null);
                image.f = message.image;
                images.add(image);
            }
        }
        return images;
    }
}
