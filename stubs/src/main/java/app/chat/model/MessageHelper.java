// Stand-in for a Zoho SalesIQ chat internal (app.chat.model.MessageHelper; Mobilisten, not served): sets a
// chat message's text on its view, with web addresses, e-mail addresses and phone numbers made links.
package app.chat.model;

import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

import app.text.TextFormatter;

public final class MessageHelper {
    private MessageHelper() {
    }

    /** The links are spans only: the view keeps the movement method its holder gave it. */
    public static void setLinkifiedText(TextView textView, String message, boolean operator) {
        SpannableString text = new SpannableString(TextFormatter.getInstance().format(message, null));
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        textView.setText(text);
    }
}
