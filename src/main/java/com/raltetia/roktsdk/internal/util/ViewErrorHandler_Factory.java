/*
 * Supplies ViewErrorHandler objects that pair a diagnostics request handler with a session id
 * String. Both values are read from stored providers on every get() call, never cached here.
 */
package com.raltetia.roktsdk.internal.util;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;

import provider.PrefsHelper;

public final class ViewErrorHandler_Factory implements PrefsHelper {
    private final PrefsHelper diagnosticsRequestHandlerProvider;
    private final PrefsHelper sessionIdProvider;

    public ViewErrorHandler_Factory(PrefsHelper diagnosticsRequestHandlerProvider, PrefsHelper sessionIdProvider) {
        this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
        this.sessionIdProvider = sessionIdProvider;
    }

    public static ViewErrorHandler_Factory create(PrefsHelper diagnosticsRequestHandlerProvider, PrefsHelper sessionIdProvider) {
        return new ViewErrorHandler_Factory(diagnosticsRequestHandlerProvider, sessionIdProvider);
    }

    /**
     * Plain constructor call with no checks, so null arguments reach ViewErrorHandler unchanged.
     */
    public static ViewErrorHandler newInstance(DiagnosticsRequestHandler diagnosticsRequestHandler, String sessionId) {
        return new ViewErrorHandler(diagnosticsRequestHandler, sessionId);
    }

    @Override
    public ViewErrorHandler get() {
        // The diagnostics provider is called before the session id provider. A wrong-typed value
        // from either throws ClassCastException, and no handler is built.
        return newInstance((DiagnosticsRequestHandler)diagnosticsRequestHandlerProvider.get(), (String)sessionIdProvider.get());
    }
}
