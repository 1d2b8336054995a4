// Stand-in for a Zoho SalesIQ internal (params.QueryParams; Mobilisten, not served): a pre-chat form field's
// parameters, of which dorveno.form.FormFetchTask reads the key (visitor_name, visitor_email, ...); R8 merged into it
// material's calendar item style reader, which android.support.v4.media.d_2's calendar style calls (fromResource).
package params;

import android.content.Context;

import com.google.android.material.datepicker.ItemStyleReader;

import java.util.Hashtable;

public final class QueryParams {
    public final String key;

    public QueryParams(Hashtable params) {
        Object key = params.get("key");
        this.key = key == null ? "" : key.toString();
    }

    /** A calendar day's or year's style read from its style resource (material's CalendarItemStyle.create). */
    public static Object fromResource(int styleResId, Context context) {
        return ItemStyleReader.read(context, styleResId);
    }
}
