// Stand-in for the app and Zoho SalesIQ watcher app.myaccount.ui.PhoneNumberFormatWatcher: the first-commit copy
// (src/main/java/app/myaccount/ui/PhoneNumberFormatWatcher.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.myaccount.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Formats phone input as the copy's kind 0 does: digits only, regrouped with dashes. The copy's
 * grouping (TextGroups) exists nowhere; the groups here are the US number's 3-3-4.
 */
public final class PhoneNumberFormatWatcher implements TextWatcher {
    public Object lastText = "";

    @Override
    public final void afterTextChanged(Editable editable) {
        // replace() below fires afterTextChanged again; with lastText equal to the text, that
        // second call does nothing.
        if (!editable.toString().equals(lastText)) {
            String digits = editable.toString().replaceAll("[^\\d]", "");
            StringBuilder result = new StringBuilder();
            int[] groups = {3, 3};
            int start = 0;
            for (int group : groups) {
                if (digits.length() <= start + group) {
                    break;
                }
                result.append(digits, start, start + group).append('-');
                start += group;
            }
            result.append(digits.substring(start));
            lastText = result.toString();
            editable.setFilters(new InputFilter[0]);
            editable.replace(0, editable.length(), (String) lastText, 0, ((String) lastText).length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
