/*
 * Builds view models from a map of classes to providers, as the ViewModelProvider.Factory handed
 * to lifecycle owners.
 */
package factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the view models of the Dagger graph: the provider registered for the class asked for,
 * or for a registered subclass of it.
 */
public final class ViewModelProviderFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelProviderFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact key match wins; only without one are the entries searched.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // Takes the first registered class that is the asked class or a subtype of it;
                // with several matches, the map's iteration order decides which one.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // Neither an exact nor a subtype match exists for this class.
        if (creator == null) {
            throw new IllegalArgumentException("unknown view model class " + modelClass);
        }
        // The cast is unchecked; a provider found under a subclass returns that subclass, which
        // still fits T.
        return (T) creator.get();
    }
}
