// Stand-in for Retrofit's Platform under its renamed name platform.PlatformSupport (app.inapp.messages.OperationQueue's
// build(); the served retrofit2.Platform is package-private): the platform's default call adapter and converter
// factories, as the served Retrofit puts them after the added ones.
package platform;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;

public final class PlatformSupport {
    /** A Retrofit with nothing added: its factories are the platform's defaults (converters after the built-in one). */
    public Retrofit plainRetrofit(Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("http://localhost/");
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        return builder.build();
    }

    public List defaultCallAdapterFactories(Executor callbackExecutor) {
        return plainRetrofit(callbackExecutor).callAdapterFactories();
    }

    public List defaultConverterFactories() {
        List converters = plainRetrofit(null).converterFactories();
        return converters.subList(1, converters.size());
    }
}
