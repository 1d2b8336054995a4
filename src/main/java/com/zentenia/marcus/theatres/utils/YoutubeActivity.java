/*
 * Shows a YouTube video inside a WebView. onCreate takes the video id extra, keeps the part after
 * the first '=' as the video code, works out the screen size in dp, and loads an asset HTML
 * template with the code, width and height filled in. readHtmlFile does the template substitution,
 * and loadHtmlFileToWebview passes the result to the WebView under a YouTube base URL.
 */
package com.zentenia.marcus.theatres.utils;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zentenia.marcus.theatres.R;

import app.ui4.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

public class YoutubeActivity extends BaseActivity {

    public WebView webView;
    public String mVideoId = "";
    public String mVideoCode = "";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_lightbox);

        if (null != savedInstanceState) {
            savedInstanceState.getInt("KEY_VIDEO_TIME");
        }

        webView = findViewById(R.id.webView_youtube);
        Bundle b = getIntent().getExtras();
        if (null != b && b.containsKey("KEY_VIDEO_ID")) {
            mVideoId = b.getString("KEY_VIDEO_ID");
            Log.d("YoutubeActivity", "onCreate: mVideoId"+mVideoId);
            String arr[] = mVideoId.split("=");
            try {
                mVideoCode = arr[1];
            } catch (Exception e) {
                mVideoCode = "";
                e.printStackTrace();
            }
        }else {
            finish();
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixels to dp with truncation: a 1080 px wide screen at density 2.75 gives 392
        // dp.
        int dpWidth = (int) (width / density);
        int dpHeight = (int) (height / density);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        // JavaScript and DOM storage are turned on for the embedded player page, and playback may
        // start without a user tap.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);

        loadHtmlFileToWebview(webView, "youtube_embeded_player.html", mVideoCode, dpWidth, dpHeight);
    }

    private void loadHtmlFileToWebview(WebView webView, String fileName, String videoCode, int lWidth, int lHeight) {
        // The YouTube base URL gives the inline HTML that origin, and the page is loaded as UTF-8
        // text/html.
        webView.loadDataWithBaseURL("https://www.youtube.com", readHtmlFile(fileName, videoCode, lWidth, lHeight), "text/html", "UTF-8", null);
    }

    private String readHtmlFile(String fileName, String videoCode, int lWidth, int lHeight) {
        String htmlFile = null;
        try {
            InputStream inputStream = getAssets().open(fileName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            htmlFile = new String(buffer);

            String videoTag = "videoCode";
            String widthTag = "mWidth";
            String heightTag = "mHeight";
            // fill the video code and the player size into the HTML template.
            htmlFile = htmlFile.replace(videoTag, URLEncoder.encode(videoCode, "UTF-8"));
            htmlFile = htmlFile.replace(widthTag, String.valueOf(lWidth));
            htmlFile = htmlFile.replace(heightTag, String.valueOf(lHeight));
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns null if opening or reading the asset throws IOException.
        return htmlFile;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
