// Stand-in for a Zoho SalesIQ chat internal (renamed here app.text.TextFormatter; Mobilisten, not
// served): formats chat text for display (line breaks kept; the markup the chat service adds is
// not part of this app).
package app.text;

import android.text.SpannableStringBuilder;

public final class TextFormatter {
    private static final TextFormatter instance = new TextFormatter();

    public static TextFormatter getInstance() {
        return instance;
    }

    public SpannableStringBuilder format(String text, Object options) {
        return new SpannableStringBuilder(text != null ? text : "");
    }
}
