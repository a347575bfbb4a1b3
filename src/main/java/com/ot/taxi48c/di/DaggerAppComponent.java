/*
 * Builds the application's dependency graph and fills the members of objects handed to it. The
 * constructor wraps each scoped module factory in a DoubleCheck provider, so the first get() on a
 * provider calls the module method and later calls on the same component return that stored
 * result. Each non-empty public inject overload forwards to a private helper that reads the needed
 * providers and passes the values to the target type's generated MembersInjector. Gson,
 * GsonBuilder and Api are not held in providers and are requested from their modules on every
 * injection. Components are made only through builder(), which requires the app and database
 * modules.
 */
package com.ot.taxi48c.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ot.taxi48c.AppConfig;
import com.ot.taxi48c.AppConfig_MembersInjector;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.app.App_MembersInjector;
import com.ot.taxi48c.db.AppDatabase;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.di.modules.DatabaseModule;
import com.ot.taxi48c.di.modules.DatabaseModule_ProvidersDatabaseFactory;
import com.ot.taxi48c.di.modules.DatabaseModule_ProvidesRepoFactory;
import com.ot.taxi48c.di.modules.RuntimeModule;
import com.ot.taxi48c.di.modules.RuntimeModule_GetAppProviderFactory;
import com.ot.taxi48c.di.modules.RuntimeModule_ProvidesApiFactory;
import com.ot.taxi48c.di.modules.RuntimeModule_ProvidesServiceFactory;
import com.ot.taxi48c.firebase.messaging.InstanceIdService;
import com.ot.taxi48c.firebase.messaging.InstanceIdService_MembersInjector;
import com.ot.taxi48c.firebase.messaging.MessagingService;
import com.ot.taxi48c.firebase.messaging.MessagingService_MembersInjector;
import com.ot.taxi48c.firebase.model.GPSMessage;
import com.ot.taxi48c.firebase.model.GPSMessage_Processor_MembersInjector;
import com.ot.taxi48c.model.Service;
import com.ot.taxi48c.service.ActiveOrderUpdater;
import com.ot.taxi48c.service.ActiveOrderUpdater_MembersInjector;
import com.ot.taxi48c.sms.SMS;
import com.ot.taxi48c.sms.SMS_MembersInjector;
import com.ot.taxi48c.ui.archive.ArchivePresenter;
import com.ot.taxi48c.ui.archive.ArchivePresenter_MembersInjector;
import com.ot.taxi48c.ui.favourites.FavouritePresenter;
import com.ot.taxi48c.ui.favourites.FavouritePresenter_MembersInjector;
import com.ot.taxi48c.ui.feedback.AFeedback;
import com.ot.taxi48c.ui.feedback.FeedbackPresenter;
import com.ot.taxi48c.ui.feedback.FeedbackPresenter_MembersInjector;
import com.ot.taxi48c.ui.main.AMain;
import com.ot.taxi48c.ui.main.MainPresenter;
import com.ot.taxi48c.ui.main.MainPresenter_MembersInjector;
import com.ot.taxi48c.ui.order.make.NewOrderPresenter;
import com.ot.taxi48c.ui.order.make.NewOrderPresenter_MembersInjector;
import com.ot.taxi48c.ui.order.review.DialogReviewOrder;
import com.ot.taxi48c.ui.order.review.ReviewOrderPresenter;
import com.ot.taxi48c.ui.order.review.ReviewOrderPresenter_MembersInjector;
import com.ot.taxi48c.ui.profile.presenter.ProfilePresenter;
import com.ot.taxi48c.ui.profile.presenter.ProfilePresenter_MembersInjector;
import com.ot.taxi48c.ui.registration.ARegistration;
import com.ot.taxi48c.ui.registration.RegistrationPresenter;
import com.ot.taxi48c.ui.registration.RegistrationPresenter_MembersInjector;
import com.ot.taxi48c.ui.sectors.SectorsPresenter;
import com.ot.taxi48c.ui.sectors.SectorsPresenter_MembersInjector;
import com.ot.taxi48c.ui.splash.ASplash;
import com.ot.taxi48c.ui.splash.SplashPresenter;
import com.ot.taxi48c.ui.splash.SplashPresenter_MembersInjector;
import com.ot.taxi48c.ui.streets.StreetsPresenter;
import com.ot.taxi48c.ui.streets.StreetsPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zalsalio.generics.di.abstraction.PermissionChecker;
import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;
import net.zalsalio.generics.di.model.VersionInfo;
import net.zalsalio.generics.di.modules.AppModule;
import net.zalsalio.generics.di.modules.AppModule_GetContextFactory;
import net.zalsalio.generics.di.modules.AppModule_GetVersionInfoFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesGsonBuilderFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesGsonFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesNotificationManagerFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesPermissionCheckerFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesRemoteConfigFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesResourcesFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesSharedPrefsFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesSubscriberFactory;
import net.zalsalio.generics.di.modules.AppModule_ProvidesToasterFactory;
import net.zalsalio.generics.di.modules.RetrofitModule;
import net.zalsalio.generics.di.modules.RetrofitModule_ProvidesRetrofitProviderFactory;
import net.zalsalio.generics.firebase.messaging.Subscriber;

        /**
         * Final and built only through Builder; each instance owns its own memoizing providers and
         * calls each module method at most once through them, so scoped objects are not shared
         * between two components.
         */
        public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> getContextProvider;

  /**
   * Read by eight of the inject helpers below, which makes it the most widely shared binding in
   * this graph.
   */
  private Provider<AppProvider> getAppProvider;

  /**
   * Kept as the module itself rather than a provider because the Gson and GsonBuilder bindings are
   * obtained by calling module methods directly on every injection, with no caching in this class.
   */
  private AppModule appModule;

  /**
   * Kept for getApi, which calls the module's Api method directly each time instead of going
   * through a cached provider.
   */
  private RuntimeModule runtimeModule;

  private Provider<SharedPreferences> providesSharedPrefsProvider;

  private Provider<FirebaseRemoteConfig> providesRemoteConfigProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  /**
   * Shared RetrofitProvider, read by nine inject helpers and by every getApi call.
   */
  private Provider<RetrofitProvider> providesRetrofitProvider;

  private Provider<Subscriber> providesSubscriberProvider;

  /**
   * Consumed only by the AppProvider factory; no inject helper reads it directly.
   */
  private Provider<AppDatabase> providersDatabaseProvider;

  private Provider<Repo> providesRepoProvider;

  private Provider<VersionInfo> getVersionInfoProvider;

  private Provider<PermissionChecker> providesPermissionCheckerProvider;

  /**
   * Service binding, shared by the splash presenter, AppConfig, registration presenter and main
   * presenter injections.
   */
  private Provider<Service> providesServiceProvider;

  /**
   * One Toaster per component, handed to the feedback, profile, SMS, registration and review-order
   * injections.
   */
  private Provider<Toaster> providesToasterProvider;

  private Provider<Resources> providesResourcesProvider;

  /**
   * Private so that only Builder.build creates components, after it has checked or defaulted every
   * module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: each call runs the module method again, passing the single RetrofitProvider held
   * by this component. Example: injecting a NewOrderPresenter and then a ReviewOrderPresenter
   * calls this twice, once per injection, and both calls reuse the same RetrofitProvider.
   */
  private Api getApi() {
    return RuntimeModule_ProvidesApiFactory.proxyProvidesApi(runtimeModule, providesRetrofitProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesSharedPrefsProvider = DoubleCheck.provider(AppModule_ProvidesSharedPrefsFactory.create(builder.appModule));
    this.providesRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvidesRemoteConfigFactory.create(builder.appModule));
    this.providesNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidesNotificationManagerFactory.create(builder.appModule));
    this.providesRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesRetrofitProviderFactory.create(builder.retrofitModule));
    this.providesSubscriberProvider = DoubleCheck.provider(AppModule_ProvidesSubscriberFactory.create(builder.appModule));
    this.getContextProvider = DoubleCheck.provider(AppModule_GetContextFactory.create(builder.appModule));
    this.providersDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidersDatabaseFactory.create(builder.databaseModule));
    // Depends on the context and database providers above. Moving this line earlier would hand the
    // factory null providers and fail at the first get(). The first get() here also resolves the
    // context and database providers.
    this.getAppProvider = DoubleCheck.provider(RuntimeModule_GetAppProviderFactory.create(builder.runtimeModule, getContextProvider, providersDatabaseProvider));
    // The Repo factory takes only the database module, so this binding does not draw on the
    // database provider built above.
    this.providesRepoProvider = DoubleCheck.provider(DatabaseModule_ProvidesRepoFactory.create(builder.databaseModule));
    this.getVersionInfoProvider = DoubleCheck.provider(AppModule_GetVersionInfoFactory.create(builder.appModule));
    this.providesPermissionCheckerProvider = DoubleCheck.provider(AppModule_ProvidesPermissionCheckerFactory.create(builder.appModule));
    // Plain field assignments can sit anywhere among the provider setups, since no field is read
    // until an inject call after construction has finished.
    this.appModule = builder.appModule;
    this.providesServiceProvider = DoubleCheck.provider(RuntimeModule_ProvidesServiceFactory.create(builder.runtimeModule));
    this.providesToasterProvider = DoubleCheck.provider(AppModule_ProvidesToasterFactory.create(builder.appModule));
    this.runtimeModule = builder.runtimeModule;
    this.providesResourcesProvider = DoubleCheck.provider(AppModule_ProvidesResourcesFactory.create(builder.appModule));
  }

  /**
   * Empty body: this call sets nothing on the activity; the same holds for the ARegistration,
   * AMain, AFeedback and DialogReviewOrder overloads below.
   */
  @Override
  public void inject(ASplash activity) {
  }

  /**
   * Each non-empty overload forwards to a private helper named after the target type; the helpers
   * return the instance, but these overloads drop it because injection changes the passed object
   * in place.
   */
  @Override
  public void inject(AppConfig configAdapter) {
    injectAppConfig(configAdapter);
  }

  @Override
  public void inject(SplashPresenter splashPresenter) {
    injectSplashPresenter(splashPresenter);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(App application) {
    injectApp(application);
  }

  @Override
  public void inject(ARegistration activity) {
  }

  @Override
  public void inject(MessagingService firebaseService) {
    injectMessagingService(firebaseService);
  }

  @Override
  public void inject(net.zalsalio.generics.firebase.messaging.MessagingService firebaseService) {
    // The library's MessagingService goes through its own helper and MembersInjector, distinct
    // from those used for the app's MessagingService above.
    injectMessagingService2(firebaseService);
  }

  @Override
  public void inject(GPSMessage.Processor gpsProcessor) {
    injectProcessor(gpsProcessor);
  }

  @Override
  public void inject(StreetsPresenter presenter) {
    injectStreetsPresenter(presenter);
  }

  @Override
  public void inject(NewOrderPresenter presenter) {
    injectNewOrderPresenter(presenter);
  }

  @Override
  public void inject(SectorsPresenter presenter) {
    injectSectorsPresenter(presenter);
  }

  @Override
  public void inject(ActiveOrderUpdater activeOrderUpdater) {
    injectActiveOrderUpdater(activeOrderUpdater);
  }

  @Override
  public void inject(SMS sms) {
    injectSMS(sms);
  }

  @Override
  public void inject(RegistrationPresenter presenter) {
    injectRegistrationPresenter(presenter);
  }

  @Override
  public void inject(AMain activity) {
  }

  @Override
  public void inject(FavouritePresenter presenter) {
    injectFavouritePresenter(presenter);
  }

  @Override
  public void inject(ArchivePresenter presenter) {
    injectArchivePresenter(presenter);
  }

  @Override
  public void inject(FeedbackPresenter presenter) {
    injectFeedbackPresenter(presenter);
  }

  @Override
  public void inject(AFeedback aFeedback) {
  }

  @Override
  public void inject(InstanceIdService instanceIdService) {
    injectInstanceIdService(instanceIdService);
  }

  @Override
  public void inject(DialogReviewOrder dialogReviewOrder) {
  }

  @Override
  public void inject(ReviewOrderPresenter presenter) {
    injectReviewOrderPresenter(presenter);
  }

  @Override
  public void inject(ProfilePresenter presenter) {
    injectProfilePresenter(presenter);
  }

  /**
   * The first injection creates the SharedPreferences and remote config instances; later calls on
   * this component reuse them.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectPreferences(instance, providesSharedPrefsProvider.get());
    App_MembersInjector.injectRemoteConfig(instance, providesRemoteConfigProvider.get());
    return instance;
  }

  /**
   * Setters run in order, so if any get() throws, values already set stay on the instance and the
   * later setters are skipped.
   */
  private ActiveOrderUpdater injectActiveOrderUpdater(ActiveOrderUpdater instance) {
    ActiveOrderUpdater_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
    ActiveOrderUpdater_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    ActiveOrderUpdater_MembersInjector.injectSubscriber(instance, providesSubscriberProvider.get());
    ActiveOrderUpdater_MembersInjector.injectAppProvider(instance, getAppProvider.get());
    ActiveOrderUpdater_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    return instance;
  }

  /**
   * Nine dependencies are resolved in one go. Because getAppProvider is among them, injecting this
   * presenter also resolves the context and database providers. Any exception from a module method
   * surfaces here rather than in build().
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectRemoteConfig(instance, providesRemoteConfigProvider.get());
    SplashPresenter_MembersInjector.injectProvider(instance, providesRetrofitProvider.get());
    SplashPresenter_MembersInjector.injectVersionInfo(instance, getVersionInfoProvider.get());
    SplashPresenter_MembersInjector.injectContext(instance, getContextProvider.get());
    SplashPresenter_MembersInjector.injectPermissionChecker(instance, providesPermissionCheckerProvider.get());
    SplashPresenter_MembersInjector.injectAppProvider(instance, getAppProvider.get());
    SplashPresenter_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    // Gson comes straight from the module on every call, unlike the scoped values around it.
    SplashPresenter_MembersInjector.injectGson(instance, AppModule_ProvidesGsonFactory.proxyProvidesGson(appModule));
    SplashPresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private AppConfig injectAppConfig(AppConfig instance) {
    AppConfig_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    // GsonBuilder is likewise requested from the module per injection, so each AppConfig receives
    // whatever that call returns, with nothing cached here.
    AppConfig_MembersInjector.injectBuilder(instance, AppModule_ProvidesGsonBuilderFactory.proxyProvidesGsonBuilder(appModule));
    AppConfig_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    FeedbackPresenter_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    FeedbackPresenter_MembersInjector.injectToaster(instance, providesToasterProvider.get());
    FeedbackPresenter_MembersInjector.injectAppProvider(instance, getAppProvider.get());
    return instance;
  }

  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    ProfilePresenter_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    ProfilePresenter_MembersInjector.injectToaster(instance, providesToasterProvider.get());
    ProfilePresenter_MembersInjector.injectAppProvider(instance, getAppProvider.get());
    return instance;
  }

  /**
   * Needs no AppProvider, so injecting SMS alone never touches the context or database providers.
   */
  private SMS injectSMS(SMS instance) {
    SMS_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    SMS_MembersInjector.injectToaster(instance, providesToasterProvider.get());
    return instance;
  }

  private InstanceIdService injectInstanceIdService(InstanceIdService instance) {
    InstanceIdService_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    InstanceIdService_MembersInjector.injectAppProvider(instance, getAppProvider.get());
    return instance;
  }

  /**
   * Mixes scoped values (Repo, Resources) with per-call ones (Api from getApi, Gson from the
   * module).
   */
  private NewOrderPresenter injectNewOrderPresenter(NewOrderPresenter instance) {
    NewOrderPresenter_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    NewOrderPresenter_MembersInjector.injectApi(instance, getApi());
    NewOrderPresenter_MembersInjector.injectResources(instance, providesResourcesProvider.get());
    NewOrderPresenter_MembersInjector.injectGson(instance, AppModule_ProvidesGsonFactory.proxyProvidesGson(appModule));
    return instance;
  }

  private RegistrationPresenter injectRegistrationPresenter(RegistrationPresenter instance) {
    RegistrationPresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    RegistrationPresenter_MembersInjector.injectContext(instance, getContextProvider.get());
    RegistrationPresenter_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    RegistrationPresenter_MembersInjector.injectProvider(instance, getAppProvider.get());
    RegistrationPresenter_MembersInjector.injectToaster(instance, providesToasterProvider.get());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectAppProvider(instance, getAppProvider.get());
    MainPresenter_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider.get());
    MainPresenter_MembersInjector.injectContext(instance, getContextProvider.get());
    MainPresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    MainPresenter_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    return instance;
  }

  /**
   * Sole dependency; the same AppProvider instance is shared with every presenter and service
   * injected by this component.
   */
  private GPSMessage.Processor injectProcessor(GPSMessage.Processor instance) {
    GPSMessage_Processor_MembersInjector.injectProvider(instance, getAppProvider.get());
    return instance;
  }

  private FavouritePresenter injectFavouritePresenter(FavouritePresenter instance) {
    FavouritePresenter_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    FavouritePresenter_MembersInjector.injectContext(instance, getContextProvider.get());
    return instance;
  }

  /**
   * The archive, streets and sectors presenters each take only the shared Repo.
   */
  private ArchivePresenter injectArchivePresenter(ArchivePresenter instance) {
    ArchivePresenter_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    return instance;
  }

  private ReviewOrderPresenter injectReviewOrderPresenter(ReviewOrderPresenter instance) {
    // Like NewOrderPresenter, receives an Api from a fresh getApi call rather than a cached one.
    ReviewOrderPresenter_MembersInjector.injectApi(instance, getApi());
    ReviewOrderPresenter_MembersInjector.injectToaster(instance, providesToasterProvider.get());
    return instance;
  }

  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectGson(instance, AppModule_ProvidesGsonFactory.proxyProvidesGson(appModule));
    MessagingService_MembersInjector.injectMSubscriber(instance, providesSubscriberProvider.get());
    return instance;
  }

  private net.zalsalio.generics.firebase.messaging.MessagingService injectMessagingService2(
      net.zalsalio.generics.firebase.messaging.MessagingService instance) {
    // Sets the subscriber before Gson, the reverse of the app helper's order; the order has no
    // effect since neither value depends on the other.
    net.zalsalio.generics.firebase.messaging.MessagingService_MembersInjector.injectMSubscriber(instance, providesSubscriberProvider.get());
    net.zalsalio.generics.firebase.messaging.MessagingService_MembersInjector.injectGson(instance, AppModule_ProvidesGsonFactory.proxyProvidesGson(appModule));
    return instance;
  }

  private StreetsPresenter injectStreetsPresenter(StreetsPresenter instance) {
    StreetsPresenter_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    return instance;
  }

  private SectorsPresenter injectSectorsPresenter(SectorsPresenter instance) {
    SectorsPresenter_MembersInjector.injectRepo(instance, providesRepoProvider.get());
    return instance;
  }

  /**
   * Collects the four modules before construction; setters may be called in any order and more
   * than once, the last value winning.
   */
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private RuntimeModule runtimeModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Checks run in this order, so with neither AppModule nor DatabaseModule set the error names
     * AppModule. Example: builder().appModule(m).build() throws IllegalStateException naming
     * DatabaseModule, while builder().appModule(m).databaseModule(d).build() succeeds with default
     * Retrofit and Runtime modules.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (retrofitModule == null) {
        // The default is stored back on the builder, so a second build() from the same builder
        // reuses this module object yet gets a new component whose scoped providers start empty.
        this.retrofitModule = new RetrofitModule();
      }
      if (runtimeModule == null) {
        this.runtimeModule = new RuntimeModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      // The new component reads the builder's module fields once during initialize, so later
      // setter calls on this builder do not affect it.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a module can never be set to null
      // explicitly; only an AppModule or DatabaseModule that was never set reaches the build()
      // check.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder runtimeModule(RuntimeModule runtimeModule) {
      this.runtimeModule = Preconditions.checkNotNull(runtimeModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
