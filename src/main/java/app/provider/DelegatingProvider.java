/*
 * Wraps a ProviderImpl behind the SdkInstanceProvider interface and keeps no state besides that
 * reference. The SdkInstance argument of the constructor is not stored.
 */
package app.provider;

import androidx.lifecycle.ViewModelStore;

import component.SdkComponent;

import instance.ProviderImpl;
import instance.SdkInstanceProvider;

import app.config.model.SdkInstance;

/**
 * {@link instance.SdkInstanceProvider} that forwards every call to the wrapped provider.
 */
public final class DelegatingProvider implements SdkInstanceProvider {

    public final SdkInstanceProvider sdkInstanceProvider;

    /**
     * The delegate is used as given, so a null delegate makes each call throw
     * NullPointerException.
     */
    public DelegatingProvider(ProviderImpl delegate, SdkInstance sdkInstance) {
        this.sdkInstanceProvider = delegate;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return sdkInstanceProvider.getViewModelStore();
    }

    @Override
    public SdkComponent getComponent(String id) {
        return sdkInstanceProvider.getComponent(id);
    }
}
