// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ViewBotCardImageActivity (Mobilisten, not
// served): the full-screen image viewer; x is its toolbar. It pages through the images of the chat
// it is opened for ("chid"), starting at the tapped one ("image"), with the app's chat image pager
// (OnboardingPagerAdapter in its image-preview mode).
package com.zoho.livechat.android;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.OnboardingPagerAdapter;

public class ViewBotCardImageActivity extends AppCompatActivity {
    public View x;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_image_viewer);
        List<String> addresses = ChatStore.images(getIntent().getStringExtra("chid"));
        List<pl.a_2> previews = new ArrayList<>();
        for (String address : addresses) {
            pl.a_2 preview = new pl.a_2();
            preview.f = address;
            previews.add(preview);
        }
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this);
        adapter.setData(previews);
        ViewPager pager = findViewById(R.id.siq_image_pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(Math.max(addresses.indexOf(getIntent().getStringExtra("image")), 0));
    }
}
