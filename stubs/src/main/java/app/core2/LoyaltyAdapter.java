// Stand-in for a Zoho SalesIQ chat internal (renamed here app.core2.LoyaltyAdapter; Mobilisten, not
// served): a tapped link of a chat message, its span and the address it stands for (a URL span's URL,
// else the linked text).
package app.core2;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

public final class LoyaltyAdapter {
    public final Object span;
    public final Object url;

    public LoyaltyAdapter(Object span, Object url) {
        this.span = span;
        this.url = url;
    }

    /** In measurement's role (app.core2.BackgroundTask kind 1): a service's call under a name, kept as span and url. */
    public LoyaltyAdapter(int kind, Object service, String name) {
        this(service, name);
    }

    public static LoyaltyAdapter create(TextView widget, ClickableSpan span) {
        if (span instanceof URLSpan) {
            return new LoyaltyAdapter(span, ((URLSpan) span).getURL());
        }
        Spanned text = (Spanned) widget.getText();
        return new LoyaltyAdapter(span, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
    }
}
