/*
 * Forwards the show-time screen's gesture events to the activity and shows session icon
 * descriptions in a popup. onMove records pointer coordinates into the activity's zoomX and zoomY
 * and toggles the reset-zoom view. onSwipe hands off to the activity's handleZoomState.
 */
package app.showtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.ui4.GestureListener;
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;

public final class ZoomChangeListener implements GestureListener, ItemClickCallback {

    public final TheatreShowTimeNewActivity activity;

    public ZoomChangeListener(TheatreShowTimeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onMove(float x, float y) {
        TheatreShowTimeNewActivity activity = this.activity;
        // Coordinates are recorded only while zoomTrackingEnabled is set; otherwise the move is
        // ignored.
        if (activity.zoomTrackingEnabled) {
            activity.zoomX = x;
            activity.zoomY = y;
            // The reset view is hidden only when the coordinates round to exactly 6 and 28. (6.4,
            // 27.6) hides it, while (6.5, 28) shows it because 6.5 rounds to 7.
            if (Math.round(x) == 6 && Math.round(activity.zoomY) == 28) {
                activity.getBinding().resetZoomView.setVisibility(View.GONE);
            } else {
                activity.getBinding().resetZoomView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSwipe(StepRangeSeekBar zoomState) {
        int sharedState = TheatreShowTimeNewActivity.sharedState;
        activity.handleZoomState();
    }

    /**
     * A session icon's description (DispatchClickListener 15) opens in a popup below the icon; a
     * tap outside closes it.
     */
    @Override
    public void popupSessionIcons(String desc, View view) {
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_sessionicons, null);
        ((TextView) content.findViewById(R.id.tvSessionicons)).setText(desc);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view);
    }
}
