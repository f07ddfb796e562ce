package com.velvomex.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.authentication.monolith.AuthInterceptor
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.base.common.SessionMonitor
import com.velvomex.base.deeplink.DeepLinkLogger
import com.velvomex.base.deeplink.DeepLinkRouter
import com.velvomex.base.deeplink.DeeplinkIntentBuilder
import com.velvomex.router.autostash.AccountIdUriAdapter
import com.velvomex.router.autostash.ScheduleAdapter
import com.velvomex.router.autostash.SetScheduleRouter
import com.velvomex.router.checking.CheckingRouteTable
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.router.checking.PrefillAddMoneyParser
import com.velvomex.router.checking.PrefillTransferParser
import com.velvomex.router.checking.RecurringTransferDetailsUriAdapter
import com.velvomex.router.home.HomeRouteTree
import com.velvomex.router.onboarding.OnboardingDeeplinkResolver
import com.velvomex.router.onboarding.OnboardingIntentFactory
import com.velvomex.router.onboarding.OnboardingRoutes
import com.velvomex.router.solutions.SolutionRouteTree
import com.velvomex.router.statezero.SubscriptionDeeplinkTree
import com.velvomex.router.subscriptionmanagement.SubscriptionRouteResolver
import com.velvomex.router.subscriptionmanagement.SubscriptionRouteTree
import com.velvomex.router.userprofile.EmailVerificationCodeParser
import com.velvomex.router.userprofile.UserProfileRouteProvider
import com.velvomex.router.userprofile.UserProfileRoutes
import com.velvomex.router.webview.WebLinkResolverInjector
import com.velvomex.router.webview.WebViewFactory
import com.velvomex.router.webview.WebViewInjector
import com.velvomex.router.webview.WebViewSettingsFactory
import com.velvomex.router.webview.WebViewSettingsInjector
import com.velvomex.utils.UuidConverter
import com.velvomex.utils.UuidParser
import com.velvomex.utils.Validators
import com.velvomex.base.factory.OnboardingLocationMapper
import com.velvomex.base.injection.module.AnalyticsModule
import com.velvomex.base.injection.module.AuthClientModule
import com.velvomex.base.injection.module.ChuckerTreatyModule
import com.velvomex.base.injection.module.CheckingClientModule
import com.velvomex.base.injection.module.CustomersClientModule
import com.velvomex.base.injection.module.LinkingModule
import com.velvomex.base.injection.module.MarvinClientModule
import com.velvomex.base.injection.module.MonolithManifestClientModule
import com.velvomex.base.injection.module.MoshiModule
import com.velvomex.base.injection.module.NetworkModule
import com.velvomex.base.injection.module.OAuthClientModule
import com.velvomex.base.injection.module.OauthModule
import com.velvomex.base.injection.module.OnboardingClientModule
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.error.StashErrorFactory
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.factory.ResponseFactoryModule
import com.velvomex.base.integration.mapper.auth.AuthResponseMapper
import com.velvomex.base.integration.mapper.bankaccount.ApprovalMethodMapper
import com.velvomex.base.integration.mapper.bankaccount.BankAccountAasmStateMapper
import com.velvomex.base.integration.mapper.bankaccount.BankAccountMapper
import com.velvomex.base.integration.mapper.bankaccount.BankAccountResponseMapper
import com.velvomex.base.integration.mapper.bankaccount.FundingSourceIdMapper
import com.velvomex.base.integration.mapper.checking.AccountFeatureMapper
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.AccountMapper
import com.velvomex.base.integration.mapper.checking.AccountPartnerTypeMapper
import com.velvomex.base.integration.mapper.checking.AccountStatusMapper
import com.velvomex.base.integration.mapper.manifest.AutoStashConfigMapper
import com.velvomex.base.integration.mapper.manifest.AutoStashKeyboardItemModelMapper
import com.velvomex.base.integration.mapper.manifest.ConfigurationMapper
import com.velvomex.base.integration.mapper.manifest.CountryMapper
import com.velvomex.base.integration.mapper.manifest.GlossaryMapper
import com.velvomex.base.integration.mapper.manifest.InvestmentCategoryMapper
import com.velvomex.base.integration.mapper.manifest.ManifestMapper
import com.velvomex.base.integration.mapper.manifest.StateMapper
import com.velvomex.base.integration.mapper.manifest.StatesMapper
import com.velvomex.base.integration.mapper.marvin.MarvinErrorMapper
import com.velvomex.base.integration.mapper.marvin.NudataSessionMapper
import com.velvomex.base.integration.mapper.marvin.NudataSessionResponseMapper
import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper
import com.velvomex.base.integration.mapper.monolith.statusmessage.AnalyticsMapper
import com.velvomex.base.integration.mapper.monolith.statusmessage.CallToActionMapper
import com.velvomex.base.integration.mapper.monolith.statusmessage.MessageMapper
import com.velvomex.base.integration.mapper.monolith.statusmessage.RestrictedPathTypeMapper
import com.velvomex.base.integration.mapper.monolith.statusmessage.RestrictedResponseMapper
import com.velvomex.base.integration.mapper.onboarding.AccountStateMapper
import com.velvomex.base.integration.mapper.onboarding.AccountTypeMapper
import com.velvomex.base.integration.mapper.onboarding.BrazeIdMapper
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.base.integration.mapper.onboarding.EmailVerificationMapper
import com.velvomex.base.integration.mapper.onboarding.IdentityMapper
import com.velvomex.base.integration.mapper.onboarding.OnboardingUserMapper
import com.velvomex.base.integration.mapper.onboarding.PermanentResidentStatusMapper
import com.velvomex.base.integration.mapper.onboarding.PhoneNumberVerificationMapper
import com.velvomex.base.integration.mapper.onboarding.ProfileMapper
import com.velvomex.base.integration.mapper.onboarding.StashAccountMapper
import com.velvomex.base.integration.mapper.onboarding.StashRestrictedReasonMapper
import com.velvomex.base.integration.service.AuthService
import com.velvomex.base.integration.service.BankAccountServiceK
import com.velvomex.base.integration.service.ManifestService
import com.velvomex.base.integration.service.NudataSessionService
import com.velvomex.base.integration.service.ServiceMembersInjector
import com.velvomex.base.integration.service.ServiceModule
import com.velvomex.api.alnozo.util.ErrorBodyExtractor
import com.velvomex.base.integration.service.StatusMessagesService
import com.velvomex.base.integration.util.StashErrorConverter
import com.velvomex.base.linking.monitor.EnvironmentConfigurationMonitor
import com.velvomex.base.manager.AnalyticsTracker
import com.velvomex.base.manager.TokenManager
import com.velvomex.base.state.StateFactory
import com.velvomex.base.util.ActivityLifecycleHandlerFactory
import com.velvomex.base.util.ActivityStateObserverFactory
import com.velvomex.base.util.LifecycleLogger
import com.velvomex.base.util.OnboardingGate
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.braze.BrazeConfiguration
import com.velvomex.braze.BrazeManager
import com.velvomex.braze.analytics.BrazeEventLogger
import com.velvomex.braze.notification.inapp.BrazeInAppUriHandler
import com.velvomex.braze.notification.push.BrazePushEventSubscriber
import com.velvomex.braze.notification.push.BrazeSessionEventSubscriber
import com.velvomex.braze.notification.push.NotificationChannelBuilder
import com.velvomex.braze.notification.push.NotificationChannelFactory
import com.velvomex.client.logging.CrashReportingEventLogger
import com.velvomex.coil.CoilImageLoaderFactory
import com.velvomex.coil.injection.module.CoilModule
import com.velvomex.configuration.AppConfig
import com.velvomex.configuration.ConfigurationStore
import com.velvomex.configuration.adapter.EndpointsJsonAdapter
import com.velvomex.configuration.adapter.FlagsJsonAdapter
import com.velvomex.configuration.injection.module.PreferencesModule
import com.velvomex.configuration.integration.MoshiProvider
import com.velvomex.configuration.integration.TreatyConfigurationProvider
import com.velvomex.configuration.util.FlagReader
import com.velvomex.crash.reporting.CompositeCrashLogger
import com.velvomex.crash.reporting.DatadogCrashLogger
import com.velvomex.crash.reporting.FirebaseCrashlyticsLogger
import com.velvomex.datadog.CompositeRequestAttributesProvider
import com.velvomex.datadog.DatadogSdk
import com.velvomex.datadog.HttpErrorTracingListener
import com.velvomex.datamanager.DataListener
import com.velvomex.datamanager.Refreshable
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.AccountsAnalyticsTracker
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.account.invest.InvestPreferences
import com.velvomex.datamanager.account.invest.StashAccountFinder
import com.velvomex.datamanager.account.invest.StashAccountResolver
import com.velvomex.datamanager.account.invest.predicate.AccountStatusPredicate
import com.velvomex.datamanager.account.invest.predicate.SupportedStatePredicate
import com.velvomex.datamanager.asset.CoilAssetPrefetcher
import com.velvomex.datamanager.global.EnabledFlagHolder
import com.velvomex.datamanager.global.EnabledFlagSetter
import com.velvomex.datamanager.global.HttpClientRegistry
import com.velvomex.datamanager.global.NudataSessionHolder
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datamanager.manifest.ManifestFileStore
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datamanager.user.UserMixpanelUtils
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.datamanager.user.injection.module.UserDataStoreModule
import com.velvomex.datapolicy.HttpResourceModifyEventInterceptor
import com.velvomex.datapolicy.cache.ObjectCacheImpl
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datastore.preferences.analytics.EncryptedSharedPrefsLoggerImpl
import com.velvomex.datastore.preferences.keyvalue.EncryptedPrefsFactory
import com.velvomex.features.inappupdate.analytics.InAppUpdateDatadogEventFactory
import com.velvomex.features.inappupdate.manager.InAppUpdateManager
import com.velvomex.features.poisonpill.analytics.PoisonPillEventLogger
import com.velvomex.features.poisonpill.ui.activity.PoisonPillActivity
import com.velvomex.features.poisonpill.ui.activity.PoisonPillActivityInjector
import com.velvomex.features.poisonpill.ui.activity.PoisonPillActivityMembersInjector
import com.velvomex.utils.DateUtils
import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory
import com.velvomex.features.splash.analytics.SplashAnalyticsLogger
import com.velvomex.features.splash.injection.module.SplashEventFactoryModule
import com.velvomex.features.splash.injection.module.SplashModule
import com.velvomex.features.splash.ui.activity.SplashActivity
import com.velvomex.features.splash.ui.activity.SplashActivityInjector
import com.velvomex.features.splash.ui.activity.SplashActivityMembersInjector
import com.velvomex.features.splash.ui.mvvm.viewmodel.SplashActivityViewModel
import com.velvomex.features.splash.util.SplashDestinationResolver
import com.velvomex.launchdarkly.LaunchDarklyManager
import com.velvomex.mixpanel.MixpanelLoggerImpl
import com.velvomex.mixpanel.injection.module.MixpanelLoggerModule
import com.velvomex.oauth.OauthManagerImpl
import com.velvomex.oauth.analytics.OAuthEventFactory
import com.velvomex.oauth.analytics.OauthLogger
import com.velvomex.oauth.integration.error.mapper.ErrorMapper
import com.velvomex.oauth.utils.AuthResponseUtils
import com.velvomex.picasso.PicassoImageLoaderFactory
import com.velvomex.picasso.PicassoStatsMapper
import com.velvomex.picasso.injection.module.PicassoModule
import com.velvomex.repo.main.aggregator.EssentialDataDeinitializer
import com.velvomex.repo.main.aggregator.EssentialDataInitializer
import com.velvomex.repo.main.aggregator.integration.OnboardingErrorMapper
import com.velvomex.repo.main.analytics.EssentialDataEventFactory
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.router.AppRouter
import com.velvomex.router.IntentRouter
import com.velvomex.router.UriBuilder
import com.velvomex.router.deeplink.DeepLinkResolverFactory
import com.velvomex.router.deeplink.DeeplinkIntentResolver
import com.velvomex.router.error.StartActivitiesTriage
import com.velvomex.router.experiments.EnvironmentRouteGuard
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.router.util.RouterUrls
import com.velvomex.router.util.UrlUtil
import com.velvomex.router.webview.WebLinkResolverFactory
import com.velvomex.segment.SegmentAnalytics
import com.velvomex.sprig.SprigSurveyLogger
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.injection.module.ThemeDatastoreModule
import com.velvomex.datastore.preferences.injection.module.PreferencesModule as StorePreferencesModule
import com.velvomex.thirdparty.properties.ThirdPartyPropertyRepositoryImpl
import com.velvomex.treaty.recoder.repository.EmptyRecordingRepository
import com.velvomex.ui.activity.session.UnauthorizedHandler
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.AccountFinder
import com.velvomex.utils.AndroidDeviceInfo
import com.velvomex.utils.IntentUtils
import com.velvomex.utils.UriNormalizer
import com.velvomex.utils.coroutine.injection.module.CoroutineModule
import com.velvomex.utils.coroutine.DefaultDispatcherProvider
import com.velvomex.utils.http.UserAgentProvider
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.c
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.Interceptor

/**
 * The program's DI root: InjectableBaseActivity builds it with builder().appContextModule(...).build()
 * and casts it to AppInjector; activities reach ActivityCImpl through Hilt's component managers.
 * Each binding is created through the project's modules and constructors, once per application
 * where the program scopes it as a singleton.
 */
class DaggerAppComponent private constructor() {

    class Builder {
        private var appContextModule: c? = null

        fun appContextModule(module: c): Builder = apply { appContextModule = module }

        fun build(): Any = SingletonCImpl(requireNotNull(appContextModule))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /** dagger.Lazy over a once-only provider, as Dagger hands Lazy<T> dependencies. */
        private fun <T : Any> lazyOf(create: () -> T): dagger.Lazy<T> = DoubleCheck.lazy(Provider { create() })
    }

    class SingletonCImpl(private val appContextModule: c) :
        AppInjector,
        dagger.hilt.android.flags.a.a_2,
        dagger.hilt.android.internal.managers.b.b_2,
        com.velvomex.tracing.PerformanceTraceInitializer.PerformanceTraceComponent,
        com.velvomex.router.injection.entrypoint.FlaggingEntryPoint,
        dagger.hilt.internal.a {

        val context: Context by lazy { appContextModule.provideContext() }
        internal val resources get() = context.resources

        // Platform, coroutine and configuration
        private val scope by lazy { CoroutineModule().provideScope() }
        internal val handler by lazy { Handler(Looper.getMainLooper()) }
        val appSettings by lazy { AndroidDeviceInfo(context) }
        private val moshiProvider by lazy { MoshiProvider() }
        val appConfig by lazy {
            val flagsAdapter = FlagsJsonAdapter(moshiProvider)
            val endpointsAdapter = EndpointsJsonAdapter(moshiProvider)
            AppConfig(
                context,
                ConfigurationStore(PreferencesModule().providePreferences(context), flagsAdapter, endpointsAdapter),
                FlagReader(),
                EmptyRecordingRepository(),
                flagsAdapter,
                endpointsAdapter,
            )
        }
        private val analyticsModule = AnalyticsModule()
        internal val sharedFeatureFlags by lazy { SharedFeatureFlags(context) }

        // Encrypted key-value stores
        private val storePreferencesModule = StorePreferencesModule()
        private val encryptedPrefsFactory by lazy {
            EncryptedPrefsFactory(storePreferencesModule.bindEncryptedSharedPrefsLogger(EncryptedSharedPrefsLoggerImpl(datadogLogger)))
        }
        private val masterKey by lazy { storePreferencesModule.provideMasterKey(context) }
        private val versionsTable by lazy { storePreferencesModule.provideKeyValueStore(context, encryptedPrefsFactory, masterKey) }
        val userPreferences by lazy {
            UserPreferences(lazyOf { UserDataStoreModule().userStore(context, encryptedPrefsFactory, versionsTable, masterKey) })
        }
        internal val themeManager by lazy {
            ThemeManager(context, lazyOf { ThemeDatastoreModule().provideThemeTable(context, encryptedPrefsFactory, versionsTable, masterKey) })
        }

        // Analytics and SDK wrappers
        val datadogLogger by lazy { DatadogLogger() }
        private val objectCache by lazy { ObjectCacheImpl(scope) }
        internal val thirdPartyProperties by lazy { ThirdPartyPropertyRepositoryImpl(objectCache, scope) }
        internal val mixpanelLogger by lazy {
            MixpanelLoggerModule().provideLogger(
                MixpanelLoggerImpl(context, analyticsModule.provideMixpanelTracker(appConfig), thirdPartyProperties),
            )
        }
        internal val launchDarkly by lazy {
            LaunchDarklyManager(analyticsModule.provideFeatureFlagClient(userPreferences, appConfig, appSettings), datadogLogger)
        }
        internal val segment by lazy {
            SegmentAnalytics(context, analyticsModule.provideSegmentTracker(appConfig, appSettings), thirdPartyProperties, datadogLogger, launchDarkly)
        }
        private val sprig by lazy { SprigSurveyLogger(datadogLogger, context, appConfig) }
        internal val appsFlyer by lazy { AppsFlyerAnalytics(context, null) }
        internal val firebaseAnalytics by lazy { FirebaseAnalyticsLogger(context, appSettings.isVerboseLogging) }
        internal val crashReporter by lazy {
            CompositeCrashLogger(DatadogCrashLogger(), FirebaseCrashlyticsLogger(thirdPartyProperties), thirdPartyProperties)
        }
        private val datadogSdk by lazy { DatadogSdk(context, analyticsModule.provideDatadogTracker(appConfig, appSettings), thirdPartyProperties, scope) }
        private val analyticsTracker by lazy {
            AnalyticsTracker(mixpanelLogger, sprig, appsFlyer, crashReporter, segment, datadogLogger, thirdPartyProperties)
        }
        private val brazeEventLogger by lazy { BrazeEventLogger(datadogLogger) }
        private val brazeManager by lazy {
            BrazeManager(
                context,
                analyticsModule.provideBrazeTracker(appConfig, appSettings),
                BrazePushEventSubscriber(context, deepLinkResolver, appRouter, intentRouter, intentUtils, brazeEventLogger),
                BrazeSessionEventSubscriber(context, thirdPartyProperties),
                NotificationChannelFactory(resources) { NotificationChannelBuilder(resources) },
                context.getSystemService(NotificationManager::class.java),
            )
        }
        private val brazeInAppUriHandler by lazy { BrazeInAppUriHandler(intentUtils, intentRouter, deepLinkResolver, appRouter, brazeEventLogger) }

        // Routing
        internal val uriBuilder by lazy { UriBuilder(context) }
        internal val intentUtils by lazy { IntentUtils() }
        internal val intentRouter by lazy { IntentRouter(context, uriBuilder, crashReporter) }
        val appRouter by lazy { AppRouter(context, intentRouter, uriBuilder, intentUtils) }
        private val deepLinkResolver by lazy { DeepLinkResolverFactory.create() }
        val homeRouteFactory by lazy { HomeRouteFactory() }

        // User and account state
        internal val userManager: UserManager by lazy {
            UserManager(
                mixpanelLogger,
                UserMixpanelUtils(),
                lazyOf { userPreferences },
                setOf<DataListener>(analyticsTracker, brazeManager, launchDarkly),
                setOf<Refreshable>(analyticsTracker, objectCache, checkingAccountStore),
                datadogLogger,
            )
        }
        private val investPreferences by lazy { InvestPreferences(context) }
        internal val investAccountsStore by lazy {
            val finder = StashAccountFinder()
            InvestAccountsStore(
                investPreferences, finder, StashAccountResolver(investPreferences, finder), mixpanelLogger,
                AccountStatusPredicate(), SupportedStatePredicate(), datadogLogger, AccountsAnalyticsTracker(),
            )
        }
        internal val externalBankAccountStore by lazy { ExternalBankAccountStore(mixpanelLogger) }
        private val checkingAccountStore by lazy { CheckingAccountStore() }
        internal val onboardingLocationHolder by lazy { OnboardingLocationHolder() }
        internal val stateZeroInvestHolder by lazy { StateZeroInvestHolder() }
        private val enabledFlagSetter by lazy { EnabledFlagSetter() }
        private val enabledFlagHolder by lazy { EnabledFlagHolder() }
        internal val nudataSessionHolder by lazy { NudataSessionHolder() }

        // Network: the monolith interceptor chain, its OkHttp client and engine
        private val networkModule = NetworkModule()
        internal val userAgentProvider by lazy { UserAgentProvider(appSettings) }
        private val chuckerTreatyModule = ChuckerTreatyModule()
        private val noRecording = Interceptor { chain -> chain.proceed(chain.request()) }
        private val okHttpClient by lazy {
            val interceptors = networkModule.monolithInterceptors(
                appSettings,
                appConfig,
                AuthInterceptor(userAgentProvider, userPreferences, appConfig),
                chuckerTreatyModule.provideChuckerInterceptor(context),
                chuckerTreatyModule.provideTreatyManager(TreatyConfigurationProvider(appConfig)),
                HttpResourceModifyEventInterceptor(EventJet(scope), scope),
                noRecording,
                null,
                networkModule.stashTracedRequestListenerHandler(HttpErrorTracingListener()),
                CompositeRequestAttributesProvider(emptySet()),
            )
            networkModule.apiOkHttpClient(networkModule.clientStrategy(appSettings, interceptors, null))
        }
        internal val clientEngine by lazy { networkModule.stashClientEngine(okHttpClient) }
        internal val errorLogger by lazy { CrashReportingEventLogger(crashReporter) }
        private val httpClientRegistry by lazy { networkModule.globalDataManager(okHttpClient, okHttpClient) }

        // Clients (each module builds its client on AppConfig.baseUrl)
        private val authClient by lazy { AuthClientModule().provideAuthClient(appConfig, clientEngine, errorLogger) }
        private val oAuthClient by lazy { OAuthClientModule().provideOAuthClient(appConfig, clientEngine, errorLogger) }
        private val manifestClient by lazy { MonolithManifestClientModule().createMonolithManifestClient(appConfig, clientEngine, errorLogger) }
        internal val onboardingClient by lazy { OnboardingClientModule().createOnboardingClient(appConfig, clientEngine, errorLogger) }
        private val marvinClient by lazy { MarvinClientModule().provideMarvinClient(appConfig, clientEngine, errorLogger) }
        internal val checkingClient by lazy { CheckingClientModule().provideCheckingClient(appConfig, clientEngine, errorLogger) }
        internal val customersClient by lazy { CustomersClientModule().createCustomersClient(appConfig, clientEngine, errorLogger) }

        // Services and mappers
        internal val monolithErrorMapper by lazy { MonolithErrorMapper(resources) }
        private val inAppErrorFactory by lazy { InAppErrorFactory(resources) }
        private val manifestFileStore by lazy { ManifestFileStore(context, lazyOf { MoshiModule().provideInternalMoshi() }) }
        private val errorResponseHandler by lazy {
            ServiceModule.provideService().also {
                ServiceMembersInjector.injectCrashLogger(it, crashReporter)
                ServiceMembersInjector.injectUtils(it, appSettings)
                ServiceMembersInjector.injectApiUtil(it, ErrorBodyExtractor())
                ServiceMembersInjector.injectMoshi(it, MoshiModule().provideBaseMoshi())
                ServiceMembersInjector.injectResponseFactory(it, RequestErrorFactory(context))
            }
        }
        private val authService by lazy {
            AuthService(
                authClient, versionClient, appSettings, userManager, RequestErrorFactory(context), AuthResponseMapper(),
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            )
        }
        private val versionClient by lazy {
            com.velvomex.base.injection.module.VersionClientModule().provideVersionClient(appConfig, clientEngine, errorLogger)
        }
        private val bankAccountService by lazy {
            BankAccountServiceK(
                com.velvomex.base.injection.module.BankAccountClientModule().provideBankAccountClient(appConfig, clientEngine, errorLogger),
                userManager, externalBankAccountStore, investAccountsStore, monolithErrorMapper,
                ResponseFactoryModule.provideResponseFactory(),
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                BankAccountResponseMapper(BankAccountMapper(ApprovalMethodMapper(), BankAccountAasmStateMapper(), FundingSourceIdMapper())),
            )
        }
        internal val manifestManager by lazy {
            ManifestManager(
                resources,
                ManifestService(
                    lazyOf { manifestClient }, monolithErrorMapper, inAppErrorFactory, appConfig, manifestFileStore,
                    DatadogCrashLogger(),
                    ManifestMapper(
                        GlossaryMapper(), CountryMapper(), StatesMapper(StateMapper()),
                        ConfigurationMapper(AutoStashConfigMapper(MoneyLegacyMapper(), AutoStashKeyboardItemModelMapper())),
                        InvestmentCategoryMapper(),
                    ),
                ),
            )
        }
        private val restrictionHandler by lazy {
            RestrictionHandler(
                userManager,
                StatusMessagesService(
                    com.velvomex.base.injection.module.StatusMessageClientModule().provideStatusMessageClient(appConfig, clientEngine, errorLogger),
                    userManager, monolithErrorMapper, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                    RestrictedResponseMapper(MessageMapper(), CallToActionMapper(RestrictedPathTypeMapper()), AnalyticsMapper()),
                    com.velvomex.router.mapper.RestrictedScreenModelMapper(
                        com.velvomex.router.mapper.MessageMapper(),
                        com.velvomex.router.mapper.CallToActionMapper(com.velvomex.router.mapper.RestrictedPathTypeMapper()),
                        com.velvomex.router.mapper.AnalyticsMapper(),
                    ),
                ),
                enabledFlagSetter, appRouter, OnboardingLocationMapper(), onboardingLocationHolder, context,
            )
        }
        internal val nudataSessionService by lazy {
            NudataSessionService(nudataSessionHolder, marvinClient, MarvinErrorMapper(resources), NudataSessionResponseMapper(NudataSessionMapper()))
        }
        internal val essentialDataInitializer by lazy {
            EssentialDataInitializer(
                authService, bankAccountService, manifestManager, userManager, onboardingLocationHolder, stateZeroInvestHolder,
                errorResponseHandler,
                StashErrorConverter(RequestErrorMessageResolver(resources), StashErrorFactory(), inAppErrorFactory),
                investAccountsStore,
                ResponseFactoryModule.provideResponseFactory(),
                onboardingClient,
                datadogLogger,
                OnboardingErrorMapper(resources),
                OnboardingUserMapper(
                    com.velvomex.base.integration.mapper.onboarding.UserIdMapper(), StashRestrictedReasonMapper(),
                    EmailVerificationMapper(), PhoneNumberVerificationMapper(), BrazeIdMapper(),
                ),
                ProfileMapper(PermanentResidentStatusMapper()),
                com.velvomex.base.integration.mapper.onboarding.OnboardingLocationMapper(),
                StashAccountMapper(
                    com.velvomex.base.integration.mapper.onboarding.StashAccountIdMapper(), AccountTypeMapper(), AccountStateMapper(), IdentityMapper(),
                ),
                nudataSessionService,
                mixpanelLogger,
                EssentialDataEventFactory(),
                checkingClient,
                AccountMapper(AccountIdMapper(), AccountStatusMapper(), AccountFeatureMapper(), AccountPartnerTypeMapper()),
                checkingAccountStore,
                customersClient,
                CustomersErrorMapper(resources),
                externalBankAccountStore,
            )
        }
        private val essentialDataDeinitializer by lazy { EssentialDataDeinitializer(restrictionHandler, userManager, oAuthClient, appConfig) }
        private val routerUrls by lazy { RouterUrls(resources, appConfig, EnvironmentRouteGuard(appConfig), UrlUtil(appConfig)) }
        internal val destinationRegistry by lazy { DestinationRegistry(routerUrls, resources) }
        private val webLinkResolver by lazy {
            WebLinkResolverFactory.create().also {
                WebLinkResolverInjector.setContext(it, context)
                WebLinkResolverInjector.setRouter(it, intentRouter)
                WebLinkResolverInjector.setSettings(it, WebViewSettingsFactory.create().also { settings -> WebViewSettingsInjector.setResources(settings, resources) })
                WebLinkResolverInjector.setNavigator(it, WebViewFactory.create().also { navigator -> WebViewInjector.setUrlBuilder(navigator, routerUrls) })
            }
        }
        private val routeMatcher by lazy { com.velvomex.router.dsl.RouteMatcher(com.velvomex.router.dsl.UriBuilder()) }
        private val subscriptionRouteResolver by lazy { SubscriptionRouteResolver(routeMatcher, SubscriptionRouteTree()) }
        private val deeplinkIntentBuilder by lazy {
            val homeRouteTree = HomeRouteTree(
                SetScheduleRouter(AccountIdUriAdapter(), ScheduleAdapter()),
                UserProfileRoutes(EmailVerificationCodeParser()),
                routeMatcher,
                CheckingRouter().apply {
                    pathResolver = routeMatcher
                    deeplinkTree = CheckingRouteTable(RecurringTransferDetailsUriAdapter(), PrefillTransferParser(), PrefillAddMoneyParser(), sharedFeatureFlags)
                },
                subscriptionRouteResolver,
                SolutionRouteTree(),
                AccountIdUriAdapter(),
                ScheduleAdapter(),
            )
            DeeplinkIntentBuilder(
                context, userManager, onboardingLocationHolder,
                OnboardingGate(externalBankAccountStore, onboardingLocationHolder, stateZeroInvestHolder),
                com.velvomex.router.statezero.DeeplinkResolver(routeMatcher, SubscriptionDeeplinkTree(subscriptionRouteResolver)),
                Validators(), intentRouter, appConfig, appSettings, homeRouteFactory,
                com.velvomex.router.userprofile.IntentFactory().also {
                    it.context = context
                    it.uriBuilder = uriBuilder
                    it.intentUtils = intentUtils
                },
                UserProfileRouteProvider(),
                com.velvomex.router.deeplink.DeeplinkRouter().apply {
                    deeplinkTree = homeRouteTree
                    pathResolver = routeMatcher
                },
                crashReporter,
                OnboardingDeeplinkResolver().apply {
                    deeplinkTree = OnboardingRoutes()
                    pathResolver = routeMatcher
                },
                OnboardingIntentFactory(uriBuilder, intentUtils),
                UuidConverter(), UuidParser(), destinationRegistry, emptySet(), sharedFeatureFlags, investAccountsStore,
            )
        }
        private val deepLinkRouter by lazy {
            DeepLinkRouter(
                deeplinkIntentBuilder,
                DeeplinkIntentResolver(investAccountsStore, destinationRegistry, intentRouter, appSettings, homeRouteFactory),
                webLinkResolver,
                investAccountsStore,
                deepLinkResolver,
                UriNormalizer(),
                AccountFinder(),
                crashReporter,
                DeepLinkLogger(datadogLogger),
                intentRouter,
                StartActivitiesTriage(appSettings, datadogLogger),
                intentUtils,
            )
        }

        // Session and OAuth
        private val sessionMonitor by lazy {
            SessionMonitor(lazyOf { httpClientRegistry }, userManager, scope, launchDarkly, handler, appRouter, context)
        }
        val unauthorizedHandler get() = UnauthorizedHandler(sessionMonitor, intentRouter, scope)
        private val oauthModule = OauthModule()
        val oauthPresenter by lazy {
            oauthModule.provideOauthManager(
                OauthManagerImpl(
                    oauthModule.provideOAuthConfig(appConfig),
                    oauthModule.provideOAuthEventFactory(),
                    OauthLogger(datadogLogger),
                    mixpanelLogger,
                    userAgentProvider,
                    ErrorMapper(),
                    AuthResponseUtils(),
                    oauthModule.provideTokenManager(TokenManager(userPreferences, appConfig, oAuthClient, DefaultDispatcherProvider())),
                    segment,
                ),
            )
        }

        // Image loading
        private val coilImageLoaderFactory by lazy {
            CoilImageLoaderFactory(context, okHttpClient, sharedFeatureFlags, CoilModule().provideMemoryCache(context))
        }
        private val picassoImageLoaderFactory by lazy {
            val picassoModule = PicassoModule()
            PicassoImageLoaderFactory(
                context, okHttpClient, datadogLogger, sharedFeatureFlags, PicassoStatsMapper(),
                picassoModule.providePicassoThemeCache(lazyOf { themeManager }),
                picassoModule.provideMediaThemeCache(lazyOf { themeManager }),
            )
        }
        private val linkingManager by lazy {
            LinkingModule().provideLinker(
                EnvironmentConfigurationMonitor(
                    appConfig, mixpanelLogger, segment, firebaseAnalytics, sprig, userManager, lazyOf { httpClientRegistry }, manifestFileStore,
                ),
                ActivityStateObserverFactory.newInstance().also {
                    com.velvomex.base.util.ActivityStateObserverInjector.injectActivityHelper(it, sessionTimer)
                    com.velvomex.base.util.ActivityStateObserverInjector.injectUserManager(it, userManager)
                    com.velvomex.base.util.ActivityStateObserverInjector.injectLifecycle(it, activityLifecycleHandler)
                },
            )
        }
        internal val sessionTimer by lazy { com.velvomex.ui.activity.util.SessionTimer().apply { systemClock = com.velvomex.utils.Clock2() } }
        private val activityLifecycleHandler by lazy {
            ActivityLifecycleHandlerFactory.newInstance().also {
                com.velvomex.base.util.ActivityLifecycleHandlerInjector.injectConfiguration(it, appConfig)
                com.velvomex.base.util.ActivityLifecycleHandlerInjector.injectMixpanel(it, mixpanelLogger)
            }
        }

        // Onboarding: its service, the flow state and the publishers its screens, view models and flows share
        internal val onboardingService by lazy {
            com.velvomex.features.onboarding.shared.integration.service.OnboardingService(
                onboardingClient,
                com.velvomex.features.onboarding.shared.integration.mapper.OnboardingErrorMapper(resources),
                userManager,
                onboardingLocationHolder,
                com.velvomex.features.onboarding.shared.integration.mapper.UserIdMapper(),
                com.velvomex.features.onboarding.shared.integration.mapper.QuestionsWithFollowupsMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.QuestionMapper2(
                        com.velvomex.features.onboarding.shared.integration.mapper.QuestionKeyMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.SelectOptionMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.ToolTipMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.AssistiveTextMapper(
                            com.velvomex.features.onboarding.shared.integration.mapper.AnchorMapper(),
                            com.velvomex.features.onboarding.shared.integration.mapper.ContentMapper(
                                com.velvomex.features.onboarding.shared.integration.mapper.ParagraphMapper2(
                                    com.velvomex.features.onboarding.shared.integration.mapper.InterpolationMapper2(),
                                ),
                            ),
                        ),
                        com.velvomex.features.onboarding.shared.integration.mapper.AnsweredQuestionMapper(
                            com.velvomex.features.onboarding.shared.integration.mapper.AnswerKeyMapper(),
                            com.velvomex.features.onboarding.shared.integration.mapper.QuestionKeyMapper(),
                        ),
                    ),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.QuestionWithAnswersMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.QuestionKeyMapper(),
                    com.velvomex.features.onboarding.shared.integration.mapper.AnswerKeyMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.OnboardingLocationResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.OnboardingLocationMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.NameMapper(),
                com.velvomex.features.onboarding.shared.integration.mapper.OnboardingNameResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.NameMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.BirthDateMapper(),
                com.velvomex.features.onboarding.shared.integration.mapper.OnboardingBirthDateResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.BirthDateMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.InvestEligibilityUserMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.NationalityMapper(),
                    com.velvomex.features.onboarding.shared.integration.mapper.BirthDateMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.OnboardingInvestEligibilityResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.InvestEligibilityUserMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.NationalityMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.BirthDateMapper(),
                    ),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.AnswerResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.AllQuestionsMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.AnswersMapper(),
                    ),
                ),
                com.velvomex.features.onboarding.shared.factory.QuestionModelFactory(resources),
                com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentMapper(),
            )
        }
        internal val onboardingFlowModel by lazy { com.velvomex.features.onboarding.shared.model.OnboardingFlowModel() }
        internal val registrationFlowStateModel by lazy { com.velvomex.features.onboarding.shared.model.RegistrationFlowStateModel() }
        internal val onboardingExperimentState by lazy { com.velvomex.features.onboarding.shared.utils.OnboardingExperimentState() }
        internal val citizenshipFormState by lazy { com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState() }
        internal val crashLogger: com.velvomex.crash.logging.CrashLogger by lazy { DatadogCrashLogger() }
        internal val promoCodePublisher by lazy { com.velvomex.features.auth.publisher.PromoCodePublisher(crashLogger) }
        internal val dismissCompletionPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.DismissCompletionPublisher(crashLogger) }
        internal val signupCompletionPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.CompletionPublisher(crashLogger) }
        internal val phoneVerificationCompletionPublisher by lazy { com.velvomex.flows.phoneverification.ui.publisher.CompletionPublisher() }
        internal val actionCompletionPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.ActionCompletionPublisher(crashLogger) }
        internal val ssnStatusPublisher by lazy { com.velvomex.features.onboarding.shared.publisher.StatusPublisher(crashLogger) }
        internal val duplicateSsnCompletionPublisher by lazy { com.velvomex.features.onboarding.shared.publisher.CompletionPublisher(crashLogger) }
        internal val citizenshipPublisher by lazy { com.velvomex.features.onboarding.signup.citizenship.publisher.CitizenshipPublisher(crashLogger) }
        internal val mvvmCompletionPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.MvvmCompletionPublisher(crashLogger) }
        internal val signupStatusPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.StatusPublisher(crashLogger) }
        internal val personalInfoPublisher by lazy { com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher.PersonalInfoPublisher() }
        internal val primerCompletePublisher by lazy { com.velvomex.features.onboarding.signup.platformtiers.publisher.PrimerCompletePublisher(crashLogger) }
        internal val snackbarQueue by lazy { com.velvomex.snackbar.SnackbarQueue() }
        internal val billingSummaryPublisher by lazy { com.velvomex.features.onboarding.checkout.billingsummary.publisher.BillingSummaryPublisher() }

        private val performanceTraceImpl by lazy {
            com.velvomex.tracing.PerformanceTraceImpl(
                thirdPartyProperties, com.velvomex.tracing.OpenTracingTrace(), com.velvomex.tracing.FirebaseTrace(), com.velvomex.tracing.LogcatTrace(), scope,
            )
        }

        override fun getPerformanceTrace() = performanceTraceImpl

        override fun getFlagging() = sharedFeatureFlags

        override fun injectApp(app: App) {
            com.velvomex.base.BaseMembersInjector.injectCrashLogger(app, crashReporter)
            com.velvomex.base.BaseMembersInjector.injectConfiguration(app, appConfig)
            AppMembersInjector.injectEventBus(app, activityLifecycleHandler)
            AppMembersInjector.injectAppsFlyer(app, appsFlyer)
            AppMembersInjector.injectLaunchDarkly(app, launchDarkly)
            AppMembersInjector.injectMixpanel(app, mixpanelLogger)
            AppMembersInjector.injectInvestAccountData(app, investPreferences)
            AppMembersInjector.injectSessionMonitor(app, sessionMonitor)
            AppMembersInjector.injectAppState(app, StateFactory.newInstance().also {
                com.velvomex.base.state.StateInjector.injectStateConfig(
                    it,
                    com.velvomex.state.BundlableStateHolder(
                        setOf(userManager, manifestManager, checkingAccountStore, externalBankAccountStore, investAccountsStore),
                        com.velvomex.state.BundleFactory(),
                    ),
                )
            })
            AppMembersInjector.injectLifecycleLogger(app, LifecycleLogger(datadogLogger))
            AppMembersInjector.injectLinking(app, linkingManager)
            AppMembersInjector.injectDatadogSdk(app, datadogSdk)
            AppMembersInjector.injectSegment(app, segment)
            AppMembersInjector.injectBraze(app, brazeManager)
            AppMembersInjector.injectDatadogAnalytics(app, datadogLogger)
            AppMembersInjector.injectBrazeInApp(app, brazeInAppUriHandler)
            AppMembersInjector.injectCoil(app, coilImageLoaderFactory)
            AppMembersInjector.injectImageLoader(app, picassoImageLoaderFactory)
            AppMembersInjector.injectSprig(app, sprig)
        }

        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
            override fun build(): dagger.hilt.android.components.ActivityRetainedComponent = ActivityRetainedCImpl(this@SingletonCImpl)
        }

        fun newSplashViewModel(intent: android.content.Intent, handle: SavedStateHandle?) = SplashActivityViewModel(
            deepLinkResolver,
            essentialDataInitializer,
            userManager,
            restrictionHandler,
            deepLinkRouter,
            appSettings,
            resources,
            enabledFlagSetter,
            SplashDestinationResolver(deepLinkResolver),
            OnboardingFlowTypeFactory(userManager, onboardingLocationHolder),
            SplashAnalyticsLogger(SplashEventFactoryModule.provideEventFactory(SplashModule()), mixpanelLogger),
            onboardingLocationHolder,
            enabledFlagHolder,
            OnboardingGate(externalBankAccountStore, onboardingLocationHolder, stateZeroInvestHolder),
            inAppErrorFactory,
            AlertModelFactory(),
            CoilAssetPrefetcher(context, resources),
            essentialDataDeinitializer,
            intent,
        )
    }

    internal class ActivityRetainedCImpl(val singletonC: SingletonCImpl) :
        dagger.hilt.android.components.b,
        dagger.hilt.android.internal.managers.a.a_2,
        dagger.hilt.android.internal.managers.b.d,
        dagger.hilt.internal.a {

        /** The current activity's holder; kept here, as the view models that read it outlive their activity. */
        val activityHolder = com.velvomex.ui.core.extensions.ActivityHolder()

        private val lifecycle: Provider<ActivityRetainedLifecycle> = DoubleCheck.provider(
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create(),
        )

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle.get()

        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            private var activity: Activity? = null
            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }
            override fun build(): dagger.hilt.android.components.ActivityComponent = ActivityCImpl(singletonC, this@ActivityRetainedCImpl, activity!!)
        }
    }

    internal class ActivityCImpl(val singletonC: SingletonCImpl, retainedC: ActivityRetainedCImpl, private val activity: Activity) :
        dagger.hilt.android.components.a,
        SplashActivityInjector,
        PoisonPillActivityInjector,
        com.velvomex.uicore.alert.AlertEntryPoint,
        com.velvomex.theme.injection.entrypoint.ThemeEntryPoint,
        com.velvomex.ui.core.extensions.ActivityHolderProvider,
        dagger.hilt.android.internal.lifecycle.a.a_2,
        dagger.hilt.android.internal.managers.g.a,
        dagger.hilt.internal.a {

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                mapOf<Class<*>, Boolean>(
                    SplashActivityViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingRevolutionWelcomeViewModel::class.java to true,
                    com.velvomex.flows.oauth.ui.mvvm.viewmodel.OauthActivityViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingPushPermissionViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingConfettiOutroViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.QuestionsGatewayViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.CalculatorViewModel::class.java to true,
                ),
                ViewModelCBuilder(singletonC, activityHolder),
            )

        private val activityHolder = retainedC.activityHolder

        override fun getActivityHolder() = activityHolder

        override fun injectSplashActivity(splashActivity: SplashActivity) {
            SplashActivityMembersInjector.injectNavigator(splashActivity, singletonC.appRouter)
            SplashActivityMembersInjector.injectHomeRouter(splashActivity, singletonC.homeRouteFactory)
            SplashActivityMembersInjector.injectOauthManager(splashActivity, singletonC.oauthPresenter)
            SplashActivityMembersInjector.injectUnauthorizedHandler(splashActivity, singletonC.unauthorizedHandler)
            SplashActivityMembersInjector.injectDeviceUtils(splashActivity, singletonC.appSettings)
        }

        override fun injectActivity(activity: PoisonPillActivity) {
            PoisonPillActivityMembersInjector.injectRouter(activity, singletonC.appRouter)
            PoisonPillActivityMembersInjector.injectUpdateManager(
                activity,
                InAppUpdateManager(this.activity, DateUtils(), singletonC.userPreferences, InAppUpdateDatadogEventFactory(), singletonC.datadogLogger),
            )
            PoisonPillActivityMembersInjector.injectAnalytics(activity, PoisonPillEventLogger(singletonC.datadogLogger))
        }

        // The activity's own bindings, one set per activity

        override fun getThemeManager() = singletonC.themeManager

        override fun alertController() = com.velvomex.uicore.alert.AlertUtils()

        // Onboarding: the activity's presenter and flows, one per activity, shared with its fragments
        internal val phoneVerificationFlowPresenter by lazy {
            com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter(
                com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowModel(),
                singletonC.phoneVerificationCompletionPublisher,
            )
        }

        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            private var fragment: androidx.fragment.app.Fragment? = null
            override fun fragment(fragment: androidx.fragment.app.Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }
            override fun build(): dagger.hilt.android.components.FragmentComponent = FragmentCImpl(singletonC, this@ActivityCImpl, fragment!!)
        }
    }

    internal class FragmentCImpl(
        private val singletonC: SingletonCImpl,
        private val activityC: ActivityCImpl,
        private val fragment: androidx.fragment.app.Fragment,
    ) : dagger.hilt.android.components.FragmentComponent,
        com.velvomex.designcomponents.dialogs.ui.fragment.OptionPickerInjector,
        com.velvomex.designcomponents.dialogs.ui.fragment.DatePickerInjector,
        com.velvomex.uicore.alert.AlertEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.a {

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = activityC.getHiltInternalFactoryFactory()

        override fun alertController() = com.velvomex.uicore.alert.AlertUtils()

        override fun injectOptionPicker(fragment: com.velvomex.designcomponents.dialogs.ui.fragment.OptionPickerDialogFragment) {
            com.velvomex.designcomponents.dialogs.ui.fragment.OptionPickerPresenterInjector.injectPresenter(
                fragment, com.velvomex.designcomponents.dialogs.ui.mvp.presenter.OptionPickerDialogPresenter(),
            )
        }

        override fun injectDatePicker(fragment: com.velvomex.designcomponents.dialogs.ui.fragment.DatePickerDialogFragment) {
            com.velvomex.designcomponents.dialogs.ui.fragment.DatePickerPresenterInjector.injectPresenter(
                fragment,
                com.velvomex.designcomponents.dialogs.ui.mvp.presenter.PickerPresenterFactory.create().also {
                    com.velvomex.designcomponents.dialogs.ui.mvp.presenter.PickerPresenterMembersInjector.injectHelper(it, com.velvomex.utils.DateUtils())
                },
            )
        }
    }

    internal class ViewModelCBuilder(
        private val singletonC: SingletonCImpl,
        private val activityHolder: com.velvomex.ui.core.extensions.ActivityHolder,
    ) : ViewModelComponentBuilder {
        private var handle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): dagger.hilt.android.components.ViewModelComponent = ViewModelCImpl(singletonC, activityHolder, handle)
    }

    internal class ViewModelCImpl(
        private val singletonC: SingletonCImpl,
        private val activityHolder: com.velvomex.ui.core.extensions.ActivityHolder,
        private val handle: SavedStateHandle?,
    ) :
        dagger.hilt.android.components.e,
        dagger.hilt.android.internal.lifecycle.c.c_2,
        dagger.hilt.internal.a {

        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
            com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingRevolutionWelcomeViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingRevolutionWelcomeViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(), singletonC.segment,
                )
            },
            com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingPushPermissionViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingPushPermissionViewModel(
                    singletonC.mixpanelLogger,
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                    singletonC.userPreferences,
                    singletonC.resources,
                )
            },
            com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingConfettiOutroViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingConfettiOutroViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    singletonC.resources,
                    singletonC.userManager,
                )
            },
            com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.QuestionsGatewayViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.QuestionsGatewayViewModel(
                    com.velvomex.features.onboarding.shared.integration.service.OnboardingBffService(
                        com.velvomex.base.injection.module.OnboardingBffClientModule().provideOnboardingBffClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
                        singletonC.userManager,
                        com.velvomex.base.integration.mapper.onboardingbff.OnboardingBffErrorMapper(singletonC.resources),
                        com.velvomex.base.integration.mapper.onboardingbff.UserIdBffMapper(),
                        com.velvomex.base.integration.mapper.onboardingbff.DebitTransferRequestMapper(
                            com.velvomex.base.integration.mapper.onboardingbff.DebitTransferMapper(
                                com.velvomex.base.integration.mapper.onboardingbff.MoneyMapper(),
                            ),
                        ),
                        com.velvomex.features.onboarding.shared.integration.mapper.SimplifyQuestionsResponseMapper(
                            com.velvomex.features.onboarding.shared.integration.mapper.SimplifySectionKeyMapper(),
                            com.velvomex.features.onboarding.shared.integration.mapper.SimplifySectionMapper(
                                com.velvomex.features.onboarding.shared.integration.mapper.SimplifySectionKeyMapper(),
                                com.velvomex.features.onboarding.shared.integration.mapper.QuestionMapper(
                                    com.velvomex.features.onboarding.shared.integration.mapper.AnswerMapper(),
                                ),
                                com.velvomex.features.onboarding.shared.integration.mapper.AnsweredQuestionMapper2(),
                            ),
                        ),
                    ),
                    AlertModelFactory(),
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    com.velvomex.features.onboarding.signup.questions.factory.QuestionSectionMapper(singletonC.userPreferences),
                )
            },
            com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.CalculatorViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.CalculatorViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingNetWorthCalculatorEventFactory(),
                    singletonC.mixpanelLogger,
                    singletonC.onboardingService,
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    AlertModelFactory(),
                )
            },
            com.velvomex.flows.oauth.ui.mvvm.viewmodel.OauthActivityViewModel::class.java to Provider {
                com.velvomex.flows.oauth.ui.mvvm.viewmodel.OauthActivityViewModel(
                    requireNotNull(handle),
                    singletonC.datadogLogger,
                    com.velvomex.flows.oauth.analytics.OauthAnalyticsEvents(),
                    singletonC.thirdPartyProperties,
                    singletonC.launchDarkly,
                )
            },
        )

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = mapOf(
            SplashActivityViewModel::class.java to object : SplashActivityViewModel.Factory {
                override fun create(intent: android.content.Intent): SplashActivityViewModel =
                    singletonC.newSplashViewModel(intent, handle)
            },
        )
    }
}
