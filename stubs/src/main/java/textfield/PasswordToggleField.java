// Stand-in for the Material Components text-field password-toggle end icon (internal to the
// library, here under the package "textfield"): the field's edit text and the state refresh that
// ActionClickListener (5) uses.
package textfield;

import android.widget.EditText;

public abstract class PasswordToggleField {
    public EditText editText;

    public abstract void refreshState();
}
