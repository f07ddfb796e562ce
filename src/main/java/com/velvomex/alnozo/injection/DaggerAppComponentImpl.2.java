package com.velvomex.alnozo.injection;

import com.velvomex.core.BaseActivity;
import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.datatree.ADTree;
import com.velvomex.datatree.ADTree_Factory;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.App_MembersInjector;
import com.velvomex.alnozo.account.managefunds.AboutActivity;
import com.velvomex.alnozo.account.managefunds.AboutActivity_MembersInjector;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity_MembersInjector;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger_Factory;
import com.velvomex.alnozo.api.StashCacheInterceptor_Factory;
import com.velvomex.alnozo.api.StashInterceptor_Factory;
import com.velvomex.alnozo.api.StashInterceptor_MembersInjector;
import com.velvomex.alnozo.api.model.LinkAuthResponseFactory;
import com.velvomex.alnozo.api.model.LinkAuthResponseFactory_Factory;
import com.velvomex.alnozo.api.model.RequestErrorFactory_Factory;
import com.velvomex.alnozo.api.model.RequestErrorFactory_MembersInjector;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.AuthService_Factory;
import com.velvomex.alnozo.api.service.AuthService_MembersInjector;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.BankAccountService_Factory;
import com.velvomex.alnozo.api.service.BankAccountService_MembersInjector;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.api.service.BankLinkService_Factory;
import com.velvomex.alnozo.api.service.BankLinkService_MembersInjector;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.BookmarkService_Factory;
import com.velvomex.alnozo.api.service.BookmarkService_MembersInjector;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.CardsService_Factory;
import com.velvomex.alnozo.api.service.CardsService_MembersInjector;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ManifestManager_Factory;
import com.velvomex.alnozo.api.service.ManifestManager_MembersInjector;
import com.velvomex.alnozo.api.service.ManifestService;
import com.velvomex.alnozo.api.service.ManifestService_Factory;
import com.velvomex.alnozo.api.service.ManifestService_MembersInjector;
import com.velvomex.alnozo.api.service.ManifestStorage;
import com.velvomex.alnozo.api.service.ManifestStorage_Factory;
import com.velvomex.alnozo.api.service.ManifestStorage_MembersInjector;
import com.velvomex.alnozo.api.service.OneSignalService;
import com.velvomex.alnozo.api.service.OneSignalService_Factory;
import com.velvomex.alnozo.api.service.OneSignalService_MembersInjector;
import com.velvomex.alnozo.api.service.ResponseErrorParser_Factory;
import com.velvomex.alnozo.api.service.ResponseErrorParser_MembersInjector;
import com.velvomex.alnozo.api.service.StatusMessagesService_Factory;
import com.velvomex.alnozo.api.service.StatusMessagesService_MembersInjector;
import com.velvomex.alnozo.api.service.TrendingSearchService_Factory;
import com.velvomex.alnozo.api.service.TrendingSearchService_MembersInjector;
import com.velvomex.alnozo.api.service.UserService_Factory;
import com.velvomex.alnozo.api.service.UserService_MembersInjector;
import com.velvomex.alnozo.appstate.AppStateChangeHandler;
import com.velvomex.alnozo.appstate.AppStateChangeHandler_Factory;
import com.velvomex.alnozo.appstate.RestrictionHandler_Factory;
import com.velvomex.alnozo.appstate.UserAppState_Factory;
import com.velvomex.alnozo.appstate.UserPoller_Factory;
import com.velvomex.alnozo.appstate.UserPoller_MembersInjector;
import com.velvomex.alnozo.common.DisclosureActivity;
import com.velvomex.alnozo.common.DisclosureActivity_MembersInjector;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.MyPreferences_Factory;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.NonInitializedHandler_Factory;
import com.velvomex.alnozo.common.NonInitializedHandler_MembersInjector;
import com.velvomex.alnozo.common.UserManager_Factory;
import com.velvomex.alnozo.common.UserManager_MembersInjector;
import com.velvomex.alnozo.disclosures.DisclosuresLib;
import com.velvomex.alnozo.disclosures.DisclosuresLib_Factory;
import com.velvomex.alnozo.discover.DiscoverCardFragment;
import com.velvomex.alnozo.discover.DiscoverCardFragment_MembersInjector;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory_Factory;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory_MembersInjector;
import com.velvomex.alnozo.login.ForgotPasswordFragment;
import com.velvomex.alnozo.login.ForgotPasswordFragment_MembersInjector;
import com.velvomex.alnozo.login.LoginActivity;
import com.velvomex.alnozo.login.LoginActivity_MembersInjector;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.BankInfo_Factory;
import com.velvomex.alnozo.model.BankInfo_MembersInjector;
import com.velvomex.alnozo.mparticle.UserEventLogger_Factory;
import com.velvomex.alnozo.mparticle.UserEventLogger_MembersInjector;
import com.velvomex.alnozo.mystash.BalanceChartFragment;
import com.velvomex.alnozo.mystash.BalanceChartFragment_MembersInjector;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.pin.PinCheckStatus_Factory;
import com.velvomex.alnozo.pin.PinCheckStatus_MembersInjector;
import com.velvomex.alnozo.pin.StashSystemClock_Factory;
import com.velvomex.alnozo.settings.LoginSettingsActivity;
import com.velvomex.alnozo.settings.LoginSettingsActivity_MembersInjector;
import com.velvomex.alnozo.signup.ProgressActivity_MembersInjector;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity_MembersInjector;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidLongTailActivity_MembersInjector;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus_Factory;
import com.velvomex.util.AppLifecycleListener;
import com.velvomex.util.AppLifecycleListener_Factory;
import com.velvomex.util.AppLifecycleListener_MembersInjector;
import com.velvomex.util.AppVisibilityHandler;
import com.velvomex.util.AppVisibilityHandler_Factory;
import com.velvomex.util.AppVisibilityHandler_MembersInjector;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.AppboyIdHandler_Factory;
import com.velvomex.util.AppboyIdHandler_MembersInjector;
import com.velvomex.util.BankAccountTextUtils;
import com.velvomex.util.BankAccountTextUtils_Factory;
import com.velvomex.util.BankAccountTextUtils_MembersInjector;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.DeviceInfo_Factory;
import com.velvomex.util.DeviceInfo_MembersInjector;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.EnvironmentConfiguration_Factory;
import com.velvomex.util.NoConnectionActivity;
import com.velvomex.util.NoConnectionActivity_MembersInjector;
import com.velvomex.util.OneSignalIdAvailableHandler;
import com.velvomex.util.OneSignalIdAvailableHandler_Factory;
import com.velvomex.util.OneSignalIdAvailableHandler_MembersInjector;
import com.velvomex.util.PermissionUtils;
import com.velvomex.util.PermissionUtils_Factory;
import com.velvomex.util.PermissionUtils_MembersInjector;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one field per binding in the application graph. Provider fields hand out instances.
 * MembersInjector fields only fill the injectable fields of objects that something else
 * constructed, such as the App, activities and fragments. Every field is assigned once, in
 * initialize.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  /**
   * Wrapped in DoubleCheck below, so the whole graph shares one ADTree built from the shared
   * Context.
   */
  private Provider<ADTree> aDTreeProvider;

  /**
   * Activity and fragment injectors never construct their target. They only fill its fields after
   * the platform has created it.
   */
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<AppLifecycleListener> appLifecycleListenerMembersInjector;

  private Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private MembersInjector<App> appMembersInjector;

  private Provider<AppStateChangeHandler> appStateChangeHandlerProvider;

  private MembersInjector<AppVisibilityHandler> appVisibilityHandlerMembersInjector;

  private Provider<AppVisibilityHandler> appVisibilityHandlerProvider;

  private MembersInjector<AppboyIdHandler> appboyIdHandlerMembersInjector;

  private Provider<AppboyIdHandler> appboyIdHandlerProvider;

  private MembersInjector<AuthService> authServiceMembersInjector;

  private Provider<AuthService> authServiceProvider;

  private MembersInjector<BalanceChartFragment> balanceChartFragmentMembersInjector;

  private MembersInjector<BankAccountManageActivity> bankAccountManageActivityMembersInjector;

  private MembersInjector<BankAccountService> bankAccountServiceMembersInjector;

  private Provider<BankAccountService> bankAccountServiceProvider;

  private MembersInjector<BankAccountTextUtils> bankAccountTextUtilsMembersInjector;

  private Provider<BankAccountTextUtils> bankAccountTextUtilsProvider;

  private MembersInjector<BankInfo> bankInfoMembersInjector;

  private Provider<BankInfo> bankInfoProvider;

  private MembersInjector<BankLinkService> bankLinkServiceMembersInjector;

  private Provider<BankLinkService> bankLinkServiceProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BookmarkService> bookmarkServiceMembersInjector;

  private Provider<BookmarkService> bookmarkServiceProvider;

  private MembersInjector<CardsService> cardsServiceMembersInjector;

  private Provider<CardsService> cardsServiceProvider;

  private MembersInjector<DeviceInfo> deviceInfoMembersInjector;

  private Provider<DeviceInfo> deviceInfoProvider;

  private MembersInjector<DisclosureActivity> disclosureActivityMembersInjector;

  private Provider<DisclosuresLib> disclosuresLibProvider;

  private MembersInjector<DiscoverCardFragment> discoverCardFragmentMembersInjector;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  private MembersInjector<FriendDetailActivity> friendDetailActivityMembersInjector;

  private MembersInjector<GlossaryViewModelFactory> glossaryViewModelFactoryMembersInjector;

  private Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider;

  private MembersInjector<InvestmentQuestionActivity> investmentQuestionActivityMembersInjector;

  private Provider<LinkAuthResponseFactory> linkAuthResponseFactoryProvider;

  private MembersInjector<LinkedBankAccountConfirmActivity> linkedBankAccountConfirmActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginSettingsActivity> loginSettingsActivityMembersInjector;

  private MembersInjector<ManifestManager> manifestManagerMembersInjector;

  private Provider<ManifestManager> manifestManagerProvider;

  private MembersInjector<ManifestService> manifestServiceMembersInjector;

  private Provider<ManifestService> manifestServiceProvider;

  private MembersInjector<ManifestStorage> manifestStorageMembersInjector;

  private Provider<ManifestStorage> manifestStorageProvider;

  private Provider<MixpanelLogger> mixpanelLoggerProvider;

  private Provider<MyPreferences> myPreferencesProvider;

  private MembersInjector<NoConnectionActivity> noConnectionActivityMembersInjector;

  private MembersInjector<NonInitializedHandler> nonInitializedHandlerMembersInjector;

  private Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private MembersInjector<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerMembersInjector;

  private Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider;

  private MembersInjector<OneSignalService> oneSignalServiceMembersInjector;

  private Provider<OneSignalService> oneSignalServiceProvider;

  private MembersInjector<PermissionUtils> permissionUtilsMembersInjector;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private MembersInjector<PinCheckStatus> pinCheckStatusMembersInjector;

  private Provider<PinCheckStatus> pinCheckStatusProvider;

  /** Creates the providers and members injectors of the application's object graph. */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters throughout this method. Each create call captures the provider objects it is
    // given at that moment, so a field must be assigned above every line that reads it. Moving a
    // line above its dependencies would pass a null provider along. The logging interceptor is not
    // wrapped in DoubleCheck, so every get() calls the module again. Its only reader here is the
    // cached HTTP client, so one interceptor ends up in use.
    this.provideLoggingInterceptorProvider = NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule);
    // The Context is cached and is the root of most bindings below, so every consumer sees the
    // same instance.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // The HTTP cache is built from the Context, so it has to follow it.
    this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(builder.networkModule, provideContextProvider));
    this.aDTreeProvider = DoubleCheck.provider(ADTree_Factory.create(provideContextProvider));
    this.provideAnalyticLoggerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticLoggerFactory.create(builder.appModule));
    // MyPreferences must exist before EnvironmentConfiguration, which reads it.
    this.myPreferencesProvider = DoubleCheck.provider(MyPreferences_Factory.create(provideContextProvider));
    // The certificate pinner, the API, the Mixpanel logger, several services and the App all read
    // this one cached configuration.
    this.environmentConfigurationProvider =
        DoubleCheck.provider(
            EnvironmentConfiguration_Factory.create(provideContextProvider, myPreferencesProvider));
    this.mixpanelLoggerProvider =
        DoubleCheck.provider(
            MixpanelLogger_Factory.create(provideContextProvider, environmentConfigurationProvider));
    // The factory keeps a reference to builder.preferenceModule, so the builder must carry that
    // module.
    this.providesUserPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesUserPreferencesFactory.create(
                builder.preferenceModule, provideContextProvider));
    // UserManager is constructed by its factory and then field-injected through this injector, so
    // all seven providers must be assigned first. None of them reach the network stack. That is
    // why the interceptor below can depend on UserManager without forming a cycle.
    this.userManagerMembersInjector =
        UserManager_MembersInjector.create(
            provideContextProvider,
            provideCacheProvider,
            aDTreeProvider,
            provideAnalyticLoggerProvider,
            mixpanelLoggerProvider,
            myPreferencesProvider,
            providesUserPreferencesProvider);
    // DoubleCheck makes UserManager a single instance for the component. The interceptor, the
    // services, the activities and the App all read the same user state through it.
    this.userManagerProvider =
        DoubleCheck.provider(UserManager_Factory.create(userManagerMembersInjector));
    // The interceptor takes UserManager, so it must come after it.
    this.stashInterceptorMembersInjector =
        StashInterceptor_MembersInjector.create(userManagerProvider);
    // This provider is unscoped, but only the cached HTTP client reads it, so one interceptor is
    // created in the code shown.
    this.stashInterceptorProvider = StashInterceptor_Factory.create(stashInterceptorMembersInjector);
    // The pinner is derived from the environment configuration, which is why that configuration is
    // built this early.
    this.provideCertificatePinnerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCertificatePinnerFactory.create(
                builder.networkModule, environmentConfigurationProvider));
    // Interceptors are passed in the order logging, Stash, cache, and the module decides how they
    // are added. The cache interceptor factory is created inline and not kept in a field, since
    // nothing else needs it.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule,
                provideLoggingInterceptorProvider,
                stashInterceptorProvider,
                StashCacheInterceptor_Factory.create(),
                provideCacheProvider,
                provideCertificatePinnerProvider));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule));
    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.networkModule));
    // Every service below reads this single cached API instance. The HTTP client, both converter
    // factories and the configuration must all be assigned first.
    this.provideStashApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideStashApiFactory.create(
                builder.networkModule,
                provideHttpClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider,
                environmentConfigurationProvider));
    // Error handling is a chain: RequestErrorFactory feeds ResponseErrorParser, and most services
    // take both. Both are cached, so the whole graph shares one of each.
    this.requestErrorFactoryMembersInjector =
        RequestErrorFactory_MembersInjector.create(provideContextProvider);
    this.requestErrorFactoryProvider =
        DoubleCheck.provider(RequestErrorFactory_Factory.create(requestErrorFactoryMembersInjector));
    this.responseErrorParserMembersInjector =
        ResponseErrorParser_MembersInjector.create(requestErrorFactoryProvider);
    this.responseErrorParserProvider =
        DoubleCheck.provider(ResponseErrorParser_Factory.create(responseErrorParserMembersInjector));
    // ManifestStorage feeds ManifestService, which feeds ManifestManager, which feeds
    // NonInitializedHandler. This chain must come before the activity injectors, because every one
    // of them takes nonInitializedHandlerProvider.
    this.manifestStorageMembersInjector =
        ManifestStorage_MembersInjector.create(provideContextProvider);
    this.manifestStorageProvider =
        DoubleCheck.provider(ManifestStorage_Factory.create(manifestStorageMembersInjector));
    this.manifestServiceMembersInjector =
        ManifestService_MembersInjector.create(
            provideStashApiProvider,
            responseErrorParserProvider,
            manifestStorageProvider,
            environmentConfigurationProvider);
    this.manifestServiceProvider =
        DoubleCheck.provider(ManifestService_Factory.create(manifestServiceMembersInjector));
    this.manifestManagerMembersInjector =
        ManifestManager_MembersInjector.create(
            manifestServiceProvider,
            provideContextProvider,
            manifestStorageProvider,
            responseErrorParserProvider,
            requestErrorFactoryProvider);
    this.manifestManagerProvider =
        DoubleCheck.provider(ManifestManager_Factory.create(manifestManagerMembersInjector));
    this.nonInitializedHandlerMembersInjector =
        NonInitializedHandler_MembersInjector.create(manifestManagerProvider);
    this.nonInitializedHandlerProvider =
        DoubleCheck.provider(
            NonInitializedHandler_Factory.create(nonInitializedHandlerMembersInjector));
    // Unscoped, so each get() calls the module method again instead of returning a cached Handler.
    this.provideHandlerProvider = AppModule_ProvideHandlerFactory.create(builder.appModule);
    this.permissionUtilsMembersInjector = PermissionUtils_MembersInjector.create(provideContextProvider);
    this.permissionUtilsProvider =
        DoubleCheck.provider(PermissionUtils_Factory.create(permissionUtilsMembersInjector));
    this.deviceInfoMembersInjector = DeviceInfo_MembersInjector.create(provideContextProvider);
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfo_Factory.create(deviceInfoMembersInjector));
    // These four providers are passed in the same order as the leading arguments of every activity
    // injector below: non-initialized handler, handler, permission utils, device info. Arguments
    // are positional, so each call must follow its injector's create signature.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider);
    // NoConnectionActivity takes only the four base providers, so it receives no PIN check or
    // UserManager.
    this.noConnectionActivityMembersInjector =
        NoConnectionActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider);
    // In the code shown, PinCheckStatus is the only reader of this cached clock.
    this.stashSystemClockProvider = DoubleCheck.provider(StashSystemClock_Factory.create());
    this.pinCheckStatusMembersInjector =
        PinCheckStatus_MembersInjector.create(stashSystemClockProvider);
    this.pinCheckStatusProvider =
        DoubleCheck.provider(PinCheckStatus_Factory.create(pinCheckStatusMembersInjector));
    // PIN-protected screens add PinCheckStatus and UserManager after the base four. PinCheckStatus
    // is cached, so all of these screens and AppVisibilityHandler share one PIN state.
    this.pinProtectedActivityMembersInjector =
        PinProtectedActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    this.disclosuresLibProvider =
        DoubleCheck.provider(DisclosuresLib_Factory.create(provideContextProvider));
    // DisclosureActivity takes the six PIN-protected providers plus the cached DisclosuresLib.
    this.disclosureActivityMembersInjector =
        DisclosureActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            disclosuresLibProvider);
    // Unscoped, so each injection site gets the result of a fresh module call rather than one
    // cached instance for the whole component.
    this.provideCompositeSubscriptionProvider =
        AppModule_ProvideCompositeSubscriptionFactory.create(builder.appModule);
    this.authServiceMembersInjector =
        AuthService_MembersInjector.create(
            provideStashApiProvider,
            userManagerProvider,
            responseErrorParserProvider,
            requestErrorFactoryProvider);
    // Not wrapped in DoubleCheck, so each reader gets its own AuthService. The Context goes in
    // through the constructor, and the rest is injected into fields afterwards.
    this.authServiceProvider =
        AuthService_Factory.create(authServiceMembersInjector, provideContextProvider);
    this.statusMessagesServiceMembersInjector =
        StatusMessagesService_MembersInjector.create(
            userManagerProvider, provideStashApiProvider, responseErrorParserProvider);
    this.statusMessagesServiceProvider =
        DoubleCheck.provider(
            StatusMessagesService_Factory.create(statusMessagesServiceMembersInjector));
    // RestrictionHandler takes StatusMessagesService, which is why that service is built directly
    // above it.
    this.restrictionHandlerProvider =
        DoubleCheck.provider(
            RestrictionHandler_Factory.create(
                provideContextProvider, userManagerProvider, statusMessagesServiceProvider));
    // AboutActivity takes the six PIN-protected providers, then subscriptions, auth, restrictions
    // and analytics, in that positional order.
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            provideCompositeSubscriptionProvider,
            authServiceProvider,
            restrictionHandlerProvider,
            provideAnalyticLoggerProvider);
    this.cardsServiceMembersInjector =
        CardsService_MembersInjector.create(
            provideStashApiProvider,
            responseErrorParserProvider,
            userManagerProvider,
            provideAnalyticLoggerProvider);
    // Cached, so FriendDetailActivity, DiscoverCardFragment and the App share one CardsService.
    this.cardsServiceProvider =
        DoubleCheck.provider(CardsService_Factory.create(cardsServiceMembersInjector));
    this.friendDetailActivityMembersInjector =
        FriendDetailActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            cardsServiceProvider,
            provideCompositeSubscriptionProvider,
            provideAnalyticLoggerProvider);
    // BankInfo is cached and shared by BankAccountService, BankAccountManageActivity and
    // BalanceChartFragment.
    this.bankInfoMembersInjector = BankInfo_MembersInjector.create(mixpanelLoggerProvider);
    this.bankInfoProvider = DoubleCheck.provider(BankInfo_Factory.create(bankInfoMembersInjector));
    this.bankAccountServiceMembersInjector =
        BankAccountService_MembersInjector.create(
            provideStashApiProvider,
            responseErrorParserProvider,
            userManagerProvider,
            bankInfoProvider,
            requestErrorFactoryProvider,
            environmentConfigurationProvider);
    // BankAccountService takes BankInfo and the environment configuration, so both must come
    // first.
    this.bankAccountServiceProvider =
        DoubleCheck.provider(BankAccountService_Factory.create(bankAccountServiceMembersInjector));
    this.bankAccountTextUtilsMembersInjector =
        BankAccountTextUtils_MembersInjector.create(provideContextProvider);
    this.bankAccountTextUtilsProvider =
        DoubleCheck.provider(BankAccountTextUtils_Factory.create(bankAccountTextUtilsMembersInjector));
    this.bankAccountManageActivityMembersInjector =
        BankAccountManageActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            bankInfoProvider,
            bankAccountServiceProvider,
            provideCompositeSubscriptionProvider,
            bankAccountTextUtilsProvider);
    this.linkAuthResponseFactoryProvider =
        DoubleCheck.provider(LinkAuthResponseFactory_Factory.create());
    this.bankLinkServiceMembersInjector =
        BankLinkService_MembersInjector.create(
            provideStashApiProvider,
            userManagerProvider,
            responseErrorParserProvider,
            linkAuthResponseFactoryProvider);
    // Unscoped, so each reader gets its own BankLinkService.
    this.bankLinkServiceProvider = BankLinkService_Factory.create(bankLinkServiceMembersInjector);
    this.plaidLongTailActivityMembersInjector =
        PlaidLongTailActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            bankLinkServiceProvider,
            provideCompositeSubscriptionProvider);
    this.editProfileActivityMembersInjector =
        EditProfileActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    this.linkedBankAccountConfirmActivityMembersInjector =
        LinkedBankAccountConfirmActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    // This is a second binding from the preference module, separate from the user preferences
    // above. UserService reads this one.
    this.providesPreferenceManagerProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesPreferenceManagerFactory.create(
                builder.preferenceModule, provideContextProvider));
    this.userEventLoggerMembersInjector =
        UserEventLogger_MembersInjector.create(provideAnalyticLoggerProvider);
    this.userEventLoggerProvider =
        DoubleCheck.provider(UserEventLogger_Factory.create(userEventLoggerMembersInjector));
    this.userServiceMembersInjector =
        UserService_MembersInjector.create(
            provideStashApiProvider,
            userManagerProvider,
            responseErrorParserProvider,
            providesPreferenceManagerProvider,
            userEventLoggerProvider);
    // Unscoped, so LoginActivity, the App, AppLifecycleListener, UserPoller, AppVisibilityHandler
    // and BalanceChartFragment each get a separate UserService. Any state a UserService holds is
    // therefore not shared between them.
    this.userServiceProvider = UserService_Factory.create(userServiceMembersInjector);
    this.oneSignalServiceMembersInjector =
        OneSignalService_MembersInjector.create(
            provideStashApiProvider, responseErrorParserProvider, userManagerProvider);
    this.oneSignalServiceProvider =
        DoubleCheck.provider(OneSignalService_Factory.create(oneSignalServiceMembersInjector));
    this.oneSignalIdAvailableHandlerMembersInjector =
        OneSignalIdAvailableHandler_MembersInjector.create(
            oneSignalServiceProvider, userManagerProvider);
    // Cached, so LoginActivity and the App share one handler.
    this.oneSignalIdAvailableHandlerProvider =
        DoubleCheck.provider(
            OneSignalIdAvailableHandler_Factory.create(oneSignalIdAvailableHandlerMembersInjector));
    this.appboyIdHandlerMembersInjector =
        AppboyIdHandler_MembersInjector.create(userManagerProvider);
    // The Context goes in through the constructor, and UserManager through a field.
    this.appboyIdHandlerProvider =
        DoubleCheck.provider(
            AppboyIdHandler_Factory.create(appboyIdHandlerMembersInjector, provideContextProvider));
    // LoginActivity takes the base four but no PinCheckStatus. In this injector UserManager comes
    // after AuthService, unlike the PIN-protected layout, so copying argument lists between
    // injectors would misplace it.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            authServiceProvider,
            userManagerProvider,
            userServiceProvider,
            bankAccountServiceProvider,
            provideCompositeSubscriptionProvider,
            oneSignalIdAvailableHandlerProvider,
            appboyIdHandlerProvider,
            provideAnalyticLoggerProvider);
    this.loginSettingsActivityMembersInjector =
        LoginSettingsActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    // ProgressActivity takes only the four base providers.
    this.progressActivityMembersInjector =
        ProgressActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider);
    this.investmentQuestionActivityMembersInjector =
        InvestmentQuestionActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    this.trendingSearchServiceMembersInjector =
        TrendingSearchService_MembersInjector.create(
            provideStashApiProvider, responseErrorParserProvider);
    this.trendingSearchServiceProvider =
        DoubleCheck.provider(
            TrendingSearchService_Factory.create(trendingSearchServiceMembersInjector));
    // UserAppState depends only on UserManager.
    this.userAppStateProvider = DoubleCheck.provider(UserAppState_Factory.create(userManagerProvider));
    this.appLifecycleListenerMembersInjector =
        AppLifecycleListener_MembersInjector.create(
            userManagerProvider,
            userServiceProvider,
            mixpanelLoggerProvider,
            environmentConfigurationProvider);
    this.appLifecycleListenerProvider =
        DoubleCheck.provider(
            AppLifecycleListener_Factory.create(appLifecycleListenerMembersInjector));
    // UserPoller shares the cached UserManager, but it gets its own UserService.
    this.userPollerMembersInjector =
        UserPoller_MembersInjector.create(userManagerProvider, userServiceProvider);
    this.userPollerProvider =
        DoubleCheck.provider(UserPoller_Factory.create(userPollerMembersInjector));
    // AppStateChangeHandler needs UserAppState, UserPoller and AppLifecycleListener, so all three
    // must be assigned above this line.
    this.appStateChangeHandlerProvider =
        DoubleCheck.provider(
            AppStateChangeHandler_Factory.create(
                userAppStateProvider, userPollerProvider, appLifecycleListenerProvider));
    // AppVisibilityHandler shares the cached AppLifecycleListener and PinCheckStatus with the rest
    // of the graph.
    this.appVisibilityHandlerMembersInjector =
        AppVisibilityHandler_MembersInjector.create(
            userServiceProvider,
            userManagerProvider,
            pinCheckStatusProvider,
            appLifecycleListenerProvider);
    this.appVisibilityHandlerProvider =
        DoubleCheck.provider(
            AppVisibilityHandler_Factory.create(appVisibilityHandlerMembersInjector));
    this.glossaryVisibilityStatusProvider =
        DoubleCheck.provider(GlossaryVisibilityStatus_Factory.create());
    // The App injector reads seventeen providers from across the whole graph, so every one of them
    // must be assigned above this line. The arguments are positional and must follow
    // App_MembersInjector.create.
    this.appMembersInjector =
        App_MembersInjector.create(
            userManagerProvider,
            userServiceProvider,
            cardsServiceProvider,
            trendingSearchServiceProvider,
            userAppStateProvider,
            appLifecycleListenerProvider,
            appStateChangeHandlerProvider,
            restrictionHandlerProvider,
            appVisibilityHandlerProvider,
            provideAnalyticLoggerProvider,
            oneSignalIdAvailableHandlerProvider,
            appboyIdHandlerProvider,
            environmentConfigurationProvider,
            glossaryVisibilityStatusProvider,
            aDTreeProvider,
            mixpanelLoggerProvider,
            myPreferencesProvider);
    // This fragment injector takes no base providers and gets its own UserService, because that
    // binding is unscoped.
    this.balanceChartFragmentMembersInjector =
        BalanceChartFragment_MembersInjector.create(
            userServiceProvider,
            provideCompositeSubscriptionProvider,
            userManagerProvider,
            bankInfoProvider,
            provideAnalyticLoggerProvider);
    this.bookmarkServiceMembersInjector =
        BookmarkService_MembersInjector.create(
            provideStashApiProvider, responseErrorParserProvider, userManagerProvider);
    // Cached and read only by DiscoverCardFragment in the code shown.
    this.bookmarkServiceProvider =
        DoubleCheck.provider(BookmarkService_Factory.create(bookmarkServiceMembersInjector));
    this.discoverCardFragmentMembersInjector =
        DiscoverCardFragment_MembersInjector.create(
            bookmarkServiceProvider,
            userManagerProvider,
            provideCompositeSubscriptionProvider,
            cardsServiceProvider);
    // ForgotPasswordFragment gets its own AuthService, because that binding is unscoped.
    this.forgotPasswordFragmentMembersInjector =
        ForgotPasswordFragment_MembersInjector.create(
            authServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    // GlossaryViewModelFactory reads the cached ManifestManager, so it shares manifest state with
    // NonInitializedHandler.
    this.glossaryViewModelFactoryMembersInjector =
        GlossaryViewModelFactory_MembersInjector.create(
            provideContextProvider, manifestManagerProvider);
    this.glossaryViewModelFactoryProvider =
        DoubleCheck.provider(
            GlossaryViewModelFactory_Factory.create(glossaryViewModelFactoryMembersInjector));
  }
}
