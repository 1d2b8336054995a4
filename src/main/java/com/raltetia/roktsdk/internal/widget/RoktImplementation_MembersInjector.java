/*
 * Fills five fields of an already constructed RoktImplementation, taking each value from a stored
 * provider. injectMembers calls each provider once, in a fixed order, and hands the result to a
 * static inject method that writes the field directly. Those fields must therefore be reachable
 * from this package. The static inject methods can also be called on their own to set a single
 * field.
 */
package com.raltetia.roktsdk.internal.widget;

import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler;

import injector.MembersInjector;
import provider.PrefsHelper;

public final class RoktImplementation_MembersInjector implements MembersInjector<RoktImplementation> {
    private final PrefsHelper activityObserverProvider;
    private final PrefsHelper initRequestHandlerProvider;
    private final PrefsHelper executeRequestHandlerProvider;
    private final PrefsHelper closeRequestHandlerProvider;
    private final PrefsHelper applicationStateRepositoryProvider;

    public RoktImplementation_MembersInjector(PrefsHelper activityObserverProvider, PrefsHelper initRequestHandlerProvider, PrefsHelper executeRequestHandlerProvider, PrefsHelper closeRequestHandlerProvider, PrefsHelper applicationStateRepositoryProvider) {
        this.activityObserverProvider = activityObserverProvider;
        this.initRequestHandlerProvider = initRequestHandlerProvider;
        this.executeRequestHandlerProvider = executeRequestHandlerProvider;
        this.closeRequestHandlerProvider = closeRequestHandlerProvider;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    }

    /**
     * Returns the injector typed as MembersInjector<RoktImplementation>, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<RoktImplementation> create(PrefsHelper activityObserverProvider, PrefsHelper initRequestHandlerProvider, PrefsHelper executeRequestHandlerProvider, PrefsHelper closeRequestHandlerProvider, PrefsHelper applicationStateRepositoryProvider) {
        return new RoktImplementation_MembersInjector(activityObserverProvider, initRequestHandlerProvider, executeRequestHandlerProvider, closeRequestHandlerProvider, applicationStateRepositoryProvider);
    }

    /**
     * Each static inject method overwrites its field with no null check, so calling one twice
     * keeps only the last value.
     */
    public static void injectActivityObserver(RoktImplementation instance, ActivityObserver activityObserver) {
        instance.activityObserver = activityObserver;
    }

    public static void injectApplicationStateRepository(RoktImplementation instance, ApplicationStateRepository applicationStateRepository) {
        instance.applicationStateRepository = applicationStateRepository;
    }

    public static void injectCloseRequestHandler(RoktImplementation instance, CloseRequestHandler closeRequestHandler) {
        instance.closeRequestHandler = closeRequestHandler;
    }

    public static void injectExecuteRequestHandler(RoktImplementation instance, ExecuteRequestHandler executeRequestHandler) {
        instance.executeRequestHandler = executeRequestHandler;
    }

    public static void injectInitRequestHandler(RoktImplementation instance, InitRequestHandler initRequestHandler) {
        instance.initRequestHandler = initRequestHandler;
    }

    @Override
    public void injectMembers(RoktImplementation instance) {
        // Fields are set in the order activity observer, init, execute, close, application state
        // repository. If a provider throws, fields set before it keep their new values and later
        // fields keep their old ones.
        injectActivityObserver(instance, (ActivityObserver)activityObserverProvider.get());
        injectInitRequestHandler(instance, (InitRequestHandler)initRequestHandlerProvider.get());
        injectExecuteRequestHandler(instance, (ExecuteRequestHandler)executeRequestHandlerProvider.get());
        injectCloseRequestHandler(instance, (CloseRequestHandler)closeRequestHandlerProvider.get());
        // This repository is requested separately from any repository behind the activity
        // observer, and the two are the same object only if the providers return the same one.
        injectApplicationStateRepository(instance, (ApplicationStateRepository)applicationStateRepositoryProvider.get());
    }
}
