/*
 * Turns gestures on the showtime time-range slider into screen state and an analytics event.
 * onMove keeps the live slider values on the activity and shows the reset control only when the
 * range is narrower than the full span. onSwipe refreshes the time filter, then sends a "Time
 * filter toggle" event with the chosen hours and the selected date label.
 */
package app.showtime.listeners;

import android.util.Log;

import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import java.util.LinkedHashMap;

import app.ui4.AppConstants;
import app.ui4.GestureListener;
import app.ui4.MoEngageTracker;
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;
import app.push.PushHelper;
import kotlin.jvm.internal.Intrinsics;
import app.theme.SdkUtils;
import kotlin.text.StringsKt;
import android.text.TextUtils;

public final class TimeRangeChangeListener implements GestureListener {
    public final ShowtimeActivity activity;

    public TimeRangeChangeListener(ShowtimeActivity showtimeActivity) {
        this.activity = showtimeActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onMove(float f, float f2) {
        ShowtimeActivity showtimeActivity = this.activity;
        // Moves are ignored until the response observer has set isShowtimeLoaded.
        if (showtimeActivity.isShowtimeLoaded) {
            showtimeActivity.sliderStart = f;
            showtimeActivity.sliderEnd = f2;
            // The full 6 to 28 range means no time filter is applied
            if (Math.round(f) == 6 && Math.round(showtimeActivity.sliderEnd) == 28) {
                showtimeActivity.getBinding().llTimeFilterReset.setVisibility(8);
            } else {
                showtimeActivity.getBinding().llTimeFilterReset.setVisibility(0);
            }
        }
    }

    @Override
    public final void onSwipe(StepRangeSeekBar zoomState) {
        int requestCode = ShowtimeActivity.requestCode;
        ShowtimeActivity showtimeActivity = this.activity;
        showtimeActivity.refreshTimeFilter();
        Float leftSeekBarProgress = zoomState != null ? zoomState.getLeftSeekBarProgress() : null;
        // A null zoomState makes this throw before any tracking happens.
        Intrinsics.checkNotNull(leftSeekBarProgress);
        // Progress is rounded to a whole-number string, so 9.6 becomes "10", and
        // SdkUtils.formatTime formats it for the log and the attributes.
        String format = String.valueOf(Math.round(leftSeekBarProgress.floatValue()));
        Float rightSeekBarProgress = zoomState != null ? zoomState.getRightSeekBarProgress() : null;
        Intrinsics.checkNotNull(rightSeekBarProgress);
        String format2 = String.valueOf(Math.round(rightSeekBarProgress.floatValue()));
        int size = showtimeActivity.getShowDatesResp().getDATA().getDates().size();
        String showDate = "";
        // The label comes from the date whose bdate equals AppConstants.selectedDate and joins its
        // text, its number and the first four characters of its bdate. With no match the label
        // stays empty, and with several matches the last one wins.
        for (int i = 0; i < size; i++) {
            if (showtimeActivity.getShowDatesResp().getDATA().getDates().get(i).getBdate().equals(AppConstants.selectedDate)) {
                showDate = showtimeActivity.getShowDatesResp().getDATA().getDates().get(i).getText() + " " + showtimeActivity.getShowDatesResp().getDATA().getDates().get(i).getNumber() + " " + StringsKt.take(showtimeActivity.getShowDatesResp().getDATA().getDates().get(i).getBdate(), 4);
                PushHelper.logDebug("valarraylistbdate", showtimeActivity.getShowDatesResp().getDATA().getDates().get(i).getBdate());
            }
        }
        Log.d("ShowtimeRange two", SdkUtils.formatTime(format) + " time and end time is " + SdkUtils.formatTime(format2));
        com.moengage.core.Properties properties = new com.moengage.core.Properties();
        properties.addAttribute(SdkUtils.formatTime(format), "From time");
        properties.addAttribute(SdkUtils.formatTime(format2), "To time");
        properties.addAttribute(showDate, "Showdate");
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        MoEngageTracker.trackEvent(properties, "Time filter toggle");
    }
}
