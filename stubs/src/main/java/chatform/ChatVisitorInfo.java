// Stand-in for Zoho SalesIQ's pre-chat form (chatform.ChatVisitorInfo; Mobilisten, not served): the form the chat
// service sends for the visitor (dorveno.form.FormFetchTask): its type ("conversation" or a visitor form) and its
// fields in order.
package chatform;

import java.util.ArrayList;
import java.util.Hashtable;

public final class ChatVisitorInfo {
    public final String formType;
    public final ArrayList<ChatBotInfo> fields = new ArrayList<>();

    /** A form table: "type", and "fields", a list of field tables. */
    public ChatVisitorInfo(Hashtable form) {
        Object type = form == null ? null : form.get("type");
        this.formType = type == null ? "visitor" : type.toString();
        Object list = form == null ? null : form.get("fields");
        if (list instanceof ArrayList) {
            for (Object field : (ArrayList) list) {
                if (field instanceof Hashtable) {
                    fields.add(new ChatBotInfo((Hashtable) field));
                }
            }
        }
    }
}
