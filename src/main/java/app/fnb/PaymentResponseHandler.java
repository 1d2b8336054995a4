/*
 * Receives the result of a Volley string request for PaymentScreen_Fnb and reports it back to that
 * screen. Failures show a short toast. A successful JSON reply is split into fields on the screen,
 * and then the screen's Encryptionkey step is called.
 */
package app.fnb;

import android.widget.Toast;

import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;

import org.json.JSONException;
import org.json.JSONObject;

import app.clicks2.CommonUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.text.Charsets;

public final class PaymentResponseHandler implements Response.Listener, Response.ErrorListener {

    public final PaymentScreen_Fnb paymentScreen;

    public PaymentResponseHandler(PaymentScreen_Fnb paymentScreen_Fnb) {
        this.paymentScreen = paymentScreen_Fnb;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Two slots, one for each placeholder of the message format below.
        Object[] args = new Object[2];
        NetworkResponse networkResponse = error.networkResponse;
        // Without a network response there is no status or body to show, so the error's own text
        // is used instead.
        if (networkResponse == null) {
            Toast.makeText(this.paymentScreen, String.valueOf(error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The status code and the raw body decoded with Charsets.UTF_8 are joined into one
        // message.
        args[0] = networkResponse.statusCode;
        byte[] data = networkResponse.data;
        args[1] = new String(data, Charsets.UTF_8);
        String m = CommonUtils.formatChecked(args, 2, "Status code = %d%nError message = %s", "format(...)");
        Toast.makeText(this.paymentScreen, m, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Object obj) {
        // The reply is cast to String, so this listener must be registered on a request that
        // delivers strings.
        String response = (String) obj;
        PaymentScreen_Fnb paymentScreen_Fnb = this.paymentScreen;
        try {
            JSONObject jSONObject = new JSONObject(response);
            String string = jSONObject.getString("transaction_id");
            paymentScreen_Fnb.giftCardNumber = string;
            String string2 = jSONObject.getString("amount");
            paymentScreen_Fnb.loyaltyCardNumber = string2;
            // The amount is divided by 100 before it is stored, so "2550" becomes "25.5". A
            // non-numeric amount throws NumberFormatException, which the JSONException catch below
            // does not cover.
            String amountd = String.valueOf(Float.parseFloat(string2) / 100);
            paymentScreen_Fnb.loyaltyCardNumber = amountd;
            String string3 = jSONObject.getString("transaction_status");
            paymentScreen_Fnb.giftCardPin = string3;
            String string4 = jSONObject.getString("transaction_tag");
            paymentScreen_Fnb.transactionTag = string4;
            paymentScreen_Fnb.rewardPoints = 3;
            // Reached only after every key has been read. A missing key throws JSONException,
            // which is printed and leaves any fields set before it in place.
            paymentScreen_Fnb.Encryptionkey();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
