/*
 * Turns RepositoryModule.provideLocalStorage into a Factory<ApiRepository>. The module method
 * takes no arguments, so this factory holds only the module and each get() asks it for a new
 * instance.
 */
package module;

import com.app.data.repository.lowcost.ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the ApiRepository of RepositoryModule.provideLocalStorage().
 */
public final class RepositoryModule_ProvideLocalStorageFactory implements Factory<ApiRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideLocalStorageFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ApiRepository get() {
    // Nothing is cached, so every call returns another ApiRepository.
    return provideLocalStorage(module);
  }

  public static RepositoryModule_ProvideLocalStorageFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideLocalStorageFactory(module);
  }

  public static ApiRepository provideLocalStorage(RepositoryModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage());
  }
}
