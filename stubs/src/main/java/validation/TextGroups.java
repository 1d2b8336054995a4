// Stand-in for the grouping that app.myaccount.ui.PhoneNumberFormatWatcher joins with dashes
// (validation.TextGroups exists nowhere): a phone number's digits as the US groups 3, 3 and the rest.
package validation;

import java.util.ArrayList;
import java.util.List;

public final class TextGroups {
    public static List<String> split(String digits) {
        List<String> groups = new ArrayList<>();
        int start = 0;
        for (int size : new int[] {3, 3}) {
            if (digits.length() <= start + size) {
                break;
            }
            groups.add(digits.substring(start, start + size));
            start += size;
        }
        groups.add(digits.substring(start));
        return groups;
    }
}
