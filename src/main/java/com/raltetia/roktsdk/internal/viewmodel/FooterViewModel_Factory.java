/*
 * Supplies FooterViewModel objects built from footer view data, a NavigationManager and a
 * ViewErrorHandler. The constructor keeps three providers, and each is asked for a value once per
 * get() call. Two FooterViewModel objects share a NavigationManager or ViewErrorHandler only if
 * the provider itself returns the same object.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.viewdata.FooterViewData;

import provider.PrefsHelper;

public final class FooterViewModel_Factory implements PrefsHelper {
    private final PrefsHelper footerViewDataProvider;
    private final PrefsHelper navigationManagerProvider;
    private final PrefsHelper viewErrorHandlerProvider;

    public FooterViewModel_Factory(PrefsHelper footerViewDataProvider, PrefsHelper navigationManagerProvider, PrefsHelper viewErrorHandlerProvider) {
        this.footerViewDataProvider = footerViewDataProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewErrorHandlerProvider = viewErrorHandlerProvider;
    }

    public static FooterViewModel_Factory create(PrefsHelper footerViewDataProvider, PrefsHelper navigationManagerProvider, PrefsHelper viewErrorHandlerProvider) {
        return new FooterViewModel_Factory(footerViewDataProvider, navigationManagerProvider, viewErrorHandlerProvider);
    }

    public static FooterViewModel newInstance(FooterViewData footerViewData, NavigationManager navigationManager, ViewErrorHandler viewErrorHandler) {
        return new FooterViewModel(footerViewData, navigationManager, viewErrorHandler);
    }

    @Override
    public FooterViewModel get() {
        // Arguments are resolved in the order footer data, navigation, error handler. A provider
        // that throws stops the build before later providers are called.
        return newInstance((FooterViewData)footerViewDataProvider.get(), (NavigationManager)navigationManagerProvider.get(), (ViewErrorHandler)viewErrorHandlerProvider.get());
    }
}
