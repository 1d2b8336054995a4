/*
 * Opens the private "marcus-welcome" SharedPreferences file and creates one Editor up front;
 * changes made through editor persist only after apply or commit.
 */
package app.ui4;

import android.content.Context;
import android.content.SharedPreferences;

public final class WelcomePrefs {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public WelcomePrefs(Context _context) {
        SharedPreferences sharedPreferences = _context.getSharedPreferences("marcus-welcome", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        SharedPreferences.Editor edit = this.prefs.edit();
        this.editor = edit;
    }
}
