/*
 * Builds a CategoryPagingViewModel on demand from a provider of the category-model fetch use case.
 * create() only wraps that provider, and get() resolves it and passes the result to newInstance(),
 * which calls the view model constructor directly.
 */
package app.factory2;

import com.app.data.model.NMCategoryModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import dagger.internal.Factory;

/**
 * Factory for CategoryPagingViewModel; holds only the provider, so nothing is resolved until get() runs.
 */
public final class CategoryPresenterFactory implements Factory<CategoryPagingViewModel> {
  public final Provider<CachedFetchUseCase<NMCategoryModel, VideoRemoteSource>> categorySource;

  public CategoryPresenterFactory(Provider<CachedFetchUseCase<NMCategoryModel, VideoRemoteSource>> categorySource) {
    this.categorySource = categorySource;
  }

  @Override
  public CategoryPagingViewModel get() {
    // The provider is resolved here at call time, so a null provider fails with a
    // NullPointerException here rather than at construction.
    return newInstance(categorySource.get());
  }

  public static CategoryPresenterFactory create(Provider<CachedFetchUseCase<NMCategoryModel, VideoRemoteSource>> categorySource) {
    return new CategoryPresenterFactory(categorySource);
  }

  public static CategoryPagingViewModel newInstance(CachedFetchUseCase<NMCategoryModel, VideoRemoteSource> categorySource) {
    return new CategoryPagingViewModel(categorySource);
  }
}
