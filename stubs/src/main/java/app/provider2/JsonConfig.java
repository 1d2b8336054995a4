// Stand-in for Zoho SalesIQ internal app.provider2.JsonConfig: the first-commit copy
// (src/main/java/app/provider2/JsonConfig.java) builds the library's API client from internals that
// exist nowhere; this carries the members the app calls (its Gson). Delete it when the copy comes in.
package app.provider2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class JsonConfig {
    // IDENTITY naming keeps Java field names unchanged as JSON keys.
    public static final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
}
