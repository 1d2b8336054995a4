/*
 * Converts org.json JSONObject values through the serializer of n_2. Decoding reads an n_2 value
 * and reparses its string form into a JSONObject. Encoding converts the JSONObject with
 * AttributeTypeResolver.toJsonObject and writes it with that same serializer. e returns a
 * descriptor named JSONObject.
 */
package json;

import kotlin.jvm.internal.Intrinsics;

import app.session.SerializerBlock;

import chat.utils.AttributeTypeResolver;

import org.json.JSONObject;

import s9.t0_2;

import tq.f_2;
import tq.g_2;

import uq.c_2;
import uq.d_2;

import app.serialization.json.n_2;

public final class JsonObjectSerializer implements sq.b_2 {

    public final g_2 descriptor = t0_2.k("JSONObject", new f_2[0], new SerializerBlock(8));

    @Override
    public final Object b(c_2 decoder) {
        try {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            return new JSONObject(n_2.Companion.serializer().b(decoder).toString());
        } catch (Throwable thrown) {
            // Any failure, such as a JSONException from parsing the string, reaches the caller as
            // the original exception, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final f_2 e() {
        return descriptor;
    }

    @Override
    public final void d(d_2 encoder, Object o) {
        // A value that is not a JSONObject fails this cast with ClassCastException.
        JSONObject jSONObject = (JSONObject) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jSONObject, "value");
        encoder.e(n_2.Companion.serializer(), AttributeTypeResolver.toJsonObject(jSONObject));
    }

    // Rethrows the checked JSONException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
