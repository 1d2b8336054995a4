// Stand-in for a Zoho SalesIQ internal (params.QueryParams; Mobilisten, not served): a pre-chat form field's
// parameters, of which dorveno.form.FormFetchTask reads the key (visitor_name, visitor_email, ...).
package params;

import java.util.Hashtable;

public final class QueryParams {
    public final String key;

    public QueryParams(Hashtable params) {
        Object key = params.get("key");
        this.key = key == null ? "" : key.toString();
    }
}
