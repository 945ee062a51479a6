/*
 * Looks up the requested view model class in the injected map and asks its provider for a new
 * instance.
 */
package com.valnebex.dbweather.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the app's view models from the providers the injection graph maps them to.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only an exact class key matches; a subclass or superclass of a bound class is not found.
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            // Fails at once for a class with no binding, instead of returning null.
            throw new IllegalArgumentException("Unknown view model " + modelClass);
        }
        // The cast is unchecked and holds as long as each key maps to a provider of that class.
        return (T) provider.get();
    }
}
