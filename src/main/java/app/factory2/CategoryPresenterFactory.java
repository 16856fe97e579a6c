package app.factory2;

import com.app.data.model.NMCategoryModel;

import javax.inject.Provider;

import factory.ModelSource;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Factory for CategoryPresenter; holds only the provider, so nothing is resolved until get() runs.
 */
public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  public final Provider<ModelSource<NMCategoryModel, VideoRemoteSource>> categorySource;

  public CategoryPresenterFactory(Provider<ModelSource<NMCategoryModel, VideoRemoteSource>> categorySource) {
    this.categorySource = categorySource;
  }

  @Override
  public CategoryPresenter get() {
    // Each call builds a new presenter; the category source instance depends on how the provider
    // is scoped.
    return newInstance(categorySource.get());
  }

  public static CategoryPresenterFactory create(Provider<ModelSource<NMCategoryModel, VideoRemoteSource>> categorySource) {
    return new CategoryPresenterFactory(categorySource);
  }

  public static CategoryPresenter newInstance(ModelSource<NMCategoryModel, VideoRemoteSource> categorySource) {
    return new CategoryPresenter(categorySource);
  }
}
