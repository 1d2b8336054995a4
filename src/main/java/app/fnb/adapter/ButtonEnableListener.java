/*
 * Ties a button's enabled state to a checkbox. Checking enables the button and tints both the
 * button and the checkbox with the red color resource; unchecking disables the button and tints
 * both light grey. It recolours the checkbox stored at construction, not the compoundButton passed
 * in, so the two agree only when the listener is registered on that same checkbox.
 */
package app.fnb.adapter;

import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

public final class ButtonEnableListener implements CompoundButton.OnCheckedChangeListener {
  public final Button button;
  public final FnbHomeActivity activity;
  public final CheckBox checkBox;

  public ButtonEnableListener(Button button, FnbHomeActivity fnbHomeActivity, CheckBox checkBox) {
    this.button = button;
    this.activity = fnbHomeActivity;
    this.checkBox = checkBox;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    FnbHomeActivity fnbHomeActivity = this.activity;
    Button button = this.button;
    CheckBox checkBox = this.checkBox;
    if (z) {
      button.setEnabled(true);
      button.setBackgroundTintList(ColorStateList.valueOf(fnbHomeActivity.getResources().getColor(R.color.marcus_red)));
      checkBox.setButtonTintList(ColorStateList.valueOf(fnbHomeActivity.getResources().getColor(R.color.marcus_red)));
      return;
    }
    button.setEnabled(false);
    button.setBackgroundTintList(ColorStateList.valueOf(fnbHomeActivity.getResources().getColor(R.color.grey_xlight)));
    checkBox.setButtonTintList(ColorStateList.valueOf(fnbHomeActivity.getResources().getColor(R.color.grey_xlight)));
  }
}
