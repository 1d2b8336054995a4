/*
 * Handles an item click callback for an activity by showing a movie flag's description in a small
 * popup anchored under the tapped view.
 */
package app.fnb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zentenia.marcus.theatres.databinding.PopupSessioniconsBinding;

import app.showtime.ItemClickCallback;
import app.ui4.BaseActivity;

public final class IndexedCallbackHolder implements ItemClickCallback {
    public final int position;
    public final BaseActivity callback;

    public IndexedCallbackHolder(BaseActivity callback, int position) {
        this.position = position;
        this.callback = callback;
    }

    // A movie flag's description, shown in a popup below the flag.
    @Override
    public void popupSessionIcons(String desc, View view) {
        // Inflates with the activity's own inflater, so the popup follows the activity's theme.
        PopupSessioniconsBinding binding = PopupSessioniconsBinding.inflate(LayoutInflater.from(callback));
        binding.tvSessionicons.setText(desc);
        // The popup wraps its content and is focusable, so it takes input focus while it is shown.
        PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAsDropDown(view);
    }
}
