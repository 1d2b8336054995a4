/*
 * Wires the SDK's object graph. Builder collects an AppModule and an optional NetworkModule, and
 * build() hands them to AppComponentImpl, whose constructor creates every provider in one
 * initialize pass. Each provider is built from the factories above and from providers already
 * created, so the order in initialize follows the dependencies: the logger before the network
 * client, and the network client and base URL before the API. The API, scheduler, timeout, logger
 * and session handler all come before the request handlers. Once built, the component fills
 * RoktImplementation's fields through inject and exposes shared objects through its getters.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitStatus_Factory;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider_Factory;
import com.raltetia.roktsdk.internal.requestutils.SessionHandler_Factory;
import com.raltetia.roktsdk.internal.util.AssetUtil_Factory;
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl_Factory;
import com.raltetia.roktsdk.internal.util.FontManager_Factory;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.Logger_Factory;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.PreferenceUtil_Factory;
import com.raltetia.roktsdk.internal.util.TimeProvider_Factory;
import com.raltetia.roktsdk.internal.widget.ActivityObserver;
import com.raltetia.roktsdk.internal.widget.ActivityObserver_Factory;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository_Factory;
import com.raltetia.roktsdk.internal.widget.RoktImplementation;
import com.raltetia.roktsdk.internal.widget.RoktImplementation_MembersInjector;

import fp.a_2;

import chat.utils.n_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "TooManyMethods",
        "TooManyFields",
        "MissingOverride"
})
public final class DaggerAppComponent {
    // A component is obtained only through builder(); the class itself is never instantiated.
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    // Holds the modules until build() is called. The setters return this so calls can be chained,
    // and calling a setter again replaces the stored module.
    public static final class Builder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Calling getClass() on a null argument throws NullPointerException, so a null module
            // is rejected here at the setter instead of being stored.
            appModule.getClass();
            this.appModule = appModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            networkModule.getClass();
            this.networkModule = networkModule;
            return this;
        }

        /**
         * Each call creates a new AppComponentImpl with its own provider objects. Two build()
         * calls therefore give two separate graphs that share only the module objects.
         */
        public AppComponent build() {
            // AppModule has no fallback: it is passed with its class to n_2.g before anything is
            // built. A missing NetworkModule, by contrast, is simply replaced by a new one.
            n_2.g(appModule, AppModule.class);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new AppComponentImpl(appModule, networkModule);
        }
    }

    // Holds one provider per node of the graph. All of them are assigned once in initialize, which
    // the constructor calls, and are read afterwards by inject and the getters.
    public static final class AppComponentImpl implements AppComponent {
        private final AppModule appModule;

        private final AppComponentImpl appComponentImpl = this;

        private a_2 loggerProvider;

        private a_2 provideDebugBuildStatusProvider;

        private a_2 provideNetworkClientProvider;

        private a_2 provideBaseUrlProvider;

        private a_2 provideRoktApiProvider;

        private a_2 contextProvider;

        private a_2 preferenceUtilProvider;

        private a_2 applicationStateRepositoryProvider;

        private a_2 schedulerProvider;

        private a_2 provideRequestTimeoutMillisProvider;

        private a_2 sessionHandlerProvider;

        private a_2 diagnosticsRequestHandlerProvider;

        private a_2 eventRequestHandlerProvider;

        private a_2 activityObserverProvider;

        private a_2 assetUtilProvider;

        private a_2 initStatusProvider;

        private a_2 fontManagerProvider;

        private a_2 initRequestHandlerProvider;

        private a_2 executeRequestHandlerProvider;

        private a_2 closeRequestHandlerProvider;

        /**
         * appModule is kept in a field because context() and getRoktAppConfig() call into
         * AppModule directly, with no provider in between.
         */
        private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModule) {
            this.appModule = appModuleParam;
            initialize(appModuleParam, networkModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModuleParam, final NetworkModule networkModule) {
            // The debug-build provider is assigned inside the Logger factory's argument, so it
            // exists before the logger provider that depends on it. The network client then takes
            // this logger provider, which is why the logger has to come first.
            this.loggerProvider = io.a_2
                    .a(Logger_Factory.create(provideDebugBuildStatusProvider = io.a_2
                            .a(AppModule_ProvideDebugBuildStatusFactory.create(appModuleParam))));
            this.provideNetworkClientProvider = io.a_2.a(AppModule_ProvideNetworkClientFactory
                    .create(appModuleParam, DebugUtilsImpl_Factory.create(), loggerProvider));
            // The base URL, timeout and context providers are plain factories that are not passed
            // through io.a_2.a. Each get() on one of them therefore goes back to AppModule.
            this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(appModuleParam);
            // The API provider combines the network client provider with the base URL provider,
            // and its get() reads from both.
            this.provideRoktApiProvider = io.a_2.a(NetworkModule_ProvideRoktApiFactory
                    .create(networkModule, provideNetworkClientProvider, provideBaseUrlProvider));
            this.contextProvider = AppModule_ContextFactory.create(appModuleParam);
            this.preferenceUtilProvider = io.a_2
                    .a(PreferenceUtil_Factory.create(contextProvider));
            this.applicationStateRepositoryProvider = io.a_2
                    .a(ApplicationStateRepository_Factory.create());
            this.schedulerProvider = io.a_2.a(SchedulerProvider_Factory.create());
            this.provideRequestTimeoutMillisProvider = AppModule_ProvideRequestTimeoutMillisFactory
                    .create(appModuleParam);
            this.sessionHandlerProvider = io.a_2.a(SessionHandler_Factory
                    .create(preferenceUtilProvider, TimeProvider_Factory.create()));
            // The diagnostics handler is created before the event handler because the event, font
            // manager, init and execute handlers all take its provider.
            this.diagnosticsRequestHandlerProvider = 
                    io.a_2.a(DiagnosticsRequestHandler_Factory
                            .create(provideRoktApiProvider, schedulerProvider,
                                    provideRequestTimeoutMillisProvider, loggerProvider,
                                    sessionHandlerProvider));
            this.eventRequestHandlerProvider = io.a_2.a(EventRequestHandler_Factory
                    .create(provideRoktApiProvider, schedulerProvider,
                            provideRequestTimeoutMillisProvider, loggerProvider,
                            diagnosticsRequestHandlerProvider, sessionHandlerProvider));
            this.activityObserverProvider = io.a_2.a(ActivityObserver_Factory
                    .create(applicationStateRepositoryProvider));
            this.assetUtilProvider = io.a_2.a(AssetUtil_Factory.create(contextProvider));
            this.initStatusProvider = io.a_2.a(InitStatus_Factory.create());
            // Font manager is not scoped: a new instance is created on each request
            this.fontManagerProvider = 
                    FontManager_Factory
                            .create(provideRoktApiProvider, diagnosticsRequestHandlerProvider,
                                    schedulerProvider, contextProvider, assetUtilProvider,
                                    preferenceUtilProvider, TimeProvider_Factory.create(),
                                    loggerProvider, initStatusProvider);
            // Init is built after the font manager and init status providers it takes. Moving this
            // assignment above them would pass a still-null field into the factory.
            this.initRequestHandlerProvider = io.a_2.a(InitRequestHandler_Factory
                    .create(provideRoktApiProvider, schedulerProvider, preferenceUtilProvider,
                            loggerProvider, contextProvider, diagnosticsRequestHandlerProvider,
                            fontManagerProvider, initStatusProvider));
            // Execute takes the most dependencies, including the event and session handler
            // providers, so it must come after both.
            this.executeRequestHandlerProvider = io.a_2.a(ExecuteRequestHandler_Factory
                    .create(provideRoktApiProvider, schedulerProvider, initStatusProvider,
                            applicationStateRepositoryProvider, loggerProvider, contextProvider,
                            preferenceUtilProvider, diagnosticsRequestHandlerProvider,
                            eventRequestHandlerProvider, sessionHandlerProvider));
            // Close needs only the init status, application state, logger and context providers,
            // and none of the API or request handler providers.
            this.closeRequestHandlerProvider = io.a_2.a(CloseRequestHandler_Factory
                    .create(initStatusProvider, applicationStateRepositoryProvider, loggerProvider,
                            contextProvider));
        }

        @Override
        public void inject(RoktImplementation roktImplementation) {
            injectRoktImplementation(roktImplementation);
        }

        /**
         * Sets five fields on the given instance in a fixed order, each from the matching
         * provider's get(), and returns that same instance. The application state repository it
         * sets comes from the same provider the activity observer was built from.
         */
        private RoktImplementation injectRoktImplementation(RoktImplementation instance) {
            RoktImplementation_MembersInjector.injectActivityObserver(instance,
                    (ActivityObserver) activityObserverProvider.get());
            RoktImplementation_MembersInjector.injectInitRequestHandler(instance,
                    (InitRequestHandler) initRequestHandlerProvider.get());
            RoktImplementation_MembersInjector.injectExecuteRequestHandler(instance,
                    (ExecuteRequestHandler) executeRequestHandlerProvider.get());
            RoktImplementation_MembersInjector.injectCloseRequestHandler(instance,
                    (CloseRequestHandler) closeRequestHandlerProvider.get());
            RoktImplementation_MembersInjector.injectApplicationStateRepository(instance,
                    (ApplicationStateRepository) applicationStateRepositoryProvider.get());
            return instance;
        }

        @Override
        public Context context() {
            // Calls AppModule through the static helper on each call instead of using the
            // contextProvider field; both read from the same module.
            return AppModule_ContextFactory.context(appModule);
        }

        /**
         * Like the other getters below, this casts the provider's result to the declared type, so
         * a provider yielding another type would throw ClassCastException.
         */
        @Override
        public Logger getLogger() {
            return (Logger) loggerProvider.get();
        }

        @Override
        public RoktAPI roktApi() {
            return (RoktAPI) provideRoktApiProvider.get();
        }

        @Override
        public PreferenceUtil getPreferenceUtil() {
            return (PreferenceUtil) preferenceUtilProvider.get();
        }

        @Override
        public DiagnosticsRequestHandler getDiagnosticRequestHandler() {
            return (DiagnosticsRequestHandler) diagnosticsRequestHandlerProvider.get();
        }

        @Override
        public EventRequestHandler getEventRequestHandler() {
            return (EventRequestHandler) eventRequestHandlerProvider.get();
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return (SchedulerProvider) schedulerProvider.get();
        }

        @Override
        public ApplicationStateRepository getApplicationStateBagRepository() {
            return (ApplicationStateRepository) applicationStateRepositoryProvider.get();
        }

        @Override
        public RoktAppConfig getRoktAppConfig() {
            // The config is fetched from AppModule on each call through the static factory method,
            // so it passes through n_2.j there too.
            return AppModule_ProvideRoktAppConfigFactory.provideRoktAppConfig(appModule);
        }
    }
}
