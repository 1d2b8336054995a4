/*
 * Forwards a list-item click, with its position and the owning dialog, to the configured click
 * listener, then dismisses the dialog unless keepOpen is set.
 */
package app.broadcast;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
  public final DialogParams params;
  public final DialogController callback;

  public DialogItemClickListener(DialogParams params, DialogController callback) {
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    this.params.onClickListener.onClick(this.callback.dialog, position);
    if (!this.params.keepOpen) {
      this.callback.dialog.dismiss();
    }
  }
}
