/*
 * Shows an image passed in the launching Intent's "imgUrl" extra, and a masked pin line with a
 * toggle when the "pin" extra is non-blank. The image is loaded with Glide when the extra parses
 * as a URL, and otherwise it is decoded from Base64 into a bitmap. On each resume the screen reads
 * the system "screen_brightness" setting, stores it in BrightnessManager.savedBrightness unless it
 * already equals 200, then calls changeBrightness(200); onPause, onStop and onDestroy each call
 * resetBrightness. Results for request code 123 from both onActivityResult and
 * onRequestPermissionsResult are forwarded to BrightnessManager.onRequestPermissionsResult. A
 * screen on/off receiver is registered in onCreate and unregistered in onDestroy, so those two
 * calls must stay paired.
 */
package com.zentenia.marcus.theatres.myaccount;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import app.ui.ScreenBindingFactory;

import com.bumptech.glide.Glide;

import app.clicks.ActionClickListener;

import app.broadcast.MultiActionReceiver;
import app.ui4.BaseActivity;

import callbacks.CallbackDispatcher;

import kotlin.Lazy;

import app.myaccount.ui.ConstantProvider;

import java.net.MalformedURLException;
import java.net.URL;

import app.clicks2.ClickDispatcher;

import binding.QrScreenBinding;

import dialogs.DialogBuilder;

import app.ui4.BrightnessManager;

import app.adapter.VisibilityRunnable;

import kotlin.text.StringsKt;

import text.StringBuilderUtils;

public final class QrActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Created on the first getBinding call; onCreate makes that call at setContentView, so every
     * later view access reuses the same binding.
     */
    public final Lazy binding = DialogBuilder.lazy(new ScreenBindingFactory(this, 15));

    public final Lazy brightnessManager = DialogBuilder.lazy(ConstantProvider.INSTANCE);
    /**
     * One receiver per activity instance; it is registered once in onCreate and must be the same
     * object passed to unregisterReceiver in onDestroy.
     */
    public final MultiActionReceiver screenReceiver = new MultiActionReceiver(this, 10);

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both animations turns off the window transition when the screen closes.
        overridePendingTransition(0, 0);
    }

    public final QrScreenBinding getBinding() {
        return (QrScreenBinding) this.binding.getValue();
    }

    public final BrightnessManager getBrightnessManager() {
        return (BrightnessManager) this.brightnessManager.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            // This path has no grant array, so null is passed where onRequestPermissionsResult
            // passes the real grantResults.
            BrightnessManager.onRequestPermissionsResult(this, 123, null);
        }
        Log.d("BrightnessManager", "GCF onActivityResult() called with: requestCode = " + requestCode + ", resultCode = " + resultCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        String imgUrl = getIntent().getStringExtra("imgUrl");
        String pin = getIntent().getStringExtra("pin");
        Log.d("BrightnessManager", "QrActivity " + imgUrl);
        // A null or blank value leaves the image view as the layout defines it, with no load and
        // no visibility change.
        if (imgUrl != null) {
            if (!StringsKt.isBlank(imgUrl)) {
                // A value that is not a URL is treated as a Base64 encoded image
                try {
                    // The URL object is only a format check; a string with no known protocol, such
                    // as Base64 text, throws MalformedURLException and takes the decode branch.
                    new URL(imgUrl);
                    Glide.with(this).load(imgUrl).into(getBinding().qrImage);
                    // A VisibilityRunnable is posted to the main looper to run 400 ms after the
                    // Glide request starts.
                    new Handler(Looper.getMainLooper()).postDelayed(new VisibilityRunnable(this, 12), 400L);
                    Log.d("BrightnessManager", "QrActivity " + imgUrl);
                } catch (MalformedURLException unused) {
                    // Malformed Base64 throws IllegalArgumentException, which is not caught here,
                    // and bytes that are not an image give a null bitmap.
                    byte[] decode = Base64.decode(imgUrl, Base64.DEFAULT);
                    Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    getBinding().qrImage.setImageBitmap(bmp);
                    Log.d("BrightnessManager", "QrActivity " + bmp);
                    getBinding().qrImage.setVisibility(View.VISIBLE);
                }
            }
        }
        // The real pin is never written here; the text always shows the fixed mask, and the toggle
        // listener receives the pin value.
        if (pin != null && !StringsKt.isBlank(pin)) {
            getBinding().pinText.setVisibility(View.VISIBLE);
            getBinding().pinToggle.setVisibility(View.VISIBLE);
            getBinding().pinText.setText("Pin - XXXX");
        }
        // The listener is set even when pin is null or blank, in which case the toggle keeps the
        // visibility the layout gives it.
        getBinding().pinToggle.setOnClickListener(new ClickDispatcher(13, this, pin));
        getBinding().closeButton.setOnClickListener(new ActionClickListener(this, 21));
        getBrightnessManager().requestBrightnessAccess(this, new CallbackDispatcher(this, 5));
        // Both screen-on and screen-off broadcasts go to the same receiver.
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        registerReceiver(this.screenReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.screenReceiver);
        getBrightnessManager().resetBrightness(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBrightnessManager().resetBrightness(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            BrightnessManager.onRequestPermissionsResult(this, requestCode, grantResults);
        }
        if (grantResults.length > 0) {
            Log.d("BrightnessManager",
                    StringBuilderUtils.builder("GCF onRequestPermissionsResult() called with: currentBrightness ", requestCode, "----- ")
                    .append(grantResults[0]).toString());
        }
    }

    @Override
    public final void onResume() {
        // Settings.System.getInt declares a checked exception; it is rethrown unchanged
        try {
            super.onResume();
            // makes sure the brightness manager is created
            getBrightnessManager();
            Log.d("BrightnessManager", "setCurrrentBrightness() called with: context = " + BrightnessManager.savedBrightness);
            // When the setting already reads 200, the saved value is kept, so a 200 written by an
            // earlier changeBrightness(200) does not replace the brightness to restore.
            if (Settings.System.getInt(getContentResolver(), "screen_brightness") != 200) {
                BrightnessManager.savedBrightness = Settings.System.getInt(getContentResolver(), "screen_brightness");
            }
            Log.d("BrightnessManager", "setCurrrentBrightness()2 called with: context = " + BrightnessManager.savedBrightness);
            getBrightnessManager().changeBrightness(200, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getBrightnessManager().resetBrightness(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
