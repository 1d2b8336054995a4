// Stand-in for Retrofit's BuiltInConverters under its renamed name network.BuiltInConverter (app.inapp.messages.OperationQueue's
// build(); the served class is package-private): hands on to the served Retrofit's own built-in converter factory.
package network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BuiltInConverter extends Converter.Factory {
    public final int kind;
    private final Converter.Factory builtIn = NetworkDefaults.platform.plainRetrofit(null).converterFactories().get(0);

    public BuiltInConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return builtIn.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
