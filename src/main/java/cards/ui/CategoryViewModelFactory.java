/*
 * Supplies CategoryViewModel instances built around one shared repository to the lifecycle
 * ViewModelProvider. Both Class-based create overloads go through the single-argument one, which
 * ignores creation extras. The KClass overload hands off to StringBuilderUtils.createWithExtras.
 */
package cards.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.log.RemoteLogger;
import app.provider.DelegatingProvider;
import app.ui.log.ViewBinderFactory;
import text.StringBuilderUtils;

import com.moengage.cards.ui.CategoryViewModel;

import kotlin.reflect.KClass;

import logging.Logger2;

public final class CategoryViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Repository passed unchanged into every CategoryViewModel this factory creates.
     */
    public final DelegatingProvider repository;
    /**
     * Fixed log tag, set in the constructor rather than passed in.
     */
    public final String tag;

    public CategoryViewModelFactory(DelegatingProvider repository) {
        this.repository = repository;
        this.tag = "CardsUI_3.0.0_ViewModelFactory";
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return StringBuilderUtils.createWithExtras(this, modelClass, extras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        try {
            // isAssignableFrom asks whether CategoryViewModel can be assigned to the requested
            // class, so CategoryViewModel itself passes and so does any supertype of it, such as
            // ViewModel.
            if (modelClass.isAssignableFrom(CategoryViewModel.class)) {
                return new CategoryViewModel(this.repository);
            }
        } catch (Exception e) {
            Logger2 adapters = RemoteLogger.globalAdapters;
            Logger2.log(1, e, null, new ViewBinderFactory(this, 11), 4);
        }
        return create(modelClass);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
