// Stand-in for Retrofit's Retrofit under its renamed name client.RetrofitClient (app.inapp.messages.OperationQueue's
// build(); the served retrofit2.Retrofit keeps this constructor package-private): the client as the builder
// assembled it: call factory, base URL, converter and call adapter factories, callback executor.
package client;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

public final class RetrofitClient {
    public final Call.Factory callFactory;
    public final HttpUrl baseUrl;
    public final List converterFactories;
    public final int defaultConverterFactoriesSize;
    public final List callAdapterFactories;
    public final int defaultCallAdapterFactoriesSize;
    public final Executor callbackExecutor;
    public final boolean validateEagerly;

    public RetrofitClient(Call.Factory callFactory, HttpUrl baseUrl, List converterFactories, int defaultConverterFactoriesSize,
                          List callAdapterFactories, int defaultCallAdapterFactoriesSize, Executor callbackExecutor,
                          boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.defaultConverterFactoriesSize = defaultConverterFactoriesSize;
        this.callAdapterFactories = callAdapterFactories;
        this.defaultCallAdapterFactoriesSize = defaultCallAdapterFactoriesSize;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }
}
