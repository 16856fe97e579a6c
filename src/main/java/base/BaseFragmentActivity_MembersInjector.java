/*
 * Static methods that hand a BaseFragmentActivity its activity component, shared-preference
 * storage and view-model factory, each passed through the activity's own setter.
 */
package base;

import app.di.ActivityComponent;
import app.storage.AppSharedPrefStorage;
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity;
import factory.ViewModelProviderFactory;

/**
 * Dagger members injector of BaseFragmentActivity's @Inject fields.
 */
public final class BaseFragmentActivity_MembersInjector {
    /**
     * Never instantiated: every member is static.
     */
    private BaseFragmentActivity_MembersInjector() {
    }

    public static void injectActivityComponent(BaseFragmentActivity instance, ActivityComponent component) {
        instance.setMainComponent(component);
    }

    public static void injectPreferences(BaseFragmentActivity instance, AppSharedPrefStorage preferences) {
        instance.setSharedPrefStorage(preferences);
    }

    public static void injectViewModelFactory(BaseFragmentActivity instance, ViewModelProviderFactory factory) {
        instance.setViewModeFactory(factory);
    }
}
