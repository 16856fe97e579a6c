/*
 * Wires the application's object graph with Dagger runtime helpers. The factory checks the Context
 * and creates one application component, whose providers are all assigned once at construction
 * and, except the context and package-repository providers, are wrapped in DoubleCheck so each
 * yields one shared instance. Activity components come from a builder that requires an activity.
 * Each one builds its own use-case and view-model providers on top of the application providers,
 * which it reads directly. The inject methods then fill an activity with its component, the
 * preferences, a view-model factory backed by a class-to-provider map and, for splash and main
 * screens, a dialog manager bound to that activity.
 */
package app.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import base.BaseFragmentActivity_MembersInjector;
import app.cache.CacheDirectory;
import app.cache.CacheManager;
import app.cache.CacheModel;
import com.app.data.repository.database.DatabaseRepository;
import dialog.DialogManager;
import app.playlist.M3uParser;
import factory.ViewModelProviderFactory;
import com.app.data.repository.lowcost.ApiRepository;
import main.MainActivity_MembersInjector;
import module.NetworkDispatcherModule_ProvideNetworkDispatcherFactory;
import module.NetworkModule;
import module.NetworkModule_ProvideBaseSharedPrefStorageFactory;
import module.NetworkModule_ProvideDataModelFactory;
import module.NetworkModule_ProvideDataRepositoryFactory;
import module.NetworkModule_ProvideDataSourceManagerFactory;
import module.RepositoryModule;
import module.RepositoryModule_ProvideClientConfigFactory;
import module.RepositoryModule_ProvideContentSourceFactory;
import module.RepositoryModule_ProvideDatabaseRepositoryFactory;
import module.RepositoryModule_ProvideLocalStorageFactory;
import module.RepositoryModule_ProvideMorePkgRepositoryFactory;
import module.RepositoryModule_ProvideOkHttpProviderFactory;
import module.RepositoryModule_ProvideVideoRemoteSourceFactory;
import app.talnemex.TalneMexRepository;
import app.http2.AppSignatureHelper;
import app.http2.OkHttpProvider;
import app.remote.VideoRemoteSource;
import app.factory.AdapterFactory;
import app.factory.CacheRefreshUseCase;
import app.factory.CachedFetchUseCase;
import app.factory.CachedListUseCase;
import app.factory.CheckPackageExistsUseCase;
import app.factory.FetchMfuPackagesUseCase;
import app.factory.FetchTalneMexUseCase;
import app.factory.FetchXVidUseCase;
import app.factory.FindBundleIdUseCase;
import app.factory.GetGroupNamesUseCase;
import app.factory.GetLinkUseCase;
import app.factory.GetPackageUseCase;
import app.factory.GetSeriesUseCase;
import app.factory.GetVideoUseCase;
import app.factory.ImportM3uUseCase;
import app.factory.LoadM3uUseCase;
import app.factory.ResetCacheUseCase;
import app.factory.SaveBundleUseCase;
import app.factory.ToggleFavoriteUseCase;
import app.factory.UpdateBundleUseCase;
import app.factory2.CategoryPagingViewModel;
import app.factory2.ChannelVideoPagingViewModel;
import app.factory2.HomeViewModel;
import app.factory2.InitCacheViewModel;
import app.factory2.LinkViewModel;
import app.factory2.MoviePagingViewModel;
import app.factory2.NMVideoViewModel;
import app.factory2.SeriesPagingViewModel;
import app.factory2.ShowPagingViewModel;
import app.factory2.UserManagementViewModel;
import app.factory.ClientFactory;
import app.factory.CompositeFactory;
import app.factory.ConfigFactory;
import app.factory.ControllerFactory;
import app.factory.DataFactory;
import app.factory.GenericFactory;
import app.factory.HelperFactory;
import app.factory.ItemFactory;
import app.factory.LoaderFactory;
import app.factory.ManagerFactory;
import app.factory.ModelFactory;
import app.factory.RepositoryFactory;
import app.factory.ResultFactory;
import app.factory.ServiceFactory;
import app.factory.SessionFactory;
import app.factory.StoreFactory;
import app.factory.TrackerFactory;
import app.factory.ViewModelFactory;
import app.packages.PackageRepository;
import splash.SplashActivity_MembersInjector;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import storage.StorageModule_ProvideStorageFactory;
import app.factory2.CategoryPresenterFactory;
import app.factory2.ChannelFactory;
import app.factory2.EpisodePresenterFactory;
import app.factory2.EpisodeViewModel;
import app.factory2.HomePresenterFactory;
import app.factory2.M3uViewModel;
import app.factory2.MainScreenFactory;
import app.factory2.PackagePresenterFactory;
import app.factory2.PackageViewModel;
import app.factory2.ProfileFactory;
import app.factory2.SeasonPresenterFactory;
import app.factory2.SeasonViewModel;
import app.factory2.SeriesPresenterFactory;
import app.factory2.SubscriptionFactory;
import app.factory2.VideoDetailFactory;
import app.factory2.VideoDetailViewModel;
import app.factory2.VideoGridFactory;
import app.factory2.VideoListFactory;
import app.factory2.VideoPlayerFactory;
import app.factory2.VideoSearchFactory;

import com.app.data.model.NMCategoryModel;
import com.app.data.model.NMEpisodeModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeasonModel;
import com.app.data.model.NMSeriesModel;
import com.app.data.model.NMVideoModel;
import com.app.data.model.PackageModel;
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity;
import com.brivetor.cinecalidad.app.ui.main.MainActivity;
import com.brivetor.cinecalidad.app.ui.splash.SplashActivity;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    /**
     * Returns a new factory on every call, and each create call builds a separate graph, so
     * DoubleCheck instances are shared only within one application component.
     */
    public static AppComponent.AppComponentFactory factory() {
        return new AppComponentFactoryImpl();
    }

    private static final class AppComponentFactoryImpl implements AppComponent.AppComponentFactory {
        @Override
        public AppComponent create(Context context) {
            // A null context fails here with NullPointerException before anything is built; both
            // modules are constructed fresh for every component.
            Preconditions.checkNotNull(context);
            return new AppComponentImpl(new NetworkModule(), new RepositoryModule(), context);
        }
    }

    private static final class AppComponentImpl implements AppComponent {
        /**
         * Self reference handed to every activity builder, through which activity components read
         * this component's provider fields.
         */
        private final AppComponentImpl component = this;

        /**
         * Go by each provider's declared type rather than its field name when tracing: for
         * example, clientProvider supplies AppSignatureHelper and storageProvider supplies
         * ApiRepository.
         */
        private Provider<Context> contextProvider;

        private Provider<AppSignatureHelper> clientProvider;

        private Provider<CacheDirectory> modelProvider;

        private Provider<CacheModel> dataSourceProvider;

        private Provider<CacheManager> repositoryProvider;

        private Provider<BaseSharedPrefStorage> cacheProvider;

        private Provider<AppSharedPrefStorage> preferencesProvider;

        private Provider<OkHttpProvider> authClientProvider;

        private Provider<VideoRemoteSource> httpClientProvider;

        private Provider<DatabaseRepository> mapperProvider;

        private Provider<TalneMexRepository> serviceProvider;

        private Provider<ApiRepository> storageProvider;

        private Provider<PackageRepository> sourceProvider;

        private Provider<M3uParser> dispatcherProvider;

        private AppComponentImpl(NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam,
                Context contextParam) {

            initialize(networkModuleParam, repositoryModuleParam, contextParam);
        }

        private void initialize(final NetworkModule networkModuleParam,
                final RepositoryModule repositoryModuleParam, final Context contextParam) {
            // Wraps the already checked context so it can feed factories as a provider; every get
            // returns that same object.
            this.contextProvider = InstanceFactory.create(contextParam);
            // Each field must be assigned before a later line passes it to a factory, because
            // create receives the field's value at that moment, and moving a line below its first
            // use would hand null to the dependent factory. This chain runs context to
            // CacheDirectory to CacheModel to CacheManager.
            this.modelProvider = DoubleCheck.provider(NetworkModule_ProvideDataModelFactory.create(networkModuleParam, contextProvider));
            this.dataSourceProvider = DoubleCheck.provider(NetworkModule_ProvideDataSourceManagerFactory.create(networkModuleParam, modelProvider));
            this.repositoryProvider = DoubleCheck.provider(NetworkModule_ProvideDataRepositoryFactory.create(networkModuleParam, dataSourceProvider));
            // Preferences take two steps: the BaseSharedPrefStorage built from the context feeds
            // the AppSharedPrefStorage returned by preferences() and injected into activities.
            this.cacheProvider = DoubleCheck.provider(NetworkModule_ProvideBaseSharedPrefStorageFactory.create(networkModuleParam, contextProvider));
            this.preferencesProvider = DoubleCheck.provider(StorageModule_ProvideStorageFactory.create(cacheProvider));
            // AppSignatureHelper feeds the OkHttpProvider, which in turn feeds the video remote
            // source, the TalneMex repository, the package repository and the M3u parser below.
            this.clientProvider = DoubleCheck.provider(RepositoryModule_ProvideClientConfigFactory.create(repositoryModuleParam));
            this.authClientProvider = DoubleCheck.provider(RepositoryModule_ProvideOkHttpProviderFactory.create(repositoryModuleParam, clientProvider));
            // Needs the context, HTTP and preference providers, so all three fields must already
            // be set; the same VideoRemoteSource is returned on every get.
            this.httpClientProvider = DoubleCheck.provider(RepositoryModule_ProvideVideoRemoteSourceFactory.create(repositoryModuleParam, contextProvider, authClientProvider, preferencesProvider));
            this.mapperProvider = DoubleCheck.provider(RepositoryModule_ProvideDatabaseRepositoryFactory.create(repositoryModuleParam, contextProvider));
            // Same three inputs as the video remote source.
            this.serviceProvider = DoubleCheck.provider(RepositoryModule_ProvideMorePkgRepositoryFactory.create(repositoryModuleParam, contextProvider, authClientProvider, preferencesProvider));
            // Built from the module alone, with no other provider.
            this.storageProvider = DoubleCheck.provider(RepositoryModule_ProvideLocalStorageFactory.create(repositoryModuleParam));
            // Unlike its neighbours, this factory is not passed through DoubleCheck.provider, so it is handled
            // differently from every other provider in this method; keep that difference in mind
            // when changing either side.
            this.sourceProvider = RepositoryModule_ProvideContentSourceFactory.create(repositoryModuleParam, contextProvider, authClientProvider, preferencesProvider);
            // Receives the repository module instance together with the HTTP provider.
            this.dispatcherProvider = DoubleCheck.provider(NetworkDispatcherModule_ProvideNetworkDispatcherFactory.create(repositoryModuleParam, authClientProvider));
        }

        @Override
        public VideoRemoteSource httpClient() {
            // The first call builds the VideoRemoteSource and, through their own providers, its
            // context, HTTP and preference dependencies; later calls return the same object.
            return httpClientProvider.get();
        }

        @Override
        public AppSharedPrefStorage preferences() {
            // Returns the one AppSharedPrefStorage that activities also receive through injection.
            return preferencesProvider.get();
        }

        @Override
        public ActivityComponent.ActivityComponentBuilder activityComponentBuilder() {
            // Each call yields a new builder; the components it builds share this component's
            // cached instances but not each other's activity-level providers.
            return new ActivityComponentBuilderImpl(component);
        }

        /**
         * Holds the activity for one ActivityComponent; each build call creates a new component
         * using whichever activity was set last.
         */
        private static final class ActivityComponentBuilderImpl implements ActivityComponent.ActivityComponentBuilder {
            private final AppComponentImpl appComponent;

            /**
             * Stays null until setActivity is called.
             */
            private AppCompatActivity activity;

            private ActivityComponentBuilderImpl(AppComponentImpl appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public ActivityComponentBuilderImpl setActivity(AppCompatActivity activityParam) {
                // Null is rejected at once with NullPointerException; a second call replaces the
                // stored activity, and returning this lets the caller chain into build.
                this.activity = Preconditions.checkNotNull(activityParam);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Throws IllegalStateException if setActivity was never called, so every
                // ActivityComponent holds a non-null activity.
                Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
                return new ActivityComponentImpl(appComponent, activity);
            }
        }

        /**
         * Per-activity graph: reads appComponent's provider fields directly and layers its own
         * providers on top of them.
         */
        private static final class ActivityComponentImpl implements ActivityComponent {
            private final AppComponentImpl appComponent;

            /**
             * Read only when newNavigator builds a DialogManager.
             */
            private final AppCompatActivity activity;

            private final ActivityComponentImpl component = this;

            /**
             * None of the activity-level providers is wrapped in DoubleCheck, so this class adds
             * no caching of their results. Note that storageProvider here supplies
             * ToggleFavoriteUseCase and is separate from appComponent.storageProvider.
             */
            private Provider<ResetCacheUseCase> videoRepoProvider;

            private Provider<GetLinkUseCase> seriesRepoProvider;

            private Provider<GetSeriesUseCase> episodeSourceProvider;

            private Provider<FetchXVidUseCase> seriesDetailProvider;

            private Provider<GetVideoUseCase> episodeRepoProvider;

            private Provider<LinkViewModel> mainViewModelProvider;

            private Provider<CategoryPagingViewModel> categoryPresenterProvider;

            private Provider<CachedListUseCase<NMCategoryModel>> categoryProvider;

            private Provider<CachedFetchUseCase<NMCategoryModel, VideoRemoteSource>> categoryResponseProvider;

            private Provider<ToggleFavoriteUseCase> storageProvider;

            private Provider<CacheRefreshUseCase> categoryUseCaseProvider;

            private Provider<InitCacheViewModel> categoryViewModelProvider;

            private Provider<HomeViewModel> seriesDataSourceProvider;

            private Provider<CachedListUseCase<NMHomeModel>> homeProvider;

            private Provider<CachedFetchUseCase<NMHomeModel, VideoRemoteSource>> homeResponseProvider;

            private Provider<FetchMfuPackagesUseCase> homeUseCaseProvider;

            private Provider<FetchTalneMexUseCase> homeRepoProvider;

            private Provider<NMVideoViewModel> videoPresenterProvider;

            private Provider<CachedListUseCase<NMVideoModel>> videoProvider;

            private Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> videoResponseProvider;

            private Provider<ShowPagingViewModel> seriesLocalProvider;

            private Provider<ChannelVideoPagingViewModel> seasonViewModelProvider;

            private Provider<MoviePagingViewModel> episodeStoreProvider;

            private Provider<VideoDetailViewModel> homeViewModelProvider;

            private Provider<SeriesPagingViewModel> seriesUseCaseProvider;

            private Provider<CachedListUseCase<NMSeriesModel>> seriesProvider;

            private Provider<CachedFetchUseCase<NMSeriesModel, VideoRemoteSource>> seriesResponseProvider;

            private Provider<SeasonViewModel> seasonUseCaseProvider;

            private Provider<CachedListUseCase<NMSeasonModel>> seasonProvider;

            private Provider<CachedFetchUseCase<NMSeasonModel, VideoRemoteSource>> seasonResponseProvider;

            private Provider<EpisodeViewModel> episodeLoaderProvider;

            private Provider<CachedListUseCase<NMEpisodeModel>> episodeProvider;

            private Provider<CachedFetchUseCase<NMEpisodeModel, VideoRemoteSource>> episodeResponseProvider;

            private Provider<UserManagementViewModel> packageViewModelProvider;

            private Provider<CheckPackageExistsUseCase> packageRepoProvider;

            private Provider<GetPackageUseCase> packageDataSourceProvider;

            private Provider<LoadM3uUseCase> packageRemoteProvider;

            private Provider<SaveBundleUseCase> packageLocalProvider;

            private Provider<FindBundleIdUseCase> packageStoreProvider;

            private Provider<PackageViewModel> packageDetailsProvider;

            private Provider<UpdateBundleUseCase> packageApiProvider;

            private Provider<ImportM3uUseCase> packageDataStoreProvider;

            private Provider<CachedListUseCase<PackageModel>> packageProvider;

            private Provider<CachedFetchUseCase<PackageModel, DatabaseRepository>> packageResponseProvider;

            private Provider<M3uViewModel> videoViewModelProvider;

            private Provider<GetGroupNamesUseCase> videoUseCaseProvider;

            private Provider<CachedFetchUseCase<NMVideoModel, DatabaseRepository>> videoRemoteResponseProvider;

            private ActivityComponentImpl(AppComponentImpl appComponentParam,
                    AppCompatActivity activityParam) {
                this.appComponent = appComponentParam;
                this.activity = activityParam;

                // initialize reads only appComponent fields, and those are all set before any
                // builder can exist.
                initialize(activityParam);
            }

            private void initialize(final AppCompatActivity activityParam) {
                // Category chain: a cached list over the shared CacheManager, a fetch use case
                // that pairs it with the remote video source, then the paging view model. The
                // home, video, series, season and episode lines below repeat this pattern with
                // their own model types.
                this.categoryProvider = GenericFactory.create(appComponent.repositoryProvider);
                this.categoryResponseProvider = ResultFactory.create(appComponent.httpClientProvider, categoryProvider);
                this.categoryPresenterProvider = CategoryPresenterFactory.create(categoryResponseProvider);
                // Combines the cache manager, preferences and database repository, and feeds only
                // InitCacheViewModel.
                this.categoryUseCaseProvider = CompositeFactory.create(appComponent.repositoryProvider, appComponent.preferencesProvider, appComponent.mapperProvider);
                this.categoryViewModelProvider = ChannelFactory.create(categoryUseCaseProvider);
                this.homeProvider = GenericFactory.create(appComponent.repositoryProvider);
                this.homeResponseProvider = ResultFactory.create(appComponent.httpClientProvider, homeProvider);
                // Both TalneMex-backed use cases share the one application-level repository, and
                // the second also reads preferences.
                this.homeUseCaseProvider = ConfigFactory.create(appComponent.serviceProvider);
                this.homeRepoProvider = RepositoryFactory.create(appComponent.serviceProvider, appComponent.preferencesProvider);
                // The favourite toggle is shared by the home, four video, profile and M3u view
                // models, so it must be assigned before the first of them.
                this.storageProvider = AdapterFactory.create(appComponent.repositoryProvider);
                this.seriesDataSourceProvider = HomePresenterFactory.create(homeResponseProvider, homeUseCaseProvider, homeRepoProvider, storageProvider);
                this.videoProvider = GenericFactory.create(appComponent.repositoryProvider);
                this.videoResponseProvider = ResultFactory.create(appComponent.httpClientProvider, videoProvider);
                // The four video view models share one NMVideoModel fetch provider plus the
                // favourite toggle, and differ only in their factory.
                this.videoPresenterProvider = VideoDetailFactory.create(videoResponseProvider, storageProvider);
                this.seriesLocalProvider = VideoSearchFactory.create(videoResponseProvider, storageProvider);
                this.seasonViewModelProvider = VideoListFactory.create(videoResponseProvider, storageProvider);
                this.episodeStoreProvider = VideoGridFactory.create(videoResponseProvider, storageProvider);
                // Depends on the favourite toggle alone.
                this.homeViewModelProvider = ProfileFactory.create(storageProvider);
                this.seriesProvider = GenericFactory.create(appComponent.repositoryProvider);
                this.seriesResponseProvider = ResultFactory.create(appComponent.httpClientProvider, seriesProvider);
                this.seriesUseCaseProvider = SeriesPresenterFactory.create(seriesResponseProvider);
                this.seasonProvider = GenericFactory.create(appComponent.repositoryProvider);
                this.seasonResponseProvider = ResultFactory.create(appComponent.httpClientProvider, seasonProvider);
                this.seasonUseCaseProvider = SeasonPresenterFactory.create(seasonResponseProvider);
                this.episodeProvider = GenericFactory.create(appComponent.repositoryProvider);
                this.episodeResponseProvider = ResultFactory.create(appComponent.httpClientProvider, episodeProvider);
                this.episodeLoaderProvider = EpisodePresenterFactory.create(episodeResponseProvider);
                // Of the five package use cases, three read the database repository, one reads the
                // package repository and one reads the M3u parser. All five go to
                // UserManagementViewModel in that order.
                this.packageRepoProvider = ViewModelFactory.create(appComponent.mapperProvider);
                this.packageDataSourceProvider = LoaderFactory.create(appComponent.sourceProvider);
                this.packageRemoteProvider = ServiceFactory.create(appComponent.dispatcherProvider);
                this.packageLocalProvider = ModelFactory.create(appComponent.mapperProvider);
                this.packageStoreProvider = ItemFactory.create(appComponent.mapperProvider);
                this.packageViewModelProvider = MainScreenFactory.create(packageRepoProvider, packageDataSourceProvider, packageRemoteProvider, packageLocalProvider, packageStoreProvider);
                this.packageApiProvider = ControllerFactory.create(appComponent.mapperProvider, appComponent.preferencesProvider);
                this.packageDataStoreProvider = StoreFactory.create(appComponent.dispatcherProvider, appComponent.mapperProvider);
                this.packageProvider = GenericFactory.create(appComponent.repositoryProvider);
                // Package data is paired with the database repository rather than the remote
                // source, which is why this fetch type names DatabaseRepository.
                this.packageResponseProvider = ResultFactory.create(appComponent.mapperProvider, packageProvider);
                this.packageDetailsProvider = PackagePresenterFactory.create(packageApiProvider, packageDataStoreProvider, packageResponseProvider);
                this.videoUseCaseProvider = TrackerFactory.create(appComponent.mapperProvider);
                // Reuses the video chain's NMVideoModel cached list but pairs it with the database
                // repository, giving the M3u view model a fetch that differs from the remote one.
                this.videoRemoteResponseProvider = ResultFactory.create(appComponent.mapperProvider, videoProvider);
                this.videoViewModelProvider = VideoPlayerFactory.create(videoUseCaseProvider, videoRemoteResponseProvider, storageProvider);
                // Four of these use cases wrap the remote source, and ResetCache also wraps the
                // cache manager. FetchXVid uses ApiRepository. SubscriptionFactory receives them
                // in the order link, reset, XVid, video, series, the same order newAppViewModels
                // passes to the constructor.
                this.episodeRepoProvider = SessionFactory.create(appComponent.httpClientProvider);
                this.seriesRepoProvider = HelperFactory.create(appComponent.httpClientProvider);
                this.episodeSourceProvider = ClientFactory.create(appComponent.httpClientProvider);
                this.videoRepoProvider = ManagerFactory.create(appComponent.repositoryProvider, appComponent.httpClientProvider);
                this.seriesDetailProvider = DataFactory.create(appComponent.storageProvider);
                this.mainViewModelProvider = SubscriptionFactory.create(seriesRepoProvider, videoRepoProvider, seriesDetailProvider, episodeRepoProvider, episodeSourceProvider);
            }

            @Override
            public void injectBaseFragment(BaseFragmentActivity arg0) {
                // The returned activity is ignored because injection changes it in place.
                injectBaseMembers(arg0);
            }

            @Override
            public void injectSplash(SplashActivity arg0) {
                injectSplashMembers(arg0);
            }

            @Override
            public void injectMain(MainActivity arg0) {
                injectMainMembers(arg0);
            }

            private BaseFragmentActivity injectBaseMembers(BaseFragmentActivity instance) {
                // The members common to every activity type; splash and main repeat these three
                // calls before their own.
                BaseFragmentActivity_MembersInjector.injectActivityComponent(instance, AppComponentImpl.ActivityComponentImpl.this);
                BaseFragmentActivity_MembersInjector.injectPreferences(instance, appComponent.preferencesProvider.get());
                BaseFragmentActivity_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
                return instance;
            }

            private SplashActivity injectSplashMembers(SplashActivity instance) {
                BaseFragmentActivity_MembersInjector.injectActivityComponent(instance, AppComponentImpl.ActivityComponentImpl.this);
                BaseFragmentActivity_MembersInjector.injectPreferences(instance, appComponent.preferencesProvider.get());
                BaseFragmentActivity_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
                // Each injection gets a new DialogManager bound to this component's activity.
                SplashActivity_MembersInjector.injectDialogManager(instance, newNavigator());
                return instance;
            }

            private MainActivity injectMainMembers(MainActivity instance) {
                BaseFragmentActivity_MembersInjector.injectActivityComponent(instance, AppComponentImpl.ActivityComponentImpl.this);
                BaseFragmentActivity_MembersInjector.injectPreferences(instance, appComponent.preferencesProvider.get());
                BaseFragmentActivity_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
                // Main gets freshly built LinkViewModel here in addition to the map entry for
                // LinkViewModel, so the two are separate instances.
                MainActivity_MembersInjector.injectAppViewModels(instance, newAppViewModels());
                // These come from application-level DoubleCheck providers, so each main activity
                // gets the same repository and remote-source instances as every other user of this
                // application component.
                MainActivity_MembersInjector.injectDataRepository(instance, appComponent.repositoryProvider.get());
                MainActivity_MembersInjector.injectDatabaseRepository(instance, appComponent.mapperProvider.get());
                MainActivity_MembersInjector.injectVideoRemoteSource(instance, appComponent.httpClientProvider.get());
                MainActivity_MembersInjector.injectDialogManager(instance, newNavigator());
                return instance;
            }

            private ViewModelProviderFactory newViewModelFactory() {
                // Each call builds a new map and factory, but the map values are this component's
                // provider fields, so all factories from one component create view models through
                // the same providers.
                return new ViewModelProviderFactory(viewModelMap());
            }

            private DialogManager newNavigator() {
                // Wraps the activity that the builder supplied.
                return new DialogManager(activity);
            }

            // Maps each view model class to the provider that creates it.
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                // The raw Provider casts bypass generic checks, so each class key must be paired
                // with the provider for that class, for example LinkViewModel.class with
                // mainViewModelProvider. The capacity of 15 matches the 15 entries.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(15).put(CategoryPagingViewModel.class, (Provider) categoryPresenterProvider).put(InitCacheViewModel.class, (Provider) categoryViewModelProvider).put(HomeViewModel.class, (Provider) seriesDataSourceProvider).put(NMVideoViewModel.class, (Provider) videoPresenterProvider).put(ShowPagingViewModel.class, (Provider) seriesLocalProvider).put(ChannelVideoPagingViewModel.class, (Provider) seasonViewModelProvider).put(MoviePagingViewModel.class, (Provider) episodeStoreProvider).put(VideoDetailViewModel.class, (Provider) homeViewModelProvider).put(LinkViewModel.class, (Provider) mainViewModelProvider).put(SeriesPagingViewModel.class, (Provider) seriesUseCaseProvider).put(SeasonViewModel.class, (Provider) seasonUseCaseProvider).put(EpisodeViewModel.class, (Provider) episodeLoaderProvider).put(UserManagementViewModel.class, (Provider) packageViewModelProvider).put(PackageViewModel.class, (Provider) packageDetailsProvider).put(M3uViewModel.class, (Provider) videoViewModelProvider).build();
            }

            /**
             * The five helpers below mirror the providers handed to SubscriptionFactory, so a
             * change to LinkViewModel's inputs must be applied in both places.
             */
            private LinkViewModel newAppViewModels() {
                // Argument order must follow the LinkViewModel constructor; each dependency is
                // newly constructed on every call.
                return new LinkViewModel(newCategoryDataSource(), newVideoRepository(), newHomeFactory(), newEpisodeSource(), newSeriesSource());
            }

            private ResetCacheUseCase newVideoRepository() {
                // A new use case on each call, wrapping the shared CacheManager and
                // VideoRemoteSource.
                return new ResetCacheUseCase(appComponent.repositoryProvider.get(), appComponent.httpClientProvider.get());
            }

            private GetLinkUseCase newCategoryDataSource() {
                // This, GetSeries and GetVideo each wrap only the shared VideoRemoteSource.
                return new GetLinkUseCase(appComponent.httpClientProvider.get());
            }

            private GetSeriesUseCase newSeriesSource() {
                return new GetSeriesUseCase(appComponent.httpClientProvider.get());
            }

            private FetchXVidUseCase newHomeFactory() {
                // Reads ApiRepository from the application component, not this class's
                // favourite-toggle field of the same name.
                return new FetchXVidUseCase(appComponent.storageProvider.get());
            }

            private GetVideoUseCase newEpisodeSource() {
                return new GetVideoUseCase(appComponent.httpClientProvider.get());
            }
        }
    }
}
