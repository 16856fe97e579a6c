package app.factory;

import javax.inject.Provider;

import com.app.data.repository.database.DatabaseRepository;
import app.storage.AppSharedPrefStorage;
import dagger.internal.Factory;

/**
 * Builds a UpdateBundleUseCase from a DatabaseRepository and shared-preference storage.
 */
public final class ControllerFactory implements Factory<UpdateBundleUseCase> {
  public final Provider<DatabaseRepository> firstProvider;

  public final Provider<AppSharedPrefStorage> secondProvider;

  public ControllerFactory(Provider<DatabaseRepository> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public UpdateBundleUseCase get() {
    // The repository is fetched before preferences; a new UpdateBundleUseCase every call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  /**
   * Provider order must be repository then preferences.
   */
  public static ControllerFactory create(Provider<DatabaseRepository> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider) {
    return new ControllerFactory(firstProvider, secondProvider);
  }

  /**
   * Direct construction; argument order matches the UpdateBundleUseCase constructor.
   */
  public static UpdateBundleUseCase newInstance(DatabaseRepository register, AppSharedPrefStorage pref) {
    return new UpdateBundleUseCase(register, pref);
  }
}
