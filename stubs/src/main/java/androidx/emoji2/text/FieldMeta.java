// Stand-in for Zoho SalesIQ's pre-chat form field meta under the name androidx.emoji2.text.FieldMeta (Mobilisten,
// not served): the field's parameters (its key) and, for a department pick, its options (dorveno.form.FormFetchTask).
package androidx.emoji2.text;

import params.QueryParams;

import java.util.ArrayList;
import java.util.Hashtable;

public final class FieldMeta {
    public final QueryParams params;
    public final ArrayList selectOptions;

    /** A meta table: "params" (a table with "key") and "select_options" (a list). */
    public FieldMeta(Hashtable meta) {
        Object params = meta.get("params");
        this.params = params instanceof Hashtable ? new QueryParams((Hashtable) params) : null;
        Object options = meta.get("select_options");
        this.selectOptions = options instanceof ArrayList ? (ArrayList) options : null;
    }
}
