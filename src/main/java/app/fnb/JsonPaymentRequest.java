/*
 * A Volley POST string request that sends a JSON payment body and adds API credentials to the
 * headers. The caller supplies the body, base headers, URL and two PaymentResponseHandler
 * instances, one for success and one for errors. The activity's environmentName chooses the apikey
 * and token values.
 */
package app.fnb;

import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.payment.EnvData;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public final class JsonPaymentRequest extends StringRequest {
    public final String body;
    public final Map<String, String> headers;
    public final PaymentScreen_Fnb activity;

    public JsonPaymentRequest(String requestBody, Map<String, String> headers, PaymentScreen_Fnb activity, String urlString, PaymentResponseHandler jsonPaymentResponse, PaymentResponseHandler errorListner) {
        super(Request.Method.POST, urlString, jsonPaymentResponse, errorListner);
        this.body = requestBody;
        this.headers = headers;
        this.activity = activity;
    }

    @Override
    public final byte[] getBody() {
        String str = this.body;
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        // The body is encoded as UTF-8 each time Volley asks for it.
        byte[] bytes = str.getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are copied into a new map, so apikey and token override any same-named entries
        // without changing the caller's map.
        Map<String, String> hashMap = new HashMap<>(this.headers);
        hashMap.put("apikey", EnvData.getProperties(this.activity.environmentName).getApiKey());
        hashMap.put("token", EnvData.getProperties(this.activity.environmentName).getToken());
        return hashMap;
    }
}
