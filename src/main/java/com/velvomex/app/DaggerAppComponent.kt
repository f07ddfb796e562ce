package com.velvomex.app

import com.velvomex.ui.core.savedstate.createSavedStateHandle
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
import com.velvomex.features.onboarding.signup.main.ui.activity.OnboardingSignupActivity
import com.velvomex.features.onboarding.signup.main.ui.activity.OnboardingSignupActivityComponent
import com.velvomex.features.onboarding.signup.main.ui.activity.OnboardingSignupActivityMembersInjector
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
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        com.velvomex.tracing.PerformanceTraceInitializer.PerformanceTraceComponent,
        com.velvomex.router.injection.entrypoint.FlaggingEntryPoint,
        com.velvomex.ui.core.injection.entrypoint.FlaggingEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        // content
        com.velvomex.widgets.bank.bankBalance.BankBalanceWidgetProviderInjector,
        dagger.hilt.internal.GeneratedComponent {

        // start-home: services (the configuration service)
        override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder =
            object : dagger.hilt.android.internal.builders.ServiceComponentBuilder {
                override fun service(service: android.app.Service) = this
                override fun build(): dagger.hilt.android.components.ServiceComponent = ServiceCImpl(this@SingletonCImpl)
            }

        val context: Context by lazy { appContextModule.provideContext() }
        internal val resources get() = context.resources

        // Platform, coroutine and configuration
        internal val scope by lazy { CoroutineModule().provideScope() }
        internal val handler by lazy { Handler(Looper.getMainLooper()) }
        val appSettings by lazy { AndroidDeviceInfo(context) }
        internal val moshiProvider by lazy { MoshiProvider() }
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
        internal val objectCache by lazy { ObjectCacheImpl(scope) }
        /** The network's resource-change events, which the response cache listens to. */
        internal val eventJet by lazy { EventJet(scope) }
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
        internal val sprig by lazy { SprigSurveyLogger(datadogLogger, context, appConfig) }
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
        internal val deepLinkResolver by lazy {
            DeepLinkResolverFactory.create().also {
                // start-home: the context and URI parser its members injector writes (app-scheme links read them)
                com.velvomex.router.deeplink.DeepLinkResolverInjector.setContext(it, context)
                com.velvomex.router.deeplink.DeepLinkResolverInjector.setLinkSettings(it, com.velvomex.utils.UriParser())
            }
        }
        val homeRouteFactory by lazy { HomeRouteFactory() }

        // User and account state
        internal val userManager: UserManager by lazy {
            UserManager(
                mixpanelLogger,
                UserMixpanelUtils(),
                lazyOf { userPreferences },
                setOf<DataListener>(analyticsTracker, brazeManager, launchDarkly, widgetRefresher),
                setOf<Refreshable>(analyticsTracker, objectCache, checkingAccountStore, widgetRefresher),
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
        internal val checkingAccountStore by lazy { CheckingAccountStore() }
        internal val onboardingLocationHolder by lazy { OnboardingLocationHolder() }
        internal val stateZeroInvestHolder by lazy { StateZeroInvestHolder() }
        private val enabledFlagSetter by lazy { EnabledFlagSetter() }
        internal val enabledFlagHolder by lazy { EnabledFlagHolder() }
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
                HttpResourceModifyEventInterceptor(eventJet, scope),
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
        internal val oAuthClient by lazy { OAuthClientModule().provideOAuthClient(appConfig, clientEngine, errorLogger) }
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
        internal val authService by lazy {
            AuthService(
                authClient, versionClient, appSettings, userManager, RequestErrorFactory(context), AuthResponseMapper(),
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            )
        }
        private val versionClient by lazy {
            com.velvomex.base.injection.module.VersionClientModule().provideVersionClient(appConfig, clientEngine, errorLogger)
        }
        internal val bankAccountService by lazy {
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
        internal val restrictionHandler by lazy {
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
        internal val routerUrls by lazy { RouterUrls(resources, appConfig, EnvironmentRouteGuard(appConfig), UrlUtil(appConfig)) }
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
        // the home deep links' resolver (the link builder's, and the checking home's deep link enhancer's)
        internal val homeRouteResolver by lazy {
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
            com.velvomex.router.deeplink.DeeplinkRouter().apply {
                deeplinkTree = homeRouteTree
                pathResolver = routeMatcher
            }
        }
        private val deeplinkIntentBuilder by lazy {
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
                homeRouteResolver,
                crashReporter,
                OnboardingDeeplinkResolver().apply {
                    deeplinkTree = OnboardingRoutes()
                    pathResolver = routeMatcher
                },
                OnboardingIntentFactory(uriBuilder, intentUtils),
                UuidConverter(), UuidParser(), destinationRegistry, emptySet(), sharedFeatureFlags, investAccountsStore,
            )
        }
        internal val deepLinkRouter by lazy {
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
        internal val profilePrimerStatusPublisher by lazy { com.velvomex.features.onboarding.signup.platformtiers.publisher.ProfilePrimerStatusPublisher() }
        internal val actionCompletionPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.ActionCompletionPublisher(crashLogger) }
        internal val ssnStatusPublisher by lazy { com.velvomex.features.onboarding.shared.publisher.StatusPublisher(crashLogger) }
        internal val duplicateSsnCompletionPublisher by lazy { com.velvomex.features.onboarding.shared.publisher.CompletionPublisher(crashLogger) }
        internal val citizenshipPublisher by lazy { com.velvomex.features.onboarding.signup.citizenship.publisher.CitizenshipPublisher(crashLogger) }
        internal val mvvmCompletionPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.MvvmCompletionPublisher(crashLogger) }
        internal val signupStatusPublisher by lazy { com.velvomex.features.onboarding.signup.main.publisher.StatusPublisher(crashLogger) }
        internal val personalInfoPublisher by lazy { com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher.PersonalInfoPublisher() }
        internal val primerCompletePublisher by lazy { com.velvomex.features.onboarding.signup.platformtiers.publisher.PrimerCompletePublisher(crashLogger) }
        internal val investorApplicationsService by lazy {
            com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService(
                com.velvomex.base.injection.module.MonolithInvestorApplicationClientModule().createMonolithInvestorApplicationClient(appConfig, clientEngine, errorLogger),
                userManager,
                monolithErrorMapper,
                mixpanelLogger,
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorProfileUpdateRequestMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorProfileUpdateMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.BrokerageQuestionsMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.FinraQuestionsMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.IraQuestionsMapper(),
                    ),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorApplicationResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorApplicationMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.UpdateRetireResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                    com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireQuestionMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.MixpanelEventMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.AnswerMapper(),
                    ),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireQuestionsAndAnswersResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireQuestionAndAnswerMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RegistrationFunnelTypeMapper(),
                com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestorApplicationsQuestionsResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.InvestmentQuestionSetMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.BrokerageQuestionMapper(
                            com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.MixpanelEventMapper(),
                            com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.AnswerMapper(),
                            com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.BrokerageSubQuestionMapper(),
                        ),
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.FinraQuestionMapper(
                            com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.AnswerMapper(),
                            com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.BrokerageSubQuestionMapper(),
                        ),
                    ),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireQuestionsResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireConstantsMapper(),
                    com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.RetireQuestionMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.MixpanelEventMapper(),
                        com.velvomex.features.onboarding.shared.integration.mapper.investorapplication.AnswerMapper(),
                    ),
                ),
            )
        }
        internal val verificationStatusPublisher by lazy {
            com.velvomex.features.verification.ui.mvp.publisher.VerificationStatusPublisher().also { it.logger = crashLogger }
        }
        internal val platformTiersRepository by lazy {
            com.velvomex.features.onboarding.signup.platformtiers.domain.PlatformTiersRepositoryImpl(
                com.velvomex.base.injection.module.SubscriptionManagementClientModule().provideSubscriptionManagementClient(appConfig, clientEngine, errorLogger),
                onboardingClient,
                customersClient,
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.UserIdMapper(),
                com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper(resources),
                com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(),
                com.velvomex.features.onboarding.shared.integration.mapper.UserIdMapper(),
                userManager,
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanIdMapper(),
                com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPriceMapper(
                    com.velvomex.base.integration.mapper.subscriptionmanagement.MoneyMapper(),
                ),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.EligiblePlatformTiersMapper(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierTypeMapper(),
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanIdMapper(),
                    ),
                ),
                com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(resources),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.UserPlatformPlanRequestMapper(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanIdMapper(),
                ),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.BillingFrequencyMapperHolder(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.BillingFrequencyMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyMapper(
                            com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyUnitMapper(),
                        ),
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.MoneyMapper(),
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.SavingsMapper(
                            com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.MoneyMapper(),
                        ),
                    ),
                ),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTiersMapper(),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierMapper(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierTypeMapper(),
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanIdMapper(),
                ),
                com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentMapper(),
                com.velvomex.features.onboarding.signup.platformtiers.domain.adapter.PlatformTierSubmissionAdapter(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierTypeMapper(),
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanIdMapper(),
                    ),
                    com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentResponseMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentMapper(),
                    ),
                    com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(resources),
                ),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.BillingFrequencyMapper(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyUnitMapper(),
                    ),
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.MoneyMapper(),
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.SavingsMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.MoneyMapper(),
                    ),
                ),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyMapper(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyUnitMapper(),
                ),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.InvoicePreviewMapper(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.SubscriptionMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanMapper(
                            com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanTypeMapper(),
                        ),
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyUnitMapper(),
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.MoneyMapper(),
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.SavingsMapper(
                            com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.MoneyMapper(),
                        ),
                    ),
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.InvoiceTotalsMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.MoneyMapper(),
                    ),
                ),
            )
        }
        internal val brazeTracker by lazy {
            com.velvomex.braze.BrazeEventTracker(brazeManager, analyticsModule.provideBrazeTracker(appConfig, appSettings), datadogLogger)
        }
        internal val phoneNumberVerificationService by lazy {
            com.velvomex.flows.phoneverification.service.PhoneNumberVerificationLegacyService(
                com.velvomex.base.injection.module.MonolithProfileClientModule().createMonolithProfileClient(appConfig, clientEngine, errorLogger),
                com.velvomex.base.injection.module.ContactVerificationClientModule().provideContactVerificationClient(appConfig, clientEngine, errorLogger),
                userManager,
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.base.integration.mapper.profile.ProfileUpdateRequestMapper(
                    com.velvomex.base.integration.mapper.profile.ProfileRequestDataMapper(
                        com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                        com.velvomex.base.integration.mapper.profile.UsaVisaTypeMapper(),
                        com.velvomex.base.integration.mapper.profile.PhoneNumberAuthMethodMapper(),
                    ),
                ),
                com.velvomex.base.integration.mapper.profile.ProfileMapper(
                    com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                ),
                monolithErrorMapper,
                com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationSendCodeBodyMapper(),
                com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberVerificationResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.PhoneNumberVerificationMapper(),
                ),
                com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberChooseVerificationHolder(
                    com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberChooseVerificationMapper(
                        com.velvomex.base.integration.mapper.monolith.contactverification.MessageMapper(),
                        com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationViaModelMapper(
                            com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberVerificationMethodTypeMapper(),
                        ),
                    ),
                ),
                com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberChooseVerificationResponseNewMapper(
                    com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberChooseVerificationNewMapper(
                        com.velvomex.base.integration.mapper.monolith.contactverification.MessageMapper(),
                        com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationViaModelNewMapper(
                            com.velvomex.base.integration.mapper.monolith.contactverification.PhoneNumberVerificationMethodTypeMapper(),
                        ),
                    ),
                ),
                com.velvomex.base.integration.mapper.monolith.contactverification.PhoneVerificationCodeBodyMapper(),
            )
        }
        internal val signupRepository by lazy {
            com.velvomex.features.onboarding.signup.main.domain.AccountAgreementRepositoryImpl(
                userManager,
                com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper(),
                com.velvomex.features.checking.integration.mapper.CreateAccountRequestMapper(
                    com.velvomex.features.checking.integration.mapper.EnrollmentMapper(
                        com.velvomex.features.checking.integration.mapper.AddressMapper(),
                    ),
                ),
                checkingClient,
                com.velvomex.base.integration.mapper.checking.CheckingErrorMapper(resources),
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.base.injection.module.MonolithProfileClientModule().createMonolithProfileClient(appConfig, clientEngine, errorLogger),
                monolithErrorMapper,
                com.velvomex.base.integration.mapper.profile.ProfileMapper(
                    com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                ),
                investAccountsStore,
                com.velvomex.base.injection.module.ExperiencesClientModule().createExperiencesClient(appConfig, clientEngine, errorLogger),
                com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(resources),
                com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(),
                com.velvomex.base.integration.mapper.subscriptionmanagement.StashAccountTypeMapper(),
                com.velvomex.base.injection.module.SubscriptionManagementClientModule().provideSubscriptionManagementClient(appConfig, clientEngine, errorLogger),
                com.velvomex.features.onboarding.shared.integration.mapper.agreement.BrokerageClientAgreementResponseMapper(
                    com.velvomex.features.onboarding.shared.integration.mapper.agreement.AgreementMapper(
                        com.velvomex.features.onboarding.shared.integration.mapper.agreement.AgreementDetailMapper(
                            com.velvomex.features.onboarding.shared.integration.mapper.agreement.TooltipContentMapper(),
                        ),
                        com.velvomex.features.onboarding.shared.integration.mapper.agreement.ClientAgreementMapper(),
                    ),
                ),
                com.velvomex.features.onboarding.signup.main.domain.mapper.EnrollmentMapper(),
                com.velvomex.features.onboarding.signup.main.domain.mapper.AccountTypeMapper(),
                com.velvomex.base.injection.module.MonolithAccountClientModule().provideMonolithAccountClient(appConfig, clientEngine, errorLogger),
                com.velvomex.base.integration.mapper.monolith.StashAccountMapper(
                    com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountStateMapper(),
                    com.velvomex.base.integration.mapper.account.IdentityMapper(),
                ),
                com.velvomex.base.integration.error.InAppErrorFactory(resources),
                com.velvomex.features.onboarding.signup.main.domain.mapper.UserIdMapper(),
            )
        }
        internal val snackbarQueue by lazy { com.velvomex.snackbar.SnackbarQueue() }
        internal val smsVerificationPublishSubject by lazy { com.velvomex.base.smsretriever.model.SmsVerificationPublishSubject() }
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

        // the checking screens' service (construction in CheckingBindings.kt)
        internal val checkingService by lazy { createCheckingService() }

        // content: the home-screen widgets' refresh broadcast and the bank balance widget
        internal val widgetRefresher by lazy { com.velvomex.widgets.WidgetRefresher(context, resources) }

        /** The stored OAuth tokens, as the appetizer page's token refresh and the widgets' expiry check read them. */
        internal val oauthTokens by lazy { TokenManager(userPreferences, appConfig, oAuthClient, DefaultDispatcherProvider()) }

        override fun inject(provider: com.velvomex.widgets.bank.bankBalance.BankBalanceWidgetProvider) =
            com.velvomex.widgets.bank.bankBalance.BankBalanceWidgetProvider_MembersInjector.injectMixpanel(provider, mixpanelLogger)

        // the checking screens' shared singletons (construction in BankingBindings.kt)
        internal val checkingTileMapper by lazy { createTileMapper() }
        internal val provisionEventBus by lazy { com.velvomex.features.checking.integration.pushprovision.ProvisionEventBus() }
        internal val pushProvisionService by lazy {
            com.velvomex.features.checking.integration.pushprovision.PushProvisionService(
                inAppErrorFactory,
                com.velvomex.features.checking.pushprovision.injection.module.TapAndPayModule().provideTapAndPayClient(context),
                com.velvomex.features.checking.integration.pushprovision.PushProvisionDefaults(), provisionEventBus,
            )
        }
        // the investing clients and repositories
        internal val invest by lazy { InvestSingletons(this) }

        // profile
        internal val profile by lazy { ProfileSingletons(this) }
        internal val profileHub by lazy { ProfileHubSingletons(this) }
        internal val closeAccount by lazy { CloseAccountSingletons(this) }
        internal val tokenManager get() = oauthModule.provideTokenManager(TokenManager(userPreferences, appConfig, oAuthClient, DefaultDispatcherProvider()))

        // money: the transfer router and bank-link services (construction in MoneyBindings.kt)
        internal val money by lazy { MoneySingletons(this) }

        // automations: its clients and repositories (AutomationsBindings.kt)
        internal val automations by lazy { AutomationsSingletons(this) }

        // start-home: the rail's tab streams, shared by every home shell
        internal val bottomNavigationStreams by lazy { com.velvomex.ui.bottomnavigation.BottomNavigationStreamsImpl() }
    }

    internal class ActivityRetainedCImpl(val singletonC: SingletonCImpl) :
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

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
        dagger.hilt.android.components.ActivityComponent,
        SplashActivityInjector,
        PoisonPillActivityInjector,
        OnboardingSignupActivityComponent,
        com.velvomex.features.verification.injection.entrypoint.DocumentVerificationFlowEntryPoint,
        com.velvomex.flows.oauth.ui.activity.OauthActivityInjector,
        com.velvomex.landingsignup.ui.activity.LandingSignupActivityInjector,
        com.velvomex.pin.ui.activity.PinCreateConfirmActivityInjector,
        com.velvomex.features.goals.createeditgoal.ui.activity.CreateEditGoalActivityInjector,
        com.velvomex.features.custodian.registration.ui.activity.CustodianRegistrationActivityInjector,
        // the managed portfolio sign-up
        com.velvomex.features.invest.signup.smart.ui.activity.CreateRoboAccountActivityComponent,
        com.velvomex.features.pinchange.ui.activity.PinChangeActivityInjector,
        com.velvomex.features.noconnection.ui.NoConnectionActivityInjector,
        com.velvomex.ui.core.alert.AlertProvider,
        com.velvomex.uicore.alert.AlertEntryPoint,
        com.velvomex.theme.injection.entrypoint.ThemeEntryPoint,
        com.velvomex.ui.core.extensions.ActivityHolderProvider,
        // content
        com.velvomex.features.webview.ui.activity.WebViewActivityInjector,
        com.velvomex.features.fullscreenvideo.ui.activity.FullscreenVideoActivityInjector,
        com.velvomex.features.inappreview.ui.activity.InAppReviewActivityInjector,
        com.velvomex.features.appetizer.ui.activity.AppetizerActivityInjector,
        com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivityInjector,
        com.velvomex.features.ai.chat.ui.activity.AiChatActivityInjector,
        com.velvomex.features.learn.ui.activity.EducationalPostActivityInjector,
        com.velvomex.referral.ui.activity.ReferralActivityInjector,
        com.velvomex.features.solutions.injection.entrypoint.SolutionsEntryPoint,
        com.velvomex.features.homeinsurance.ui.activity.HomeInsuranceActivityComponent,
        com.velvomex.features.invest.tax.ui.activity.TaxDocumentActivityInjector,
        com.velvomex.features.invest.search.ui.activity.SearchActivityInjector,
        com.velvomex.features.invest.card.ui.activity.CardBasicDetailsActivity_GeneratedInjector,
        com.velvomex.features.invest.card.ui.activity.CardDetailsActivity_GeneratedInjector,
        com.velvomex.features.invest.portfolio.ui.activity.PortfolioActivityInjector,
        com.velvomex.features.invest.discover.ui.activity.DiscoverActivityComponent,
        // profile
        com.velvomex.features.pdf.ui.activity.PdfViewActivityInjector,
        com.velvomex.alnozo.ui.activity.TradeConfirmationActivityEntryPoint,
        com.velvomex.common.account.ui.activity.AccountStatementsActivityComponent,
        com.velvomex.alnozo.settings.ui.activity.ChangePasswordActivityComponent,
        com.velvomex.common.account.ui.activity.ResetPasswordActivityComponent,
        com.velvomex.alnozo.ui.activity.PromotionRedemptionActivityEntryPoint,
        com.velvomex.features.billingperiod.ui.activity.BillingPeriodActivityInjector,
        com.velvomex.features.settings.ui.activity.SettingsSecuritiesActivityInjector,
        // subscription management
        com.velvomex.features.settings.ui.activity.SubscriptionManagementActivityInjector,
        // the fee payment method
        com.velvomex.features.settings.changepaymentmethod.ui.activity.ChangePaymentMethodActivityInjector,
        com.velvomex.common.reactivate.ui.activity.AccountReActivateActivityComponent,
        com.velvomex.alnozo.ui.activity.UserProfileActivityEntryPoint,
        com.velvomex.alnozo.settings.ui.activity.ContactVerificationActivityComponent,
        com.velvomex.alnozo.ui.activity.EditSuitabilityQuestionsActivityEntryPoint,
        // start-home: the restricted screen
        com.velvomex.features.restricted.ui.activity.RestrictedScreenActivityInjector,
        // start-home: the home shell
        com.velvomex.alnozo.ui.activity.HomeActivityEntryPoint,
        com.velvomex.features.bottomsheet.injection.entrypoint.BottomSheetEntryPoint,
        com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivityInjector,
        // money
        com.velvomex.flows.transfer.ui.activity.TransferActivityInjector,
        com.velvomex.features.moneymovementv2.ui.activity.MoneyMovementActivityInjector,
        // money movement v1
        com.velvomex.flows.moneymovement.ui.activity.MoneyMovementActivityInjector,
        com.velvomex.flows.banklink.ui.activity.BankLinkActivityInjector,
        com.velvomex.features.bankmanage.ui.activity.BankAccountManageInjector,
        com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmInjector,
        com.velvomex.flows.addmoney.ui.activity.AddMoneyActivityComponent,
        com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint,
        com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningActivityInjector,
        com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivityInjector,
        com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivityInjector,
        com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivityInjector,
        com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivityEntryPoint,
        com.velvomex.features.checking.digitalwalletsetup.ui.activity.DigitalWalletSetupActivityInjector,
        com.velvomex.features.checking.home.injection.entrypoint.HomeEntryPoint,
        com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositActivityInjector,
        com.velvomex.features.checking.cardreplacement.ui.activity.CardReplacementActivityInjector,
        com.velvomex.features.checking.bankbenefits.ui.activity.BankBenefitsActivityInjector,
        com.velvomex.features.invest.accounthistory.ui.activity.AccountHistoryActivityInjector,
        com.velvomex.features.checking.travelnotice.ui.activity.TravelNoticeActivityInjector,
        com.velvomex.features.disputes.ui.activity.DisputesActivityComponent,
        com.velvomex.features.checking.statements.ui.activity.StatementsActivityComponent,
        com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivityInjector,
        com.velvomex.features.checking.transactions.ui.activity.TransactionsActivityInjector,
        com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivityInjector,
        com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivityInjector,
        com.velvomex.features.checking.mrdc.ui.activity.MrdcActivityInjector,
        com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivityInjector,
        com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivityInjector,
        com.velvomex.features.checking.accountmanagement.ui.activity.AccountManagementActivityInjector,
        // onboarding: document verification
        com.velvomex.features.verification.ui.activity.DocumentsActivityInjector,
        com.velvomex.features.verification.ui.activity.IdentityActivityInjector,
        com.velvomex.features.verification.ui.activity.InvestTradingBlockedActivityInjector,
        com.velvomex.features.verification.verifydetails.ui.activity.VerifyDetailsActivityComponent,
        com.velvomex.features.invest.settings.drip.ui.activity.DripActivityInjector,
        // the recurring investment's activity, and the buy flow view its navigator reads
        com.velvomex.features.invest.setschedule.ui.activity.SetAutoInvestInjector,
        com.velvomex.features.invest.buy.injection.entrypoint.BuyFlowViewEntryPoint,
        com.velvomex.productaddon.ui.activity.AddOnActivityComponent,
        com.velvomex.features.stockreward.ui.activity.StockRewardActivityInjectorEntry,
        com.velvomex.features.stockparty.ui.activity.StockPartyActivityInjector,
        com.velvomex.features.invest.sell.ui.activity.TransactionSellActivityInjector,
        com.velvomex.features.invest.buy.ui.activity.BuyActivityComponent,
        com.velvomex.features.invest.tips.ui.activity.TipsActivityComponent,
        com.velvomex.features.invest.diversificationanalysis.ui.activity.DiversificationAnalysisActivitySubcomponent,
        // auto-saving
        com.velvomex.features.autostash.ui.activity.AutoStashActivityInjector,
        // checkout
        com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivityInjector,
        // opening a checking account
        com.velvomex.features.checking.registration.ui.activity.RegistrationActivityInjector,
        // ordering the debit card and the checking entry
        com.velvomex.features.checking.onboarding.ui.activity.CardOrderActivityInjectable,
        com.velvomex.features.checking.entry.ui.activity.EntryActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                mapOf<Class<*>, Boolean>(
                    SplashActivityViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityCelebrationViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityDeniedViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityManualReviewViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityOutageViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel::class.java to true,
                    com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel::class.java to true,
                    com.velvomex.features.verification.verifydetails.ui.mvvm.flow.VerifyDetailsFlowViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.SubscriptionTiersViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.BillingFrequencyViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingRevolutionWelcomeViewModel::class.java to true,
                    com.velvomex.features.auth.ui.mvvm.viewmodel.OauthViewModel::class.java to true,
                    com.velvomex.flows.oauth.ui.mvvm.viewmodel.OauthActivityViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingPushPermissionViewModel::class.java to true,
                    com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationConfirmCodeViewModel::class.java to true,
                    com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationPhoneNumberViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.viewmodel.OnboardingPersonalInfoViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.address.ui.mvvm.viewmodel.OnboardingCombinedAddressViewModel::class.java to true,
                    com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel.OnboardingSocialSecurityDuplicateViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.SignupFlowViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.AddressFlowViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingConfettiOutroViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.AccountAgreementViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.QuestionsGatewayViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.CalculatorViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.EmploymentQuestionsViewModel::class.java to true,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.InvestingQuestionsViewModel::class.java to true,
                    // content
                    com.velvomex.features.inappreview.ui.mvvm.viewmodel.InAppReviewActivityViewModel::class.java to true,
                    com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatViewModel::class.java to true,
                    com.velvomex.features.ai.chat.ui.mvvm.flow.ChatFlowViewModel::class.java to true,
                    com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatActivityViewModel::class.java to true,
                    // the fee payment method
                    com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel.ChangePaymentMethodActivityViewModel::class.java to true,
                    com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow.ChangePaymentMethodFlowViewModel::class.java to true,
                    com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel.ChangePaymentMethodViewModel::class.java to true,
                ) + automationsViewModelKeys + profileViewModelKeys + closeAccountViewModelKeys + onboardingViewModelClasses.associateWith { true } + verificationViewModelClasses.associateWith { true } + moneyViewModelKeys + bankingViewModelKeys + travelNoticeECashViewModelKeys + startHomeViewModelKeys + stateZeroViewModelKeys + singletonC.invest.viewModels { error("keys only") }.mapValues { true } + investAccountViewModelKeys + learnViewModelKeys + autoStashViewModelKeys + subscriptionManagementViewModelKeys + checkoutViewModelKeys + roundUpsViewModelKeys + checkoutGuideViewModelKeys + plasticScreensViewModelKeys + plasticViewModelKeys,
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
        private val fragmentActivity get() = activity as androidx.fragment.app.FragmentActivity
        private val fragmentNavigator by lazy { com.velvomex.ui.activity.util.FragmentNavigator(fragmentActivity) }
        private val inlineProgressController by lazy {
            com.velvomex.ui.core.progress.InlineProgressController(activity.layoutInflater, fragmentActivity, singletonC.sharedFeatureFlags)
        }
        internal val alertDisplayer: com.velvomex.ui.core.alert.AlertDisplayer by lazy { com.velvomex.designcomponents.components.ui.NotificationDialogAlerts() }
        internal val toolbarPresenter by lazy {
            com.velvomex.toolbar.injection.module.ToolbarModule().provideToolbar(
                com.velvomex.toolbar.ToolbarPresenter(
                activity,
                com.velvomex.toolbar.ToolbarManager(
                    activity,
                    singletonC.resources,
                    com.velvomex.base.ui.appbar.ExclamationBadgePresenter(fragmentActivity, com.velvomex.base.util.predicate.AlertStateManager(singletonC.userManager, singletonC.externalBankAccountStore, com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate(), com.velvomex.base.util.predicate.BankAlertPredicate())),
                    com.velvomex.base.ui.appbar.ToolbarStateProvider(singletonC.userManager, singletonC.profileHub.userProfileNavigator, activityHolder),
                ),
                singletonC.sharedFeatureFlags,
            ),
            )
        }

        override fun provideAlert() = alertDisplayer

        override fun getThemeManager() = singletonC.themeManager

        override fun alertController() = com.velvomex.uicore.alert.AlertUtils()

        // Onboarding: the activity's presenter and flows, one per activity, shared with its fragments
        private val onboardingSignupPresenter by lazy {
            com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingSignupPresenter(
                com.velvomex.features.onboarding.signup.main.factory.SignupRouterModelFactory(singletonC.resources),
                OnboardingLocationMapper(),
                singletonC.onboardingLocationHolder,
                com.velvomex.toolbar.ToolbarModelFactory(),
            )
        }
        private val gatewayFlow by lazy {
            com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingGatewayFlow(
                com.velvomex.features.onboarding.signup.main.injection.module.SignupPresenterModule().provideMvpContract(onboardingSignupPresenter),
            )
        }
        private val platformTiersRepository get() = singletonC.platformTiersRepository

        internal val onboardingShortenedFlow by lazy {
            com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingShortenedFlow(
                singletonC.onboardingFlowModel,
                OnboardingFlowTypeFactory(singletonC.userManager, singletonC.onboardingLocationHolder),
                singletonC.userManager,
                singletonC.onboardingService,
                com.velvomex.ui.core.extensions.ViewUtils(),
                AlertModelFactory(),
                com.velvomex.features.onboarding.shared.utils.RegistrationStatusChecker(
                    singletonC.userManager,
                    singletonC.registrationFlowStateModel,
                ),
                com.velvomex.features.onboarding.signup.address.util.AddressCompletenessChecker().also {
                    com.velvomex.features.onboarding.signup.address.util.AddressMemberInjector.injectUser(it, singletonC.userManager)
                },
                singletonC.datadogLogger,
                com.velvomex.features.onboarding.shared.utils.ProfileFieldChecker(singletonC.userManager),
                singletonC.promoCodePublisher,
                singletonC.dismissCompletionPublisher,
                singletonC.signupCompletionPublisher,
                com.velvomex.features.onboarding.signup.main.factory.PhoneVerificationModelFactory(
                    singletonC.userManager,
                    com.velvomex.utils.PhoneNumberFormatter(),
                ),
                singletonC.phoneVerificationCompletionPublisher,
                singletonC.profilePrimerStatusPublisher,
                singletonC.actionCompletionPublisher,
                singletonC.ssnStatusPublisher,
                gatewayFlow,
                singletonC.duplicateSsnCompletionPublisher,
                com.velvomex.features.onboarding.signup.main.utils.NotificationPermissionChecker(
                    com.velvomex.ui.activity.permission.PermissionUtils(activity),
                    singletonC.userPreferences,
                    singletonC.appSettings,
                ),
                singletonC.onboardingExperimentState,
                singletonC.citizenshipPublisher,
                singletonC.mvvmCompletionPublisher,
                singletonC.signupStatusPublisher,
                singletonC.userPreferences,
                singletonC.onboardingLocationHolder,
            )
        }
        internal val phoneVerificationFlowPresenter by lazy {
            com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter(
                com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowModel(),
                singletonC.phoneVerificationCompletionPublisher,
            )
        }
        internal val citizenshipFlow by lazy {
            com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.OnboardingCitizenshipFlow(
                // Onboarding's sign-up asks with Decision.Decline: its steps start at the personal info screen.
                com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipFlavorSelector().also {
                    com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipMapHolderMembersInjector.injectMap(
                        it,
                        mapOf(
                            com.velvomex.features.onboarding.signup.citizenship.model.Decision.Decline::class.java to Provider {
                                com.velvomex.features.onboarding.signup.citizenship.injection.module.RouterModule().provideFirstRouter(
                                    com.velvomex.features.onboarding.signup.citizenship.util.BrokerageCitizenshipStepResolver(
                                        com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipStepMapper(),
                                        singletonC.citizenshipFormState,
                                    ),
                                )
                            },
                        ),
                    )
                },
                com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipFragmentFactory(
                    com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipModelFactory(
                        singletonC.resources,
                        com.velvomex.features.onboarding.signup.citizenship.util.VisaTypeLabelProvider(
                            singletonC.resources,
                            singletonC.appSettings,
                        ),
                    ),
                ),
                com.velvomex.ui.core.extensions.ViewUtils(),
                com.velvomex.utils.DateUtils2(),
                singletonC.citizenshipPublisher,
                singletonC.citizenshipFormState,
                com.velvomex.features.onboarding.shared.utils.AppsFlyerEventTracker(singletonC.appsFlyer),
                singletonC.manifestManager,
                AlertModelFactory(),
                singletonC.userManager,
                singletonC.onboardingService,
                com.velvomex.features.onboarding.signup.citizenship.factory.InvestEligibilityUserFactory(),
                singletonC.personalInfoPublisher,
            )
        }
        internal val planFlow by lazy {
            com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow(
                singletonC.onboardingService,
                platformTiersRepository,
                com.velvomex.ui.core.extensions.ViewUtils(),
                AlertModelFactory(),
                singletonC.resources,
                com.velvomex.utils.MoneyFormatter(),
                singletonC.datadogLogger,
                singletonC.primerCompletePublisher,
                singletonC.profilePrimerStatusPublisher,
                singletonC.billingSummaryPublisher,
                // Built while the activity injects itself, before the activity holder has it: read from the activity itself.
                com.velvomex.features.onboarding.signup.platformtiers.model.SevenDayFreeTrialState(
                    com.velvomex.ui.core.savedstate.LazyStateProvider { fragmentActivity.createSavedStateHandle() },
                ),
                com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary.InvoicePreviewMapper(
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary.BillingPlanMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary.BillingPlanTypeMapper(),
                    ),
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary.BillingFrequencyUnitMapper(),
                    com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary.BillingSavingsMapper(
                        com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary.BillingMoneyMapper(),
                    ),
                ),
            )
        }
        internal val trustedFlow by lazy {
            com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingTrustedFlow(
                AlertModelFactory(),
                com.velvomex.base.integration.service.TrustedContactServiceNew(
                    com.velvomex.base.injection.module.TrustedContactsClientModule().provideTrustedContactsClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
                    singletonC.monolithErrorMapper,
                    singletonC.userManager,
                    com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                    com.velvomex.base.integration.mapper.trustedcontacts.TrustedContactResponseMapper(
                        com.velvomex.base.integration.mapper.trustedcontacts.TrustedContactOptOutStatusMapper(),
                    ),
                ),
                com.velvomex.ui.core.extensions.ViewUtils(),
                singletonC.registrationFlowStateModel,
                singletonC.signupCompletionPublisher,
            )
        }
        // Document verification: one flow view per activity, reached through DocumentVerificationFlowEntryPoint
        private val verificationService by lazy { newVerificationService(singletonC) }
        internal val documentVerificationFlow by lazy {
            com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow(
                com.velvomex.features.verification.ui.mvp.model.ActionSubjectHolder(),
                verificationService,
                AlertModelFactory(),
                com.velvomex.ui.core.extensions.ViewUtils(),
                singletonC.verificationStatusPublisher,
            )
        }
        private val documentVerificationFlowView by lazy {
            val flow = documentVerificationFlow
            com.velvomex.features.verification.ui.mvp.flowview.DocumentVerificationFlowView(
                fragmentActivity,
                flow,
                com.velvomex.features.verification.ui.mvp.flowview.CriticalAlertFlowView(
                    com.velvomex.features.verification.ui.mvp.flow.CriticalAlertsFlow(
                        verificationService,
                        com.velvomex.features.verification.ui.factory.CriticalAlertQuestionsFactory(singletonC.resources),
                        com.velvomex.ui.core.extensions.ViewUtils(),
                        AlertModelFactory(),
                        singletonC.mixpanelLogger,
                        flow,
                    ),
                    fragmentNavigator,
                    inlineProgressController,
                    alertDisplayer,
                    fragmentActivity,
                ),
                fragmentNavigator,
                inlineProgressController,
                alertDisplayer,
            )
        }

        override fun getFlowView() = documentVerificationFlowView

        private val onboardingFlowCoordinator by lazy {
            com.velvomex.features.onboarding.signup.main.ui.mvp.flowview.OnboardingFlowCoordinator(
                gatewayFlow,
                com.velvomex.features.onboarding.signup.main.ui.mvp.flowview.OnboardingShortenedFlowView(
                    onboardingShortenedFlow,
                    fragmentNavigator,
                    inlineProgressController,
                    com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview.CitizenshipFlowView(
                        inlineProgressController,
                        fragmentNavigator,
                        alertDisplayer,
                        fragmentActivity,
                        citizenshipFlow,
                    ),
                    com.velvomex.flows.phoneverification.ui.mvp.flowview.PhoneVerificationFlowView(
                        fragmentNavigator,
                        phoneVerificationFlowPresenter,
                    ),
                    com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview.PlanFlowView(
                        planFlow,
                        fragmentActivity,
                        inlineProgressController,
                        alertDisplayer,
                    ),
                    com.velvomex.features.onboarding.signup.main.ui.mvp.flowview.OnboardingTrustedFlowView(
                        trustedFlow,
                        inlineProgressController,
                        alertDisplayer,
                        fragmentActivity,
                        fragmentNavigator,
                    ),
                    alertDisplayer,
                    fragmentActivity,
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowRouterImpl(activityHolder),
                ),
                com.velvomex.features.onboarding.signup.main.ui.mvp.flowview.UpdateIncomeFlowView(
                    fragmentNavigator,
                    com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingUpdateInfoFlow(),
                ),
            )
        }

        private fun injectBaseActivity(activity: com.velvomex.ui.activity.BaseActivity) {
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectPinHandler(activity, com.velvomex.base.pin.ui.util.PinDialogManager())
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectUtilities(activity, singletonC.appSettings)
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectHandler(activity, singletonC.handler)
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectNoConnectionRouter(
                activity, com.velvomex.features.noconnection.router.NoConnectionRouter2(activityHolder),
            )
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectSessionManager(
                activity,
                com.velvomex.ui.activity.session.SessionFactory.newInstance().also {
                    com.velvomex.ui.activity.session.SessionMembersInjector.injectManifestManager(it, singletonC.manifestManager)
                },
            )
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectPermissionHelper(
                activity,
                com.velvomex.ui.activity.permission.PermissionFactory.newInstance().also {
                    com.velvomex.ui.activity.permission.PermissionMembersInjector.injectFragmentManager(it, fragmentActivity)
                    com.velvomex.ui.activity.permission.PermissionMembersInjector.injectAlertDialog(it, alertDisplayer)
                    com.velvomex.ui.activity.permission.PermissionMembersInjector.injectUtils(it, singletonC.appSettings)
                    com.velvomex.ui.activity.permission.PermissionMembersInjector.injectCallbacks(
                        it, com.velvomex.ui.activity.permission.PermissionUtils(this.activity),
                    )
                    com.velvomex.ui.activity.permission.PermissionMembersInjector.injectSettings(it, com.velvomex.utils.IntentLauncher())
                },
            )
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectProvider(activity, Provider { singletonC.sessionTimer })
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectFlagging(activity, singletonC.sharedFeatureFlags)
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectUnauthorizedHandler(activity, singletonC.unauthorizedHandler)
            com.velvomex.ui.activity.BaseActivityMembersInjector.injectAuxProvider(activity, Provider { singletonC.userManager })
        }

        override fun inject(activity: OnboardingSignupActivity) {
            injectBaseActivity(activity)
            OnboardingSignupActivityMembersInjector.injectPresenter(activity, onboardingSignupPresenter)
            OnboardingSignupActivityMembersInjector.injectRouter(
                activity,
                com.velvomex.router.onboarding.OnboardingNavigator(
                    com.velvomex.router.onboarding.OnboardingIntentFactory(singletonC.uriBuilder, singletonC.intentUtils),
                ),
            )
            OnboardingSignupActivityMembersInjector.injectFlowView(activity, onboardingFlowCoordinator)
            OnboardingSignupActivityMembersInjector.injectNavigator(activity, singletonC.appRouter)
            OnboardingSignupActivityMembersInjector.injectToolbar(activity, toolbarPresenter)
            OnboardingSignupActivityMembersInjector.injectSessionManager(activity, com.velvomex.ui.activity.session.SessionRedirector(singletonC.intentRouter))
        }

        override fun injectOauthActivity(oauthActivity: com.velvomex.flows.oauth.ui.activity.OauthActivity) {
            injectBaseActivity(oauthActivity)
            com.velvomex.flows.oauth.ui.activity.OauthActivityMembersInjector.setOauthManager(oauthActivity, singletonC.oauthPresenter)
        }

        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            private var fragment: androidx.fragment.app.Fragment? = null
            override fun fragment(fragment: androidx.fragment.app.Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }
            override fun build(): dagger.hilt.android.components.FragmentComponent = FragmentCImpl(singletonC, this@ActivityCImpl, fragment!!)
        }

        // start-home: the landing sign-in screen and the PIN screens (the PIN steps' presenter reports to the activity's)
        override fun injectActivity(unsafeCast: com.velvomex.landingsignup.ui.activity.LandingSignupActivity) {
            injectBaseActivity(unsafeCast)
            injectLandingSignup(singletonC, unsafeCast, inlineProgressController, alertDisplayer, toolbarPresenter)
        }

        internal val pinCreateConfirmPresenter by lazy {
            com.velvomex.pin.ui.mvp.presenter.PinCreateConfirmPresenter(
                singletonC.userManager, singletonC.restrictionHandler, singletonC.onboardingLocationHolder,
                singletonC.externalBankAccountStore, singletonC.stateZeroInvestHolder,
            )
        }

        override fun injectActivity(instance: com.velvomex.pin.ui.activity.PinCreateConfirmActivity) {
            injectBaseActivity(instance)
            injectPinCreateConfirm(singletonC, instance, pinCreateConfirmPresenter, alertDisplayer)
        }

        override fun injectActivity(arg0: com.velvomex.features.pinchange.ui.activity.PinChangeActivity) = injectBaseActivity(arg0)

        override fun injectActivity(activity: com.velvomex.features.noconnection.ui.NoConnectionActivity) = injectBaseActivity(activity)

        // content: the web view, the full-screen video and the in-app review screens
        override fun injectActivity(activity: com.velvomex.features.webview.ui.activity.WebViewActivity) = injectBaseActivity(activity)

        override fun injectFullscreenVideoActivity(activity: com.velvomex.features.fullscreenvideo.ui.activity.FullscreenVideoActivity) {
            injectBaseActivity(activity)
            injectFullscreenVideo(singletonC, activity)
        }

        override fun injectInAppReviewActivity(inAppReviewActivity: com.velvomex.features.inappreview.ui.activity.InAppReviewActivity) {
            injectBaseActivity(inAppReviewActivity)
            injectInAppReview(singletonC, inAppReviewActivity)
        }

        override fun inject(instance: com.velvomex.features.appetizer.ui.activity.AppetizerActivity) {
            injectBaseActivity(instance)
            injectAppetizerActivity(singletonC, instance)
        }

        override fun inject(activity: com.velvomex.features.ai.chat.ui.activity.AiChatActivity) = injectBaseActivity(activity)

        override fun injectEducationalPostActivity(educationalPostActivity: com.velvomex.features.learn.ui.activity.EducationalPostActivity) {
            injectBaseActivity(educationalPostActivity)
            com.velvomex.features.learn.ui.activity.EducationalPostActivity_MembersInjector.injectActivityUtil(educationalPostActivity, fragmentNavigator)
        }

        // the investing activities; the flows their fragments' presenters report to
        internal val invest by lazy { InvestActivityBindings(singletonC, activity, fragmentNavigator) }

        override fun injectActivity(activity: com.velvomex.features.invest.tax.ui.activity.TaxDocumentActivity) {
            injectBaseActivity(activity)
            invest.inject(activity)
        }

        override fun injectActivity(activity: com.velvomex.features.invest.search.ui.activity.SearchActivity) {
            injectBaseActivity(activity)
            invest.inject(activity)
        }

        override fun injectActivity(activity: com.velvomex.features.invest.card.ui.activity.CardBasicDetailsActivity) {
            injectBaseActivity(activity)
            invest.inject(activity)
        }

        override fun injectActivity(activity: com.velvomex.features.invest.card.ui.activity.CardDetailsActivity) {
            injectBaseActivity(activity)
            invest.inject(activity)
        }

        internal val portfolio by lazy { PortfolioBindings(singletonC, activity as androidx.fragment.app.FragmentActivity, fragmentNavigator) }
        internal val discover by lazy { DiscoverBindings(singletonC, fragmentNavigator) }
        override fun injectDiscoverActivity(activity: com.velvomex.features.invest.discover.ui.activity.DiscoverActivity) {
            injectBaseActivity(activity)
            discover.inject(activity)
        }
        override fun inject(feature: com.velvomex.features.invest.portfolio.ui.activity.PortfolioActivity) {
            injectBaseActivity(feature)
            portfolio.inject(feature)
        }

        // profile: the profile, settings and subscription screens
        override fun injectActivity(arg0: com.velvomex.features.pdf.ui.activity.PdfViewActivity) = injectBaseActivity(arg0)
        override fun injectActivity(activity: com.velvomex.features.billingperiod.ui.activity.BillingPeriodActivity) {
            injectBaseActivity(activity)
            injectBillingPeriod(activity, fragmentNavigator)
        }
        // subscription management: its activity's objects, shared with its fragments
        internal val subscription by lazy { SubscriptionManagementActivityBindings(singletonC, this, fragmentActivity, fragmentNavigator) }
        override fun injectSubscriptionManagementActivity(activity: com.velvomex.features.settings.ui.activity.SubscriptionManagementActivity) {
            injectBaseActivity(activity)
            subscription.inject(activity)
        }
        // the fee payment method: its activity's objects
        internal val changePaymentMethod by lazy { ChangePaymentMethodActivityBindings(fragmentNavigator) }
        override fun injectActivity(changePaymentMethodActivity: com.velvomex.features.settings.changepaymentmethod.ui.activity.ChangePaymentMethodActivity) =
            injectBaseActivity(changePaymentMethodActivity)
        override fun injectSettingsSecuritiesActivity(activity: com.velvomex.features.settings.ui.activity.SettingsSecuritiesActivity) {
            injectBaseActivity(activity)
            injectSettingsSecurities(activity, fragmentNavigator)
        }
        internal val reActivateFlow by lazy { com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter() }
        override fun inject(accountReActivateActivity: com.velvomex.common.reactivate.ui.activity.AccountReActivateActivity) {
            injectBaseActivity(accountReActivateActivity)
            injectReActivate(singletonC, accountReActivateActivity, reActivateFlow, fragmentNavigator)
        }
        override fun injectTradeConfirmationActivity(tradeConfirmationActivity: com.velvomex.alnozo.ui.activity.TradeConfirmationActivity) {
            injectBaseActivity(tradeConfirmationActivity)
            injectTradeConfirmation(singletonC, tradeConfirmationActivity, fragmentNavigator)
        }
        internal val resetPasswordPresenter by lazy { com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter2() }
        override fun inject(activity: com.velvomex.common.account.ui.activity.ResetPasswordActivity) {
            injectBaseActivity(activity)
            injectResetPassword(singletonC, activity, resetPasswordPresenter, fragmentNavigator)
        }
        override fun injectPromotionRedemptionActivity(promotionRedemptionActivity: com.velvomex.alnozo.ui.activity.PromotionRedemptionActivity) {
            injectBaseActivity(promotionRedemptionActivity)
            injectPromotionRedemption(promotionRedemptionActivity, fragmentNavigator)
        }
        override fun injectChangePasswordActivity(activity: com.velvomex.alnozo.settings.ui.activity.ChangePasswordActivity) {
            injectBaseActivity(activity)
            injectChangePassword(singletonC, activity)
        }
        internal val userProfile by lazy { ProfileHubBindings(singletonC, fragmentActivity, fragmentNavigator, alertDisplayer, inlineProgressController) { presenter } }
        override fun injectUserProfileActivity(userProfileActivity: com.velvomex.alnozo.ui.activity.UserProfileActivity) {
            injectBaseActivity(userProfileActivity)
            userProfile.inject(userProfileActivity)
        }
        override fun injectEditSuitabilityQuestionsActivity(editSuitabilityQuestionsActivity: com.velvomex.alnozo.ui.activity.EditSuitabilityQuestionsActivity) {
            injectBaseActivity(editSuitabilityQuestionsActivity)
            userProfile.inject(editSuitabilityQuestionsActivity)
        }
        override fun injectContactVerificationActivity(activity: com.velvomex.alnozo.settings.ui.activity.ContactVerificationActivity) {
            injectBaseActivity(activity)
            userProfile.inject(activity)
        }
        override fun inject(activity: com.velvomex.common.account.ui.activity.AccountStatementsActivity) {
            injectBaseActivity(activity)
            com.velvomex.common.account.ui.activity.AccountStatementsActivityMembersInjector.injectRouter(activity, com.velvomex.router.mapper.InternalModelMapper())
        }

        // content: the subscriber content flow (construction in ContentBindings.kt)
        internal val subscriberContent by lazy { SubscriberContentScreens(singletonC, activity, fragmentNavigator) }

        override fun injectActivity(activity: com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivity) {
            injectBaseActivity(activity)
            com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivityMembersInjector.injectPresenter(activity, subscriberContent.presenter)
            com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivityMembersInjector.injectRouter(activity, singletonC.appRouter)
            com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivityMembersInjector.injectNavigator(activity, singletonC.destinationRegistry)
            com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivityMembersInjector.injectFlowView(activity, subscriberContent.flowView)
            com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivityMembersInjector.injectProgress(activity, inlineProgressController)
        }

        // content: the referral screens (construction in ContentBindings.kt)
        internal val referral by lazy { ReferralScreens(singletonC, activity, fragmentNavigator) }

        override fun injectReferralActivity(referralActivity: com.velvomex.referral.ui.activity.ReferralActivity) {
            injectBaseActivity(referralActivity)
            com.velvomex.referral.ui.activity.ReferralActivityMembersInjector.injectPresenter(referralActivity, referral.presenter)
            com.velvomex.referral.ui.activity.ReferralActivityMembersInjector.injectFlowView(referralActivity, referral.navigator)
        }

        // content: the solutions feed, opened in the host's container (construction in ContentBindings.kt)
        internal val solutions by lazy { SolutionsScreens(singletonC, fragmentActivity, inlineProgressController, alertDisplayer) }

        override fun getSolutionsFlowView() = solutions.coordinator

        // content: the home insurance sign-up (construction in ContentBindings.kt)
        internal val homeInsurance by lazy { HomeInsuranceScreens(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer) }

        override fun inject(activity: com.velvomex.features.homeinsurance.ui.activity.HomeInsuranceRegistrationActivity) {
            injectBaseActivity(activity)
            com.velvomex.features.homeinsurance.ui.activity.HomeInsuranceActivityInjector.injectPresenter(activity, homeInsurance.presenter)
            com.velvomex.features.homeinsurance.ui.activity.HomeInsuranceActivityInjector.injectViewBinder(activity, homeInsurance.coordinator)
        }

        // start-home: the restricted screen
        override fun injectActivity(activity: com.velvomex.features.restricted.ui.activity.RestrictedScreenActivity) {
            injectBaseActivity(activity)
            injectRestrictedScreen(singletonC, activity)
        }

        // start-home: the home shell (construction in StartHomeBindings.kt)
        internal val home by lazy { HomeActivityBindings(singletonC, fragmentActivity) }
        // the checking home flow of the activity (HomeDebitRouter reaches it through HomeEntryPoint)
        override fun getHomeFlowView() = home.checkingHomeFlowView

        // start-home: the activity's bottom sheet (BottomSheetEntryPoint): the presenter menus render into, and the sheet's own
        internal val bottomSheetCellPresenter by lazy { com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter() }
        override val presenter by lazy { bottomSheetPresenter(bottomSheetCellPresenter) }

        override fun injectHomeActivity(homeActivity: com.velvomex.alnozo.ui.activity.HomeActivity) {
            injectBaseActivity(homeActivity)
            home.inject(homeActivity, getActivityHolder())
        }

        override fun injectActivity(onboardingActivity: com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity) {
            injectBaseActivity(onboardingActivity)
            injectStateZero(singletonC, onboardingActivity)
        }

        // money: the transfer flow (construction in MoneyBindings.kt)
        internal val money by lazy { MoneyActivityBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer) }
        override val flowView get() = money.bankLinkFlowView
        /** What the close-account flow's destinations open the add-payment-method flow through. */
        internal val addPaymentMethodNavigator by lazy { com.velvomex.features.addpaymentmethod.ui.mvvm.flow.AddPaymentMethodFlowRouterImpl(activityHolder) }

        override fun injectActivity(injectedActivity: com.velvomex.features.moneymovementv2.ui.activity.MoneyMovementV2Activity) = injectBaseActivity(injectedActivity)
        // opening a checking account (construction in CheckingRegistrationBindings.kt)
        internal val registration by lazy { CheckingRegistrationBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, moneyMovement) }
        override fun injectRegistrationActivity(`object`: com.velvomex.features.checking.registration.ui.activity.RegistrationActivity) {
            injectBaseActivity(`object`)
            registration.inject(`object`)
        }
        // ordering the debit card and the checking entry (construction in CardOrderBindings.kt)
        internal val cardOrder by lazy { CardOrderBindings(singletonC, fragmentActivity, fragmentNavigator, moneyMovement) }
        override fun injectCardOrderActivity(instance: com.velvomex.features.checking.onboarding.ui.activity.CardOrderActivity) {
            injectBaseActivity(instance)
            cardOrder.inject(instance)
        }
        override fun injectEntryActivity(entryActivity: com.velvomex.features.checking.entry.ui.activity.EntryActivity) {
            injectBaseActivity(entryActivity)
            injectEntry(singletonC, entryActivity, alertDisplayer, inlineProgressController)
        }
        // money movement v1's activity and its objects
        internal val moneyMovement by lazy { MoneyMovementActivityBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController) }
        override fun injectActivity(activity: com.velvomex.flows.moneymovement.ui.activity.MoneyMovementActivity) {
            injectBaseActivity(activity)
            moneyMovement.inject(activity)
        }

        override fun injectActivity(activity: com.velvomex.flows.transfer.ui.activity.TransferActivity) {
            injectBaseActivity(activity)
            money.inject(activity)
        }

        override fun injectBankLinkActivity(activity: com.velvomex.flows.banklink.ui.activity.BankLinkActivity) {
            injectBaseActivity(activity)
            money.inject(activity)
        }

        override fun injectBankAccountManageActivity(activity: com.velvomex.features.bankmanage.ui.activity.BankAccountManageActivity) {
            injectBaseActivity(activity)
            money.inject(activity)
        }

        override fun injectMicroDepositConfirmActivity(activity: com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmActivity) {
            injectBaseActivity(activity)
            money.inject(activity)
        }

        override fun injectAddMoneyActivity(addMoneyActivity: com.velvomex.flows.addmoney.ui.activity.AddMoneyActivity) {
            injectBaseActivity(addMoneyActivity)
            money.inject(addMoneyActivity)
        }

        // automations: the goal screens' activity
        override fun injectCreateEditGoalActivity(activity: com.velvomex.features.goals.createeditgoal.ui.activity.CreateEditGoalActivity) {
            injectBaseActivity(activity)
            com.velvomex.features.goals.createeditgoal.ui.activity.CreateEditGoalActivityMembersInjector.injectRouter(activity, singletonC.appRouter)
        }
        // automations: the custodial sign-up (construction in AutomationsBindings.kt)
        internal val custodian by lazy { CustodianRegistrationActivityBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer, money) }
        override fun inject(activity: com.velvomex.features.custodian.registration.ui.activity.CustodianRegistrationActivity) {
            injectBaseActivity(activity)
            custodian.inject(activity)
        }

        // the checking screens' activities (construction in BankingBindings.kt)
        internal val banking by lazy { BankingActivityBindings(singletonC, fragmentActivity, fragmentNavigator) }
        override fun injectActivity(provisioningActivity: com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningActivity) {
            injectBaseActivity(provisioningActivity)
            banking.inject(provisioningActivity)
        }
        override fun injectNavigationActivity(provisioningNavigationActivity: com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivity) {
            injectBaseActivity(provisioningNavigationActivity)
            banking.inject(provisioningNavigationActivity)
        }
        override fun injectSetVirtualPinActivity(activity: com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivity) {
            injectBaseActivity(activity)
            banking.inject(activity)
        }
        override fun injectResetPinActivity(activity: com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivity) {
            injectBaseActivity(activity)
            banking.inject(activity)
        }
        override fun injectCardActivationActivity(activity: com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity) {
            injectBaseActivity(activity)
            banking.inject(activity)
        }
        override fun inject(digitalWalletSetupActivity: com.velvomex.features.checking.digitalwalletsetup.ui.activity.DigitalWalletSetupActivity) {
            injectBaseActivity(digitalWalletSetupActivity)
            banking.inject(digitalWalletSetupActivity)
        }
        internal val directDeposit by lazy { DirectDepositBindings(singletonC, fragmentActivity, fragmentNavigator, alertDisplayer, inlineProgressController) }
        override fun inject(directDepositActivity: com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositActivity) {
            injectBaseActivity(directDepositActivity)
            directDeposit.inject(directDepositActivity)
        }
        internal val cardReplacement by lazy { CardReplacementBindings(singletonC, fragmentActivity, fragmentNavigator, alertDisplayer) }
        override fun inject(activity: com.velvomex.features.checking.cardreplacement.ui.activity.CardReplacementActivity) {
            injectBaseActivity(activity)
            cardReplacement.inject(activity)
        }
        override fun injectActivity(bankBenefitsActivity: com.velvomex.features.checking.bankbenefits.ui.activity.BankBenefitsActivity) =
            injectBaseActivity(bankBenefitsActivity)

        override fun injectAccountHistoryActivity(accountHistoryActivity: com.velvomex.features.invest.accounthistory.ui.activity.AccountHistoryActivity) =
            injectBaseActivity(accountHistoryActivity)

        // the travel notice, disputes and other checking activities (construction in CheckingToolsBindings.kt)
        override fun injectTravelNoticeActivity(activity: com.velvomex.features.checking.travelnotice.ui.activity.TravelNoticeActivity) =
            injectBaseActivity(activity)

        internal val disputes by lazy { DisputesActivityBindings(singletonC, fragmentActivity, fragmentNavigator) }

        override fun injectActivity(activity: com.velvomex.features.disputes.ui.activity.DisputesActivity) {
            injectBaseActivity(activity)
            disputes.inject(activity)
        }

        internal val statements by lazy { StatementsActivityBindings(singletonC, activity, fragmentNavigator) }

        override fun injectActivity(activity: com.velvomex.features.checking.statements.ui.activity.StatementsActivity) {
            injectBaseActivity(activity)
            statements.inject(activity)
        }

        internal val atmLocator by lazy { AtmLocatorActivityBindings(singletonC, fragmentActivity, fragmentNavigator) }

        override fun injectActivity(activity: com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivity) {
            injectBaseActivity(activity)
            atmLocator.inject(activity)
        }

        internal val transactions by lazy { TransactionsActivityBindings(singletonC, activity, fragmentNavigator) }

        override fun injectTransactionsActivity(activity: com.velvomex.features.checking.transactions.ui.activity.TransactionsActivity) {
            injectBaseActivity(activity)
            transactions.inject(activity)
        }

        override fun injectTransactionDetailsActivity(activity: com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivity) {
            injectBaseActivity(activity)
            transactions.inject(activity)
        }

        internal val recurringTransfer by lazy { RecurringTransferActivityBindings(singletonC, fragmentActivity, fragmentNavigator) }

        override fun inject(recurringTransferHiltActivity: com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivity) {
            injectBaseActivity(recurringTransferHiltActivity)
            recurringTransfer.inject(recurringTransferHiltActivity)
        }

        internal val mrdc by lazy { MrdcActivityBindings(singletonC, fragmentActivity, fragmentNavigator) }

        override fun injectActivity(activity: com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity) {
            injectBaseActivity(activity)
            mrdc.inject(activity)
        }

        internal val moveMoney by lazy { MoveMoneyActivityBindings(singletonC, fragmentActivity, fragmentNavigator, money, recurringTransfer, atmLocator) }

        override fun injectMoveMoneyActivity(moveMoneyActivity: com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivity) {
            injectBaseActivity(moveMoneyActivity)
            moveMoney.inject(moveMoneyActivity)
        }

        internal val spendingInsights by lazy { SpendingInsightsActivityBindings(singletonC, activity, fragmentNavigator) }

        override fun injectSpendingInsightsActivity(activity: com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivity) {
            injectBaseActivity(activity)
            spendingInsights.inject(activity)
        }

        // the address flow's screens serve account management's change of address in its activity, the custodial sign-up's elsewhere
        internal val accountManagementHost get() = activity is com.velvomex.features.checking.accountmanagement.ui.activity.AccountManagementActivity
        internal val accountManagement by lazy { AccountManagementActivityBindings(singletonC, fragmentActivity, fragmentNavigator, statements, moveMoney) }

        override fun inject(activity: com.velvomex.features.checking.accountmanagement.ui.activity.AccountManagementActivity) {
            injectBaseActivity(activity)
            accountManagement.inject(activity)
        }

        // onboarding: document verification (velvomex://app/document_verification)
        override fun injectDocumentsActivity(documentsActivity: com.velvomex.features.verification.ui.activity.DocumentsActivity) {
            injectBaseActivity(documentsActivity)
            com.velvomex.features.verification.ui.activity.DocumentsActivity_MembersInjector.injectPresenter(
                documentsActivity, com.velvomex.features.verification.ui.mvp.presenter.DocumentsActivityPresenter(),
            )
            documentsActivity.flowView = documentVerificationFlowView
            com.velvomex.features.verification.ui.activity.DocumentsActivity_MembersInjector.injectPublisher(documentsActivity, singletonC.verificationStatusPublisher)
        }

        // onboarding: the identity documents screen (velvomex://app/identity)
        override fun injectIdentityActivity(identityActivity: com.velvomex.features.verification.ui.activity.IdentityActivity) =
            injectBaseActivity(identityActivity)

        // onboarding: blocked trading (velvomex://app/invest_trading_blocked; construction in TradingBlockedBindings.kt)
        internal val tradingBlocked by lazy { TradingBlockedBindings(singletonC, fragmentNavigator) { documentVerificationFlowView } }
        override fun injectInvestTradingBlockedActivity(investTradingBlockedActivity: com.velvomex.features.verification.ui.activity.InvestTradingBlockedActivity) {
            injectBaseActivity(investTradingBlockedActivity)
            tradingBlocked.inject(investTradingBlockedActivity)
        }
        // onboarding: verify your details
        override fun injectVerifyDetailsActivity(verifyDetailsActivity: com.velvomex.features.verification.verifydetails.ui.activity.VerifyDetailsActivity) =
            injectBaseActivity(verifyDetailsActivity)

        // the dividend reinvestment setting's activity (construction in InvestTradingBindings.kt)
        override fun injectActivity(drip: com.velvomex.features.invest.settings.drip.ui.activity.DripActivity) = injectBaseActivity(drip)
        // the recurring investment (construction in SetAutoInvestBindings.kt)
        override fun inject(activity: com.velvomex.features.invest.setschedule.ui.activity.SetAutoInvestActivity) = injectBaseActivity(activity)
        // auto-saving (construction in AutoStashBindings.kt)
        internal val autoStash by lazy { AutoStashActivityBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer, activityHolder, money) }
        override fun injectActivity(instance: com.velvomex.features.autostash.ui.activity.AutoStashActivity) {
            injectBaseActivity(instance)
            autoStash.inject(instance)
        }
        override val buyFlowView get() = investTrading.buyFlowView
        internal val investTrading by lazy { InvestTradingActivityBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer, activityHolder) }
        override fun injectActivity(stockRewardActivity: com.velvomex.features.stockreward.ui.activity.StockRewardActivity) {
            injectBaseActivity(stockRewardActivity)
            investTrading.inject(stockRewardActivity)
        }
        override fun inject(stockPartyActivity: com.velvomex.features.stockparty.ui.activity.StockPartyActivity) {
            injectBaseActivity(stockPartyActivity)
            investTrading.inject(stockPartyActivity)
        }
        override fun injectTransactionSellActivity(transactionSellActivity: com.velvomex.features.invest.sell.ui.activity.TransactionSellActivity) {
            injectBaseActivity(transactionSellActivity)
            investTrading.inject(transactionSellActivity)
            com.velvomex.features.invest.sell.ui.activity.TransactionSellActivityMembersInjector.injectToolbarController(transactionSellActivity, toolbarPresenter)
        }
        override fun injectBuyActivity(buyActivity: com.velvomex.features.invest.buy.ui.activity.BuyActivity) {
            injectBaseActivity(buyActivity)
            investTrading.inject(buyActivity)
        }
        override fun injectTipsActivity(tipsActivity: com.velvomex.features.invest.tips.ui.activity.TipsActivity) {
            injectBaseActivity(tipsActivity)
            tipsActivity.toolbarBinder = toolbarPresenter
            investTrading.inject(tipsActivity, bottomSheetPresenter(bottomSheetCellPresenter))
        }
        override fun inject(activity: com.velvomex.features.invest.diversificationanalysis.ui.activity.DiversificationAnalysisActivity) =
            injectBaseActivity(activity)
        internal val addOn by lazy { AddOnActivityBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer, investTrading) }
        override fun injectAddOnActivity(addOnActivity: com.velvomex.productaddon.ui.activity.AddOnActivity) {
            injectBaseActivity(addOnActivity)
            addOn.inject(addOnActivity)
        }
        // the managed portfolio sign-up (construction in SmartSignupBindings.kt)
        internal val smartSignup by lazy {
            SmartSignupActivityBindings(
                singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer, money, investTrading,
                bottomSheetPresenter(bottomSheetCellPresenter),
            ) { documentVerificationFlowView }
        }
        override fun injectActivity(activity: com.velvomex.features.invest.signup.smart.ui.activity.CreateRoboAccountActivity) {
            injectBaseActivity(activity)
            smartSignup.inject(activity)
        }
        // checkout (construction in CheckoutBindings.kt)
        internal val checkout by lazy { CheckoutActivityBindings(singletonC, fragmentActivity, fragmentNavigator, inlineProgressController, alertDisplayer, money) }
        override fun injectCheckoutActivity(checkoutActivity: com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivity) {
            injectBaseActivity(checkoutActivity)
            checkout.inject(checkoutActivity)
        }
    }

    internal class FragmentCImpl(
        private val singletonC: SingletonCImpl,
        private val activityC: ActivityCImpl,
        private val fragment: androidx.fragment.app.Fragment,
    ) : dagger.hilt.android.components.FragmentComponent,
        com.velvomex.features.onboarding.signup.main.ui.fragment.RevolutionWelcomeFragmentComponent,
        com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.RetirementQuestionFragmentInjector,
        com.velvomex.features.auth.ui.fragment.OauthFragmentInjector,
        com.velvomex.pin.ui.fragment.PinCreateFragmentInjector,
        com.velvomex.features.goals.createeditgoal.ui.fragment.NameGoalFragmentInjector,
        com.velvomex.features.custodian.registration.ui.fragment.TiersValuePropInjector,
        // the managed portfolio sign-up's screens and the account sign-up's
        com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountLoaderFragmentInjector,
        com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountValuePropFragmentInjector,
        com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountBreakdownFragmentComponent,
        com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAssetBreakdownFragmentInjector,
        com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleFragmentInjector,
        com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleConfirmFragmentInjector,
        com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleSuccessFragmentInjector,
        com.velvomex.flows.accountsignup.ui.fragment.EsigFragmentComponent,
        com.velvomex.flows.accountsignup.ui.fragment.TierSelectionFragmentComponent,
        com.velvomex.features.custodian.registration.ui.fragment.NameInjector,
        com.velvomex.features.custodian.registration.ui.fragment.DateOfBirthInjector,
        com.velvomex.features.custodian.registration.ui.fragment.SocialSecurityInjector,
        com.velvomex.features.custodian.registration.ui.fragment.AddressSelectorInjector,
        com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragmentComponent,
        com.velvomex.features.custodian.registration.ui.fragment.CelebrateInjector,
        com.velvomex.flows.address.ui.fragment.HomeAddressFragmentComponent,
        com.velvomex.flows.address.ui.fragment.HomeAddressManualFragmentComponent,
        com.velvomex.flows.address.ui.fragment.HomeAddressMapFragmentComponent,
        com.velvomex.features.restricted.ui.fragment.RestrictedFragmentInjector,
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipSubcomponent,
        com.velvomex.features.goals.createeditgoal.ui.fragment.ConfigureGoalFragmentInjector,
        com.velvomex.features.goals.createeditgoal.ui.fragment.GeneratingRecommendationsFragmentInjector,
        com.velvomex.features.goals.goaldetails.ui.fragment.GoalDetailsFragmentInjector,
        com.velvomex.ui.core.progress.ProgressFragmentInjector,
        com.velvomex.features.pinchange.ui.fragment.PinChangeFragmentInjector,
        com.velvomex.features.onboarding.signup.main.ui.fragment.PushPermissionFragmentComponent,
        com.velvomex.flows.phoneverification.ui.fragment.PhoneNumberFragmentInjector,
        com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmMethodFragmentInjector,
        com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeFragmentInjector,
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipVerificationSubcomponent,
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.PersonalInfoSubcomponent,
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.RestrictedScreenSubcomponent,
        com.velvomex.features.onboarding.signup.citizenship.ui.fragment.VisaExpirationSubcomponent,
        com.velvomex.features.onboarding.signup.address.ui.fragment.OnboardingCombinedAddressFragmentInjector,
        com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityFragmentInjector,
        com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityDuplicateFragmentInjector,
        com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.SubscriptionTiersFragment_GeneratedInjector,
        com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.BillingFrequencyFragmentInjector,
        com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingAdvisoryAgreementFragmentInjector,
        com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragmentInjector,
        com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingConfettiOutroFragmentSubcomponent,
        com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingFinraFragmentComponent,
        com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragmentComponent,
        com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedContactFragmentComponent,
        com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedQuestionFragmentComponent,
        com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragmentComponent,
        com.velvomex.features.onboarding.signup.questions.ui.fragment.QuestionsGatewayFragmentInjector,
        com.velvomex.features.onboarding.signup.questions.ui.fragment.CalculatorFragmentInjector,
        com.velvomex.features.onboarding.signup.questions.ui.fragment.EmploymentQuestionsFragmentInjector,
        com.velvomex.features.onboarding.signup.questions.ui.fragment.InvestingQuestionsFragmentInjector,
        com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityGatewayFragmentInjector,
        com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityVerificationFragmentInjector,
        com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityCelebrationFragmentInjector,
        com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityDeniedFragmentInjector,
        com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityManualReviewFragmentInjector,
        com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityOutageFragmentInjector,
        com.velvomex.designcomponents.dialogs.ui.fragment.OptionPickerInjector,
        com.velvomex.designcomponents.dialogs.ui.fragment.DatePickerInjector,
        com.velvomex.designcomponents.components.ui.fragment.NotificationDialogInjector,
        com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerInjector,
        com.velvomex.designcomponents.dialogs.ui.fragment.VideoInjector,
        com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragmentInjector,
        com.velvomex.features.invest.tax.ui.fragment.TaxDocumentFragmentInjector,
        com.velvomex.features.invest.search.ui.fragment.SearchInvestmentCardsInjector,
        com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryFragmentInjector,
        com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryDetailsFragmentInjector,
        com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragmentInjector,
        com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragmentInjector,
        com.velvomex.features.invest.card.ui.fragment.CardOverviewFragmentInjector,
        com.velvomex.features.invest.card.ui.fragment.CardPositionFragmentInjector,
        com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragmentInjector,
        com.velvomex.features.invest.card.ui.fragment.DefaultStockBackBottomSheetDialogFragmentInjector,
        com.velvomex.features.invest.portfolio.ui.fragment.PortfolioFragmentInjector,
        com.velvomex.features.invest.portfolio.ui.fragment.BalanceChartFragmentInjector,
        com.velvomex.features.invest.portfolio.ui.fragment.AccountSettingsFragmentInjector,
        com.velvomex.features.invest.portfolio.ui.fragment.AutomaticRebalancingFragmentInjector,
        com.velvomex.features.invest.portfolio.ui.fragment.PortfolioInvestmentsFragmentInjector,
        com.velvomex.features.invest.portfolio.ui.fragment.PotentialFragmentInjector,
        com.velvomex.features.invest.discover.ui.fragment.DiscoverFragmentInjector,
        com.velvomex.features.invest.discover.ui.fragment.DiscoverCategoriesFragmentInjector,
        com.velvomex.features.invest.discover.ui.fragment.DiscoverCategoryActionSheetFragmentInjector,
        com.velvomex.features.invest.discover.ui.fragment.BrowseCollectionDetailFragmentInjector,
        com.velvomex.features.invest.discover.ui.fragment.BrowseCategoryDetailFragmentInjector,
        com.velvomex.features.invest.discover.ui.fragment.BrowseBookmarkFragmentInjector,
        com.velvomex.features.invest.discover.ui.fragment.AllInvestmentFragmentComponent,
        com.velvomex.features.invest.settings.drip.ui.fragment.DripFragmentInjector,
        // the recurring investment's screens
        com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestAmountEntryInjector,
        com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestConfirmationInjector,
        com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestSuccessInjector,
        com.velvomex.features.invest.setschedule.ui.fragment.SetScheduleSelfManagedInjector,
        // auto-saving's schedule screens
        com.velvomex.features.autostash.setschedule.ui.fragment.SetScheduleFlowGatewayInjector,
        com.velvomex.features.autostash.setschedule.ui.fragment.AutoInvestManagementInjector,
        // the auto-saving home, the schedule's more-menu sheet and the pause's steps
        com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeGatewayFragmentInjector,
        com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeFragmentInjector,
        com.velvomex.features.autostash.managestrategy.ui.fragment.ManageStrategyFragmentInjector,
        com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleSelectionInjector,
        com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleFeedbackInjector,
        // the registration's screens
        com.velvomex.features.checking.registration.ui.fragment.ConfirmMailingAddressInjector,
        com.velvomex.features.checking.registration.ui.fragment.ReviewYourInformationInjector,
        com.velvomex.features.checking.registration.ui.fragment.CustomerAgreementInjector,
        com.velvomex.features.checking.registration.ui.fragment.RegistrationCompleteInjector,
        com.velvomex.features.checking.registration.ui.fragment.InvalidAddressInjector,
        com.velvomex.features.checking.registration.ui.fragment.InvalidNameAddressInjector,
        com.velvomex.features.checking.registration.ui.fragment.ConfirmSkipFundingInjector,
        // the card order's screens
        com.velvomex.features.checking.onboarding.ui.fragment.ShippingAddressFragmentInjectable,
        com.velvomex.features.checking.onboarding.ui.fragment.CardOrderConfirmedFragmentInjectable,
        com.velvomex.features.checking.onboarding.ui.fragment.CardReadyFragmentInjectable,
        com.velvomex.features.checking.onboarding.ui.fragment.StockRoundUpsFragmentInjectable,
        com.velvomex.productaddon.ui.mvp.fragment.AddOnTierSelectionFragmentComponent,
        com.velvomex.productaddon.ui.mvp.fragment.AddOnReceiptFragmentComponent,
        com.velvomex.productaddon.ui.mvp.fragment.AddOnCompletionFragmentComponent,
        com.velvomex.productaddon.insights.ui.fragment.InsightsPrimerComponent,
        com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragmentComponent,
        com.velvomex.productaddon.ui.mvp.fragment.AddOnAccountReceiptFragmentComponent,
        com.velvomex.productaddon.retire.ui.fragment.RetireAccountSelectionComponent,
        com.velvomex.productaddon.retire.ui.fragment.RetireInvestSuggestionComponent,
        com.velvomex.productaddon.retire.ui.fragment.RetireAddOnFundingComponent,
        com.velvomex.productaddon.retire.ui.fragment.RetireTierPrimerComponent,
        com.velvomex.features.invest.diversificationanalysis.ui.fragment.BreakdownFragmentSubcomponent,
        com.velvomex.features.invest.diversificationanalysis.ui.fragment.DivScoreBreakdownV2FragmentSubcomponent,
        com.velvomex.features.invest.diversificationanalysis.ui.fragment.RecommendationFragmentSubcomponent,
        com.velvomex.features.stockreward.ui.fragment.StockRewardOpeningInjectorEntry,
        com.velvomex.features.stockreward.ui.fragment.StockRewardStockClaimedInjectorEntry,
        com.velvomex.features.stockparty.ui.fragment.StockPartyOpeningFragmentInjector,
        com.velvomex.features.stockparty.ui.fragment.StockPartyDetailFragmentInjector,
        com.velvomex.features.stockparty.ui.fragment.StockPartyAfterPartyFragmentInjector,
        com.velvomex.features.stockparty.ui.fragment.StockPartyStockAlreadyClaimedFragmentInjector,
        com.velvomex.features.invest.sell.ui.fragment.TransactionSellFragmentInjector,
        com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragmentInjector,
        com.velvomex.features.invest.sell.ui.fragment.TransactionSellSuccessFragmentInjector,
        com.velvomex.features.invest.loader.ui.fragment.TransactionLoaderInjector,
        com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragmentComponent,
        com.velvomex.features.invest.buy.ui.fragment.BuyConfirmationFragmentComponent,
        com.velvomex.features.invest.buy.ui.fragment.BuyCelebrationFragmentComponent,
        com.velvomex.features.invest.buy.ui.fragment.BuySelectContributionYearFragmentComponent,
        com.velvomex.features.invest.buy.ui.fragment.BuyIraPurchaseCongratsFragmentComponent,
        com.velvomex.features.invest.tips.ui.fragment.TipDetailsFragmentComponent,
        com.velvomex.features.invest.accountselector.ui.fragment.AccountSelectorFragmentInjector,
        com.velvomex.toolbar.ToolbarRendererProvider,
        com.velvomex.ui.core.alert.AlertProvider,
        com.velvomex.uicore.alert.AlertEntryPoint,
        // profile
        com.velvomex.features.pdf.ui.fragment.PdfViewFragmentInjector,
        com.velvomex.features.subscription.refundpolicy.ui.fragment.RefundPolicyFragmentInjector,
        // the billing frequency screens
        com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyInjector,
        com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyChangeInjector,
        com.velvomex.features.settings.ui.fragment.SubscriptionPaymentMethodFragmentInjector,
        com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragmentInjector,
        com.velvomex.features.settings.ui.fragment.TierManagementFragmentInjector,
        com.velvomex.features.settings.ui.fragment.TierManagementNextStepFragmentInjector,
        com.velvomex.features.settings.ui.fragment.SubscriptionTierChangeFragmentInjector,
        // the fee payment method
        com.velvomex.features.settings.changepaymentmethod.ui.fragment.ChangePaymentMethodFragmentEntryPoint,
        // the card form (features/plastic)
        com.velvomex.features.plastic.ui.fragment.PlasticGatewayFragmentInjector,
        com.velvomex.features.plastic.ui.fragment.SubmitCardFragmentInjector,
        com.velvomex.features.plastic.ui.fragment.SubmitCardWithBillingAddressFragmentInjector,
        com.velvomex.features.plastic.ui.fragment.EditCardFragmentInjector,
        com.velvomex.features.plastic.ui.fragment.EditCardWithBillingAddressFragmentInjector,
        com.velvomex.features.plastic.ui.fragment.PlasticEnterInfoAndValidateFragmentInjector,
        com.velvomex.alnozo.ui.fragment.TradeConfirmationFragmentInjector,
        com.velvomex.common.account.ui.fragment.AccountStatementsFragmentComponent,
        com.velvomex.alnozo.settings.ui.fragment.ChangePasswordFragmentInjector,
        com.velvomex.common.account.ui.fragment.ResetPasswordFragmentComponent,
        com.velvomex.alnozo.ui.fragment.PromotionRedemptionFragmentInjector,
        com.velvomex.alnozo.ui.fragment.UserProfileFragmentInjector,
        com.velvomex.alnozo.ui.fragment.UserProfileSettingsFragmentInjector,
        com.velvomex.alnozo.ui.fragment.DataSharingFragmentInjector,
        com.velvomex.alnozo.ui.fragment.UserProfileFinancialProfileFragmentInjector,
        com.velvomex.alnozo.ui.fragment.EditSuitabilityQuestionsFragmentInjector,
        com.velvomex.features.profile.address.ui.fragment.CurrentAddressFragmentComponent,
        com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragmentComponent,
        com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragmentComponent,
        com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragmentComponent,
        com.velvomex.alnozo.settings.ui.fragment.EmailShowFragmentInjector,
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberShowFragmentInjector,
        com.velvomex.alnozo.settings.ui.fragment.EmailEditFragmentInjector,
        com.velvomex.alnozo.settings.ui.fragment.EmailVerifyFragmentInjector,
        com.velvomex.alnozo.settings.ui.fragment.EmailVerifyCodeFragmentInjector,
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberEditFragmentInjector,
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberAuthMethodFragmentInjector,
        com.velvomex.alnozo.settings.ui.fragment.PhoneNumberVerifyCodeFragmentInjector,
        com.velvomex.features.billingperiod.ui.fragment.BillingPeriodManagementFragmentInjector,
        com.velvomex.features.settings.ui.fragment.SettingsSecuritiesLendFragmentInjector,
        com.velvomex.common.reactivate.ui.fragment.AccountReActivateAgreementFragmentComponent,
        com.velvomex.common.reactivate.ui.fragment.AccountReActivateSuccessFragmentComponent,
        // money
        com.velvomex.flows.transfer.ui.fragment.TransferFromInjector,
        com.velvomex.flows.transfer.ui.fragment.TransferToFragmentInjector,
        com.velvomex.flows.transfer.ui.fragment.TransferSetupFragmentInjector,
        com.velvomex.flows.transfer.ui.fragment.TransferConfirmInjector,
        com.velvomex.flows.transfer.ui.fragment.TransferSuccessFragmentInjector,
        com.velvomex.flows.transfer.ui.fragment.PrefillGatewayInjector,
        com.velvomex.flows.transfer.ui.fragment.TransferFirstFundInjector,
        com.velvomex.flows.transfer.ui.fragment.TransferProcessingFragmentInjector,
        com.velvomex.flows.banklink.ui.fragment.MicroDepositInstructionComponent,
        com.velvomex.flows.banklink.ui.fragment.MicroDepositRoutingNumberComponent,
        com.velvomex.flows.banklink.ui.fragment.MicroDepositAccountNumberInjector,
        com.velvomex.flows.banklink.ui.fragment.MicroDepositConfirmationPageComponent,
        com.velvomex.features.bankmanage.ui.fragment.BankAccountsListInjector,
        com.velvomex.features.bankmanage.ui.fragment.MicroDepositsConfirmInjector,
        com.velvomex.features.bankmanage.ui.fragment.MicrosReissueInjector,
        com.velvomex.flows.banklink.ui.fragment.ConfirmAutoTransactionsGatewayInjector,
        com.velvomex.flows.addmoney.ui.fragment.DestinationFragmentSubcomponent,
        com.velvomex.flows.addmoney.ui.fragment.AmountEntryFragmentComponent,
        com.velvomex.flows.addmoney.ui.fragment.ConfirmationFragmentSubcomponent,
        com.velvomex.flows.addmoney.ui.fragment.ProcessingFragmentSubcomponent,
        com.velvomex.flows.addmoney.ui.fragment.SuccessFragmentSubcomponent,
        com.velvomex.flows.addmoney.ui.fragment.NextStepFragmentSubcomponent,
        com.velvomex.flows.addmoney.ui.fragment.NextStepDirectDepositFragmentSubcomponent,
        com.velvomex.flows.addmoney.ui.fragment.NextStepPersonalLendingFragmentSubcomponent,
        com.velvomex.features.addpaymentmethod.ui.fragment.AddPaymentMethodFragmentEntryPoint,
        com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementFragmentInjector,
        com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementSuccessFragmentInjector,
        // money movement v1's form and success screens
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragmentInjector,
        com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragmentInjector,
        com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountGatewayFragmentEntryPoint,
        com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountStepFragmentEntryPoint,
        com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountProcessingFragmentEntryPoint,
        com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountConfirmationFragmentEntryPoint,
        com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxFormFragmentEntryPoint,
        com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxConfirmFragmentEntryPoint,
        com.velvomex.features.checking.pushprovision.ui.fragment.GooglePayProvisioningFragmentInjector,
        com.velvomex.pin.ui.fragment.PinConfirmFragmentInjector,
        com.velvomex.features.checking.pinmanagement.ui.fragment.PinManagementGatewayFragmentInjector,
        com.velvomex.features.valueprop.ui.fragment.ValuePropFragmentInjector,
        com.velvomex.features.checking.cardactivation.ui.fragment.PaymentInstrumentsGatewayFragmentEntryPoint,
        com.velvomex.features.checking.cardactivation.ui.fragment.ActivateCardFragmentEntryPoint,
        com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationSuccessFragmentEntryPoint,
        com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationFailedFragmentEntryPoint,
        com.velvomex.features.checking.cardreplacement.ui.fragment.CardReplacementGatewayFragmentInjector,
        com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragmentInjector,
        com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragmentInjector,
        com.velvomex.features.checking.bankbenefits.ui.fragment.BankBenefitsFragmentInjector,
        com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragmentInjector,
        com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragmentInjector,
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragmentInjector,
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkFragmentInjector,
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkSuccessFragmentInjector,
        com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragmentInjector,
        com.velvomex.features.checking.home.ui.fragment.AccountGatewayInjector,
        com.velvomex.features.checking.home.ui.fragment.ErrorInjector,
        com.velvomex.features.checking.home.ui.fragment.BankHomeInjector,
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropInjector,
        com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeFragmentInjector,
        com.velvomex.features.disputes.ui.fragment.DisputesFragmentComponent,
        com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragmentComponent,
        com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragmentInjector,
        com.velvomex.features.checking.transactions.ui.fragment.TransactionListFragmentInjector,
        com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragmentInjector,
        com.velvomex.features.checking.transactions.ui.fragment.ImageViewerFragmentInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferFlowGatewayInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferConfirmInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSuccessInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditActionSheetInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.DirectDepositStatusGatewayInjector,
        com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferDDValuePropInjector,
        com.velvomex.features.checking.mrdc.ui.fragment.PrerequisitesFragmentInjector,
        com.velvomex.features.checking.mrdc.ui.fragment.IneligibleValuePropFragmentInjector,
        com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragmentInjector,
        com.velvomex.features.checking.mrdc.ui.fragment.ReadyToDepositFragmentInjector,
        com.velvomex.features.checking.mrdc.ui.fragment.SubmitDepositFragmentInjector,
        com.velvomex.features.checking.mrdc.ui.fragment.DepositErrorFragmentInjector,
        com.velvomex.features.checking.mrdc.ui.fragment.DepositPendingFragmentInjector,
        com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragmentInjector,
        com.velvomex.features.checking.ecash.ui.fragment.ECashRetailersFragmentInjector,
        com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragmentInjector,
        com.velvomex.features.checking.spendinginsights.ui.fragment.InsightsFragmentInjector,
        com.velvomex.features.checking.accountmanagement.ui.fragment.AccountManagementFragmentInjector,
        com.velvomex.features.checking.legal.ui.fragment.LegalFragmentComponent,
        com.velvomex.features.checking.address.ui.fragment.ViewCurrentAddressFragmentInjector,
        com.velvomex.features.checking.address.ui.fragment.ConfirmAddressFragmentInjector,
        com.velvomex.features.checking.address.ui.fragment.ChangeAddressErrorFragmentInjector,
        com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragmentInjector,
        com.velvomex.features.disputes.ui.fragment.DisputeEsigFragmentComponent,
        com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragmentComponent,
        com.velvomex.features.disputes.ui.fragment.DocumentUploadFragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        // start-home: the restricted screen
        com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragmentInjector,
        com.velvomex.base.pin.ui.fragment.PinLoginDialogInjector,
        // start-home: the home shell's tabs
        com.velvomex.features.home.ui.fragment.HomeFragmentInjector,
        com.velvomex.features.mystash.ui.fragment.MyStashFragmentInjector,
        com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragmentInjector,
        com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroHomeFragmentInjector,
        com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroPrimerFragmentInjector,
        com.velvomex.utils.permission.ActivityResultInjector,
        com.velvomex.designcomponents.bottomsheet.ui.fragment.BottomSheetCellDialogFragmentComponent,
        // content
        com.velvomex.features.webview.ui.fragment.WebViewFragmentInjector,
        com.velvomex.features.appetizer.ui.fragment.AppetizerFragmentInjector,
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedInjector,
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentArticleSectionsInjector,
        com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListInjector,
        com.velvomex.features.ai.chat.ui.fragment.AiChatFragmentInjector,
        com.velvomex.features.learn.ui.fragment.LearnFragmentInjector,
        com.velvomex.features.learn.ui.fragment.LearnSearchFragmentInjector,
        com.velvomex.features.learn.ui.fragment.EducationalPostFragmentInjector,
        com.velvomex.referral.ui.v2.fragment.ReferralHomeFragmentComponent,
        com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragmentComponent,
        com.velvomex.referral.ui.v2.fragment.ReferralManagementFragmentComponent,
        com.velvomex.referral.ui.fragment.ReferralAgreementFragmentInjector,
        com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragmentInjector,
        com.velvomex.features.solutions.ui.fragment.SolutionsTabFragmentInjector,
        com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSelectionFragmentComponent,
        com.velvomex.features.homeinsurance.ui.fragment.EditFieldsFragmentComponent,
        com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSwitchFieldsFragmentComponent,
        com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceQuoteFragmentComponent,
        com.velvomex.features.homeinsurance.ui.fragment.HomeInsurancePurchaseFragmentComponent,
        // onboarding: document verification
        com.velvomex.features.verification.ui.fragment.VerificationIntroInjector,
        com.velvomex.features.verification.ui.fragment.ChooseIdInjector,
        com.velvomex.features.verification.ui.fragment.VerificationTutorialInjector,
        com.velvomex.features.verification.ui.fragment.identity.CameraFragmentInjector,
        com.velvomex.features.verification.ui.fragment.identity.DalratixDocumentFragmentInjector,
        com.velvomex.features.verification.ui.fragment.identity.LookOkFragmentInjector,
        com.velvomex.features.verification.ui.fragment.identity.SuccessFragmentInjector,
        com.velvomex.features.verification.ui.fragment.AccountInReviewInjector,
        com.velvomex.features.verification.ui.fragment.AccountNeedsAttentionInjector,
        com.velvomex.features.verification.ui.fragment.AccountIndeterminateRejectedInjector,
        com.velvomex.features.verification.ui.fragment.CallScreenInjector,
        com.velvomex.features.verification.verifydetails.ui.fragment.AccountNotOpenYetFragmentComponent,
        com.velvomex.features.verification.verifydetails.ui.fragment.VerifyYourDetailsFragmentComponent,
        dagger.hilt.internal.GeneratedComponent,
        // checkout
        com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioSuccessFragmentInjector,
        // checkout's smart portfolio screens
        com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioPrimerFragmentInjector,
        com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleSelectionFragmentInjector,
        com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioAssetBreakdownFragmentInjector,
        com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioConfirmationFragmentInjector,
        com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioTransitionFragmentInjector,
        com.velvomex.features.onboarding.checkout.linkbank.ui.fragment.LinkBankFragmentInjector,
        // checkout's guide page
        com.velvomex.features.onboarding.checkout.guide.ui.fragment.GuideCarouselFragmentComponent,
        // checkout's pick-my-own path
        com.velvomex.features.onboarding.checkout.investmentselection.ui.fragment.InvestmentSelectionFragmentComponent,
        com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment_GeneratedInjector {

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = activityC.getHiltInternalFactoryFactory()

        override fun getRenderer() = activityC.toolbarPresenter

        override fun provideAlert() = activityC.provideAlert()

        override fun alertController() = com.velvomex.uicore.alert.AlertUtils()

        private fun injectBaseFragment(instance: com.velvomex.ui.fragment.BaseFragment) {
            com.velvomex.ui.fragment.BaseFragmentInjector.injectAlertHandler(instance, activityC.provideAlert())
            com.velvomex.ui.fragment.BaseFragmentInjector.injectProgressController(instance, com.velvomex.ui.core.progress.FragmentProgressController(fragment))
            com.velvomex.ui.fragment.BaseFragmentInjector.injectFlaggingManager(instance, singletonC.sharedFeatureFlags)
        }

        override fun inject(onboardingRevolutionWelcomeFragment: com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingRevolutionWelcomeFragment) {
            injectBaseFragment(onboardingRevolutionWelcomeFragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.RevolutionWelcomeFragment_MembersInjector.injectCompleteListener(
                onboardingRevolutionWelcomeFragment, singletonC.signupStatusPublisher,
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.RevolutionWelcomeFragment_MembersInjector.injectCellFactory(
                onboardingRevolutionWelcomeFragment, com.velvomex.features.onboarding.signup.main.factory.LinkViewModelFactory(singletonC.resources),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.RevolutionWelcomeFragment_MembersInjector.injectViewPagerChangeListenerFactory(
                onboardingRevolutionWelcomeFragment, com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory(),
            )
        }

        override fun injectOauthFragment(oauthFragment: com.velvomex.features.auth.ui.fragment.OauthFragment) {
            injectBaseFragment(oauthFragment)
            com.velvomex.features.auth.ui.fragment.OauthFragment_MembersInjector.injectOauthCompleteListener(
                oauthFragment, com.velvomex.features.auth.injection.module.AuthModule().provideAuthContract(singletonC.promoCodePublisher),
            )
            com.velvomex.features.auth.ui.fragment.OauthFragment_MembersInjector.injectRouter(oauthFragment, singletonC.appRouter)
        }

        override fun inject(onboardingPushPermissionFragment: com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingPushPermissionFragment) {
            injectBaseFragment(onboardingPushPermissionFragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.PushPermissionFragment_MembersInjector.injectFlow(
                onboardingPushPermissionFragment, activityC.onboardingShortenedFlow,
            )
        }

        override fun injectPhoneNumberFragment(fragment: com.velvomex.flows.phoneverification.ui.fragment.PhoneNumberFragment) {
            injectBaseFragment(fragment)
            com.velvomex.flows.phoneverification.ui.fragment.PhoneNumberFragmentMembersInjector.injectFlow(fragment, activityC.phoneVerificationFlowPresenter)
            com.velvomex.flows.phoneverification.ui.fragment.PhoneNumberFragmentMembersInjector.injectRouter(fragment, singletonC.appRouter)
        }

        override fun injectConfirmMethodFragment(fragment: com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmMethodFragment) {
            injectBaseFragment(fragment)
            com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmMethodMembersInjector.injectAdapter(
                fragment, com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmMethodMembersInjector.injectPresenter(
                fragment,
                com.velvomex.flows.phoneverification.ui.mvp.presenter.PhoneVerificationConfirmMethodPresenter(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationCellFactory(
                        singletonC.resources,
                        com.velvomex.utils.PhoneNumberFormatter(),
                    ),
                    activityC.phoneVerificationFlowPresenter,
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory(),
                    AlertModelFactory(),
                    singletonC.phoneNumberVerificationService,
                    com.velvomex.ui.core.extensions.ViewUtils(),
                    singletonC.userManager,
                ),
            )
        }

        override fun injectConfirmCodeFragment(fragment: com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeFragment) {
            injectBaseFragment(fragment)
            com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeMembersInjector.injectSpanHelper(
                fragment, com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
            )
            com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeMembersInjector.injectKeyboardUtils(fragment, com.velvomex.utils.KeyboardUtils())
            com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeMembersInjector.injectSmsReceiverUtil(
                fragment,
                com.velvomex.base.smsretriever.SmsReceiverUtil().also {
                    com.velvomex.base.smsretriever.SmsReceiverUtilInjector.injectRetriever(it, com.velvomex.base.smsretriever.CodeExtractor())
                    com.velvomex.base.smsretriever.SmsReceiverUtilInjector.injectModel(it, singletonC.smsVerificationPublishSubject)
                },
            )
            com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeMembersInjector.injectSnackbarView(
                fragment, com.velvomex.snackbar.ui.SnackbarView(singletonC.snackbarQueue),
            )
            com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeMembersInjector.injectFlow(fragment, activityC.phoneVerificationFlowPresenter)
        }

        override fun injectCitizenshipVerification(fragment: com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingCitizenshipVerificationFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipVerificationFragmentInjector.injectFormatter(
                fragment,
                com.velvomex.utils.KeyboardUtils(),
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipVerificationFragmentInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingCitizenshipVerificationPresenter(
                    com.velvomex.toolbar.ToolbarBinderFactory(),
                    singletonC.mixpanelLogger,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                    com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipItemsFactory(singletonC.resources),
                    singletonC.citizenshipFormState,
                    activityC.citizenshipFlow,
                    com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory(
                        com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(singletonC.resources),
                        singletonC.resources,
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                ),
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipVerificationFragmentInjector.injectAdapter(
                fragment,
                com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipVerificationFragmentInjector.injectBottomSheet(
                fragment,
                com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(
                    com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView(),
                ),
            )
        }

        override fun injectPersonalInfo(fragment: com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingPersonalInfoFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.PersonalInfoFragmentInjector.injectUtil(
                fragment,
                com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipTypeLabelProvider(singletonC.resources),
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.PersonalInfoFragmentInjector.injectFormatter(
                fragment,
                com.velvomex.utils.KeyboardUtils(),
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.PersonalInfoFragmentInjector.injectSpanDecoration(
                fragment,
                com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
            )
        }

        override fun injectRestrictedScreen(fragment: com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingRestrictedScreenFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.RestrictedScreenFragmentInjector.injectFormatter(
                fragment,
                com.velvomex.utils.ContactUtil().also { it.context = singletonC.context },
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.RestrictedScreenFragmentInjector.injectRouter(
                fragment,
                singletonC.appRouter,
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.RestrictedScreenFragmentInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingRestrictedScreenPresenter(
                    com.velvomex.toolbar.ToolbarBinderFactory(),
                    singletonC.citizenshipFormState,
                    singletonC.destinationRegistry,
                    singletonC.mixpanelLogger,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                ),
            )
        }

        override fun injectVisaExpiration(fragment: com.velvomex.features.onboarding.signup.citizenship.ui.fragment.OnboardingVisaExpirationFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.VisaExpirationFragmentInjector.injectDateHelper(
                fragment,
                com.velvomex.utils.KeyboardUtils(),
            )
            com.velvomex.features.onboarding.signup.citizenship.ui.fragment.VisaExpirationFragmentInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingVisaExpirationPresenter(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    com.velvomex.base.util.predicate.ValidDatePredicate(com.velvomex.utils.DateUtils()),
                    activityC.citizenshipFlow,
                    com.velvomex.features.onboarding.shared.factory.EditorActionListenerFactory(),
                    com.velvomex.utils.DateUtils(),
                    com.velvomex.features.onboarding.shared.factory.InputPatternFactory(),
                    singletonC.citizenshipFormState,
                    singletonC.mixpanelLogger,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                ),
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.address.ui.fragment.OnboardingCombinedAddressFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.address.ui.fragment.OnboardingCombinedAddressFragment_MembersInjector.injectHelper(
                fragment,
                com.velvomex.utils.ContactUtil().also { it.context = singletonC.context },
            )
            com.velvomex.features.onboarding.signup.address.ui.fragment.OnboardingCombinedAddressFragment_MembersInjector.injectDialogHelper(
                fragment,
                com.velvomex.designcomponents.dialogs.DialogShower(),
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityFragment_MembersInjector.injectViewModelFactory(
                fragment,
                com.velvomex.features.onboarding.shared.factory.EditorActionListenerFactory(),
            )
            com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityFragment_MembersInjector.injectProvider(
                fragment,
                com.velvomex.features.onboarding.shared.factory.InputPatternFactory(),
            )
            com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityFragment_MembersInjector.injectHelper(
                fragment,
                com.velvomex.utils.KeyboardUtils(),
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityDuplicateFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityDuplicateFragment_MembersInjector.injectViewModelFactory(
                fragment,
                com.velvomex.features.onboarding.shared.ui.factory.OnboardingCellFactory(
                    singletonC.resources,
                    com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                ),
            )
            com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityDuplicateFragment_MembersInjector.injectHelper(
                fragment,
                com.velvomex.utils.ContactUtil().also { it.context = singletonC.context },
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityGatewayFragment) = injectBaseFragment(fragment)

        override fun inject(fragment: com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityVerificationFragment) = injectBaseFragment(fragment)

        override fun inject(fragment: com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityCelebrationFragment) = injectBaseFragment(fragment)

        override fun inject(fragment: com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityManualReviewFragment) = injectBaseFragment(fragment)

        override fun inject(fragment: com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityOutageFragment) = injectBaseFragment(fragment)

        override fun inject(fragment: com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityDeniedFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityDeniedFragmentSessionInjector.injectSession(fragment, com.velvomex.ui.activity.session.SessionRedirector(singletonC.intentRouter))
        }

        override fun injectSubscriptionTiersFragment(fragment: com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.SubscriptionTiersFragment) {
            injectBaseFragment(fragment)
            fragment.router = singletonC.appRouter
            fragment.planSelectionCompleteListener = activityC.planFlow
        }

        override fun injectBillingFrequencyFragment(fragment: com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.BillingFrequencyFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.BillingFrequencyFragmentMembersInjector.injectCallback(
                fragment,
                activityC.planFlow,
            )
        }

        override fun injectOnboardingAdvisoryAgreementFragment(fragment: com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingAdvisoryAgreementFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingAdvisoryAgreementFragmentMembersInjector.injectAdapter(
                fragment,
                com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingAdvisoryAgreementFragmentMembersInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.OnboardingAdvisoryAgreementPresenter(
                    com.velvomex.features.integration.service.SubscriberContentService(
                        com.velvomex.base.injection.module.SubscriptionManagementClientModule().provideSubscriptionManagementClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
                        singletonC.onboardingClient,
                        com.velvomex.features.integration.mappers.OnboardingErrorMapper(singletonC.resources),
                        singletonC.userManager,
                        com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(singletonC.resources),
                        com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper(),
                        com.velvomex.base.integration.mapper.subscriptionmanagement.LatestUserESignaturesResponseMapper(
                            com.velvomex.base.integration.mapper.subscriptionmanagement.UserEsignatureMapper(),
                        ),
                        com.velvomex.base.integration.mapper.subscriptionmanagement.StashAccountTypeMapper(),
                        com.velvomex.base.integration.mapper.subscriptionmanagement.BrokerageClientAgreementResponseMapper(
                            com.velvomex.base.integration.mapper.subscriptionmanagement.AgreementMapper(
                                com.velvomex.base.integration.mapper.subscriptionmanagement.AgreementDetailMapper(
                                    com.velvomex.base.integration.mapper.subscriptionmanagement.TooltipContentMapper(),
                                ),
                                com.velvomex.base.integration.mapper.subscriptionmanagement.ClientAgreementMapper(),
                            ),
                        ),
                        com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementResponseMapper(
                            com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementMapper(
                                com.velvomex.base.integration.mapper.subscriptionmanagement.ClientAgreementMapper(),
                                com.velvomex.features.onboarding.shared.integration.mapper.ParagraphMapper(
                                    com.velvomex.features.onboarding.shared.integration.mapper.InterpolationMapper(),
                                ),
                            ),
                        ),
                        com.velvomex.features.integration.mappers.SubscriberGuideListDataMapper(
                            com.velvomex.features.integration.mappers.SubscriberArticleSectionsMapper(
                                com.velvomex.features.integration.mappers.ContentSlugMapper(),
                                com.velvomex.features.integration.mappers.SubscriberContentMapper(
                                    com.velvomex.features.integration.mappers.ContentSlugMapper(),
                                ),
                            ),
                            com.velvomex.features.integration.mappers.SubscriberCtaActionMapper(
                                com.velvomex.features.integration.mappers.CtaMapper(),
                            ),
                        ),
                        com.velvomex.features.integration.mappers.SubscriberVideoListResponseMapper(
                            com.velvomex.features.integration.mappers.SubscriberVideoListDataMapper(
                                com.velvomex.features.integration.mappers.SubscriberVideosMapper(
                                    com.velvomex.features.integration.mappers.ContentSlugMapper(),
                                    com.velvomex.features.integration.mappers.SubscriberContentMapper(
                                        com.velvomex.features.integration.mappers.ContentSlugMapper(),
                                    ),
                                ),
                                com.velvomex.features.integration.mappers.SubscriberCtaActionMapper(
                                    com.velvomex.features.integration.mappers.CtaMapper(),
                                ),
                            ),
                        ),
                        com.velvomex.features.integration.mappers.SubscriberContentFeedMapper(
                            com.velvomex.features.integration.mappers.SubscriberSectionMapper(
                                com.velvomex.features.integration.mappers.SubscriberContentStyleMapper(),
                                com.velvomex.features.integration.mappers.CtaMapper(),
                                com.velvomex.features.integration.mappers.SubscriberContentMapper(
                                    com.velvomex.features.integration.mappers.ContentSlugMapper(),
                                ),
                            ),
                            com.velvomex.features.integration.mappers.SubscriberSecondaryActionMapper(
                                com.velvomex.features.integration.mappers.CtaMapper(),
                            ),
                        ),
                        com.velvomex.features.integration.adapter.SubscriptionAgreementAdapter(
                            com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper(singletonC.resources),
                            com.velvomex.base.integration.mapper.subscriptionmanagement.BrokerageClientAgreementResponseMapper(
                                com.velvomex.base.integration.mapper.subscriptionmanagement.AgreementMapper(
                                    com.velvomex.base.integration.mapper.subscriptionmanagement.AgreementDetailMapper(
                                        com.velvomex.base.integration.mapper.subscriptionmanagement.TooltipContentMapper(),
                                    ),
                                    com.velvomex.base.integration.mapper.subscriptionmanagement.ClientAgreementMapper(),
                                ),
                            ),
                            com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementResponseMapper(
                                com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementMapper(
                                    com.velvomex.base.integration.mapper.subscriptionmanagement.ClientAgreementMapper(),
                                    com.velvomex.features.onboarding.shared.integration.mapper.ParagraphMapper(
                                        com.velvomex.features.onboarding.shared.integration.mapper.InterpolationMapper(),
                                    ),
                                ),
                            ),
                        ),
                    ),
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AdvisoryAccountFactory(),
                    AlertModelFactory(),
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    com.velvomex.ui.core.extensions.ViewUtils(),
                    com.velvomex.features.onboarding.shared.factory.ClientAgreementCellFactory(
                        singletonC.resources,
                        com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory(),
                        com.velvomex.features.onboarding.shared.factory.PdfModelFactory(singletonC.resources),
                        com.velvomex.features.onboarding.shared.factory.DisclosureLinkFormatter(
                            com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                        ),
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                    singletonC.primerCompletePublisher,
                ),
            )
            com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingAdvisoryAgreementFragmentMembersInjector.injectRouter(
                fragment,
                singletonC.appRouter,
            )
        }

        override fun injectBillingSummaryFragment(fragment: com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragment_MembersInjector.injectAdapter(
                fragment,
                com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragment_MembersInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.presenter.BillingSummaryPresenter(
                    com.velvomex.toolbar.ToolbarBinderFactory(),
                    com.velvomex.features.onboarding.checkout.billingsummary.factory.BillingSummaryCellFactory(
                        singletonC.resources,
                        com.velvomex.utils.MoneyFormatter(),
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                    singletonC.billingSummaryPublisher,
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    com.velvomex.features.onboarding.checkout.billingsummary.analytics.BillingSummaryAnalytics(),
                ),
            )
            com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragment_MembersInjector.injectRouter(
                fragment,
                singletonC.appRouter,
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingConfettiOutroFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingConfettiOutroFragmentInjector.injectViewModel(
                fragment,
                singletonC.mvvmCompletionPublisher,
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingFinraFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingFinraFragmentMembersInjector.injectAdapter(
                fragment,
                com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingFinraFragmentMembersInjector.injectViewUtils(
                fragment,
                com.velvomex.utils.KeyboardUtils(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingFinraFragmentMembersInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingFinraPresenter(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    singletonC.mixpanelLogger,
                    com.velvomex.features.onboarding.signup.main.factory.FinraChoiceCellFactory(),
                    singletonC.actionCompletionPublisher,
                    com.velvomex.ui.core.extensions.ViewUtils(),
                    AlertModelFactory(),
                    singletonC.investorApplicationsService,
                    com.velvomex.features.onboarding.shared.utils.FinraQuestionsMapper(),
                    com.velvomex.features.onboarding.signup.main.factory.FinraQuestionsModelFactory(singletonC.resources),
                    com.velvomex.base.util.predicate.NonEmptyTextFieldPredicate(),
                    singletonC.resources,
                ),
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragmentInjector.injectFactory(
                fragment,
                com.velvomex.features.onboarding.shared.factory.ContactsAgreementCellFactory(
                    singletonC.resources,
                    com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory(),
                    com.velvomex.features.onboarding.shared.factory.PdfModelFactory(singletonC.resources),
                    com.velvomex.features.onboarding.shared.factory.DisclosureLinkFormatter(
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                ),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragmentInjector.injectUtils(
                fragment,
                com.velvomex.base.util.HelpDialogLauncher().also { h ->
                    h.router = singletonC.appRouter
                    h.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = singletonC.resources; f.webViewModels = singletonC.destinationRegistry; f.contactUtil = singletonC.profile.contactUtil }
                },
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragmentInjector.injectSettings(
                fragment,
                com.velvomex.utils.Defaults(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragmentInjector.injectRouter(fragment, singletonC.appRouter)
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingTrustedContactFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedContactFragment_MembersInjector.injectAdapter(
                fragment,
                com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedContactFragment_MembersInjector.injectBottomSheetDialogController(
                fragment,
                com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(
                    com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView(),
                ),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedContactFragment_MembersInjector.injectKeyboardUtils(
                fragment,
                com.velvomex.utils.KeyboardUtils(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedContactFragment_MembersInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingTrustedContactPresenter(
                    com.velvomex.toolbar.ToolbarBinderFactory(),
                    com.velvomex.features.onboarding.signup.main.factory.SignupFormItemsFactory().also {
                        com.velvomex.features.onboarding.signup.main.factory.OnboardingResourcesMembersInjector.injectResources(it, singletonC.resources)
                    },
                    com.velvomex.base.integration.service.TrustedContactServiceNew(
                        com.velvomex.base.injection.module.TrustedContactsClientModule().provideTrustedContactsClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
                        singletonC.monolithErrorMapper,
                        singletonC.userManager,
                        com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                        com.velvomex.base.integration.mapper.trustedcontacts.TrustedContactResponseMapper(
                            com.velvomex.base.integration.mapper.trustedcontacts.TrustedContactOptOutStatusMapper(),
                        ),
                    ),
                    com.velvomex.ui.core.extensions.ViewUtils(),
                    AlertModelFactory(),
                    singletonC.registrationFlowStateModel,
                    com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory(
                        com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(singletonC.resources),
                        singletonC.resources,
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.TrustedContactFlowFactory(),
                    singletonC.mixpanelLogger,
                    activityC.trustedFlow,
                    com.velvomex.base.util.predicate.NamePatternPredicate(singletonC.manifestManager),
                    com.velvomex.base.util.predicate.CodePatternPredicate(singletonC.manifestManager),
                    com.velvomex.base.util.predicate.ManifestPatternPredicate(singletonC.manifestManager),
                    singletonC.resources,
                ),
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingTrustedQuestionFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedQuestionFragment_MembersInjector.injectAdapter(
                fragment,
                com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.TrustedQuestionFragment_MembersInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingTrustedQuestionPresenter(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    com.velvomex.features.onboarding.signup.main.factory.TrustedQuestionCellFactory(singletonC.resources),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.TrustedContactFlowFactory(),
                    singletonC.mixpanelLogger,
                    activityC.trustedFlow,
                ),
            )
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragment_MembersInjector.injectAdapter(
                fragment,
                com.velvomex.android.recyclerview.DiffAdapter(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragment_MembersInjector.injectBottomSheetDialogController(
                fragment,
                com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(
                    com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView(),
                ),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragment_MembersInjector.injectKeyboardUtils(
                fragment,
                com.velvomex.utils.KeyboardUtils(),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragment_MembersInjector.injectPresenter(
                fragment,
                com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.UpdateIncomePresenter(
                    com.velvomex.ui.core.extensions.ViewUtils(),
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    singletonC.onboardingService,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.StashOneEventFactory(),
                    singletonC.mixpanelLogger,
                    com.velvomex.features.onboarding.shared.factory.QuestionItemFactory(),
                    com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory(
                        com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(singletonC.resources),
                        singletonC.resources,
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                    AlertModelFactory(),
                    com.velvomex.features.onboarding.signup.platformtiers.util.HouseholdIncomePredicate(),
                    singletonC.resources,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                ),
            )
            com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragment_MembersInjector.injectRouter(fragment, singletonC.appRouter)
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.questions.ui.fragment.QuestionsGatewayFragment) {
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.questions.ui.fragment.CalculatorFragment) {
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.questions.ui.fragment.EmploymentQuestionsFragment) {
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: com.velvomex.features.onboarding.signup.questions.ui.fragment.InvestingQuestionsFragment) {
            injectBaseFragment(fragment)
            fragment.cellFactory = com.velvomex.features.onboarding.signup.questions.factory.QuestionCellFactory(
                singletonC.resources,
                com.velvomex.designcomponents.cells.factory.CellListFactory(),
            )
        }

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

        override fun injectVideo(fragment: com.velvomex.designcomponents.dialogs.ui.fragment.VideoDialogFragment) {
            com.velvomex.designcomponents.dialogs.ui.fragment.VideoPresenterInjector.injectPresenter(
                fragment,
                com.velvomex.designcomponents.dialogs.ui.mvp.presenter.VideoDialogPresenter(
                    com.velvomex.designcomponents.dialogs.factory.ExoPlayerFactory(singletonC.context),
                    com.velvomex.designcomponents.dialogs.factory.MediaSourceFactory(singletonC.userAgentProvider),
                ),
            )
        }

        override fun injectFragment(notificationDialogFragment: com.velvomex.designcomponents.components.ui.fragment.NotificationDialogFragment) {
        }

        // onboarding: the address form's state picker (it injects nothing) and the plan picker
        override fun injectArrayPicker(fragment: com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment) {
        }

        override fun injectContentTiersPickPlanFragment(contentTiersPickPlanFragment: com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragment) {
            injectBaseFragment(contentTiersPickPlanFragment)
            com.velvomex.app.injectContentTiersPickPlanFragment(contentTiersPickPlanFragment, singletonC, activityC)
        }

        // start-home: a PIN step, its presenter chosen by the key it is shown with
        override fun injectPinCreateFragment(instance: com.velvomex.pin.ui.fragment.PinCreateFragment) {
            injectBaseFragment(instance)
            injectPinCreate(singletonC, instance, activityC.pinCreateConfirmPresenter)
            // the virtual card's PIN is made on the same screen, under its own key
            com.velvomex.pin.ui.fragment.PinCreateFragment_MembersInjector.injectExtras(instance, instance.presenterProvider + activityC.banking.pinCreatePresenters())
        }

        override fun injectFragment(arg0: com.velvomex.features.pinchange.ui.fragment.PinChangeFragment) = injectPinChange(singletonC, arg0, activityC.alertDisplayer)

        // content: the web view's page
        override fun injectFragment(fragment: com.velvomex.features.webview.ui.fragment.WebViewFragment) {
            injectBaseFragment(fragment)
            injectWebView(singletonC, fragment)
        }

        override fun injectAppetizerFragment(appetizerFragment: com.velvomex.features.appetizer.ui.fragment.AppetizerFragment) {
            injectBaseFragment(appetizerFragment)
            injectAppetizer(singletonC, appetizerFragment)
        }

        override fun inject(fragment: com.velvomex.features.ai.chat.ui.fragment.AiChatFragment) {
            injectBaseFragment(fragment)
            injectAiChat(singletonC, fragment)
        }

        override fun injectLearnFragment(learnFragment: com.velvomex.features.learn.ui.fragment.LearnFragment) {
            injectBaseFragment(learnFragment)
            injectLearn(singletonC, learnFragment, activityC.getActivityHolder())
        }

        override fun injectLearnSearchFragment(learnSearchFragment: com.velvomex.features.learn.ui.fragment.LearnSearchFragment) {
            injectBaseFragment(learnSearchFragment)
            injectLearn(learnSearchFragment)
        }

        override fun injectEducationalPostFragment(educationalPostFragment: com.velvomex.features.learn.ui.fragment.EducationalPostFragment) {
            injectBaseFragment(educationalPostFragment)
            injectLearn(singletonC, educationalPostFragment)
        }

        // the investing fragments
        override fun injectFragment(fragment: com.velvomex.features.invest.tax.ui.fragment.TaxDocumentFragment) {
            injectBaseFragment(fragment)
            injectTaxDocumentFragment(singletonC, activityC.invest, fragment)
        }

        override fun injectFragment(fragment: com.velvomex.features.invest.search.ui.fragment.SearchInvestmentCardsFragment) {
            injectBaseFragment(fragment)
            injectSearchInvestmentCardsFragment(singletonC, activityC.invest, fragment)
        }

        override fun inject(fragment: com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragment) {
            injectBaseFragment(fragment)
            injectCardBasicDetailsFragment(singletonC, fragment)
        }

        override fun inject(fragment: com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragment) {
            injectBaseFragment(fragment)
            injectCardDetailsSegmentFragment(singletonC, activityC.invest, fragment)
            // the invest button's buy/schedule sheet shows in the sheet that the activity's cells feed
            com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragmentMembersInjector.injectBottomSheetDialogView(
                fragment, bottomSheetPresenter(activityC.bottomSheetCellPresenter),
            )
        }

        // checkout
        override fun injectSmartPortfolioSuccessFragment(
            fragment: com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioSuccessFragment,
        ) {
            injectBaseFragment(fragment)
            injectSmartPortfolioSuccess(singletonC, fragment)
            fragment.completeListener = activityC.checkout.smartPortfolioFlow // the flow the done button completes
        }

        override fun inject(fragment: com.velvomex.features.invest.card.ui.fragment.CardOverviewFragment) {
            injectBaseFragment(fragment)
            injectCardOverviewFragment(singletonC, activityC.invest, fragment)
        }

        override fun inject(fragment: com.velvomex.features.invest.portfolio.ui.fragment.PortfolioFragment) {
            injectBaseFragment(fragment)
            activityC.portfolio.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.portfolio.ui.fragment.BalanceChartFragment) {
            injectBaseFragment(fragment)
            activityC.portfolio.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.portfolio.ui.fragment.AccountSettingsFragment) {
            injectBaseFragment(fragment)
            activityC.portfolio.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.portfolio.ui.fragment.AutomaticRebalancingFragment) {
            injectBaseFragment(fragment)
            activityC.portfolio.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.portfolio.ui.fragment.PortfolioInvestmentsFragment) {
            injectBaseFragment(fragment)
            activityC.portfolio.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.portfolio.ui.fragment.PotentialFragment) {
            injectBaseFragment(fragment)
            activityC.portfolio.inject(fragment)
        }
        override fun injectDiscoverFragment(fragment: com.velvomex.features.invest.discover.ui.fragment.DiscoverFragment) {
            injectBaseFragment(fragment)
            activityC.discover.inject(fragment)
        }
        override fun injectDiscoverCategoriesFragment(fragment: com.velvomex.features.invest.discover.ui.fragment.DiscoverCategoriesFragment) {
            injectBaseFragment(fragment)
            activityC.discover.inject(fragment)
        }
        override fun injectDiscoverCategoryActionSheetFragment(fragment: com.velvomex.features.invest.discover.ui.fragment.DiscoverCategoryActionSheetFragment) =
            activityC.discover.inject(fragment)
        override fun injectBrowseCollectionDetailFragment(fragment: com.velvomex.features.invest.discover.ui.fragment.BrowseCollectionDetailFragment) {
            injectBaseFragment(fragment)
            activityC.discover.inject(fragment)
        }
        override fun injectBrowseCategoryDetailFragment(fragment: com.velvomex.features.invest.discover.ui.fragment.BrowseCategoryDetailFragment) {
            injectBaseFragment(fragment)
            activityC.discover.inject(fragment)
        }
        override fun injectBrowseBookmarkFragment(fragment: com.velvomex.features.invest.discover.ui.fragment.BrowseBookmarkFragment) {
            injectBaseFragment(fragment)
            activityC.discover.inject(fragment)
        }
        override fun injectAllInvestmentFragment(fragment: com.velvomex.features.invest.discover.ui.fragment.AllInvestmentFragment) {
            injectBaseFragment(fragment)
            activityC.discover.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.invest.card.ui.fragment.CardPositionFragment) {
            injectBaseFragment(fragment)
            injectCardPositionFragment(singletonC, fragment)
        }

        override fun inject(fragment: com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragment) {
            injectBaseFragment(fragment)
            injectCardTransactionsFragment(singletonC, fragment)
        }

        override fun inject(fragment: com.velvomex.features.invest.card.ui.fragment.DefaultStockBackBottomSheetDialogFragment) =
            injectDefaultStockBackSheet(singletonC, activityC.invest, activityC.alertDisplayer, fragment)
        // profile: the profile, settings and subscription screens
        override fun injectFragment(fragment: com.velvomex.features.billingperiod.ui.fragment.BillingPeriodManagementFragment) {
            injectBaseFragment(fragment)
            injectBillingPeriod(singletonC, fragment)
        }
        override fun inject(fragment: com.velvomex.features.settings.ui.fragment.SettingsSecuritiesLendFragment) {
            injectBaseFragment(fragment)
            injectSettingsSecurities(singletonC, fragment)
        }
        override fun injectAgreementFragment(fragment: com.velvomex.common.reactivate.ui.fragment.AccountReActivateAgreementFragment) {
            injectBaseFragment(fragment)
            injectReActivate(singletonC, fragment, activityC.reActivateFlow)
        }
        override fun injectSuccessFragment(fragment: com.velvomex.common.reactivate.ui.fragment.AccountReActivateSuccessFragment) {
            injectBaseFragment(fragment)
            injectReActivate(singletonC, fragment, activityC.reActivateFlow)
        }
        override fun injectFragment(fragment: com.velvomex.features.subscription.refundpolicy.ui.fragment.RefundPolicyFragment) = injectBaseFragment(fragment)
        // the billing frequency screens
        override fun injectFragment(fragment: com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyFragmentMembersInjector.injectRouter(fragment, singletonC.appRouter)
        }
        override fun injectFragment(fragment: com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyChangeFragment) = injectBaseFragment(fragment)
        override fun inject(fragment: com.velvomex.features.settings.ui.fragment.SubscriptionPaymentMethodFragment) = injectBaseFragment(fragment)
        override fun inject(fragment: com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragment) = injectBaseFragment(fragment).also { activityC.subscription.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.settings.ui.fragment.TierManagementFragment) = injectBaseFragment(fragment).also { activityC.subscription.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.settings.ui.fragment.TierManagementNextStepFragment) = injectBaseFragment(fragment).also { activityC.subscription.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.settings.ui.fragment.SubscriptionTierChangeFragment) = injectBaseFragment(fragment).also { activityC.subscription.inject(fragment) }
        // the fee payment method
        override fun injectChangePaymentMethodFragment(fragment: com.velvomex.features.settings.changepaymentmethod.ui.fragment.ChangePaymentMethodFragment) = injectBaseFragment(fragment)
        // the card form (features/plastic)
        override fun injectPlasticGatewayFragment(fragment: com.velvomex.features.plastic.ui.fragment.PlasticGatewayFragment) = injectBaseFragment(fragment)
        override fun injectSubmitCardFragment(fragment: com.velvomex.features.plastic.ui.fragment.SubmitCardFragment) = injectBaseFragment(fragment).also { injectPlastic(singletonC, fragment) }
        override fun injectSubmitCardWithBillingAddressFragment(fragment: com.velvomex.features.plastic.ui.fragment.SubmitCardWithBillingAddressFragment) = injectBaseFragment(fragment).also { injectPlastic(singletonC, fragment) }
        override fun injectEditCardFragment(fragment: com.velvomex.features.plastic.ui.fragment.EditCardFragment) = injectBaseFragment(fragment).also { injectPlastic(singletonC, fragment) }
        override fun injectEditCardWithBillingAddressFragment(fragment: com.velvomex.features.plastic.ui.fragment.EditCardWithBillingAddressFragment) = injectBaseFragment(fragment).also { injectPlastic(singletonC, fragment) }
        override fun injectPlasticEnterInfoAndValidateFragment(fragment: com.velvomex.features.plastic.ui.fragment.PlasticEnterInfoAndValidateFragment) = injectBaseFragment(fragment)

        override fun injectFragment(arg0: com.velvomex.features.pdf.ui.fragment.PdfViewFragment) {
            injectBaseFragment(arg0)
            injectPdfView(singletonC, arg0)
        }
        override fun injectTradeConfirmationFragment(fragment: com.velvomex.alnozo.ui.fragment.TradeConfirmationFragment) {
            injectBaseFragment(fragment)
            injectTradeConfirmation(singletonC, fragment)
        }
        override fun injectResetPasswordFragment(resetPasswordFragment: com.velvomex.common.account.ui.fragment.ResetPasswordFragment) {
            injectBaseFragment(resetPasswordFragment)
            injectResetPassword(singletonC, resetPasswordFragment, activityC.resetPasswordPresenter)
        }
        override fun injectUserProfileFragment(fragment: com.velvomex.alnozo.ui.fragment.UserProfileFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectEmailShowFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailShowFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectPhoneNumberShowFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberShowFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectEmailEditFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailEditFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectEmailVerifyFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailVerifyFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectEmailVerifyCodeFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.EmailVerifyCodeFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectPhoneNumberEditFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberEditFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectPhoneNumberAuthMethodFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberAuthMethodFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectPhoneNumberVerifyCodeFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.PhoneNumberVerifyCodeFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.CurrentAddressFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.NewAddressManualEntryFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.profile.address.ui.fragment.NewAddressMapFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectUserProfileFinancialProfileFragment(fragment: com.velvomex.alnozo.ui.fragment.UserProfileFinancialProfileFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectEditSuitabilityQuestionsFragment(fragment: com.velvomex.alnozo.ui.fragment.EditSuitabilityQuestionsFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectUserProfileSettingsFragment(fragment: com.velvomex.alnozo.ui.fragment.UserProfileSettingsFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectDataSharingFragment(fragment: com.velvomex.alnozo.ui.fragment.DataSharingFragment) = injectBaseFragment(fragment).also { activityC.userProfile.inject(fragment) }
        override fun injectPromotionRedemptionFragment(fragment: com.velvomex.alnozo.ui.fragment.PromotionRedemptionFragment) {
            injectBaseFragment(fragment)
            injectPromotionRedemption(singletonC, fragment)
        }
        override fun injectChangePasswordFragment(fragment: com.velvomex.alnozo.settings.ui.fragment.ChangePasswordFragment) {
            injectBaseFragment(fragment)
            injectChangePassword(singletonC, fragment)
        }
        override fun injectAccountStatementsFragment(accountStatementsFragment: com.velvomex.common.account.ui.fragment.AccountStatementsFragment) {
            injectBaseFragment(accountStatementsFragment)
            injectAccountStatements(singletonC, accountStatementsFragment)
        }

        // content: the subscriber content screens
        override fun injectFragment(fragment: com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentFeedFragment) {
            injectBaseFragment(fragment)
            activityC.subscriberContent.inject(fragment)
        }
        override fun injectFragment(fragment: com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentArticleSectionsFragment) {
            injectBaseFragment(fragment)
            activityC.subscriberContent.inject(fragment)
        }
        override fun injectFragment(fragment: com.velvomex.features.subscribercontent.ui.fragment.SubscriberContentVideoListFragment) {
            injectBaseFragment(fragment)
            activityC.subscriberContent.inject(fragment)
        }

        // content: the referral screens
        override fun injectReferralHomeFragment(fragment: com.velvomex.referral.ui.v2.fragment.ReferralHomeFragment) {
            injectBaseFragment(fragment)
            activityC.referral.inject(fragment)
        }
        override fun injectHowInviteWorksFragment(fragment: com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragment) {
            injectBaseFragment(fragment)
            activityC.referral.inject(fragment)
        }
        override fun injectReferralManagementFragment(fragment: com.velvomex.referral.ui.v2.fragment.ReferralManagementFragment) {
            injectBaseFragment(fragment)
            activityC.referral.inject(fragment)
        }
        override fun injectAgreementFragment(referralAgreementFragment: com.velvomex.referral.ui.fragment.ReferralAgreementFragment) {
            injectBaseFragment(referralAgreementFragment)
            activityC.referral.inject(referralAgreementFragment)
        }

        // content: the solutions feed and its tabs
        override fun injectFeedFragment(solutionsFeedFragment: com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragment) {
            injectBaseFragment(solutionsFeedFragment)
            activityC.solutions.inject(solutionsFeedFragment)
        }
        override fun injectTabFragment(solutionsTabFragment: com.velvomex.features.solutions.ui.fragment.SolutionsTabFragment) {
            injectBaseFragment(solutionsTabFragment)
            activityC.solutions.inject(solutionsTabFragment)
        }

        // content: the home insurance pages
        override fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSelectionFragment) {
            injectBaseFragment(fragment)
            activityC.homeInsurance.inject(fragment)
        }
        override fun inject(homeInsuranceEditFieldsFragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceEditFieldsFragment) {
            injectBaseFragment(homeInsuranceEditFieldsFragment)
            activityC.homeInsurance.inject(homeInsuranceEditFieldsFragment)
        }
        override fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceSwitchFieldsFragment) {
            injectBaseFragment(fragment)
            activityC.homeInsurance.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsuranceQuoteFragment) {
            injectBaseFragment(fragment)
            activityC.homeInsurance.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.homeinsurance.ui.fragment.HomeInsurancePurchaseFragment) {
            injectBaseFragment(fragment)
            activityC.homeInsurance.inject(fragment)
        }

        // start-home: the restricted screen
        override fun injectScreenFragment(fragment: com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragment) {
            injectBaseFragment(fragment)
            injectRestrictedScreen(singletonC, fragment)
        }

        // start-home: the PIN dialog on return
        override fun injectPinLoginDialog(fragment: com.velvomex.base.pin.ui.fragment.PinLoginDialog) =
            injectPinLoginDialog(singletonC, fragment, fragment.requireActivity() as com.velvomex.ui.activity.BaseActivity, activityC.alertDisplayer)
        // money: the transfer flow's steps (construction in MoneyBindings.kt)
        override fun inject(fragment: com.velvomex.flows.transfer.ui.fragment.TransferFromFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun injectTransferToFragment(transferToFragment: com.velvomex.flows.transfer.ui.fragment.TransferToFragment) = injectBaseFragment(transferToFragment).also { activityC.money.inject(transferToFragment) }
        override fun injectTransferSetupFragment(transferSetupFragment: com.velvomex.flows.transfer.ui.fragment.TransferSetupFragment) = injectBaseFragment(transferSetupFragment).also { activityC.money.inject(transferSetupFragment) }
        override fun inject(fragment: com.velvomex.flows.transfer.ui.fragment.TransferConfirmFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun injectTransferSuccessFragment(transferSuccessFragment: com.velvomex.flows.transfer.ui.fragment.TransferSuccessFragment) = injectBaseFragment(transferSuccessFragment).also { activityC.money.inject(transferSuccessFragment) }
        override fun inject(fragment: com.velvomex.flows.transfer.ui.fragment.PrefillGatewayFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.transfer.ui.fragment.TransferFirstFundFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun injectTransferProcessingFragment(transferProcessingFragment: com.velvomex.flows.transfer.ui.fragment.TransferProcessingFragment) = injectBaseFragment(transferProcessingFragment).also { activityC.money.inject(transferProcessingFragment) }
        override fun inject(fragment: com.velvomex.flows.banklink.ui.fragment.MicroDepositInstructionFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.banklink.ui.fragment.MicroDepositRoutingNumberFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.banklink.ui.fragment.MicroDepositAccountNumberFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.banklink.ui.fragment.MicroDepositConfirmationPageFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun injectBankAccountsListFragment(fragment: com.velvomex.features.bankmanage.ui.fragment.BankAccountsListFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun injectMicroDepositsConfirmFragment(fragment: com.velvomex.features.bankmanage.ui.fragment.MicroDepositsConfirmFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun injectMicrosReissueFragment(fragment: com.velvomex.features.bankmanage.ui.fragment.MicrosReissueFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.banklink.ui.fragment.ConfirmAutoTransactionsGatewayFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.addmoney.ui.fragment.DestinationFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(addPaymentMethodFragment: com.velvomex.features.addpaymentmethod.ui.fragment.AddPaymentMethodFragment) = injectBaseFragment(addPaymentMethodFragment)
        override fun injectFragment(injectedFragment: com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementFragment) {
            injectBaseFragment(injectedFragment)
            injectMoneyMovementV2(injectedFragment)
        }
        override fun injectSuccessFragment(injectedFragment: com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementSuccessFragment) = injectBaseFragment(injectedFragment)
        // money movement v1's form and success screens
        override fun injectFragment(fragment: com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragment) = injectBaseFragment(fragment).also { activityC.moneyMovement.inject(fragment) }
        override fun injectSuccessFragment(fragment: com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragment) = injectBaseFragment(fragment).also { activityC.moneyMovement.inject(fragment) }
        override fun injectCloseAccountGatewayFragment(fragment: com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountGatewayFragment) = injectBaseFragment(fragment)
        override fun injectCloseAccountStepFragment(fragment: com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountStepFragment) = injectBaseFragment(fragment).also { injectCloseAccount(singletonC, activityC.getActivityHolder(), fragment) }
        override fun injectCloseAccountProcessingFragment(fragment: com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountProcessingFragment) = injectBaseFragment(fragment).also { injectCloseAccount(singletonC, fragment) }
        override fun injectCloseAccountConfirmationFragment(fragment: com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountConfirmationFragment) = injectBaseFragment(fragment).also { injectCloseAccount(singletonC, fragment) }
        override fun injectCloseAccountIraTaxFormFragment(fragment: com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxFormFragment) = injectBaseFragment(fragment).also { injectCloseAccount(singletonC, fragment) }
        override fun injectCloseAccountIraTaxConfirmFragment(fragment: com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxConfirmFragment) = injectBaseFragment(fragment).also { injectCloseAccount(singletonC, fragment) }
        override fun injectAmountEntryFragment(amountEntryFragment: com.velvomex.flows.addmoney.ui.fragment.AmountEntryFragment) = injectBaseFragment(amountEntryFragment).also { activityC.money.inject(amountEntryFragment) }
        override fun inject(fragment: com.velvomex.flows.addmoney.ui.fragment.ConfirmationFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.addmoney.ui.fragment.ProcessingFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.addmoney.ui.fragment.SuccessFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.addmoney.ui.fragment.NextStepFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.addmoney.ui.fragment.NextStepDirectDepositFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }
        override fun inject(fragment: com.velvomex.flows.addmoney.ui.fragment.NextStepPersonalLendingFragment) = injectBaseFragment(fragment).also { activityC.money.inject(fragment) }

        // automations: the goal screens' fragments
        override fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianTiersValuePropFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianNameFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianDateOfBirthFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianSocialSecurityFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianAddressSelectorFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.custodian.registration.ui.fragment.CustodianCelebrateAndMakeFirstInvestFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun injectHomeAddressFragment(homeAddressFragment: com.velvomex.flows.address.ui.fragment.HomeAddressFragment) = injectBaseFragment(homeAddressFragment).also { if (activityC.accountManagementHost) activityC.accountManagement.inject(homeAddressFragment) else activityC.custodian.inject(homeAddressFragment) }
        override fun injectHomeAddressManualFragment(homeAddressManualFragment: com.velvomex.flows.address.ui.fragment.HomeAddressManualFragment) = injectBaseFragment(homeAddressManualFragment).also { if (activityC.accountManagementHost) activityC.accountManagement.inject(homeAddressManualFragment) else activityC.custodian.inject(homeAddressManualFragment) }
        override fun injectHomeAddressMapFragment(homeAddressMapFragment: com.velvomex.flows.address.ui.fragment.HomeAddressMapFragment) = injectBaseFragment(homeAddressMapFragment).also { if (activityC.accountManagementHost) activityC.accountManagement.inject(homeAddressMapFragment) else activityC.custodian.inject(homeAddressMapFragment) }
        override fun injectFragment(fragment: com.velvomex.features.restricted.ui.fragment.RestrictedFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun injectCitizenship(fragment: com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragment) = injectBaseFragment(fragment).also { activityC.custodian.inject(fragment) }
        override fun injectNameGoalFragment(fragment: com.velvomex.features.goals.createeditgoal.ui.fragment.NameGoalFragment) = injectBaseFragment(fragment)

        override fun injectConfigureGoalFragment(fragment: com.velvomex.features.goals.createeditgoal.ui.fragment.ConfigureGoalFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.goals.createeditgoal.ui.fragment.ConfigureGoalFragmentMembersInjector.injectAnalyticsLogger(fragment, singletonC.sprig)
        }

        override fun injectGeneratingRecommendationsFragment(fragment: com.velvomex.features.goals.createeditgoal.ui.fragment.GeneratingRecommendationsFragment) =
            injectBaseFragment(fragment)

        override fun injectGoalDetailsFragment(fragment: com.velvomex.features.goals.goaldetails.ui.fragment.GoalDetailsFragment) = injectBaseFragment(fragment)

        // the flows' progress dialog (awaitProgress shows it over the goal screens)
        override fun injectProgressFragment(fragment: com.velvomex.ui.core.progress.ProgressFragment) = Unit

        // the checking screens' fragments (construction in BankingBindings.kt)
        override fun injectGooglePayProvisioningFragment(googlePayProvisioningFragment: com.velvomex.features.checking.pushprovision.ui.fragment.GooglePayProvisioningFragment) {
            injectBaseFragment(googlePayProvisioningFragment)
            activityC.banking.inject(googlePayProvisioningFragment)
        }
        override fun injectPinConfirmFragment(instance: com.velvomex.pin.ui.fragment.PinConfirmFragment) {
            injectBaseFragment(instance)
            com.velvomex.pin.ui.fragment.PinConfirmFragment_MembersInjector.injectAlertHelper(instance, com.velvomex.ui.core.alert.AlertModelFactory())
            com.velvomex.pin.ui.fragment.PinConfirmFragment_MembersInjector.injectConfiguration(instance, singletonC.appConfig)
            com.velvomex.pin.ui.fragment.PinConfirmFragment_MembersInjector.injectExtras(instance, activityC.banking.pinConfirmPresenters())
        }
        override fun injectPinManagementGatewayFragment(fragment: com.velvomex.features.checking.pinmanagement.ui.fragment.PinManagementGatewayFragment) {
            injectBaseFragment(fragment)
            activityC.banking.inject(fragment)
        }
        // the app's value prop screen, with the checking flows' presenters
        override fun injectValuePropFragment(valuePropFragment: com.velvomex.features.valueprop.ui.fragment.ValuePropFragment) {
            injectBaseFragment(valuePropFragment)
            injectValueProp(singletonC, valuePropFragment, activityC.banking.valuePropPresenters() + activityC.cardReplacement.valuePropPresenters() + activityC.atmLocator.valuePropPresenters() + activityC.money.valuePropPresenters() + activityC.recurringTransfer.valuePropPresenters() + activityC.mrdc.valuePropPresenters() + activityC.registration.valuePropPresenters())
        }
        override fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.PaymentInstrumentsGatewayFragment) = injectBaseFragment(fragment).also { activityC.banking.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.ActivateCardFragment) = injectBaseFragment(fragment).also { activityC.banking.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationSuccessFragment) = injectBaseFragment(fragment).also { activityC.banking.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationFailedFragment) = injectBaseFragment(fragment).also { activityC.banking.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.cardreplacement.ui.fragment.CardReplacementGatewayFragment) = injectBaseFragment(fragment).also { activityC.cardReplacement.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragment) = injectBaseFragment(fragment).also { activityC.cardReplacement.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragment) = injectBaseFragment(fragment).also { activityC.cardReplacement.inject(fragment) }
        override fun injectFragment(bankBenefitsFragment: com.velvomex.features.checking.bankbenefits.ui.fragment.BankBenefitsFragment) {
            injectBaseFragment(bankBenefitsFragment)
            com.velvomex.features.checking.bankbenefits.ui.fragment.BankBenefitsFragmentMembersInjector.injectRouter(bankBenefitsFragment, singletonC.appRouter)
        }
        override fun injectFundingMethodsFragment(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragment) = injectBaseFragment(fragment).also { activityC.directDeposit.inject(fragment) }
        override fun injectDirectDepositHomeFragment(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragment) = injectBaseFragment(fragment).also { activityC.directDeposit.inject(fragment) }
        override fun injectPayrollLinkValuePropFragment(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragment) = injectBaseFragment(fragment).also { activityC.directDeposit.inject(fragment) }
        override fun injectPayrollLinkFragment(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkFragment) = injectBaseFragment(fragment).also { activityC.directDeposit.inject(fragment) }
        override fun injectPayrollLinkSuccessFragment(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkSuccessFragment) = injectBaseFragment(fragment).also { activityC.directDeposit.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragment) = injectBaseFragment(fragment).also { activityC.directDeposit.inject(fragment) }
        // the checking home's screens, on the flow of the activity's checking home (HomeFlowNavigator)
        override fun injectAccountGatewayFragment(fragment: com.velvomex.features.checking.home.ui.fragment.AccountGatewayFragment) =
            injectBaseFragment(fragment).also { activityC.banking.inject(fragment, activityC.home.checkingHomeFlowView.flow) }
        override fun injectErrorFragment(fragment: com.velvomex.features.checking.home.ui.fragment.ErrorFragment) =
            injectBaseFragment(fragment).also { activityC.banking.inject(fragment, activityC.home.checkingHomeFlowView.flow) }
        override fun injectBankHomeFragment(fragment: com.velvomex.features.checking.home.ui.fragment.BankHomeFragment) =
            injectBaseFragment(fragment).also { activityC.banking.inject(fragment, activityC.home.checkingHomeFlowView.flow) }
        override fun inject(valuePropFragment: com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropFragment) =
            injectBaseFragment(valuePropFragment).also {
                // inside registration the value prop is the registration flow's
                if (fragment.activity is com.velvomex.features.checking.registration.ui.activity.RegistrationActivity) activityC.registration.inject(valuePropFragment)
                else activityC.banking.inject(valuePropFragment, activityC.home.checkingHomeFlowView.flow)
            }
        // the registration's screens, on the activity's registration flow
        override fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.ConfirmMailingAddressFragment) = injectBaseFragment(fragment).also { activityC.registration.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.ReviewYourInformationFragment) = injectBaseFragment(fragment).also { activityC.registration.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.CustomerAgreementFragment) = injectBaseFragment(fragment).also { activityC.registration.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.RegistrationCompleteFragment) = injectBaseFragment(fragment).also { activityC.registration.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.InvalidAddressFragment) = injectBaseFragment(fragment).also { activityC.registration.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.InvalidNameAddressFragment) = injectBaseFragment(fragment).also { activityC.registration.inject(fragment) }
        override fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.ConfirmSkipFundingFragment) = injectBaseFragment(fragment).also { activityC.registration.inject(fragment) }
        // the card order's screens, on the activity's card order flow
        override fun injectShippingAddressFragment(instance: com.velvomex.features.checking.onboarding.ui.fragment.ShippingAddressFragment) = injectBaseFragment(instance).also { activityC.cardOrder.inject(instance) }
        override fun injectCardOrderConfirmedFragment(instance: com.velvomex.features.checking.onboarding.ui.fragment.CardOrderConfirmedFragment) = injectBaseFragment(instance).also { activityC.cardOrder.inject(instance) }
        override fun injectCardReadyFragment(instance: com.velvomex.features.checking.onboarding.ui.fragment.CardReadyFragment) = injectBaseFragment(instance).also { activityC.cardOrder.inject(instance) }
        // the card order's round-ups step, on the same flow (construction in RoundUpsBindings.kt)
        override fun injectStockRoundUpsFragment(instance: com.velvomex.features.checking.onboarding.ui.fragment.StockRoundUpsFragment) = injectBaseFragment(instance).also { injectRoundUps(instance, activityC.cardOrder.flow) }

        override fun injectAccountHistoryFragment(accountHistoryFragment: com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryFragment) {
            injectBaseFragment(accountHistoryFragment)
            com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryFragmentMembersInjector.injectRouter(accountHistoryFragment, singletonC.appRouter)
            com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryFragmentMembersInjector.injectAdapter(
                accountHistoryFragment, com.velvomex.designcomponents.recyclerview.PagingEntryAdapter(),
            )
        }

        override fun injectAccountHistoryDetailsFragment(accountHistoryDetailsFragment: com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryDetailsFragment) =
            injectBaseFragment(accountHistoryDetailsFragment)

        // the travel notice, disputes and other checking fragments (construction in CheckingToolsBindings.kt)
        override fun injectTravelNoticeValuePropFragment(fragment: com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragment) {
            injectBaseFragment(fragment)
            injectTravelNoticeValueProp(singletonC, fragment)
        }

        override fun injectDisputesFragment(fragment: com.velvomex.features.disputes.ui.fragment.DisputesFragment) {
            injectBaseFragment(fragment)
            activityC.disputes.inject(fragment)
        }

        override fun injectDisputeEsigFragment(esigFragment: com.velvomex.features.disputes.ui.fragment.DisputeEsigFragment) {
            injectBaseFragment(esigFragment)
            activityC.disputes.inject(esigFragment)
        }

        override fun injectDisputeSuccessFragment(fragment: com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragment) {
            injectBaseFragment(fragment)
            activityC.disputes.inject(fragment)
        }

        override fun injectDocumentUploadFragment(fragment: com.velvomex.features.disputes.ui.fragment.DocumentUploadFragment) {
            injectBaseFragment(fragment)
            activityC.disputes.inject(fragment)
        }

        override fun injectFragment(fragment: com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragment) {
            injectBaseFragment(fragment)
            activityC.statements.inject(fragment)
        }

        override fun injectFragment(fragment: com.velvomex.features.checking.atmlocator.ui.fragment.AtmLocationsFragment) {
            injectBaseFragment(fragment)
            activityC.atmLocator.inject(fragment)
        }

        override fun injectTransactionListFragment(fragment: com.velvomex.features.checking.transactions.ui.fragment.TransactionListFragment) {
            injectBaseFragment(fragment)
            activityC.transactions.inject(fragment)
        }

        override fun injectTransactionDetailsFragment(fragment: com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment) {
            injectBaseFragment(fragment)
            activityC.transactions.inject(fragment)
        }

        override fun injectImageViewerFragment(imageViewerFragment: com.velvomex.features.checking.transactions.ui.fragment.ImageViewerFragment) {
            injectBaseFragment(imageViewerFragment)
            activityC.transactions.inject(imageViewerFragment)
        }

        // the recurring transfer's screens
        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferFlowGatewayFragment) {
            injectBaseFragment(fragment)
            activityC.recurringTransfer.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupFragment) {
            injectBaseFragment(fragment)
            activityC.recurringTransfer.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferConfirmFragment) {
            injectBaseFragment(fragment)
            activityC.recurringTransfer.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSuccessFragment) {
            injectBaseFragment(fragment)
            activityC.recurringTransfer.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragment) {
            injectBaseFragment(fragment)
            activityC.recurringTransfer.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditActionSheetFragment) {
            activityC.recurringTransfer.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.DirectDepositStatusGatewayFragment) {
            injectBaseFragment(fragment)
            activityC.recurringTransfer.inject(fragment)
        }

        override fun inject(fragment: com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferDDValuePropFragment) {
            injectBaseFragment(fragment)
            activityC.recurringTransfer.inject(fragment)
        }

        // the check deposit's screens
        override fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.PrerequisitesFragment) {
            injectBaseFragment(fragment)
            activityC.mrdc.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.IneligibleValuePropFragment) {
            injectBaseFragment(fragment)
            activityC.mrdc.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.DepositSetupFragment) {
            injectBaseFragment(fragment)
            activityC.mrdc.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.ReadyToDepositFragment) {
            injectBaseFragment(fragment)
            activityC.mrdc.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.SubmitDepositFragment) {
            injectBaseFragment(fragment)
            activityC.mrdc.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.DepositErrorFragment) {
            injectBaseFragment(fragment)
            activityC.mrdc.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.checking.mrdc.ui.fragment.DepositPendingFragment) {
            injectBaseFragment(fragment)
            activityC.mrdc.inject(fragment)
        }
        // the move money screen
        override fun injectMoveMoneyFragment(moveMoneyFragment: com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragment) {
            injectBaseFragment(moveMoneyFragment)
            activityC.moveMoney.inject(moveMoneyFragment)
        }
        override fun injectECashRetailersFragment(fragment: com.velvomex.features.checking.ecash.ui.fragment.ECashRetailersFragment) {
            injectBaseFragment(fragment)
            activityC.moveMoney.inject(fragment)
        }
        override fun injectECashBarcodeFragment(fragment: com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment) {
            injectBaseFragment(fragment)
            activityC.moveMoney.inject(fragment)
        }

        override fun injectInsightsFragment(fragment: com.velvomex.features.checking.spendinginsights.ui.fragment.InsightsFragment) {
            injectBaseFragment(fragment)
            activityC.spendingInsights.inject(fragment)
        }
        override fun inject(accountManagementFragment: com.velvomex.features.checking.accountmanagement.ui.fragment.AccountManagementFragment) =
            injectBaseFragment(accountManagementFragment).also { activityC.accountManagement.inject(accountManagementFragment) }
        override fun inject(legalFragment: com.velvomex.features.checking.legal.ui.fragment.LegalFragment) =
            injectBaseFragment(legalFragment).also { activityC.accountManagement.inject(legalFragment) }
        override fun injectViewCurrentAddressFragment(fragment: com.velvomex.features.checking.address.ui.fragment.ViewCurrentAddressFragment) =
            injectBaseFragment(fragment).also { activityC.accountManagement.inject(fragment) }
        override fun injectConfirmAddressFragment(fragment: com.velvomex.features.checking.address.ui.fragment.ConfirmAddressFragment) =
            injectBaseFragment(fragment).also { activityC.accountManagement.inject(fragment) }
        override fun injectChangeAddressErrorFragment(fragment: com.velvomex.features.checking.address.ui.fragment.ChangeAddressErrorFragment) =
            injectBaseFragment(fragment).also { activityC.accountManagement.inject(fragment) }

        override fun injectValuePropScrollFragment(valuePropScrollFragment: com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragment) {
            injectBaseFragment(valuePropScrollFragment)
            activityC.atmLocator.inject(valuePropScrollFragment)
            // inside registration, the account created and agreement declined screens
            if (fragment.activity is com.velvomex.features.checking.registration.ui.activity.RegistrationActivity) activityC.registration.inject(valuePropScrollFragment)
        }

        // onboarding: document verification
        override fun injectVerificationIntroFragment(fragment: com.velvomex.features.verification.ui.fragment.VerificationIntroFragment) = injectBaseFragment(fragment)
        override fun injectChooseIdFragment(fragment: com.velvomex.features.verification.ui.fragment.ChooseIdFragment) = injectBaseFragment(fragment)
        override fun injectVerificationTutorialFragment(fragment: com.velvomex.features.verification.ui.fragment.VerificationTutorialFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.verification.ui.fragment.VerificationTutorialFragmentMembersInjector.injectRouter(fragment, singletonC.appRouter)
            com.velvomex.features.verification.ui.fragment.VerificationTutorialFragmentMembersInjector.injectActivityUtil(fragment, singletonC.sessionTimer)
            com.velvomex.features.verification.ui.fragment.VerificationTutorialFragmentMembersInjector.injectTheme(fragment, singletonC.themeManager)
        }
        override fun injectCameraFragment(cameraFragment: com.velvomex.features.verification.ui.fragment.identity.CameraFragment) {
            injectBaseFragment(cameraFragment)
            com.velvomex.features.verification.ui.fragment.identity.CameraFragmentMembersInjector.injectHelper(
                cameraFragment, com.velvomex.features.verification.ui.util.AspectRatioUtil(),
            )
        }
        override fun injectDalratixDocumentFragment(dalratixDocumentFragment: com.velvomex.features.verification.ui.fragment.identity.DalratixDocumentFragment) {
            injectBaseFragment(dalratixDocumentFragment)
            com.velvomex.features.verification.ui.fragment.identity.DalratixDocumentFragmentMembersInjector.injectDalratixSdk(
                dalratixDocumentFragment, com.alnozo.dalratix.DalratixManager(),
            )
        }
        override fun injectLookOkFragment(lookOkFragment: com.velvomex.features.verification.ui.fragment.identity.LookOkFragment) = injectBaseFragment(lookOkFragment)
        override fun injectSuccessFragment(successFragment: com.velvomex.features.verification.ui.fragment.identity.SuccessFragment) = injectBaseFragment(successFragment)
        // onboarding: blocked trading's account-state screens
        override fun injectAccountInReviewFragment(fragment: com.velvomex.features.verification.ui.fragment.AccountInReviewFragment) {
            injectBaseFragment(fragment)
            activityC.tradingBlocked.inject(fragment)
        }
        override fun injectAccountNeedsAttentionFragment(fragment: com.velvomex.features.verification.ui.fragment.AccountNeedsAttentionFragment) {
            injectBaseFragment(fragment)
            activityC.tradingBlocked.inject(fragment)
        }
        override fun injectAccountIndeterminateRejectedFragment(fragment: com.velvomex.features.verification.ui.fragment.AccountIndeterminateRejectedFragment) {
            injectBaseFragment(fragment)
            activityC.tradingBlocked.inject(fragment)
        }
        // onboarding: document verification's call-us screen, on its activity's flow
        override fun injectCallScreen(fragment: com.velvomex.features.verification.ui.fragment.CallStashFragment) {
            injectBaseFragment(fragment)
            com.velvomex.features.verification.ui.fragment.CallScreenMembersInjector.injectPresenter(
                fragment,
                com.velvomex.features.verification.ui.mvp.presenter.CallStashPresenter(
                    singletonC.profile.contactUtil, singletonC.mixpanelLogger, activityC.documentVerificationFlow,
                    com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory(),
                ),
            )
        }
        // onboarding: verify your details' screens
        override fun injectAccountNotOpenYetFragment(accountNotOpenYetFragment: com.velvomex.features.verification.verifydetails.ui.fragment.AccountNotOpenYetFragment) =
            injectBaseFragment(accountNotOpenYetFragment)
        override fun injectVerifyYourDetailsFragment(verifyYourDetailsFragment: com.velvomex.features.verification.verifydetails.ui.fragment.VerifyYourDetailsFragment) {
            injectBaseFragment(verifyYourDetailsFragment)
            com.velvomex.features.verification.verifydetails.ui.fragment.VerifyYourDetailsFragmentMembersInjector.injectDependency(
                verifyYourDetailsFragment, com.velvomex.utils.KeyboardUtils(),
            )
        }

        // the dividend reinvestment setting's fragment
        override fun injectFragment(drip: com.velvomex.features.invest.settings.drip.ui.fragment.DripFragment) = injectBaseFragment(drip)
        // the recurring investment's screens (construction in SetAutoInvestBindings.kt)
        override fun injectSetAutoInvestAmountEntryFragment(fragment: com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestAmountEntryFragment) = injectBaseFragment(fragment)
        override fun injectSetAutoInvestConfirmationFragment(fragment: com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestConfirmationFragment) {
            injectBaseFragment(fragment)
            injectSetAutoInvestFragment(singletonC, fragment)
        }
        override fun injectSetAutoInvestSuccessFragment(fragment: com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestSuccessFragment) {
            injectBaseFragment(fragment)
            injectSetAutoInvestFragment(singletonC, fragment)
        }
        override fun injectSetScheduleSelfManagedFragment(fragment: com.velvomex.features.invest.setschedule.ui.fragment.SetScheduleSelfManagedFragment) = injectBaseFragment(fragment)
        // auto-saving's schedule screens (construction in AutoStashBindings.kt)
        override fun inject(setScheduleFlowGatewayFragment: com.velvomex.features.autostash.setschedule.ui.fragment.SetScheduleFlowGatewayFragment) {
            injectBaseFragment(setScheduleFlowGatewayFragment)
            activityC.autoStash.inject(setScheduleFlowGatewayFragment)
        }
        override fun inject(autoInvestManagementFragment: com.velvomex.features.autostash.setschedule.ui.fragment.AutoInvestManagementFragment) {
            injectBaseFragment(autoInvestManagementFragment)
            activityC.autoStash.inject(autoInvestManagementFragment)
        }
        // the auto-saving home, the schedule's more-menu sheet and the pause's steps (construction in AutoStashBindings.kt)
        override fun injectGatewayFragment(autoStashHomeGatewayFragment: com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeGatewayFragment) {
            injectBaseFragment(autoStashHomeGatewayFragment)
            activityC.autoStash.inject(autoStashHomeGatewayFragment)
        }
        override fun injectHomeFragment(autoStashHomeFragment: com.velvomex.features.autostash.home.ui.fragment.AutoStashHomeFragment) {
            injectBaseFragment(autoStashHomeFragment)
            activityC.autoStash.inject(autoStashHomeFragment)
        }
        override fun injectFragment(fragment: com.velvomex.features.autostash.managestrategy.ui.fragment.ManageStrategyActionSheetFragment) =
            activityC.autoStash.inject(fragment)
        override fun inject(pauseSetScheduleSelectionFragment: com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleSelectionFragment) {
            injectBaseFragment(pauseSetScheduleSelectionFragment)
            activityC.autoStash.inject(pauseSetScheduleSelectionFragment)
        }
        override fun inject(pauseSetScheduleFeedbackFragment: com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleFeedbackFragment) {
            injectBaseFragment(pauseSetScheduleFeedbackFragment)
            activityC.autoStash.inject(pauseSetScheduleFeedbackFragment, activityC.investTrading.autoStashService)
        }
        override fun inject(fragment: com.velvomex.productaddon.ui.mvp.fragment.AddOnTierSelectionFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.ui.mvp.fragment.AddOnReceiptFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.ui.mvp.fragment.AddOnCompletionFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.insights.ui.fragment.InsightsPrimerFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.ui.mvp.fragment.AddOnAccountReceiptFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireAccountSelectionFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireInvestSuggestionFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireAddOnFundingFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.productaddon.retire.ui.fragment.RetireTierPrimerFragment) {
            injectBaseFragment(fragment)
            activityC.addOn.inject(fragment)
        }
        override fun injectRetirementQuestionFragment(retirementQuestionFragment: com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.RetirementQuestionFragment) {
            injectBaseFragment(retirementQuestionFragment)
            activityC.addOn.inject(retirementQuestionFragment)
        }
        override fun injectOpeningFragment(stockRewardOpeningFragment: com.velvomex.features.stockreward.ui.fragment.StockRewardOpeningFragment) {
            injectBaseFragment(stockRewardOpeningFragment)
            activityC.investTrading.inject(stockRewardOpeningFragment)
        }
        override fun injectStockClaimedFragment(stockRewardStockClaimedFragment: com.velvomex.features.stockreward.ui.fragment.StockRewardStockClaimedFragment) {
            injectBaseFragment(stockRewardStockClaimedFragment)
            activityC.investTrading.inject(stockRewardStockClaimedFragment)
        }
        override fun inject(fragment: com.velvomex.features.stockparty.ui.fragment.StockPartyOpeningFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.stockparty.ui.fragment.StockPartyDetailFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.stockparty.ui.fragment.StockPartyAfterPartyFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.stockparty.ui.fragment.StockPartyStockAlreadyClaimedFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.sell.ui.fragment.TransactionSellFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.sell.ui.fragment.TransactionSellSuccessFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.loader.ui.fragment.TransactionLoaderFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun injectBuyAmountFragment(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun injectBuyConfirmationFragment(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyConfirmationFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun injectBuyCelebrationFragment(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyCelebrationFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun injectBuySelectContributionYearFragment(fragment: com.velvomex.features.invest.buy.ui.fragment.BuySelectContributionYearFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun injectBuyIraPurchaseCongratsFragment(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyIraPurchaseCongratsFragment) {
            injectBaseFragment(fragment)
            activityC.investTrading.inject(fragment)
        }
        override fun injectTipDetailsFragment(tipDetailsFragment: com.velvomex.features.invest.tips.ui.fragment.TipDetailsFragment) {
            injectBaseFragment(tipDetailsFragment)
            activityC.investTrading.inject(tipDetailsFragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.diversificationanalysis.ui.fragment.BreakdownFragment) {
            injectBaseFragment(fragment)
            injectDiversification(singletonC, fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.diversificationanalysis.ui.fragment.DivScoreBreakdownV2Fragment) =
            injectBaseFragment(fragment)
        override fun inject(fragment: com.velvomex.features.invest.diversificationanalysis.ui.fragment.RecommendationFragment) {
            injectBaseFragment(fragment)
            injectDiversification(singletonC, fragment)
        }
        override fun inject(fragment: com.velvomex.features.invest.accountselector.ui.fragment.AccountSelectorFragment) = injectBaseFragment(fragment)

        // start-home: the home shell's tabs (construction in StartHomeBindings.kt)
        override fun injectHomeFragment(homeFragment: com.velvomex.features.home.ui.fragment.HomeFragment) {
            injectBaseFragment(homeFragment)
            activityC.home.inject(homeFragment, activityC.getActivityHolder())
        }

        override fun injectFragment(fragment: com.velvomex.features.mystash.ui.fragment.MyStashFragment) {
            injectBaseFragment(fragment)
            activityC.home.inject(fragment)
        }

        override fun injectGoalsHomeFragment(fragment: com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragment) {
            injectBaseFragment(fragment)
            activityC.home.inject(fragment, activityC.getActivityHolder())
        }

        override fun injectHomeFragment(homeFragment: com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroHomeFragment) {
            injectBaseFragment(homeFragment)
            injectStateZero(singletonC, homeFragment)
        }

        override fun injectPrimerFragment(primerFragment: com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroPrimerFragment) {
            injectBaseFragment(primerFragment)
            injectStateZero(singletonC, primerFragment)
        }

        // The fragment a permission request runs in holds nothing to inject.
        override fun injectFragment(instance: com.velvomex.utils.permission.ActivityResultFragment) = Unit

        // start-home: the activity's bottom sheet shows the cells its presenter was given
        override fun inject(bottomSheetCellDialogFragment: com.velvomex.designcomponents.bottomsheet.ui.fragment.BottomSheetCellDialogFragment) =
            com.velvomex.designcomponents.bottomsheet.ui.fragment.BottomSheetCellDialogFragmentMembersInjector.injectPresenter(
                bottomSheetCellDialogFragment, activityC.bottomSheetCellPresenter,
            )

        // the managed portfolio sign-up's screens (construction in SmartSignupBindings.kt)
        override fun injectCreateRoboAccountLoaderFragment(fragment: com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountLoaderFragment) = injectBaseFragment(fragment).also { activityC.smartSignup.inject(fragment) }
        override fun injectCreateRoboAccountValuePropFragment(fragment: com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountValuePropFragment) = injectBaseFragment(fragment).also { activityC.smartSignup.inject(fragment) }
        override fun injectBreakdownFragment(fragment: com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountBreakdownFragment) = injectBaseFragment(fragment).also { activityC.smartSignup.inject(fragment) }
        override fun injectCreateRoboAssetBreakdownFragment(fragment: com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAssetBreakdownFragment) = injectBaseFragment(fragment).also { activityC.smartSignup.inject(fragment) }
        override fun injectCreateRoboSetScheduleFragment(fragment: com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleFragment) = injectBaseFragment(fragment).also { activityC.smartSignup.inject(fragment) }
        override fun injectCreateRoboSetScheduleConfirmFragment(fragment: com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleConfirmFragment) = injectBaseFragment(fragment).also { activityC.smartSignup.inject(fragment) }
        override fun injectCreateRoboSetScheduleSuccessFragment(fragment: com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleSuccessFragment) = injectBaseFragment(fragment).also { activityC.smartSignup.inject(fragment) }
        override fun injectEsigFragment(createAccountEsigFragment: com.velvomex.flows.accountsignup.ui.fragment.CreateAccountEsigFragment) = injectBaseFragment(createAccountEsigFragment).also { activityC.smartSignup.inject(createAccountEsigFragment) }
        // checkout's smart portfolio screens (construction in CheckoutBindings.kt)
        override fun injectSmartPortfolioPrimerFragment(fragment: com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioPrimerFragment) = injectBaseFragment(fragment).also { activityC.checkout.inject(fragment) }
        override fun injectSetScheduleSelectionFragment(fragment: com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleSelectionFragment) = injectBaseFragment(fragment).also { activityC.checkout.inject(fragment) }
        override fun injectSmartPortfolioAssetBreakdownFragment(fragment: com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioAssetBreakdownFragment) = injectBaseFragment(fragment).also { activityC.checkout.inject(fragment) }
        override fun injectSmartPortfolioConfirmationFragment(fragment: com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioConfirmationFragment) = injectBaseFragment(fragment).also { activityC.checkout.inject(fragment) }
        override fun injectSmartPortfolioTransitionFragment(fragment: com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioTransitionFragment) = injectBaseFragment(fragment)
        // checkout's link-bank page (its view model in CheckoutBindings.kt)
        override fun injectLinkBankFragment(linkBankFragment: com.velvomex.features.onboarding.checkout.linkbank.ui.fragment.LinkBankFragment) = injectBaseFragment(linkBankFragment)
        // checkout's guide page (construction in CheckoutGuideBindings.kt)
        override fun inject(fragment: com.velvomex.features.onboarding.checkout.guide.ui.fragment.GuideCarouselFragment) = injectBaseFragment(fragment).also { injectGuideCarousel(singletonC, fragment) }
        // checkout's pick-my-own path: investment selection and the chosen security's card page (CheckoutBindings.kt)
        override fun injectFragment(fragment: com.velvomex.features.onboarding.checkout.investmentselection.ui.fragment.InvestmentSelectionFragment) = injectBaseFragment(fragment)
        override fun injectFragment(fragment: com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment) = injectBaseFragment(fragment).also { activityC.checkout.inject(fragment, bottomSheetPresenter(activityC.bottomSheetCellPresenter)) }
        override fun injectTierSelectionFragment(createAccountTierSelectionFragment: com.velvomex.flows.accountsignup.ui.fragment.CreateAccountTierSelectionFragment) = injectBaseFragment(createAccountTierSelectionFragment).also { activityC.smartSignup.inject(createAccountTierSelectionFragment) }
    }

    // start-home: the services' component
    internal class ServiceCImpl(private val singletonC: SingletonCImpl) :
        dagger.hilt.android.components.ServiceComponent,
        com.velvomex.configuration.ConfigurationServiceComponent,
        // content
        com.velvomex.widgets.bank.bankBalance.BankBalanceServiceInjector {

        override fun injectService(service: com.velvomex.configuration.ConfigurationService) = injectConfigurationService(singletonC, service)

        // content: the bank balance widget's update job
        override fun inject(job: com.velvomex.widgets.bank.bankBalance.BankBalanceUpdateJobService) = injectBankBalanceJob(singletonC, job)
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
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = singletonC.invest.viewModels { requireNotNull(handle) } + mapOf<Class<*>, Provider<ViewModel>>(
            com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityCelebrationViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityCelebrationViewModel(
                    singletonC.userManager, com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents(), singletonC.mixpanelLogger, singletonC.segment, com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)),
                )
            },
            com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityDeniedViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityDeniedViewModel(
                    com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents(), singletonC.mixpanelLogger,
                )
            },
            com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityManualReviewViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityManualReviewViewModel(
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)), com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents(), singletonC.mixpanelLogger, singletonC.onboardingLocationHolder,
                )
            },
            com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityOutageViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityOutageViewModel(
                    com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents(), singletonC.mixpanelLogger,
                )
            },
            com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel(
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.destinations.IdentityVerificationDestinations(activityHolder),
                    singletonC.verificationStatusPublisher,
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                )
            },
            com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel::class.java to Provider {
                com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel(
                    com.velvomex.features.verification.ui.mvvm.flow.destination.FlowDestinations(),
                )
            },
            com.velvomex.features.verification.verifydetails.ui.mvvm.flow.VerifyDetailsFlowViewModel::class.java to Provider {
                com.velvomex.features.verification.verifydetails.ui.mvvm.flow.VerifyDetailsFlowViewModel(
                    com.velvomex.features.verification.verifydetails.ui.mvvm.destination.VerifyDetailsDestinations(),
                    com.velvomex.features.verification.verifydetails.ui.mvvm.model.OnboardingSelfCureSavedState(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                )
            },
            com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.SubscriptionTiersViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.SubscriptionTiersViewModel(
                    requireNotNull(handle),
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    com.velvomex.features.onboarding.signup.platformtiers.analytics.PlanSelectionAnalytics(),
                    AlertModelFactory(),
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    singletonC.platformTiersRepository,
                    com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierListFactory(),
                    com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory(),
                    singletonC.brazeTracker,
                    com.velvomex.features.onboarding.signup.platformtiers.factory.BillingFrequencyMapper(com.velvomex.utils.MoneyFormatter()),
                    singletonC.userPreferences,
                )
            },
            com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.BillingFrequencyViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.BillingFrequencyViewModel(
                    requireNotNull(handle),
                    singletonC.platformTiersRepository,
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    AlertModelFactory(),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                    singletonC.mixpanelLogger,
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    com.velvomex.features.onboarding.signup.platformtiers.factory.BillingFrequencyMapper(com.velvomex.utils.MoneyFormatter()),
                    singletonC.resources,
                    singletonC.userPreferences,
                    singletonC.segment,
                )
            },
            com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingRevolutionWelcomeViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingRevolutionWelcomeViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(), singletonC.segment,
                )
            },
            com.velvomex.features.auth.ui.mvvm.viewmodel.OauthViewModel::class.java to Provider {
                com.velvomex.features.auth.ui.mvvm.viewmodel.OauthViewModel(
                    requireNotNull(handle),
                    AlertModelFactory(),
                    singletonC.appSettings,
                    com.velvomex.features.auth.injection.module.AuthAnalyticsModule().provideLandingSignupEventFactory(),
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    com.velvomex.features.auth.integration.service.OauthService(
                        singletonC.onboardingClient,
                        singletonC.userManager,
                        com.velvomex.features.auth.integration.mapper.UserIdMapper(),
                        com.velvomex.features.auth.integration.mapper.OnboardingErrorMapper(singletonC.resources),
                    ),
                    singletonC.resources,
                    singletonC.userAgentProvider,
                    singletonC.userManager,
                    com.velvomex.appsflyer.PromotionCodeStore(singletonC.context, singletonC.resources),
                    singletonC.datadogLogger,
                    singletonC.firebaseAnalytics,
                    com.velvomex.features.auth.injection.module.AuthAnalyticsModule().provideSignupLoginEventFactory(),
                    com.velvomex.features.auth.factory.FirebaseTokenProvider(
                        singletonC.firebaseAnalytics,
                        com.velvomex.features.auth.factory.AuthModelFactory(),
                    ),
                    singletonC.nudataSessionService,
                    singletonC.nudataSessionHolder,
                    singletonC.onboardingLocationHolder,
                    singletonC.essentialDataInitializer,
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
            com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationPhoneNumberViewModel::class.java to Provider {
                com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationPhoneNumberViewModel(
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    AlertModelFactory(),
                    com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationCellFactory(
                        singletonC.resources,
                        com.velvomex.utils.PhoneNumberFormatter(),
                    ),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory(),
                    com.velvomex.api.alnozo.builder.IdentityFormBuilder(),
                    com.velvomex.base.util.predicate.PhoneNumberPredicate(com.velvomex.utils.PhoneNumberFormatter()),
                    singletonC.phoneNumberVerificationService,
                    com.velvomex.utils.PhoneNumberFormatter(),
                    singletonC.userManager,
                    com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowModel(),
                )
            },
            com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationConfirmCodeViewModel::class.java to Provider {
                com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationConfirmCodeViewModel(
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    com.velvomex.toolbar.ToolbarBinderFactory(),
                    com.velvomex.flows.phoneverification.ui.factory.VerifyCodeFieldFactory().apply { verifyCodePredicate = com.velvomex.flows.phoneverification.ui.factory.VerifyCodePredicate() },
                    com.velvomex.utils.ValidatorGroup(),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory(),
                    singletonC.phoneNumberVerificationService,
                    com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationSnackbarFactory().also {
                        com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationMembersInjector.injectResources(it, singletonC.resources)
                        com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationMembersInjector.injectSnackbarModelFactory(it, com.velvomex.snackbar.factory.SnackbarFactory())
                    },
                    singletonC.userManager,
                    com.velvomex.ui.core.extensions.ViewUtils(),
                    com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationCellFactory(
                        singletonC.resources,
                        com.velvomex.utils.PhoneNumberFormatter(),
                    ),
                )
            },
            com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.viewmodel.OnboardingPersonalInfoViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.viewmodel.OnboardingPersonalInfoViewModel(
                    com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipBottomSheetFactory(
                        singletonC.resources,
                        com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipTypeLabelProvider(singletonC.resources),
                    ),
                    singletonC.mixpanelLogger,
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    singletonC.resources,
                    com.velvomex.base.util.predicate.AdultBirthdatePredicate(com.velvomex.utils.DateUtils2()),
                    com.velvomex.base.util.predicate.NamePatternPredicate(singletonC.manifestManager),
                    com.velvomex.base.util.predicate.CodePatternPredicate(singletonC.manifestManager),
                    singletonC.personalInfoPublisher,
                    singletonC.citizenshipFormState,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                )
            },
            com.velvomex.features.onboarding.signup.address.ui.mvvm.viewmodel.OnboardingCombinedAddressViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.address.ui.mvvm.viewmodel.OnboardingCombinedAddressViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    singletonC.resources,
                    com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory(
                        com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(singletonC.resources),
                        singletonC.resources,
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                    com.velvomex.utils.factory.PredicateFactory(
                        com.velvomex.utils.DateUtils(),
                        singletonC.resources,
                        com.velvomex.utils.PhoneNumberFormatter(),
                    ),
                    com.velvomex.base.address.service.PlaceDataServiceImpl(com.velvomex.base.integration.error.ThrowableErrorMapper(singletonC.crashLogger, com.velvomex.base.integration.error.InAppErrorFactory(singletonC.resources), com.velvomex.base.integration.error.mapper.StashErrorMapper(), com.velvomex.base.integration.error.mapper.LoggingErrorMapper(), com.velvomex.base.integration.error.mapper.SslErrorMapper(), com.velvomex.base.integration.error.mapper.HttpErrorMapper()), com.velvomex.base.address.mapper.PlaceDetailMapper(com.velvomex.base.address.builder.PlaceDetailBuilder()), com.velvomex.base.integration.error.mapper.FallbackErrorMapper(com.velvomex.base.integration.error.InAppErrorFactory(singletonC.resources)), DefaultDispatcherProvider()),
                    com.velvomex.base.integration.service.AddressService(
                        com.velvomex.base.injection.module.AddressClientModule().provideAddressClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
                        singletonC.userManager,
                        singletonC.monolithErrorMapper,
                        com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                        com.velvomex.base.integration.mapper.monolith.AddressVerificationResponseMapper(
                            com.velvomex.base.integration.mapper.monolith.VerificationAddressMapper(),
                            com.velvomex.base.integration.mapper.monolith.ModifiedVerificationAddressMapper(),
                        ),
                        com.velvomex.base.integration.mapper.monolith.VerifyAddressRequestMapper(
                            com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                        ),
                        com.velvomex.base.integration.mapper.monolith.AddressChangeBodyMapper(
                            com.velvomex.base.integration.mapper.monolith.AddressMapper(),
                        ),
                        com.velvomex.base.integration.mapper.monolith.AddressChangeResponseMapper(
                            com.velvomex.base.integration.mapper.monolith.AddressMapper(),
                            com.velvomex.base.integration.mapper.monolith.AddressErrorMapper(),
                            com.velvomex.base.integration.mapper.monolith.AddressFieldMapper(),
                        ),
                        com.velvomex.base.integration.mapper.monolith.AddressMapper(),
                    ),
                    com.velvomex.flows.address.ui.factory.AddressCellFactory(),
                    AlertModelFactory(),
                    com.velvomex.features.onboarding.signup.address.factory.MessageModelFactory(
                        com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                    ),
                    com.velvomex.flows.address.factory.AddressModelFactory().also {
                        com.velvomex.flows.address.factory.AddressFactoryMembersInjector.injectManifestManager(it, singletonC.manifestManager)
                    },
                    com.velvomex.base.integration.service.ProfileService(
                        com.velvomex.base.injection.module.MonolithProfileClientModule().createMonolithProfileClient(singletonC.appConfig, singletonC.clientEngine, singletonC.errorLogger),
                        singletonC.userManager,
                        singletonC.monolithErrorMapper,
                        com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                        com.velvomex.base.integration.mapper.profile.ProfileMapper(
                            com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                        ),
                        com.velvomex.base.integration.mapper.profile.ProfileUpdateRequestMapper(
                            com.velvomex.base.integration.mapper.profile.ProfileRequestDataMapper(
                                com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                                com.velvomex.base.integration.mapper.profile.UsaVisaTypeMapper(),
                                com.velvomex.base.integration.mapper.profile.PhoneNumberAuthMethodMapper(),
                            ),
                        ),
                        com.velvomex.base.integration.mapper.profile.ProfileReopenRequestMapper(
                            com.velvomex.base.integration.mapper.profile.ProfileRequestDataMapper(
                                com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                                com.velvomex.base.integration.mapper.profile.UsaVisaTypeMapper(),
                                com.velvomex.base.integration.mapper.profile.PhoneNumberAuthMethodMapper(),
                            ),
                        ),
                        com.velvomex.base.integration.mapper.profile.UpdateUserResponseMapper(
                            com.velvomex.base.integration.mapper.monolith.UserMapper(
                                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                                com.velvomex.base.integration.mapper.monolith.RestrictedReasonMapper(),
                                com.velvomex.base.integration.mapper.monolith.EmailVerificationMapper(),
                                com.velvomex.base.integration.mapper.monolith.PhoneNumberVerificationMapper(),
                                com.velvomex.base.integration.mapper.monolith.BrazeIdMapper(),
                            ),
                            com.velvomex.base.integration.mapper.profile.ProfileMapper(
                                com.velvomex.base.integration.mapper.profile.PermanentResidentStatusMapper(),
                            ),
                        ),
                    ),
                    com.velvomex.base.injection.module.PlacesClientModule().createPlacesClient(singletonC.context),
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    com.velvomex.features.onboarding.signup.address.factory.AddressBottomSheetFactory(
                        singletonC.resources,
                        com.velvomex.flows.address.util.AddressUtils(singletonC.manifestManager, singletonC.resources),
                    ),
                    com.velvomex.flows.address.util.AddressUtils(singletonC.manifestManager, singletonC.resources),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                    singletonC.mixpanelLogger,
                )
            },
            com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel.OnboardingSocialSecurityDuplicateViewModel::class.java to Provider {
                com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel.OnboardingSocialSecurityDuplicateViewModel(
                    singletonC.mixpanelLogger,
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    com.velvomex.features.onboarding.shared.injection.PresenterContractModule().bindQuinaryContract(singletonC.duplicateSsnCompletionPublisher),
                    com.velvomex.features.onboarding.shared.analytics.mixpanel.SsnAnalyticsEvents(),
                    singletonC.resources,
                    com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager),
                )
            },
            com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.SignupFlowViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.SignupFlowViewModel(
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.destination.AccountAgreementDestination(),
                    singletonC.stateZeroInvestHolder,
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.model.SignupFlowModel(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                    singletonC.datadogLogger,
                )
            },
            com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel(
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.destination.FlowDestinations(),
                )
            },
            com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.AddressFlowViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.AddressFlowViewModel(
                    com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.destination.AddressFlowDestinations(),
                )
            },
            com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingConfettiOutroViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingConfettiOutroViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    singletonC.resources,
                    singletonC.userManager,
                )
            },
            com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.AccountAgreementViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.AccountAgreementViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    singletonC.signupRepository,
                    singletonC.userManager,
                    AlertModelFactory(),
                    singletonC.investAccountsStore,
                    com.velvomex.flows.address.factory.AddressModelFactory().also {
                        com.velvomex.flows.address.factory.AddressFactoryMembersInjector.injectManifestManager(it, singletonC.manifestManager)
                    },
                    com.velvomex.features.checking.integration.factory.AddressFactory(),
                    singletonC.appsFlyer,
                    singletonC.mixpanelLogger,
                    singletonC.segment,
                    singletonC.firebaseAnalytics,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory(),
                    com.velvomex.mobile.shared.analytics.firebase.common.onboarding.MultiClientAgreementEventFactory(),
                    com.velvomex.analytics.AccountTypeMapper(),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AdvisoryAccountFactory(),
                    singletonC.onboardingLocationHolder,
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    com.velvomex.features.onboarding.signup.main.ui.mvvm.model.SignupFlowModel(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                    singletonC.userPreferences,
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
            com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.EmploymentQuestionsViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.EmploymentQuestionsViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    AlertModelFactory(),
                    com.velvomex.features.onboarding.signup.questions.factory.QuestionBottomSheetFactory(),
                    com.velvomex.features.onboarding.shared.utils.BrokerageQuestionsMapper(),
                    singletonC.investorApplicationsService,
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    singletonC.userPreferences,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                    singletonC.mixpanelLogger,
                )
            },
            com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.InvestingQuestionsViewModel::class.java to Provider {
                com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel.InvestingQuestionsViewModel(
                    com.velvomex.toolbar.ToolbarModelFactory(),
                    AlertModelFactory(),
                    com.velvomex.features.onboarding.signup.questions.factory.QuestionBottomSheetFactory(),
                    com.velvomex.ui.core.progress.ProgressViewModel(),
                    singletonC.userPreferences,
                    com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState(
                        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
                    ),
                    singletonC.onboardingService,
                    com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(),
                    singletonC.mixpanelLogger,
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
            // content
            com.velvomex.features.inappreview.ui.mvvm.viewmodel.InAppReviewActivityViewModel::class.java to Provider { singletonC.inAppReviewViewModel() },
            // the fee payment method
            *changePaymentMethodViewModels(singletonC, activityHolder, handle).toList().toTypedArray(),
        ) + onboardingViewModels(singletonC, activityHolder, handle) + verificationViewModels(singletonC, activityHolder, handle) + automationsViewModels(singletonC, activityHolder, handle) + profileViewModels(singletonC, handle) + closeAccountViewModels(singletonC, activityHolder) + moneyViewModels(singletonC, activityHolder, handle) + bankingViewModels(handle) + travelNoticeECashViewModels(singletonC, handle) + investAccountViewModels(singletonC, handle, activityHolder) + startHomeViewModels(singletonC, activityHolder, handle) + stateZeroViewModels(singletonC, activityHolder) + aiChatViewModels(singletonC) { requireNotNull(handle) } + learnViewModels(singletonC) { requireNotNull(handle) } + autoStashViewModels(singletonC, handle) + subscriptionManagementViewModels(activityHolder) + checkoutViewModels(singletonC, activityHolder, handle) + roundUpsViewModels(singletonC) + checkoutGuideViewModels(singletonC) + plasticScreensViewModels(singletonC, activityHolder, handle) + plasticViewModels(singletonC, activityHolder, handle)

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = mapOf(
            SplashActivityViewModel::class.java to object : SplashActivityViewModel.Factory {
                override fun create(intent: android.content.Intent): SplashActivityViewModel =
                    singletonC.newSplashViewModel(intent, handle)
            },
        )
    }
}
