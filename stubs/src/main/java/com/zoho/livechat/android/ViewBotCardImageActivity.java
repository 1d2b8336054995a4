// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ViewBotCardImageActivity (Mobilisten, not
// served): the full-screen image viewer; x is its toolbar. It shows the first-commit image viewer
// (app.chat.ui.ImageViewerFragment) over the images of the chat it is opened for ("chid"), turned to
// the tapped one ("image").
package com.zoho.livechat.android;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel;
import com.zoho.livechat.android.utils.LiveChatUtil;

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
        new ViewModelProvider(this).get(ImageViewerViewModel.class).setImages(images(getIntent().getStringExtra("chid")));
        if (savedInstanceState == null) {
            ImageViewerFragment viewer = new ImageViewerFragment();
            viewer.senderName = String.valueOf(getIntent().getStringExtra("image"));
            getSupportFragmentManager().beginTransaction().add(R.id.siq_image_viewer_container, viewer).commitNow();
            x = viewer.toolbar;
        }
    }

    /** The images of a chat, as the first-commit image viewer pages through them. */
    public static List<ImageMessage> images(String chatId) {
        List<ImageMessage> images = new ArrayList<>();
        for (ChatStore.Message message : ChatStore.messages(chatId)) {
            if (message.image != null) {
                ImageMessage image = new ImageMessage(message.image, Uri.parse(message.image).getLastPathSegment(), message.sender,
                        LiveChatUtil.getLong(message.id), null);
                image.f = message.image;
                images.add(image);
            }
        }
        return images;
    }
}
