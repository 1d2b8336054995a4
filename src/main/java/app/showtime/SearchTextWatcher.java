/*
 * Reacts to edits in the showtime search box. Each change posts a PayloadTask 300 ms later on the
 * main thread and records the edit time, then shows the clear button only while there is text.
 */
package app.showtime;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.tasks.PayloadTask;

public final class SearchTextWatcher implements TextWatcher {
    public final TheatreShowTimeNewActivity activity;
    /**
     * Written on every text change; the posted task receives this watcher, so it can read this
     * value.
     */
    public long lastEditTime;

    public SearchTextWatcher(TheatreShowTimeNewActivity theatreShowTimeNewActivity) {
        this.activity = theatreShowTimeNewActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        TheatreShowTimeNewActivity activity = this.activity;
        // A length is never negative, so this branch runs on every change, including when the text
        // is cleared.
        if (length > 0 || s.length() == 0) {
            // Main-looper Handler, so the task runs on the UI thread 300 ms after this edit, once
            // per keystroke.
            new Handler(Looper.getMainLooper()).postDelayed(new PayloadTask(4, this, activity), 300L);
            this.lastEditTime = System.currentTimeMillis();
        }
        // For example, typing "a" shows the clear button, and deleting it again hides the button.
        if (s.length() > 0) {
            activity.getBinding().clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            activity.getBinding().clearSearchButton.setVisibility(View.GONE);
        }
    }
}
