// Stand-in for the Material Components text-field clear-text end icon (internal to the library,
// here under the package "textfield"): the field's edit text and the state refresh that
// ActionClickListener (3) uses.
package textfield;

import android.widget.EditText;

public abstract class ClearableEditField {
    public EditText editText;

    public abstract void refreshState();
}
