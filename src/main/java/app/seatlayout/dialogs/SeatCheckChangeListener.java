/*
 * Keeps a checkbox's background drawable and the static SeatLayoutActivity.checkboxChecked flag in
 * step with the box's checked state, then makes the RecyclerView rebind every row.
 */
package app.seatlayout.dialogs;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SeatCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;

    public SeatCheckChangeListener(CheckBox checkBox, RecyclerView recyclerView) {
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        CheckBox checkBox = this.checkBox;
        // State is read from the stored checkBox, not from the isChecked argument, so the outcome
        // follows that box even when the event comes from another button.
        if (checkBox.isChecked()) {
            checkBox.setBackgroundResource(R.drawable.checked_checkbox);
            boolean checked = SeatLayoutActivity.checkboxChecked;
            SeatLayoutActivity.checkboxChecked = true;
        } else {
            checkBox.setBackgroundResource(R.drawable.unchecked_checkbox);
            boolean checked = SeatLayoutActivity.checkboxChecked;
            SeatLayoutActivity.checkboxChecked = false;
        }
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // The RecyclerView needs an adapter before the first change. Otherwise checkNotNull throws
        // after the drawable and flag have already been updated.
        Intrinsics.checkNotNull(adapter);
        // notifyDataSetChanged rebinds all rows, not only those affected by the change.
        adapter.notifyDataSetChanged();
    }
}
