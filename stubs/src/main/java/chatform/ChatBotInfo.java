// Stand-in for Zoho SalesIQ's pre-chat form field (chatform.ChatBotInfo; Mobilisten, not served): its label (text,
// which dorveno.form.FormFetchTask fills in when blank) and its meta.
package chatform;

import androidx.emoji2.text.FieldMeta;

import java.util.Hashtable;

public final class ChatBotInfo {
    public String text;
    public final FieldMeta meta;

    /** A field table: "label", and "meta", the field's meta table. */
    public ChatBotInfo(Hashtable field) {
        Object label = field.get("label");
        this.text = label == null ? "" : label.toString();
        Object meta = field.get("meta");
        this.meta = meta instanceof Hashtable ? new FieldMeta((Hashtable) meta) : null;
    }
}
