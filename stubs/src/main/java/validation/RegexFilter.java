// Stand-in for the pattern that app.myaccount.ui.PhoneNumberFormatWatcher strips typed text with
// (validation.RegexFilter exists nowhere): strip drops every part of the text that the pattern matches.
package validation;

import java.util.regex.Pattern;

public final class RegexFilter {
    private final Pattern pattern;

    public RegexFilter(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public String strip(CharSequence text) {
        return pattern.matcher(text).replaceAll("");
    }
}
