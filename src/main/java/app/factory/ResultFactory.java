package app.factory;

import javax.inject.Provider;

import app.binding.BindingHolder;
import dagger.internal.Factory;

/**
 * Builds Result from an R and a Generic of the same T as the Result.
 */
public final class ResultFactory<T, R extends BindingHolder> implements Factory<Result<T, R>> {
  public final Provider<R> valueProvider;

  public final Provider<Generic<T>> tProvider;

  public ResultFactory(Provider<R> valueProvider, Provider<Generic<T>> tProvider) {
    this.valueProvider = valueProvider;
    this.tProvider = tProvider;
  }

  @Override
  public Result<T, R> get() {
    // The value is fetched before the Generic; both are requested on every call.
    return newInstance(valueProvider.get(), tProvider.get());
  }

  /**
   * Type arguments are fixed here, so both providers must agree on T and R.
   */
  public static <T, R extends BindingHolder> ResultFactory<T, R> create(Provider<R> valueProvider,
      Provider<Generic<T>> tProvider) {
    return new ResultFactory<T, R>(valueProvider, tProvider);
  }

  /**
   * Direct construction path bypassing providers.
   */
  public static <T, R extends BindingHolder> Result<T, R> newInstance(R value, Generic<T> t) {
    return new Result<T, R>(value, t);
  }
}
