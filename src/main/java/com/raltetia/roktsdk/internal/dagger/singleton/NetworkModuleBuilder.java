/*
 * Creates RoktAPI implementations through one shared INSTANCE, whose constructor is private.
 * createRoktApi configures a fresh o_2 with the base URL and client, appends an i_2 to its b list
 * and passes xr.a_2.c() to a(). It then asks the result of c() for an implementation of the
 * RoktAPI interface.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import app.inapp.messages.o_2;

import ar.j0_2;

import com.raltetia.roktsdk.internal.api.RoktAPI;

import java.util.List;

import app.support.i_2;

import xr.a_2;

public final class NetworkModuleBuilder {

    public static final NetworkModuleBuilder INSTANCE = new NetworkModuleBuilder();

    private NetworkModuleBuilder() {
    }

    public final RoktAPI createRoktApi(j0_2 okHttpClient, String baseUrl) {
        // Builds the API client on the given base URL and HTTP client
        o_2 builder = new o_2();
        builder.b(baseUrl);
        builder.d = okHttpClient;
        i_2 factory = new i_2();
        ((List) builder.b).add(factory);
        builder.a(a_2.c());
        // b(RoktAPI.class) returns Object, so the result is cast. Each call starts from a new
        // builder.
        Object api = builder.c().b(RoktAPI.class);
        return (RoktAPI) api;
    }
}
