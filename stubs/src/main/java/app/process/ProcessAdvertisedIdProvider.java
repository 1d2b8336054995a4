// Stand-in for an R8-merged Zoho SalesIQ internal (Mobilisten, not served; renamed here
// app.process.ProcessAdvertisedIdProvider): the instance LazyServiceProvider kind 0 hands JsonConfig as the
// chat API's converter factory, Gson over the chat's Gson.
package app.process;

import app.provider2.JsonConfig;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ProcessAdvertisedIdProvider {
    public static GsonConverterFactory getInstance() {
        return GsonConverterFactory.create(JsonConfig.gson);
    }
}
