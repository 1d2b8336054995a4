/*
 * Supplies LinkViewModel objects from a NavigationManager, a diagnostics request handler and a
 * session id String, each pulled from its stored provider when get() runs. newInstance does the
 * same construction for callers that already hold the three values.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.util.NavigationManager;

import provider.PrefsHelper;

public final class LinkViewModel_Factory implements PrefsHelper {
    private final PrefsHelper navigationManagerProvider;
    private final PrefsHelper diagnosticsRequestHandlerProvider;
    private final PrefsHelper sessionIdProvider;

    public LinkViewModel_Factory(PrefsHelper navigationManagerProvider, PrefsHelper diagnosticsRequestHandlerProvider, PrefsHelper sessionIdProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
        this.sessionIdProvider = sessionIdProvider;
    }

    public static LinkViewModel_Factory create(PrefsHelper navigationManagerProvider, PrefsHelper diagnosticsRequestHandlerProvider, PrefsHelper sessionIdProvider) {
        return new LinkViewModel_Factory(navigationManagerProvider, diagnosticsRequestHandlerProvider, sessionIdProvider);
    }

    public static LinkViewModel newInstance(NavigationManager navigationManager, DiagnosticsRequestHandler diagnosticsRequestHandler, String sessionId) {
        return new LinkViewModel(navigationManager, diagnosticsRequestHandler, sessionId);
    }

    @Override
    public LinkViewModel get() {
        // The session id is cast to String at run time, so a provider yielding another type fails
        // here with ClassCastException, while a null id passes through.
        return newInstance((NavigationManager)navigationManagerProvider.get(), (DiagnosticsRequestHandler)diagnosticsRequestHandlerProvider.get(), (String)sessionIdProvider.get());
    }
}
