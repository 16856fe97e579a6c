/*
 * Static helpers that each hand one dependency to a MainActivity through its setter; the caller
 * decides which of them run and in what order.
 */
package main;

import app.cache.CacheManager;
import app.factory2.LinkViewModel;
import app.remote.VideoRemoteSource;
import com.app.data.repository.database.DatabaseRepository;
import com.brivetor.cinecalidad.app.ui.main.MainActivity;
import dialog.DialogManager;

/**
 * Dagger members injector of MainActivity's own @Inject fields.
 */
public final class MainActivity_MembersInjector {
    /**
     * Never instantiated; every member is static.
     */
    private MainActivity_MembersInjector() {
    }

    /**
     * Each inject method does nothing but the setter call, so a null argument is passed on as it
     * is.
     */
    public static void injectAppViewModels(MainActivity instance, LinkViewModel appViewModels) {
        instance.setAppViewModels(appViewModels);
    }

    /**
     * The CacheManager fills the activity's data repository slot.
     */
    public static void injectDataRepository(MainActivity instance, CacheManager dataRepository) {
        instance.setDataRepository(dataRepository);
    }

    public static void injectDatabaseRepository(MainActivity instance, DatabaseRepository databaseRepository) {
        instance.setDatabaseRepository(databaseRepository);
    }

    public static void injectVideoRemoteSource(MainActivity instance, VideoRemoteSource videoRemoteSource) {
        instance.setVideoRemoteSource(videoRemoteSource);
    }

    public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
        instance.setDialogManager(dialogManager);
    }
}
