/*
 * Builds the app's object graph by hand in the shape of a dagger.android component.
 * AppComponentBuilder takes a DaggerApplication, and initialize creates the app-wide providers in
 * dependency order, wrapping most in DoubleCheck so each is built once. inject(DaggerApplication)
 * then installs one dispatching injector per Android component kind into the application. When an
 * Activity, support Fragment or ContentProvider is later injected, its dispatcher looks up the
 * class in a map, gets a fresh builder from the stored Provider, seeds it with the instance,
 * builds a subcomponent and calls inject. That subcomponent sets fields through the
 * MembersInjector and Injector helpers, reusing the memoized shared objects and calling the
 * presenter factory methods again on each injection.
 */
package com.valnebex.dbweather.injection;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;

import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.base.BaseActivity;
import com.valnebex.dbweather.base.BaseActivityMembersInjector;
import com.valnebex.dbweather.base.BaseFragmentMembersInjector;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.config.managelocations.presenter.ManageLocationsPresenter;
import com.valnebex.dbweather.config.managelocations.view.ManageLocationsActivity;
import com.valnebex.dbweather.config.managelocations.view.ManageLocationsPresenterInjector;
import com.valnebex.dbweather.config.managesources.ManageSourcesActivity;
import com.valnebex.dbweather.config.managesources.ManageSourcesActivityInjector;
import com.valnebex.dbweather.config.managesources.sourcedetail.SourceDetailActivity;
import com.valnebex.dbweather.config.managesources.sourcedetail.SourceDetailPresenterBinder;
import com.valnebex.dbweather.config.presenter.ConfigPresenter;
import com.valnebex.dbweather.config.view.ConfigFragment;
import com.valnebex.dbweather.config.view.ConfigFragmentInjector;
import com.valnebex.dbweather.di.module.ArticleDetailInjectorHolder;
import com.valnebex.dbweather.di.module.BaseActivityInjectorHolder;
import com.valnebex.dbweather.di.module.ConfigPresenterFactory;
import com.valnebex.dbweather.di.module.ContentInjectorHolder;
import com.valnebex.dbweather.di.module.IntroInjectorHolder;
import com.valnebex.dbweather.di.module.LiveDetailInjectorHolder;
import com.valnebex.dbweather.di.module.LocationProviderInjectorHolder;
import com.valnebex.dbweather.di.module.LocationRepositoryFactory;
import com.valnebex.dbweather.di.module.MainInjectorHolder;
import com.valnebex.dbweather.di.module.ManageLocationsInjectorHolder;
import com.valnebex.dbweather.di.module.ManageLocationsPresenterFactory;
import com.valnebex.dbweather.di.module.ManageSourcesInjectorHolder;
import com.valnebex.dbweather.di.module.NetworkModule;
import com.valnebex.dbweather.di.module.PresenterModule;
import com.valnebex.dbweather.di.module.ServiceInjectorHolder;
import com.valnebex.dbweather.di.module.SettingsStoreFactory;
import com.valnebex.dbweather.di.module.SharedPreferencesFactory;
import com.valnebex.dbweather.di.module.SourceDetailInjectorHolder;
import com.valnebex.dbweather.di.module.SourceRepositoryFactory;
import com.valnebex.dbweather.di.module.SplashInjectorHolder;
import com.valnebex.dbweather.di.module.SplashPresenterFactory;
import com.valnebex.dbweather.di.module.WeatherDataSourceFactory;
import com.valnebex.dbweather.di.module.WidgetInjectorHolder;
import com.valnebex.dbweather.di.config.ConfigComponents;
import com.valnebex.dbweather.di.forecast.ForecastComponents;
import com.valnebex.dbweather.di.news.GeneralNewsComponents;
import com.valnebex.dbweather.di.news.LivesComponents;
import com.valnebex.dbweather.di.news.NewsComponents;
import com.valnebex.dbweather.di.news.NewspaperComponents;
import com.valnebex.dbweather.di.news.factory.ForecastListProvider;
import com.valnebex.dbweather.di.news.factory.ForecastModelFactory;
import com.valnebex.dbweather.di.news.factory.ForecastProvider;
import com.valnebex.dbweather.di.news.factory.LiveNewsProvider;
import com.valnebex.dbweather.di.news.factory.NewsModelFactory;
import com.valnebex.dbweather.di.news.factory.NewspaperProvider;
import com.valnebex.dbweather.intro.IntroActivity;
import com.valnebex.dbweather.intro.IntroMembersInjector;
import com.valnebex.dbweather.intro.fragment.IntroFragment;
import com.valnebex.dbweather.intro.pages.view.IntroPage;
import com.valnebex.dbweather.news.NewsFragment;
import com.valnebex.dbweather.news.lives.livedetail.LiveDetailActivity;
import com.valnebex.dbweather.news.lives.livedetail.LiveDetailInjector;
import com.valnebex.dbweather.news.lives.favorite.FavoriteLivesFragment;
import com.valnebex.dbweather.news.lives.favorite.PresenterInjector;
import com.valnebex.dbweather.news.lives.page.live.LiveNewsFragment;
import com.valnebex.dbweather.news.lives.page.live.LiveNewsInjector;
import com.valnebex.dbweather.news.newspaper.NewspaperFragment;
import com.valnebex.dbweather.news.newspaper.articledetail.ArticleDetailActivity;
import com.valnebex.dbweather.news.newspaper.articledetail.ArticleDetailInjector;
import com.valnebex.dbweather.splash.presenter.SplashPresenter;
import com.valnebex.dbweather.splash.view.SplashActivity;
import com.valnebex.dbweather.splash.view.SplashMembersInjector;
import com.valnebex.dbweather.ui.StateFragment;
import com.valnebex.dbweather.utils.contentprovider.LocationSuggestionProvider;
import com.valnebex.dbweather.utils.contentprovider.LocationSuggestionProviderInjector;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweather.viewmodel.ViewModelFactory;
import com.valnebex.dbweather.viewmodel.ViewModelFactoryProvider;
import com.valnebex.dbweathernews.article.view.ArticlePresenter;
import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;
import com.valnebex.dbweathernews.live.contract.LivePresenter;
import com.valnebex.dbweathernews.lives.LivesViewModel;
import com.valnebex.dbweathernews.lives.LivesViewModelFactory;
import com.valnebex.dbweathernews.newspapers.NewsPapersViewModel;
import com.valnebex.dbweathernews.newspapers.NewsPapersViewModelFactory;
import com.valnebex.dbweathernews.contract.SourcePresenter;
import com.valnebex.dbweathernews.sourcesmanager.SourcesManagerViewModel;
import com.valnebex.dbweathernews.sourcesmanager.SourcesManagerViewModelFactory;
import com.valnebex.dbweatherweather.chooselocations.ChooseLocationsViewModel;
import com.valnebex.dbweatherweather.chooselocations.ChooseLocationsViewModelFactory;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModel;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModelFactory;
import com.valnebex.domain.repositories.config.ConfigRepository;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.domain.repositories.weather.LocationsModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Every nested class is either a builder, named with the Factory suffix, that a
 * dispatch map hands out, or the subcomponent that builder creates. The nested classes are inner
 * rather than static, so they read the outer provider fields directly. None of them can run before
 * initialize has filled those fields, because the only constructor is private and runs initialize
 * first. The raw Provider casts in the map puts skip generic checking, which the unchecked and
 * rawtypes suppression covers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements FragmentInjectorHolder {

  // The thirteen builder providers declared from here on each return a new Builder on every get,
  // so each injected instance gets its own subcomponent and no builder state is shared between
  // instances. They are set in initialize and read only when a dispatch map is assembled.
  private Provider<MainInjectorHolder.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;
  private Provider<SplashInjectorHolder.SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;
  private Provider<IntroInjectorHolder.IntroActivitySubcomponent.Builder> introActivityBuilderProvider;
  private Provider<BaseActivityInjectorHolder.BaseActivityInjector.Builder> baseActivityBuilderProvider;
  private Provider<ArticleDetailInjectorHolder.ArticleDetailInjectorModule.Builder> articleDetailBuilderProvider;
  private Provider<LiveDetailInjectorHolder.LiveDetailSubcomponent.Builder> liveDetailBuilderProvider;
  private Provider<SourceDetailInjectorHolder.SourceDetailSubcomponent.Builder> sourceDetailBuilderProvider;
  private Provider<ManageSourcesInjectorHolder.ManageSourcesSubcomponent.Builder> manageSourcesBuilderProvider;
  private Provider<ManageLocationsInjectorHolder.ManageLocationsSubcomponent.Builder> manageLocationsBuilderProvider;
  private Provider<LocationProviderInjectorHolder.LocationSuggestionSubcomponent.Builder> locationSuggestionBuilderProvider;
  private Provider<ServiceInjectorHolder.ChildActivitySubcomponent.Builder> childActivityBuilderProvider;
  private Provider<ContentInjectorHolder.IntroFragmentSubcomponent.Builder> introFragmentBuilderProvider;
  private Provider<WidgetInjectorHolder.IntroPageSubcomponent.Builder> introPageBuilderProvider;
  // The application seeded into the builder, held as a Provider so it can be passed to factories
  // that expect one.
  private Provider<DaggerApplication> application;
  // Same object as application, seen as a Context; SharedPreferences, LocationsModel,
  // LivesRepository and ConfigRepository factories all capture it, and fragment injectors hand it
  // to fragments.
  private Provider<Context> contextProvider;
  // Memoized: the first get opens the SharedPreferences, and preferenceHelperProvider is built on
  // top of this provider rather than on a fresh one.
  private Provider<SharedPreferences> sharedPreferencesProvider;
  // One PreferenceHelper for the whole app; every activity and fragment injector that sets a
  // preference helper receives this same instance.
  private Provider<PreferenceHelper> preferenceHelperProvider;
  // Copied from the builder so the create-presenter methods, which run long after initialize, can
  // still reach the module.
  private PresenterModule presenterModule;
  // Memoized LocationsModel shared by the weather and choose-locations view models, the
  // ManageLocations presenter and the location suggestion content provider, so all of them see the
  // same object.
  private Provider<LocationsModel> locationsModelProvider;
  // Kept only so it can be put into viewModelProviders; unlike the repositories it is not wrapped
  // in DoubleCheck, so this class does not memoize what it returns.
  private WeatherViewModelFactory weatherViewModelProvider;
  // Holds the memoized LivesRepository, which feeds the splash presenter, the three news view
  // models, the live news fragments, ManageSources and the article, live, source and favorite
  // presenters.
  private Provider<LivesRepository> sourcesRepositoryProvider;
  // Memoized ConfigRepository; createConfigPresenter is its only reader.
  private Provider<ConfigRepository> configRepositoryProvider;
  // Like the weather factory above, these four are not memoized here and are used only as values
  // in viewModelProviders.
  private NewsPapersViewModelFactory newsPapersViewModelProvider;
  private LivesViewModelFactory livesViewModelProvider;
  private SourcesManagerViewModelFactory sourcesManagerViewModelProvider;
  private ChooseLocationsViewModelFactory chooseLocationsViewModelProvider;
  // Maps each ViewModel class to its provider; building the map creates no view model, since a
  // provider runs only when a lookup calls its get.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
  // One memoized ViewModelFactory over the map, handed to every injector that sets a view-model
  // factory, so all of them share the same instance.
  private Provider<ViewModelFactory> viewModelFactory;

  // Private so that only AppComponentBuilder.build, after its checks, can create the component;
  // all wiring is finished before the new instance is returned.
  private AppComponentImpl(AppComponentBuilder builder) {
    this.initialize(builder);
  }

  // Public entry point; returns an empty builder that must be seeded with the application before
  // build is called.
  public static FragmentInjectorBuilder builder() {
    return new AppComponentImpl.AppComponentBuilder();
  }

  // Fills the app-level fields. Each factory keeps a reference to the providers it is passed at
  // this moment, so a provider has to be created after everything it captures; passing a field
  // that is still null would store that null inside the factory for good.
  private void initialize(AppComponentBuilder builder) {
    // The anonymous builder providers only allocate a Builder when asked and read no other field,
    // so their order among themselves does not matter.
    this.mainActivityBuilderProvider =
             new Provider<MainInjectorHolder.MainActivitySubcomponent.Builder>() {
               @Override
               public MainInjectorHolder.MainActivitySubcomponent.Builder get() {
                 // A new builder per get; a builder is seeded with exactly one MainActivity, so it
                 // cannot be shared between activities.
                 return new MainActivityFactory();
               }
             };
    this.splashActivityBuilderProvider =
             new Provider<SplashInjectorHolder.SplashActivitySubcomponent.Builder>() {
               @Override
               public SplashInjectorHolder.SplashActivitySubcomponent.Builder get() {
                 return new SplashActivityFactory();
               }
             };
    this.introActivityBuilderProvider =
             new Provider<IntroInjectorHolder.IntroActivitySubcomponent.Builder>() {
               @Override
               public IntroInjectorHolder.IntroActivitySubcomponent.Builder get() {
                 return new IntroActivityFactory();
               }
             };
    this.baseActivityBuilderProvider =
             new Provider<BaseActivityInjectorHolder.BaseActivityInjector.Builder>() {
               @Override
               public BaseActivityInjectorHolder.BaseActivityInjector.Builder get() {
                 // The BaseActivity.class entry is served by SettingsActivityFactory, whose
                 // subcomponent sets only the BaseActivity members.
                 return new SettingsActivityFactory();
               }
             };
    this.articleDetailBuilderProvider =
             new Provider<ArticleDetailInjectorHolder.ArticleDetailInjectorModule.Builder>() {
               @Override
               public ArticleDetailInjectorHolder.ArticleDetailInjectorModule.Builder get() {
                 return new ArticleDetailActivityFactory();
               }
             };
    this.liveDetailBuilderProvider =
             new Provider<LiveDetailInjectorHolder.LiveDetailSubcomponent.Builder>() {
               @Override
               public LiveDetailInjectorHolder.LiveDetailSubcomponent.Builder get() {
                 return new LiveDetailActivityFactory();
               }
             };
    this.sourceDetailBuilderProvider =
             new Provider<SourceDetailInjectorHolder.SourceDetailSubcomponent.Builder>() {
               @Override
               public SourceDetailInjectorHolder.SourceDetailSubcomponent.Builder get() {
                 return new SourceDetailActivityFactory();
               }
             };
    this.manageSourcesBuilderProvider =
             new Provider<ManageSourcesInjectorHolder.ManageSourcesSubcomponent.Builder>() {
               @Override
               public ManageSourcesInjectorHolder.ManageSourcesSubcomponent.Builder get() {
                 return new ManageSourcesActivityFactory();
               }
             };
    this.manageLocationsBuilderProvider =
             new Provider<ManageLocationsInjectorHolder.ManageLocationsSubcomponent.Builder>() {
               @Override
               public ManageLocationsInjectorHolder.ManageLocationsSubcomponent.Builder get() {
                 return new ManageLocationsActivityFactory();
               }
             };
    this.locationSuggestionBuilderProvider =
             new Provider<LocationProviderInjectorHolder.LocationSuggestionSubcomponent.Builder>() {
               @Override
               public LocationProviderInjectorHolder.LocationSuggestionSubcomponent.Builder get() {
                 // Builder for the single content provider entry; the ContentProvider dispatcher
                 // reaches it through contentProviderInjectors.
                 return new LocationSuggestionProviderFactory();
               }
             };
    // ChildActivity is keyed in the support-fragment maps, so this builder is reached through
    // fragment dispatch, not activity dispatch.
    this.childActivityBuilderProvider =
             new Provider<ServiceInjectorHolder.ChildActivitySubcomponent.Builder>() {
               @Override
               public ServiceInjectorHolder.ChildActivitySubcomponent.Builder get() {
                 return new ChildActivityFactory();
               }
             };
    this.introFragmentBuilderProvider =
             new Provider<ContentInjectorHolder.IntroFragmentSubcomponent.Builder>() {
               @Override
               public ContentInjectorHolder.IntroFragmentSubcomponent.Builder get() {
                 return new IntroFragmentFactory();
               }
             };
    this.introPageBuilderProvider =
             new Provider<WidgetInjectorHolder.IntroPageSubcomponent.Builder>() {
               @Override
               public WidgetInjectorHolder.IntroPageSubcomponent.Builder get() {
                 return new IntroPageFactory();
               }
             };
    // Wraps the application the builder already checked for null; every get returns that same
    // object.
    this.application = InstanceFactory.create(builder.application);
    // the application instance itself is bound as the Context
    this.contextProvider = DoubleCheck.provider((Provider) this.application);
    // Reads presenterModule from the builder, because the presenterModule field is not assigned
    // until further down this method.
    this.sharedPreferencesProvider = DoubleCheck.provider(
        SharedPreferencesFactory.create(builder.presenterModule, contextProvider));
    // Captures sharedPreferencesProvider, so it has to come after it.
    this.preferenceHelperProvider =  DoubleCheck.provider(
        SettingsStoreFactory.create(builder.networkModule, sharedPreferencesProvider));
    // Uses networkModule from the builder; like every provider here it needs contextProvider,
    // which is why the Context binding comes first.
    this.locationsModelProvider = DoubleCheck.provider(
        WeatherDataSourceFactory.create(builder.networkModule, contextProvider));
    // Must follow locationsModelProvider, or the factory would capture a null provider.
    this.weatherViewModelProvider =
        WeatherViewModelFactory.create(locationsModelProvider);
    // Must precede the three news view-model factories below, which capture it.
    this.sourcesRepositoryProvider = DoubleCheck.provider(
        SourceRepositoryFactory.create(builder.networkModule, contextProvider));
    // The three news view-model factories share one LivesRepository provider, so their view models
    // all see the same repository instance.
    this.newsPapersViewModelProvider =
        NewsPapersViewModelFactory.create(sourcesRepositoryProvider);
    this.livesViewModelProvider =
        LivesViewModelFactory.create(sourcesRepositoryProvider);
    this.sourcesManagerViewModelProvider =
        SourcesManagerViewModelFactory.create(sourcesRepositoryProvider);
    this.chooseLocationsViewModelProvider =
        ChooseLocationsViewModelFactory.create(locationsModelProvider);
    // Five entries, matching the expected size passed to builder. For example, asking the map for
    // NewsPapersViewModel.class yields newsPapersViewModelProvider; only a call to that provider's
    // get produces a view model.
    this.viewModelProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
        .put(WeatherViewModel.class, (Provider) weatherViewModelProvider)
        .put(NewsPapersViewModel.class, (Provider) newsPapersViewModelProvider)
        .put(LivesViewModel.class, (Provider) livesViewModelProvider)
        .put(SourcesManagerViewModel.class, (Provider) sourcesManagerViewModelProvider)
        .put(ChooseLocationsViewModel.class, (Provider) chooseLocationsViewModelProvider)
        .build();
    // Built after the map it wraps. The first get creates the ViewModelFactory and every later
    // injection receives that same one.
    this.viewModelFactory =
        DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders));
    // Stored for createConfigPresenter, createSplashPresenter and createManageLocationsPresenter,
    // which run during injection, after initialize has returned.
    this.presenterModule = builder.presenterModule;
    // ConfigRepository comes from LocationRepositoryFactory, while the LocationsModel above comes
    // from WeatherDataSourceFactory. Follow the type, not the factory's name, when tracing either
    // one. It is assigned last, which works only because nothing in initialize reads it.
    this.configRepositoryProvider = DoubleCheck.provider(
        LocationRepositoryFactory.create(builder.networkModule, contextProvider));
  }

  // Installs the dispatchers into the application. The activity, content provider and
  // support-fragment dispatchers have entries. The broadcast receiver, framework fragment and
  // service dispatchers are built over empty maps, so no instance of those kinds can be injected
  // through them.
  private DaggerApplication injectApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityDispatchingInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Calls the application's setInjected hook once the five base dispatchers above are stored.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Uses the support-library members injector, a different class from the
    // DaggerApplication_MembersInjector imported above, to add the support-fragment dispatcher.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjector());
    return instance;
  }

  // Nine activity classes mapped to builder providers, matching the expected size. The dispatcher
  // looks an instance up by its class, so an activity class missing here cannot be injected. For
  // example, injecting a SplashActivity finds SplashActivity.class, calls
  // splashActivityBuilderProvider.get for a new SplashActivityFactory, seeds it with the activity,
  // builds a SplashActivityMembersInjector and calls its inject.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                activityInjectors() {
    return
      MapBuilder
                  .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(9)
                  .put(MainActivity.class, (Provider) mainActivityBuilderProvider)
                  .put(SplashActivity.class, (Provider) splashActivityBuilderProvider)
                  .put(IntroActivity.class, (Provider) introActivityBuilderProvider)
                  .put(BaseActivity.class, (Provider) baseActivityBuilderProvider)
                  .put(ArticleDetailActivity.class, (Provider) articleDetailBuilderProvider)
                  .put(LiveDetailActivity.class, (Provider) liveDetailBuilderProvider)
                  .put(SourceDetailActivity.class, (Provider) sourceDetailBuilderProvider)
                  .put(ManageSourcesActivity.class, (Provider) manageSourcesBuilderProvider)
                  .put(ManageLocationsActivity.class, (Provider) manageLocationsBuilderProvider)
                  .build();
  }

  // Builds a new map and dispatcher on each call; injectApplication calls it once, so the
  // application holds a single activity dispatcher.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private DispatchingAndroidInjector<Activity> activityDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(activityInjectors());
  }

  // Empty map: the dispatcher is installed, but no BroadcastReceiver has a factory in it.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(
                Collections.<Class<? extends BroadcastReceiver>,
                        Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  // Empty map for framework fragments. Every activity injector here passes this dispatcher as its
  // framework-fragment injector, so framework fragments are not injectable anywhere in this graph.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                Collections.<Class<? extends Fragment>,
                        Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  // Empty map: no Service has a factory in it.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
                Collections.<Class<? extends Service>,
                        Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  // Single entry, so LocationSuggestionProvider is the only content provider this graph can
  // inject.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private Map<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>
                contentProviderInjectors() {
    return Collections.<Class<? extends ContentProvider>,
                    Provider<AndroidInjector.Factory<? extends ContentProvider>>>singletonMap(
                LocationSuggestionProvider.class, (Provider) locationSuggestionBuilderProvider);
  }

  // Installed once by injectApplication; the content provider it serves reaches
  // locationsModelProvider through its subcomponent.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(
        contentProviderInjectors());
  }

  // App-level support-fragment map with three entries. Splash, intro, the BaseActivity entry and
  // the three app-level fragment injectors use it, so fragments such as NewsFragment or
  // StateFragment cannot be injected under those parents.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private Map<Class<? extends android.support.v4.app.Fragment>,
                        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                supportFragmentInjectors() {
    // ChildActivity.class is accepted as a key in a map of support Fragment classes, so that class
    // must extend the support Fragment type.
    return MapBuilder.<Class<? extends android.support.v4.app.Fragment>,
                    Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(3)
                .put(ChildActivity.class, (Provider) childActivityBuilderProvider)
                .put(IntroFragment.class, (Provider) introFragmentBuilderProvider)
                .put(IntroPage.class, (Provider) introPageBuilderProvider)
                .build();
  }

  // Several injectors call this, and each call builds a fresh map and dispatcher over the same
  // three builder providers.
  @SuppressWarnings({"unchecked", "ProviderMethod"})
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
        supportFragmentInjectors());
  }

  // Not memoized: each ConfigFragment injection calls the factory again, passing the shared
  // ConfigRepository.
  private ConfigPresenter createConfigPresenter() {
    return ConfigPresenterFactory.create(this.presenterModule,
      this.configRepositoryProvider.get());
  }

  // Called once per SplashActivity injection, with the shared LivesRepository.
  private SplashPresenter createSplashPresenter() {
    return SplashPresenterFactory.create(this.presenterModule,
        this.sourcesRepositoryProvider.get());
  }

  // Called once per ManageLocationsActivity injection, with the same LocationsModel the location
  // view models and the content provider use.
  private ManageLocationsPresenter createManageLocationsPresenter() {
    return ManageLocationsPresenterFactory.create(this.presenterModule,
        this.locationsModelProvider.get());
  }

  // The only public injection method. It installs this component's dispatchers into whatever
  // application it is given, so it should receive the same application that was seeded into the
  // builder.
  @Override
  public void inject(DaggerApplication application) {
    injectApplication(application);
  }

  // Subcomponent for one MainActivity. It adds six fragment builders to the three app-level ones,
  // so fragments inside MainActivity resolve through a nine-entry map. It also keeps its builder's
  // ForecastModelFactory for the favorite presenter.
  private final class MainActivityComponentBuilder implements MainInjectorHolder.MainActivitySubcomponent {
    /**
     * These six builder providers are per MainActivity; the three app-level fragment builders are
     * read from the outer class instead.
     */
    private Provider<GeneralNewsComponents.GeneralNewsSubcomponent.Builder> newsFragmentBuilderProvider;
    private Provider<NewspaperComponents.NewspaperSubcomponent.Builder> newspaperFragmentBuilderProvider;
    private Provider<NewsComponents.NewsSubcomponent.Builder> liveNewsFragmentBuilderProvider;
    private Provider<LivesComponents.LivesSubcomponent.Builder> favoriteLivesFragmentBuilderProvider;
    private Provider<ForecastComponents.ForecastSubcomponent.Builder> stateFragmentBuilderProvider;
    private Provider<ConfigComponents.ConfigSubcomponent.Builder> configFragmentBuilderProvider;
    /**
     * Copied from MainActivityFactory, which creates a default one when none is set; read by
     * favoritePresenter.
     */
    private ForecastModelFactory forecastModelFactory;

    /**
     * Private: only MainActivityFactory.build creates this, after it has checked that the activity
     * was seeded.
     */
    private MainActivityComponentBuilder(MainActivityFactory builder) {
      this.initialize(builder);
    }

    /**
     * Child fragments of MainActivity's fragments use this map too, because the nested fragment
     * injectors pass this class's fragmentInjector as their child-fragment injector.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private Map<Class<? extends android.support.v4.app.Fragment>,
                          Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  fragmentInjectors() {
      // Nine entries, matching the expected size: the three app-level builders first, then the six
      // declared in this subcomponent.
      return MapBuilder
                  .<Class<? extends android.support.v4.app.Fragment>,
                          Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(9)
                  .put(ChildActivity.class, (Provider) childActivityBuilderProvider)
                  .put(IntroFragment.class, (Provider) introFragmentBuilderProvider)
                  .put(IntroPage.class, (Provider) introPageBuilderProvider)
                  .put(NewsFragment.class, (Provider) newsFragmentBuilderProvider)
                  .put(NewspaperFragment.class, (Provider) newspaperFragmentBuilderProvider)
                  .put(LiveNewsFragment.class, (Provider) liveNewsFragmentBuilderProvider)
                  .put(FavoriteLivesFragment.class, (Provider) favoriteLivesFragmentBuilderProvider)
                  .put(StateFragment.class, (Provider) stateFragmentBuilderProvider)
                  .put(ConfigFragment.class, (Provider) configFragmentBuilderProvider)
                  .build();
    }

    /**
     * Only allocates builder providers and copies the model factory; no fragment is touched until
     * one is injected.
     */
    private void initialize(MainActivityFactory builder) {
      this.newsFragmentBuilderProvider =
              new Provider<GeneralNewsComponents.GeneralNewsSubcomponent.Builder>() {
        @Override
        public GeneralNewsComponents.GeneralNewsSubcomponent.Builder get() {
          return new NewsFragmentFactory();
           }
      };
      this.newspaperFragmentBuilderProvider =
              new Provider<NewspaperComponents.NewspaperSubcomponent.Builder>() {
        @Override
        public NewspaperComponents.NewspaperSubcomponent.Builder get() {
          return new NewspaperFragmentFactory();
           }
      };
      this.liveNewsFragmentBuilderProvider =
              new Provider<NewsComponents.NewsSubcomponent.Builder>() {
        @Override
        public NewsComponents.NewsSubcomponent.Builder get() {
          return new LiveNewsFragmentFactory();
           }
      };
      this.favoriteLivesFragmentBuilderProvider =
              new Provider<LivesComponents.LivesSubcomponent.Builder>() {
        @Override
        public LivesComponents.LivesSubcomponent.Builder get() {
          return new FavoriteLivesFragmentFactory();
           }
      };
      this.stateFragmentBuilderProvider =
              new Provider<ForecastComponents.ForecastSubcomponent.Builder>() {
        @Override
        public ForecastComponents.ForecastSubcomponent.Builder get() {
          return new StateFragmentFactory();
           }
      };
      this.configFragmentBuilderProvider =
              new Provider<ConfigComponents.ConfigSubcomponent.Builder>() {
        @Override
        public ConfigComponents.ConfigSubcomponent.Builder get() {
          return new ConfigFragmentFactory();
           }
      };
      // Taken last because none of the providers above read it; favoritePresenter uses it at
      // injection time.
      this.forecastModelFactory = builder.forecastModelFactory;
    }

    /**
     * Rebuilt on each call, so MainActivity and each of its injected fragments get separate
     * dispatchers over identical maps.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          fragmentInjectors());
    }

    /**
     * Called once per FavoriteLivesFragment injection. The ForecastModelFactory belongs to this
     * MainActivity subcomponent, while the repository is the app-wide instance.
     */
    private FavoritePresenter favoritePresenter() {
      return ForecastListProvider.provideFavoritePresenter(forecastModelFactory,
          sourcesRepositoryProvider.get());
    }

    /**
     * Support fragments dispatch through this subcomponent's nine-entry map, while framework
     * fragments go through the app-level empty map.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      // Qualified with the outer class because this subcomponent's own fragmentInjector returns
      // the support-fragment dispatcher, which would be picked otherwise.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          AppComponentImpl.this.fragmentInjector());
      // Sets the same app-wide PreferenceHelper and ViewModelFactory that the other BaseActivity
      // injectors use.
      BaseActivityMembersInjector.injectPreferenceHelper(
          instance, preferenceHelperProvider.get());
      BaseActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private final class NewsFragmentMembersInjector implements GeneralNewsComponents.GeneralNewsSubcomponent {

      private NewsFragmentMembersInjector(NewsFragmentFactory builder) {}

      @Override
      public void inject(NewsFragment arg0) {
      }
    }

    /**
     * Builder pattern shared by every Factory class below. seedInstance rejects null through
     * Preconditions.checkNotNull, and build throws IllegalStateException naming the class if
     * seedInstance was never called. The seeded instance is only checked; the dispatcher passes
     * the same fragment again to inject.
     */
    private final class NewsFragmentFactory extends GeneralNewsComponents.GeneralNewsSubcomponent.Builder {
      private NewsFragment newsFragment;

      @Override
      public GeneralNewsComponents.GeneralNewsSubcomponent build() {
        if (this.newsFragment == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(NewsFragment arg0) {
        this.newsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Sets the child dispatcher first, then the three BaseFragment fields, all from app-level
     * memoized providers.
     */
    private final class NewspaperFragmentMembersInjector implements NewspaperComponents.NewspaperSubcomponent {

      private NewspaperFragmentMembersInjector(NewspaperFragmentFactory builder) {}

      private NewspaperFragment injectNewspaperFragment(NewspaperFragment instance) {
        // Children of this fragment dispatch through MainActivity's nine-entry map, not the
        // three-entry app-level one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            MainActivityComponentBuilder.this.fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, contextProvider.get());
        return instance;
      }

      @Override
      public void inject(NewspaperFragment arg0) {
        injectNewspaperFragment(arg0);
      }
    }

    private final class NewspaperFragmentFactory extends NewspaperComponents.NewspaperSubcomponent.Builder {
      private NewspaperFragment newspaperFragment;

      @Override
      public NewspaperComponents.NewspaperSubcomponent build() {
        if (this.newspaperFragment == null) {
          throw new IllegalStateException(NewspaperFragment.class.getCanonicalName() + " must be set");
        }
        return new NewspaperFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(NewspaperFragment arg0) {
        this.newspaperFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same BaseFragment wiring as the newspaper injector, plus the shared LivesRepository.
     */
    private final class LiveNewsFragmentMembersInjector implements NewsComponents.NewsSubcomponent {

      private LiveNewsFragmentMembersInjector(LiveNewsFragmentFactory builder) {}

      private LiveNewsFragment injectLiveNewsFragment(LiveNewsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            MainActivityComponentBuilder.this.fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, contextProvider.get());
        // The outer qualifier reaches the app-level LivesRepository; it is the same instance the
        // news view models use.
        LiveNewsInjector.injectLivesRepository(instance, 
            AppComponentImpl.this.sourcesRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LiveNewsFragment arg0) {
        injectLiveNewsFragment(arg0);
      }
    }

    private final class LiveNewsFragmentFactory extends NewsComponents.NewsSubcomponent.Builder {
      private LiveNewsFragment liveNewsFragment;

      @Override
      public NewsComponents.NewsSubcomponent build() {
        if (this.liveNewsFragment == null) {
          throw new IllegalStateException(LiveNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveNewsFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(LiveNewsFragment arg0) {
        this.liveNewsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Sets only the presenter: this fragment gets no child dispatcher and no BaseFragment fields
     * from this graph.
     */
    private final class FavoriteLivesFragmentMembersInjector implements LivesComponents.LivesSubcomponent {

      private FavoriteLivesFragmentMembersInjector(FavoriteLivesFragmentFactory builder) {}

      private FavoriteLivesFragment injectFavoriteLivesFragment(
          FavoriteLivesFragment instance
      ) {
        // A new presenter per injection, built by the enclosing MainActivity subcomponent with its
        // ForecastModelFactory.
        PresenterInjector.injectPresenter(instance,
            MainActivityComponentBuilder.this.favoritePresenter());
        return instance;
      }

      @Override
      public void inject(FavoriteLivesFragment arg0) {
        injectFavoriteLivesFragment(arg0);
      }
    }

    private final class FavoriteLivesFragmentFactory extends LivesComponents.LivesSubcomponent.Builder {
      private FavoriteLivesFragment favoriteLivesFragment;

      @Override
      public LivesComponents.LivesSubcomponent build() {
        if (this.favoriteLivesFragment == null) {
          throw new IllegalStateException(FavoriteLivesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteLivesFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(FavoriteLivesFragment arg0) {
        this.favoriteLivesFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * StateFragment inside MainActivity: BaseFragment fields only, with children dispatching
     * through MainActivity's map.
     */
    private final class StateFragmentMembersInjector implements ForecastComponents.ForecastSubcomponent {

      private StateFragmentMembersInjector(StateFragmentFactory builder) {}

      private StateFragment injectStateFragment(StateFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            MainActivityComponentBuilder.this.fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, contextProvider.get());
        return instance;
      }

      @Override
      public void inject(StateFragment arg0) {
        injectStateFragment(arg0);
      }
    }

    private final class StateFragmentFactory extends ForecastComponents.ForecastSubcomponent.Builder {
      private StateFragment stateFragment;

      @Override
      public ForecastComponents.ForecastSubcomponent build() {
        if (this.stateFragment == null) {
          throw new IllegalStateException(StateFragment.class.getCanonicalName() + " must be set");
        }
        return new StateFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(StateFragment arg0) {
        this.stateFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * ConfigFragment injector: BaseFragment fields plus a ConfigPresenter.
     */
    private final class ConfigFragmentMembersInjector implements ConfigComponents.ConfigSubcomponent {

      private ConfigFragmentMembersInjector(ConfigFragmentFactory builder) {}

      private ConfigFragment injectConfigFragment(ConfigFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            MainActivityComponentBuilder.this.fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, contextProvider.get());
        // Built per injection, so a recreated ConfigFragment gets a new presenter over the same
        // memoized ConfigRepository.
        ConfigFragmentInjector.injectConfigPresenter(instance,
                AppComponentImpl.this.createConfigPresenter());
        return instance;
      }

      @Override
      public void inject(ConfigFragment arg0) {
        injectConfigFragment(arg0);
      }
    }

    private final class ConfigFragmentFactory extends ConfigComponents.ConfigSubcomponent.Builder {
      private ConfigFragment configFragment;

      @Override
      public ConfigComponents.ConfigSubcomponent build() {
        if (this.configFragment == null) {
          throw new IllegalStateException(ConfigFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfigFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(ConfigFragment arg0) {
        this.configFragment = Preconditions.checkNotNull(arg0);
      }
    }
  }

  // Builder for the MainActivity subcomponent; the activity is required and the
  // ForecastModelFactory has a default.
  private final class MainActivityFactory extends MainInjectorHolder.MainActivitySubcomponent.Builder {
    private MainActivity mainActivity;
    private ForecastModelFactory forecastModelFactory;

    @Override
    public MainInjectorHolder.MainActivitySubcomponent build() {
      // Nothing in this class assigns the factory before build, so each MainActivity subcomponent
      // gets a newly created ForecastModelFactory.
      if (forecastModelFactory == null) {
        this.forecastModelFactory = new ForecastModelFactory();
      }
      // Checked after the default is set; a builder that was never seeded still fails here, and no
      // subcomponent is created.
      if (this.mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the whole builder; the subcomponent's initialize copies only the model factory out
      // of it.
      return new MainActivityComponentBuilder(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.mainActivity = Preconditions.checkNotNull(arg0);
    }
  }

  // Splash subcomponent: the app-level three-entry fragment map, the preference helper and a
  // presenter, but no view-model factory.
  private final class SplashActivityMembersInjector implements SplashInjectorHolder.SplashActivitySubcomponent {

    private SplashActivityMembersInjector(SplashActivityFactory builder) {}

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          AppComponentImpl.this.fragmentInjector());
      // The same PreferenceHelper instance every other injector receives.
      SplashMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
      // A new SplashPresenter on each injection, built on the shared LivesRepository.
      SplashMembersInjector.injectPresenter(instance, createSplashPresenter());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  // Has no module to default, so build only checks that the splash activity was seeded.
  private final class SplashActivityFactory extends SplashInjectorHolder.SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public SplashInjectorHolder.SplashActivitySubcomponent build() {
      if (this.splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(SplashActivity splashActivity) {
      this.splashActivity = Preconditions.checkNotNull(splashActivity);
    }
  }

  // Intro subcomponent: fragment dispatchers plus the preference helper only; no presenter and no
  // view-model factory are set.
  private final class IntroActivityMembersInjector implements IntroInjectorHolder.IntroActivitySubcomponent {
    
    private IntroActivityMembersInjector(IntroActivityFactory builder) {}

    /**
     * Support fragments inside the intro activity, such as IntroFragment and IntroPage, resolve
     * through the app-level three-entry map.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          AppComponentImpl.this.fragmentInjector());
      IntroMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }
  }

  // Same required-instance check as the other builders; there is no module to default.
  private final class IntroActivityFactory extends IntroInjectorHolder.IntroActivitySubcomponent.Builder {
    private IntroActivity introActivity;

    @Override
    public IntroInjectorHolder.IntroActivitySubcomponent build() {
      if (this.introActivity == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(IntroActivity activity) {
      this.introActivity = Preconditions.checkNotNull(activity);
    }
  }
  
  // Serves the BaseActivity.class entry: both fragment dispatchers and the two BaseActivity
  // members, all from app level.
  private final class SettingsActivityMembersInjector implements BaseActivityInjectorHolder.BaseActivityInjector {

    private SettingsActivityMembersInjector(SettingsActivityFactory builder) {}

    /**
     * Support fragments under this activity resolve through the three-entry app-level map, unlike
     * MainActivity's nine-entry one.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          AppComponentImpl.this.fragmentInjector());
      BaseActivityMembersInjector.injectPreferenceHelper(
          instance, AppComponentImpl.this.preferenceHelperProvider.get());
      BaseActivityMembersInjector.injectViewModelFactory(
          instance, AppComponentImpl.this.viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }
  }

  // Builder for the BaseActivity entry; the activity must be seeded before build.
  private final class SettingsActivityFactory extends BaseActivityInjectorHolder.BaseActivityInjector.Builder {
    private BaseActivity baseActivity;

    @Override
    public BaseActivityInjectorHolder.BaseActivityInjector build() {
      if (this.baseActivity == null) {
        throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(BaseActivity arg0) {
      this.baseActivity = Preconditions.checkNotNull(arg0);
    }
  }

  // ArticleDetail subcomponent: sets only the article presenter; the activity gets no fragment
  // dispatchers from this graph.
  private final class ArticleDetailActivityMembersInjector
                        implements ArticleDetailInjectorHolder.ArticleDetailInjectorModule {
    @SuppressWarnings("unused")
    private NewsModelFactory newsModelFactory;
    
    private ArticleDetailActivityMembersInjector(ArticleDetailActivityFactory builder) {
      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ArticleDetailActivityFactory builder) {
      this.newsModelFactory = builder.newsModelFactory;
    }

    /**
     * A new presenter each time, from this subcomponent's NewsModelFactory and the app-wide
     * LivesRepository.
     */
    private ArticlePresenter articlePresenter() {
      return LiveNewsProvider.provideArticlePresenter(newsModelFactory, sourcesRepositoryProvider.get());
    }

    /**
     * The only field set on the activity is the presenter.
     */
    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
      ArticleDetailInjector.setPresenter(instance, articlePresenter());
      return instance;
    }

    @Override
    public void inject(ArticleDetailActivity arg0) {
      injectArticleDetailActivity(arg0);
    }
  }

  // Builder for the article detail subcomponent; holds the seeded activity and the
  // NewsModelFactory.
  private final class ArticleDetailActivityFactory extends ArticleDetailInjectorHolder.ArticleDetailInjectorModule.Builder {
    private ArticleDetailActivity activity;
    private NewsModelFactory newsModelFactory;

    @Override
    public ArticleDetailInjectorHolder.ArticleDetailInjectorModule build() {
      // Nothing in this builder assigns the factory beforehand, so each article detail
      // subcomponent gets a new NewsModelFactory.
      if (this.newsModelFactory == null) {
        this.newsModelFactory = new NewsModelFactory();
      }
      // Checked after the default is created; an unseeded builder throws here and builds nothing.
      if (activity == null) {
        throw new IllegalStateException(ArticleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ArticleDetailActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(ArticleDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // LiveDetail subcomponent: sets only the live presenter, built from its own
  // ForecastModelFactory.
  private final class LiveDetailActivityMembersInjector
                        implements LiveDetailInjectorHolder.LiveDetailSubcomponent {
    @SuppressWarnings("unused")
    private ForecastModelFactory forecastModelFactory;

    private LiveDetailActivityMembersInjector(LiveDetailActivityFactory builder) {
      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveDetailActivityFactory builder) {
      this.forecastModelFactory = builder.forecastModelFactory;
    }

    /**
     * Per injection, combining this subcomponent's ForecastModelFactory with the shared
     * LivesRepository.
     */
    private LivePresenter livePresenter() {
      return ForecastProvider.provideLivePresenter(forecastModelFactory, sourcesRepositoryProvider.get());
    }

    /**
     * No fragment dispatchers or BaseActivity fields are set for this activity.
     */
    private LiveDetailActivity injectLiveDetailActivity(LiveDetailActivity instance) {
      LiveDetailInjector.injectPresenter(instance, livePresenter());
      return instance;
    }

    @Override
    public void inject(LiveDetailActivity arg0) {
      injectLiveDetailActivity(arg0);
    }
  }

  // Builder for the live detail subcomponent; the activity is required.
  private final class LiveDetailActivityFactory extends LiveDetailInjectorHolder.LiveDetailSubcomponent.Builder {
    private LiveDetailActivity liveDetailActivity;
    private ForecastModelFactory forecastModelFactory;
    
    @Override
    public LiveDetailInjectorHolder.LiveDetailSubcomponent build() {
      // Defaults the ForecastModelFactory; nothing in this builder assigns it otherwise.
      if (this.forecastModelFactory == null) {
        this.forecastModelFactory = new ForecastModelFactory();
      }
      if (liveDetailActivity == null) {
        throw new IllegalStateException(LiveDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(LiveDetailActivity activity) {
      this.liveDetailActivity = Preconditions.checkNotNull(activity);
    }
  }

  // SourceDetail subcomponent with a seven-entry fragment map: the three app-level builders plus
  // NewsFragment, NewspaperFragment, LiveNewsFragment and FavoriteLivesFragment, but not
  // StateFragment or ConfigFragment. It holds a NewsModelFactory for the source presenter and a
  // ForecastModelFactory for the favorite presenter of nested favorite fragments.
  private final class SourceDetailActivityMembersInjector
                        implements SourceDetailInjectorHolder.SourceDetailSubcomponent {
    /**
     * Per-subcomponent builder providers; the nested Factory classes they create belong to this
     * class, not to the MainActivity subcomponent with the same simple names.
     */
    private Provider<GeneralNewsComponents.GeneralNewsSubcomponent.Builder> newsFragmentBuilderProvider;
    private Provider<NewspaperComponents.NewspaperSubcomponent.Builder> newspaperFragmentBuilderProvider;
    private Provider<NewsComponents.NewsSubcomponent.Builder> liveNewsFragmentBuilderProvider;
    private Provider<LivesComponents.LivesSubcomponent.Builder> favoriteLivesFragmentBuilderProvider;

    @SuppressWarnings("unused")
    private NewsModelFactory newsModelFactory;
    @SuppressWarnings("unused")
    private ForecastModelFactory forecastModelFactory;

    private SourceDetailActivityMembersInjector(SourceDetailActivityFactory builder) {
      this.initialize(builder);
    }

    /**
     * The qualified names below point at this class's own nested builders, so fragments under
     * SourceDetailActivity are wired by this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SourceDetailActivityFactory builder) {
      this.newsFragmentBuilderProvider = new Provider<GeneralNewsComponents.GeneralNewsSubcomponent.Builder>() {
        @Override
        public GeneralNewsComponents.GeneralNewsSubcomponent.Builder get() {
          return new SourceDetailActivityMembersInjector.NewsFragmentFactory();
             }
        };
        this.newspaperFragmentBuilderProvider = new Provider<NewspaperComponents.NewspaperSubcomponent.Builder>() {
          @Override
          public NewspaperComponents.NewspaperSubcomponent.Builder get() {
            return new SourceDetailActivityMembersInjector.NewspaperFragmentFactory();
               }
          };
          this.liveNewsFragmentBuilderProvider = new Provider<NewsComponents.NewsSubcomponent.Builder>() {
            @Override
            public NewsComponents.NewsSubcomponent.Builder get() {
              return new SourceDetailActivityMembersInjector.LiveNewsFragmentFactory();
                 }
            };
            this.favoriteLivesFragmentBuilderProvider = new Provider<LivesComponents.LivesSubcomponent.Builder>() {
              @Override
              public LivesComponents.LivesSubcomponent.Builder get() {
                return new SourceDetailActivityMembersInjector.FavoriteLivesFragmentFactory();
                   }
              };
      // Both model factories come from the builder, which created defaults for any that were
      // unset.
      this.newsModelFactory = builder.newsModelFactory;
      this.forecastModelFactory = builder.forecastModelFactory;
    }

    /**
     * Seven entries, matching the expected size; a StateFragment or ConfigFragment under this
     * activity finds no entry.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  fragmentInjectors() {
      return MapBuilder
                  .<Class<? extends android.support.v4.app.Fragment>,
                          Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(7)
                  .put(ChildActivity.class, (Provider) childActivityBuilderProvider)
                  .put(IntroFragment.class, (Provider) introFragmentBuilderProvider)
                  .put(IntroPage.class, (Provider) introPageBuilderProvider)
                  .put(NewsFragment.class, (Provider) newsFragmentBuilderProvider)
                  .put(NewspaperFragment.class, (Provider) newspaperFragmentBuilderProvider)
                  .put(LiveNewsFragment.class, (Provider) liveNewsFragmentBuilderProvider)
                  .put(FavoriteLivesFragment.class, (Provider) favoriteLivesFragmentBuilderProvider)
                  .build();
    }

    /**
     * Each call builds a new dispatcher; the activity and each nested fragment injector call it
     * separately.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          fragmentInjectors());
    }

    /**
     * Uses the NewsModelFactory, while favoritePresenter below uses the ForecastModelFactory; both
     * share the app-wide LivesRepository.
     */
    private SourcePresenter sourcePresenter() {
      return NewspaperProvider.provideSourcePresenter(newsModelFactory, sourcesRepositoryProvider.get());
    }

    /**
     * Called by the nested FavoriteLivesFragment injector, which resolves the unqualified name to
     * this method.
     */
    private FavoritePresenter favoritePresenter() {
      return ForecastListProvider.provideFavoritePresenter(forecastModelFactory, sourcesRepositoryProvider.get());
    }

    /**
     * Dispatchers first, then the BaseActivity fields, then the presenter specific to this
     * activity.
     */
    private SourceDetailActivity injectSourceDetailActivity(SourceDetailActivity instance) {
      // The unqualified call resolves to this subcomponent's seven-entry dispatcher, not the
      // app-level one.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, AppComponentImpl.this.fragmentInjector());
      BaseActivityMembersInjector.injectPreferenceHelper(
          instance, AppComponentImpl.this.preferenceHelperProvider.get());
      BaseActivityMembersInjector.injectViewModelFactory(
          instance, AppComponentImpl.this.viewModelFactory.get());
      // A new SourcePresenter per injection.
      SourceDetailPresenterBinder.setPresenter(instance, sourcePresenter());
      return instance;
    }

    @Override
    public void inject(SourceDetailActivity arg0) {
      injectSourceDetailActivity(arg0);
    }

    private final class NewsFragmentMembersInjector implements GeneralNewsComponents.GeneralNewsSubcomponent {
      private NewsFragmentMembersInjector(NewsFragmentFactory builder) {}

      @Override
      public void inject(NewsFragment arg0) {
      }
    }

    /**
     * Builder for NewsFragment inside SourceDetailActivity; same seed-then-build checks as every
     * other builder.
     */
    private final class NewsFragmentFactory extends GeneralNewsComponents.GeneralNewsSubcomponent.Builder {
      private NewsFragment newsFragment;

      @Override
      public GeneralNewsComponents.GeneralNewsSubcomponent build() {
        if (this.newsFragment == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(NewsFragment newsFragment) {
        this.newsFragment = Preconditions.checkNotNull(newsFragment);
      }
    }

    /**
     * Newspaper fragment inside SourceDetailActivity: same fields as its MainActivity counterpart,
     * with a different child map.
     */
    private final class NewspaperFragmentMembersInjector implements NewspaperComponents.NewspaperSubcomponent {
      private NewspaperFragmentMembersInjector(NewspaperFragmentFactory builder) {}

      private NewspaperFragment injectNewspaperFragment(NewspaperFragment instance) {
        // The unqualified fragmentInjector resolves to the nearest enclosing class that declares
        // one, this subcomponent, so nested children use the seven-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, AppComponentImpl.this.preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, AppComponentImpl.this.contextProvider.get());
        return instance;
      }

      @Override
      public void inject(NewspaperFragment arg0) {
        injectNewspaperFragment(arg0);
      }
    }

    private final class NewspaperFragmentFactory extends NewspaperComponents.NewspaperSubcomponent.Builder {
      private NewspaperFragment newspaperFragment;

      @Override
      public NewspaperComponents.NewspaperSubcomponent build() {
        if (this.newspaperFragment == null) {
          throw new IllegalStateException(NewspaperFragment.class.getCanonicalName() + " must be set");
        }
        return new NewspaperFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(NewspaperFragment newspaperFragment) {
        this.newspaperFragment = Preconditions.checkNotNull(newspaperFragment);
      }
    }

    /**
     * Live news fragment inside SourceDetailActivity: BaseFragment fields plus the shared
     * LivesRepository.
     */
    private final class LiveNewsFragmentMembersInjector implements NewsComponents.NewsSubcomponent {
      private LiveNewsFragmentMembersInjector(LiveNewsFragmentFactory builder) {}

      private LiveNewsFragment injectLiveNewsFragment(LiveNewsFragment instance) {
        // Resolves to SourceDetail's seven-entry dispatcher, as in the newspaper injector above.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, AppComponentImpl.this.preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, AppComponentImpl.this.contextProvider.get());
        // The same LivesRepository instance the enclosing activity's presenter is built on.
        LiveNewsInjector.injectLivesRepository(
            instance, AppComponentImpl.this.sourcesRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LiveNewsFragment arg0) {
        injectLiveNewsFragment(arg0);
      }
    }

    private final class LiveNewsFragmentFactory extends NewsComponents.NewsSubcomponent.Builder {
      private LiveNewsFragment liveNewsFragment;

      @Override
      public NewsComponents.NewsSubcomponent build() {
        if (this.liveNewsFragment == null) {
          throw new IllegalStateException(LiveNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveNewsFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(LiveNewsFragment liveNewsFragment) {
        this.liveNewsFragment = Preconditions.checkNotNull(liveNewsFragment);
      }
    }

    /**
     * Favorite fragment inside SourceDetailActivity: presenter only, no BaseFragment fields.
     */
    private final class FavoriteLivesFragmentMembersInjector implements LivesComponents.LivesSubcomponent {
      private FavoriteLivesFragmentMembersInjector(FavoriteLivesFragmentFactory builder) {}

      private FavoriteLivesFragment injectFavoriteLivesFragment(
          FavoriteLivesFragment instance
      ) {
        // Resolves to the enclosing SourceDetail subcomponent's favoritePresenter, so it uses that
        // subcomponent's ForecastModelFactory.
        PresenterInjector.injectPresenter(instance, favoritePresenter());
        return instance;
      }

      @Override
      public void inject(FavoriteLivesFragment arg0) {
        injectFavoriteLivesFragment(arg0);
      }
    }

    private final class FavoriteLivesFragmentFactory extends LivesComponents.LivesSubcomponent.Builder {
      private FavoriteLivesFragment favoriteLivesFragment;

      @Override
      public LivesComponents.LivesSubcomponent build() {
        if (this.favoriteLivesFragment == null) {
          throw new IllegalStateException(FavoriteLivesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteLivesFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(FavoriteLivesFragment favoriteLivesFragment) {
        this.favoriteLivesFragment = Preconditions.checkNotNull(favoriteLivesFragment);
      }
    }
  }

  // Builder for the SourceDetail subcomponent; it carries two model factories and the required
  // activity.
  private final class SourceDetailActivityFactory extends SourceDetailInjectorHolder.SourceDetailSubcomponent.Builder {
    private SourceDetailActivity sourceDetailActivity;
    private NewsModelFactory newsModelFactory;
    private ForecastModelFactory forecastModelFactory;

    @Override
    public SourceDetailInjectorHolder.SourceDetailSubcomponent build() {
      // Each factory is defaulted independently; nothing in this builder assigns either one
      // beforehand.
      if (this.newsModelFactory == null) {
        this.newsModelFactory = new NewsModelFactory();
      }
      if (forecastModelFactory == null) {
        this.forecastModelFactory = new ForecastModelFactory();
      }
      // Checked after both defaults; an unseeded builder throws and creates no subcomponent.
      if (sourceDetailActivity == null) {
        throw new IllegalStateException(SourceDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SourceDetailActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(SourceDetailActivity activity) {
      this.sourceDetailActivity = Preconditions.checkNotNull(activity);
    }
  }

  // ManageSources subcomponent: the same four news fragment builders as SourceDetail, but only a
  // ForecastModelFactory. No source presenter is built; the activity receives the LivesRepository
  // directly instead.
  private final class ManageSourcesActivityMembersInjector implements ManageSourcesInjectorHolder.ManageSourcesSubcomponent {
    private Provider<GeneralNewsComponents.GeneralNewsSubcomponent.Builder> newsFragmentBuilderProvider;
    private Provider<NewspaperComponents.NewspaperSubcomponent.Builder> newspaperFragmentBuilderProvider;
    private Provider<NewsComponents.NewsSubcomponent.Builder> liveNewsFragmentBuilderProvider;
    private Provider<LivesComponents.LivesSubcomponent.Builder> favoriteLivesFragmentBuilderProvider;
    @SuppressWarnings("unused")
    private ForecastModelFactory forecastModelFactory;

    private ManageSourcesActivityMembersInjector(ManageSourcesActivityFactory builder) {
      initialize(builder);
    }

    /**
     * Allocates the four builder providers, then copies the ForecastModelFactory that
     * favoritePresenter reads.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ManageSourcesActivityFactory builder) {
      this.newsFragmentBuilderProvider = new Provider<GeneralNewsComponents.GeneralNewsSubcomponent.Builder>() {
        @Override
        public GeneralNewsComponents.GeneralNewsSubcomponent.Builder get() {
          return new NewsFragmentFactory();
        }
      };
      this.newspaperFragmentBuilderProvider = new Provider<NewspaperComponents.NewspaperSubcomponent.Builder>() {
        @Override
        public NewspaperComponents.NewspaperSubcomponent.Builder get() {
          return new NewspaperFragmentFactory();
        }
      };
      this.liveNewsFragmentBuilderProvider = new Provider<NewsComponents.NewsSubcomponent.Builder>() {
        @Override
        public NewsComponents.NewsSubcomponent.Builder get() {
          return new LiveNewsFragmentFactory();
        }
      };
      this.favoriteLivesFragmentBuilderProvider = new Provider<LivesComponents.LivesSubcomponent.Builder>() {
        @Override
        public LivesComponents.LivesSubcomponent.Builder get() {
          return new FavoriteLivesFragmentFactory();
        }
      };
      // Comes from ManageSourcesActivityFactory, which creates a default if unset.
      this.forecastModelFactory = builder.forecastModelFactory;
    }

    /**
     * Seven entries, matching the expected size, with the same keys as SourceDetail's map.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private Map<Class<? extends android.support.v4.app.Fragment>,
                          Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  fragmentInjectors() {
      return MapBuilder
              .<Class<? extends android.support.v4.app.Fragment>,
                      Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(7)
              .put(ChildActivity.class, (Provider) childActivityBuilderProvider)
              .put(IntroFragment.class, (Provider) introFragmentBuilderProvider)
              .put(IntroPage.class, (Provider) introPageBuilderProvider)
              .put(NewsFragment.class, (Provider) newsFragmentBuilderProvider)
              .put(NewspaperFragment.class, (Provider) newspaperFragmentBuilderProvider)
              .put(LiveNewsFragment.class, (Provider) liveNewsFragmentBuilderProvider)
              .put(FavoriteLivesFragment.class, (Provider) favoriteLivesFragmentBuilderProvider)
              .build();
    }

    /**
     * Built fresh per call for the activity and for each nested fragment.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          fragmentInjectors());
    }

    /**
     * Per FavoriteLivesFragment injection inside ManageSourcesActivity, with this subcomponent's
     * ForecastModelFactory.
     */
    private FavoritePresenter favoritePresenter() {
      return ForecastListProvider.provideFavoritePresenter(forecastModelFactory,
          sourcesRepositoryProvider.get());
    }

    /**
     * Dispatchers, then the BaseActivity fields, then the repository.
     */
    private ManageSourcesActivity injectManageSourcesActivity(ManageSourcesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, AppComponentImpl.this.fragmentInjector());
      BaseActivityMembersInjector.injectPreferenceHelper(
          instance, AppComponentImpl.this.preferenceHelperProvider.get());
      BaseActivityMembersInjector.injectViewModelFactory(
          instance, AppComponentImpl.this.viewModelFactory.get());
      // ManageSourcesActivityInjector.injectModel receives the shared LivesRepository itself, not
      // a presenter built on it.
      ManageSourcesActivityInjector.injectModel(
          instance, AppComponentImpl.this.sourcesRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ManageSourcesActivity arg0) {
      injectManageSourcesActivity(arg0);
    }

    private final class NewsFragmentMembersInjector implements GeneralNewsComponents.GeneralNewsSubcomponent {
      private NewsFragmentMembersInjector(NewsFragmentFactory builder) {}

      @Override
      public void inject(NewsFragment arg0) {
      }
    }

    /**
     * Builder for NewsFragment under ManageSourcesActivity; same null and missing-instance checks
     * as every other builder.
     */
    private final class NewsFragmentFactory extends GeneralNewsComponents.GeneralNewsSubcomponent.Builder {
      private NewsFragment newsFragment;

      @Override
      public GeneralNewsComponents.GeneralNewsSubcomponent build() {
        if (this.newsFragment == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(NewsFragment arg0) {
        this.newsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Newspaper fragment under ManageSourcesActivity: BaseFragment fields, with children resolved
     * through this subcomponent's map.
     */
    private final class NewspaperFragmentMembersInjector implements NewspaperComponents.NewspaperSubcomponent {
      private NewspaperFragmentMembersInjector(NewspaperFragmentFactory builder) {}

      private NewspaperFragment injectNewspaperFragment(NewspaperFragment instance) {
        // Qualified explicitly, so nested children go through ManageSources' seven-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ManageSourcesActivityMembersInjector.this.fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, AppComponentImpl.this.preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, AppComponentImpl.this.contextProvider.get());
        return instance;
      }

      @Override
      public void inject(NewspaperFragment arg0) {
        injectNewspaperFragment(arg0);
      }
    }

    private final class NewspaperFragmentFactory extends NewspaperComponents.NewspaperSubcomponent.Builder {
      private NewspaperFragment newspaperFragment;

      @Override
      public NewspaperComponents.NewspaperSubcomponent build() {
        if (this.newspaperFragment == null) {
          throw new IllegalStateException(
                  NewspaperFragment.class.getCanonicalName() + " must be set");
        }
        return new NewspaperFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(NewspaperFragment arg0) {
        this.newspaperFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Live news fragment under ManageSourcesActivity: BaseFragment fields plus the shared
     * LivesRepository.
     */
    private final class LiveNewsFragmentMembersInjector implements NewsComponents.NewsSubcomponent {
      private LiveNewsFragmentMembersInjector(LiveNewsFragmentFactory builder) {}

      private LiveNewsFragment injectLiveNewsFragment(LiveNewsFragment instance) {
        // Same seven-entry child dispatch as the newspaper injector above.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ManageSourcesActivityMembersInjector.this.fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, AppComponentImpl.this.preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, AppComponentImpl.this.contextProvider.get());
        LiveNewsInjector.injectLivesRepository(
            instance, AppComponentImpl.this.sourcesRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LiveNewsFragment arg0) {
        injectLiveNewsFragment(arg0);
      }
    }

    private final class LiveNewsFragmentFactory extends NewsComponents.NewsSubcomponent.Builder {
      private LiveNewsFragment liveNewsFragment;

      @Override
      public NewsComponents.NewsSubcomponent build() {
        if (this.liveNewsFragment == null) {
          throw new IllegalStateException(
            LiveNewsFragment.class.getCanonicalName() + " must be set"
          );
        }
        return new LiveNewsFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(LiveNewsFragment liveNewsFragment) {
        this.liveNewsFragment = Preconditions.checkNotNull(liveNewsFragment);
      }
    }

    /**
     * Favorite fragment under ManageSourcesActivity: presenter only.
     */
    private final class FavoriteLivesFragmentMembersInjector implements LivesComponents.LivesSubcomponent {
      private FavoriteLivesFragmentMembersInjector(FavoriteLivesFragmentFactory builder) {}

      private FavoriteLivesFragment injectFavoriteLivesFragment(
            FavoriteLivesFragment instance
      ) {
        // Resolves to ManageSources' favoritePresenter and its ForecastModelFactory.
        PresenterInjector.injectPresenter(instance, favoritePresenter());
        return instance;
      }

      @Override
      public void inject(FavoriteLivesFragment arg0) {
        injectFavoriteLivesFragment(arg0);
      }
    }

    /**
     * Requires the seeded fragment before build, like every other builder.
     */
    private final class FavoriteLivesFragmentFactory extends LivesComponents.LivesSubcomponent.Builder {
      private FavoriteLivesFragment favoriteLivesFragment;

      @Override
      public LivesComponents.LivesSubcomponent build() {
        if (this.favoriteLivesFragment == null) {
          throw new IllegalStateException(
                FavoriteLivesFragment.class.getCanonicalName() + " must be set"
          );
        }
        return new FavoriteLivesFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(FavoriteLivesFragment favoriteLivesFragment) {
        this.favoriteLivesFragment = Preconditions.checkNotNull(favoriteLivesFragment);
      }
    }
  }

  // Builder for the ManageSources subcomponent; the activity is required and the
  // ForecastModelFactory has a default.
  private final class ManageSourcesActivityFactory extends ManageSourcesInjectorHolder.ManageSourcesSubcomponent.Builder {
    private ManageSourcesActivity manageSourcesActivity;
    private ForecastModelFactory forecastModelFactory;

    @Override
    public ManageSourcesInjectorHolder.ManageSourcesSubcomponent build() {
      // Nothing in this builder assigns the factory otherwise, so each subcomponent gets a new
      // one.
      if (this.forecastModelFactory == null) {
        this.forecastModelFactory = new ForecastModelFactory();
      }
      if (manageSourcesActivity == null) {
        throw new IllegalStateException(ManageSourcesActivity.class.getCanonicalName() + " must be set");
      }
      return new ManageSourcesActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(ManageSourcesActivity activity) {
      this.manageSourcesActivity = Preconditions.checkNotNull(activity);
    }
  }

  // ManageLocations subcomponent with a four-entry fragment scope, the app-level three plus
  // StateFragment. The activity gets a presenter over the shared LocationsModel.
  private final class ManageLocationsActivityMembersInjector implements ManageLocationsInjectorHolder.ManageLocationsSubcomponent {
    /**
     * The only per-subcomponent builder provider here; the other three map entries come from the
     * outer class.
     */
    private Provider<ForecastComponents.ForecastSubcomponent.Builder> stateFragmentBuilderProvider;

    private ManageLocationsActivityMembersInjector(ManageLocationsActivityFactory builder) {
      initialize(builder);
    }

    /**
     * Four entries, matching the expected size; news and config fragments under this activity find
     * no entry.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private Map<Class<? extends android.support.v4.app.Fragment>,
                          Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  fragmentInjectors() {
      return MapBuilder
              .<Class<? extends android.support.v4.app.Fragment>,
                      Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
              .put(ChildActivity.class, (Provider) childActivityBuilderProvider)
              .put(IntroFragment.class, (Provider) introFragmentBuilderProvider)
              .put(IntroPage.class, (Provider) introPageBuilderProvider)
              .put(StateFragment.class, (Provider) stateFragmentBuilderProvider)
              .build();
    }

    /**
     * Only allocates the StateFragment builder provider; there is no module to copy.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ManageLocationsActivityFactory builder) {
      this.stateFragmentBuilderProvider = new Provider<ForecastComponents.ForecastSubcomponent.Builder>() {
        @Override
        public ForecastComponents.ForecastSubcomponent.Builder get() {
          return new StateFragmentFactory();
        }
      };
    }

    /**
     * Built fresh per call for the activity and for each StateFragment.
     */
    @SuppressWarnings({"unchecked", "ProviderMethod"})
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          fragmentInjectors());
    }

    /**
     * Dispatchers, then the BaseActivity fields, then the presenter.
     */
    private ManageLocationsActivity injectManageLocationsActivity(ManageLocationsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      // Framework fragments again go through the app-level empty map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, AppComponentImpl.this.fragmentInjector());
      BaseActivityMembersInjector.injectPreferenceHelper(
          instance, AppComponentImpl.this.preferenceHelperProvider.get());
      BaseActivityMembersInjector.injectViewModelFactory(
          instance, AppComponentImpl.this.viewModelFactory.get());
      // A new presenter per injection, over the LocationsModel shared with the weather view
      // models.
      ManageLocationsPresenterInjector.injectPresenter(
          instance, AppComponentImpl.this.createManageLocationsPresenter());
      return instance;
    }

    @Override
    public void inject(ManageLocationsActivity arg0) {
      injectManageLocationsActivity(arg0);
    }

    /**
     * StateFragment under ManageLocationsActivity; its children resolve through the four-entry
     * map.
     */
    private final class StateFragmentMembersInjector implements ForecastComponents.ForecastSubcomponent {
      private StateFragmentMembersInjector(StateFragmentFactory builder) {}

      private StateFragment injectStateFragment(StateFragment instance) {
        // Qualified, so a StateFragment's children here cannot reach the news fragment builders.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ManageLocationsActivityMembersInjector.this.fragmentInjector());
        BaseFragmentMembersInjector.injectPreferenceHelper(
            instance, AppComponentImpl.this.preferenceHelperProvider.get());
        BaseFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        BaseFragmentMembersInjector.injectContext(
            instance, AppComponentImpl.this.contextProvider.get());
        return instance;
      }

      @Override
      public void inject(StateFragment arg0) {
        injectStateFragment(arg0);
      }
    }

    /**
     * Builder for StateFragment under ManageLocationsActivity; same seed-then-build checks.
     */
    private final class StateFragmentFactory extends ForecastComponents.ForecastSubcomponent.Builder {
      private StateFragment stateFragment;

      @Override
      public ForecastComponents.ForecastSubcomponent build() {
        if (this.stateFragment == null) {
          throw new IllegalStateException(
            StateFragment.class.getCanonicalName() + " must be set"
          );
        }
        return new StateFragmentMembersInjector(this);
      }

      @Override
      public void seedInstance(StateFragment stateFragment) {
        this.stateFragment = Preconditions.checkNotNull(stateFragment);
      }
    }
  }

  // Has no module, so build only checks that the activity was seeded.
  private final class ManageLocationsActivityFactory extends ManageLocationsInjectorHolder.ManageLocationsSubcomponent.Builder {
    private ManageLocationsActivity manageLocationsActivity;

    @Override
    public ManageLocationsInjectorHolder.ManageLocationsSubcomponent build() {
      if (manageLocationsActivity == null) {
        throw new IllegalStateException(ManageLocationsActivity.class.getCanonicalName() + " must be set");
      }
      return new ManageLocationsActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(ManageLocationsActivity activity) {
      this.manageLocationsActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Content provider subcomponent; it sets only the LocationsModel.
  private final class LocationSuggestionProviderMembersInjector implements LocationProviderInjectorHolder.LocationSuggestionSubcomponent {

    private LocationSuggestionProviderMembersInjector(LocationSuggestionProviderFactory builder) {}

    private LocationSuggestionProvider injectLocationSuggestionProvider(
        LocationSuggestionProvider instance
    ) {
      // The memoized LocationsModel: whichever injector calls get first builds it, and this
      // provider and the location screens then share it.
      LocationSuggestionProviderInjector.injectLocationsModel(instance,
          locationsModelProvider.get());
      return instance;
    }

    @Override
    public void inject(LocationSuggestionProvider arg0) {
      injectLocationSuggestionProvider(arg0);
    }
  }

  // Builder for the content provider subcomponent; seeding with null fails at once in
  // Preconditions.checkNotNull.
  private final class LocationSuggestionProviderFactory extends LocationProviderInjectorHolder.LocationSuggestionSubcomponent.Builder {
    private LocationSuggestionProvider provider;

    @Override
    public LocationProviderInjectorHolder.LocationSuggestionSubcomponent build() {
      if (this.provider == null) {
        throw new IllegalStateException(LocationSuggestionProvider.class.getCanonicalName() + " must be set");
      }
      return new LocationSuggestionProviderMembersInjector(this);
    }

    @Override
    public void seedInstance(LocationSuggestionProvider provider) {
      this.provider = Preconditions.checkNotNull(provider);
    }
  }

  // ChildActivity is injected with the support-fragment members: child dispatcher plus the three
  // BaseFragment fields.
  private final class ChildActivityMembersInjector implements ServiceInjectorHolder.ChildActivitySubcomponent {
    private ChildActivityMembersInjector(ChildActivityFactory builder) {}

    private ChildActivity injectChildActivity(ChildActivity instance) {
      // Uses the app-level three-entry map even when this fragment sits inside MainActivity,
      // because this injector belongs to the outer component.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, supportFragmentInjector());
      BaseFragmentMembersInjector.injectPreferenceHelper(
          instance, preferenceHelperProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      BaseFragmentMembersInjector.injectContext(
          instance, contextProvider.get());
      return instance;
    }

    @Override
    public void inject(ChildActivity arg0) {
      injectChildActivity(arg0);
    }
  }

  // Builder for ChildActivity; the dispatcher seeds it with the instance before calling build.
  private final class ChildActivityFactory extends ServiceInjectorHolder.ChildActivitySubcomponent.Builder {
    private ChildActivity childActivity;

    @Override
    public ServiceInjectorHolder.ChildActivitySubcomponent build() {
      if (childActivity == null) {
        throw new IllegalStateException(ChildActivity.class.getCanonicalName() + " must be set");
      }
      return new ChildActivityMembersInjector(this);
    }

    @Override
    public void seedInstance(ChildActivity arg0) {
      this.childActivity = Preconditions.checkNotNull(arg0);
    }
  }

  // IntroFragment: child dispatcher plus the BaseFragment fields, all from app level.
  private final class IntroFragmentMembersInjector implements ContentInjectorHolder.IntroFragmentSubcomponent {
    private IntroFragmentMembersInjector(IntroFragmentFactory builder) {}

    private IntroFragment injectIntroFragment(IntroFragment instance) {
      // Children of IntroFragment, such as IntroPage, resolve through the app-level map, which
      // contains IntroPage.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
      BaseFragmentMembersInjector.injectPreferenceHelper(
          instance, preferenceHelperProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      BaseFragmentMembersInjector.injectContext(
          instance, contextProvider.get());
      return instance;
    }

    @Override
    public void inject(IntroFragment arg0) {
      injectIntroFragment(arg0);
    }
  }

  // Builder for IntroFragment; it fails in build if no fragment was seeded.
  private final class IntroFragmentFactory extends ContentInjectorHolder.IntroFragmentSubcomponent.Builder {
    private IntroFragment introFragment;

    @Override
    public ContentInjectorHolder.IntroFragmentSubcomponent build() {
      if (introFragment == null) {
        throw new IllegalStateException(IntroFragment.class.getCanonicalName() + " must be set");
      }
      return new IntroFragmentMembersInjector(this);
    }

    @Override
    public void seedInstance(IntroFragment introFragment) {
      this.introFragment = Preconditions.checkNotNull(introFragment);
    }
  }

  // IntroPage: the same wiring as IntroFragment.
  private final class IntroPageMembersInjector implements WidgetInjectorHolder.IntroPageSubcomponent {
    private IntroPageMembersInjector(IntroPageFactory builder) {}

    private IntroPage injectIntroPage(IntroPage instance) {
      // Its children also resolve through the app-level three-entry map.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
      BaseFragmentMembersInjector.injectPreferenceHelper(
          instance, preferenceHelperProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      BaseFragmentMembersInjector.injectContext(
          instance, contextProvider.get());
      return instance;
    }

    @Override
    public void inject(IntroPage arg0) {
      injectIntroPage(arg0);
    }
  }

  // Builder for IntroPage; same required-instance rule.
  private final class IntroPageFactory extends WidgetInjectorHolder.IntroPageSubcomponent.Builder {
    private IntroPage introPage;

    @Override
    public WidgetInjectorHolder.IntroPageSubcomponent build() {
      if (introPage == null) {
        throw new IllegalStateException(IntroPage.class.getCanonicalName() + " must be set");
      }
      return new IntroPageMembersInjector(this);
    }

    @Override
    public void seedInstance(IntroPage introPage) {
      this.introPage = Preconditions.checkNotNull(introPage);
    }
  }

  // Static, because it runs before any component exists. build fills in default modules, requires
  // the application, and passes itself to the private constructor, whose initialize reads all
  // three fields.
  private static final class AppComponentBuilder extends FragmentInjectorBuilder {
    private PresenterModule presenterModule;
    private NetworkModule networkModule;
    private DaggerApplication application;
    
    @Override
    public FragmentInjectorHolder build() {
      // Both modules are private to this builder and assigned only here, so every build uses
      // freshly created default modules.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Checked after the module defaults; an unseeded builder throws and no component is created.
      if (application == null) {
        throw new IllegalStateException(DaggerApplication.class.getCanonicalName() +
           " must be set");
      }
      // The component keeps the application, the presenter module and the providers built from the
      // network module, but holds no reference to this builder.
      return new AppComponentImpl(this);
    }

    /**
     * Rejects null at seed time with the NullPointerException from Preconditions.checkNotNull,
     * before build's own check is reached.
     */
    @Override
    public void seedInstance(DaggerApplication application) {
      this.application = Preconditions.checkNotNull(application);
    }
  }

}
