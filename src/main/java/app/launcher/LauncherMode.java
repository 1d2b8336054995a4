/*
 * Stores the given launcher mode in the shared preferences on construction. When it differs from
 * the last stored mode, which defaults to 2, the saved launcher x, y and side are removed first.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import app.chat.state.UiUtils;

public final class LauncherMode {
    public final int mode;
    public int position = -1;
    public Drawable icon;
    public LauncherMode(int mode) {
        this.mode = mode;
        // With no preferences, lastMode falls back to 2 and nothing is written; e.g. new
        // LauncherMode(1) after a stored 2 removes the three keys, then stores 1.
        int lastMode = UiUtils.getPreferences() != null ? UiUtils.getPreferences().getInt("launcher_mode", 2) : 2;
        // A changed mode discards the stored launcher placement
        if(mode != lastMode && UiUtils.getPreferences() != null) {
            SharedPreferences.Editor editor = UiUtils.getPreferences().edit();
            editor.remove("launcher_x");
            editor.remove("launcher_y");
            editor.remove("launcher_in_right_side");
            editor.apply();
        }
        // The mode is written even when unchanged, so the next construction compares against it.
        if(UiUtils.getPreferences() != null) {
            SharedPreferences.Editor editor = UiUtils.getPreferences().edit();
            editor.putInt("launcher_mode", mode);
            editor.apply();
        }
    }
}
