/*
 * Generic Dagger factory that ties a BindingHolder subtype R to a cached-list use case of element
 * type T, producing a fetch use case typed on both. T and R are fixed when create is called.
 */
package app.factory;

import javax.inject.Provider;

import app.holder.BindingHolder;
import dagger.internal.Factory;

/**
 * Builds CachedFetchUseCase from an R and a Generic of the same T as the Result.
 */
public final class ResultFactory<T, R extends BindingHolder> implements Factory<CachedFetchUseCase<T, R>> {
  public final Provider<R> valueProvider;

  public final Provider<CachedListUseCase<T>> tProvider;

  public ResultFactory(Provider<R> valueProvider, Provider<CachedListUseCase<T>> tProvider) {
    this.valueProvider = valueProvider;
    this.tProvider = tProvider;
  }

  @Override
  public CachedFetchUseCase<T, R> get() {
    // Because generics are erased, a provider of a mismatched T is only rejected by the compiler,
    // not at runtime.
    return newInstance(valueProvider.get(), tProvider.get());
  }

  public static <T, R extends BindingHolder> ResultFactory<T, R> create(Provider<R> valueProvider,
      Provider<CachedListUseCase<T>> tProvider) {
    return new ResultFactory<T, R>(valueProvider, tProvider);
  }

  public static <T, R extends BindingHolder> CachedFetchUseCase<T, R> newInstance(R value, CachedListUseCase<T> t) {
    return new CachedFetchUseCase<T, R>(value, t);
  }
}
