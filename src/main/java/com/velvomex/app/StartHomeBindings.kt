package com.velvomex.app

import androidx.biometric.BiometricManager
import com.velvomex.base.pin.anayltics.BiometricsEventFactory
import com.velvomex.base.pin.ui.fragment.PinLoginDialog
import com.velvomex.base.pin.ui.fragment.PinLoginDialogMembersInjector
import com.velvomex.ui.activity.BaseActivity
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.utils.BitmapBlurrer
import com.velvomex.utils.ThreadGuard
import com.velvomex.utils.permission.PermissionRequestFactory
import com.velvomex.configuration.CallerVerifier
import com.velvomex.base.factory.DialogButtonFactory
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.restricted.ui.activity.RestrictedScreenActivity
import com.velvomex.features.restricted.ui.activity.RestrictedScreenActivityMembersInjector
import com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragment
import com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragmentMembersInjector
import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedScreenActivityPresenter
import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedScreenPresenter
import com.velvomex.utils.ContactUtil
import com.velvomex.configuration.ConfigurationManagerFactory
import com.velvomex.configuration.ConfigurationManagerMembersInjector
import com.velvomex.configuration.ConfigurationService
import com.velvomex.configuration.ConfigurationServiceMembersInjector
import com.velvomex.configuration.ConfigurationStore
import com.velvomex.configuration.ConfigurationStoreFactory
import com.velvomex.configuration.ConfigurationStoreMembersInjector
import com.velvomex.configuration.RestartManagerFactory
import com.velvomex.configuration.RestartManagerMembersInjector
import com.velvomex.configuration.adapter.EndpointsJsonAdapter
import com.velvomex.configuration.adapter.FlagsJsonAdapter
import com.velvomex.configuration.injection.module.MessengerModule
import com.velvomex.configuration.injection.module.PreferencesModule
import com.velvomex.configuration.restart.EnvironmentRestarter
import com.velvomex.configuration.security.CertificateWhitelist
import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory
import com.velvomex.features.pinchange.ui.fragment.PinChangeFragment
import com.velvomex.features.pinchange.ui.fragment.PinChangeFragmentMembersInjector
import com.velvomex.landingsignup.ui.activity.LandingSignupActivity
import com.velvomex.landingsignup.ui.activity.LandingSignupActivity_MembersInjector
import com.velvomex.landingsignup.ui.mvp.presenter.LandingSignupActivityPresenter
import com.velvomex.pin.injection.module.PinPresenterModule
import com.velvomex.pin.ui.activity.PinCreateConfirmActivity
import com.velvomex.pin.ui.activity.PinCreateConfirmActivity_MembersInjector
import com.velvomex.pin.ui.factory.PinDefaultModelFactory
import com.velvomex.pin.ui.fragment.PinCreateFragment
import com.velvomex.pin.ui.fragment.PinCreateFragment_MembersInjector
import com.velvomex.pin.ui.mvp.presenter.PinCreateConfirmPresenter
import com.velvomex.pin.ui.mvp.presenter.PinCreatePresenter
import com.velvomex.toolbar.ToolbarLifecycleObserver
import com.velvomex.toolbar.ToolbarMembersInjector
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.InlineProgressController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider

// start-home: the DI root's bindings for the signed-in start (sign-in landing, PIN), in Dagger's generated style.

/** The toolbar models' factory with the context and resources its members injector writes. */
internal fun DaggerAppComponent.SingletonCImpl.toolbarModelFactory() = ToolbarModelFactory().also {
    ToolbarMembersInjector.injectContext(it, context)
    ToolbarMembersInjector.injectResources(it, resources)
}

internal fun injectLandingSignup(
    singletonC: DaggerAppComponent.SingletonCImpl,
    activity: LandingSignupActivity,
    progress: InlineProgressController,
    alerts: AlertDisplayer,
    toolbar: ToolbarLifecycleObserver,
) = with(singletonC) {
    LandingSignupActivity_MembersInjector.injectPresenter(
        activity,
        LandingSignupActivityPresenter(
            investAccountsStore, AlertModelFactory(), authService, appSettings, appConfig, mixpanelLogger, segment,
            datadogLogger, com.velvomex.features.auth.injection.module.AuthAnalyticsModule().provideLandingSignupEventFactory(),
            oAuthClient, essentialDataInitializer, resources, restrictionHandler, userAgentProvider, userManager, ViewUtils(),
            toolbarModelFactory(), datadogLogger, nudataSessionService, nudataSessionHolder, onboardingLocationHolder,
            externalBankAccountStore, stateZeroInvestHolder, activity,
        ),
    )
    LandingSignupActivity_MembersInjector.injectAlertDialog(activity, alerts)
    LandingSignupActivity_MembersInjector.injectProgressDialog(activity, progress)
    LandingSignupActivity_MembersInjector.injectCrashLogger(activity, crashReporter)
    LandingSignupActivity_MembersInjector.injectSignupFactory(activity, OnboardingFlowTypeFactory(userManager, onboardingLocationHolder))
    LandingSignupActivity_MembersInjector.injectRouter(activity, appRouter)
    LandingSignupActivity_MembersInjector.injectToolbar(activity, toolbar)
}

internal fun injectPinCreateConfirm(
    singletonC: DaggerAppComponent.SingletonCImpl,
    activity: PinCreateConfirmActivity,
    presenter: PinCreateConfirmPresenter,
    alerts: AlertDisplayer,
) = with(singletonC) {
    PinCreateConfirmActivity_MembersInjector.injectPresenter(activity, presenter)
    PinCreateConfirmActivity_MembersInjector.injectAlertDisplay(activity, alerts)
    PinCreateConfirmActivity_MembersInjector.injectAlertHandler(activity, AlertModelFactory())
    PinCreateConfirmActivity_MembersInjector.injectHomeRouter(activity, homeRouteFactory)
    PinCreateConfirmActivity_MembersInjector.injectNavigator(activity, appRouter)
    PinCreateConfirmActivity_MembersInjector.injectSessionStore(activity, SessionRedirector(intentRouter))
}

internal fun injectPinCreate(
    singletonC: DaggerAppComponent.SingletonCImpl,
    fragment: PinCreateFragment,
    confirmPresenter: PinCreateConfirmPresenter,
) = with(singletonC) {
    PinCreateFragment_MembersInjector.injectAlertHelper(fragment, AlertModelFactory())
    PinCreateFragment_MembersInjector.injectConfiguration(fragment, appConfig)
    val pinCreate = Provider {
        PinPresenterModule().providePinCreateContractPresenter(
            PinCreatePresenter(
                PinDefaultModelFactory(appConfig), restrictionHandler, userManager, sessionTimer, resources,
                PinPresenterModule().providePinConfirmContractPresenter(confirmPresenter), CompositeDisposable(), toolbarModelFactory(),
            ),
        )
    }
    PinCreateFragment_MembersInjector.injectExtras(fragment, mapOf<Class<*>, Provider<*>>(PinCreatePresenter.Tag::class.java to pinCreate))
}

internal fun injectPinChange(singletonC: DaggerAppComponent.SingletonCImpl, fragment: PinChangeFragment, alerts: AlertDisplayer) = with(singletonC) {
    PinChangeFragmentMembersInjector.injectUserManager(fragment, userManager)
    PinChangeFragmentMembersInjector.injectConfiguration(fragment, appConfig)
    PinChangeFragmentMembersInjector.injectActivityUtils(fragment, sessionTimer)
    PinChangeFragmentMembersInjector.injectAlertDialog(fragment, AlertModelFactory())
    PinChangeFragmentMembersInjector.injectAlertSheet(fragment, alerts)
}

/** The configuration service's messenger: its handler checks each caller, then reads or applies configuration. */
internal fun injectConfigurationService(singletonC: DaggerAppComponent.SingletonCImpl, service: ConfigurationService) = with(singletonC) {
    val applier = ConfigurationStoreFactory.create().also {
        val flags = FlagsJsonAdapter(moshiProvider)
        val endpoints = EndpointsJsonAdapter(moshiProvider)
        ConfigurationStoreMembersInjector.injectCache(it, ConfigurationStore(PreferencesModule().providePreferences(context), flags, endpoints))
        ConfigurationStoreMembersInjector.injectAdapter(it, flags)
        ConfigurationStoreMembersInjector.injectItemAdapter(it, endpoints)
    }
    val handler = RestartManagerFactory.create().also {
        RestartManagerMembersInjector.injectSettings(it, CallerVerifier(context, CertificateWhitelist()))
        RestartManagerMembersInjector.injectConfigurationManager(
            it,
            ConfigurationManagerFactory.create().also { manager ->
                ConfigurationManagerMembersInjector.injectEventSource(manager, appConfig)
                ConfigurationManagerMembersInjector.injectStore(manager, applier)
            },
        )
        RestartManagerMembersInjector.injectHandler(it, EnvironmentRestarter())
    }
    ConfigurationServiceMembersInjector.injectMessenger(service, MessengerModule().provideMessenger(handler))
}

/** The restricted screen (RestrictionHandler opens it): its presenter and the routers it leaves by. */
internal fun injectRestrictedScreen(singletonC: DaggerAppComponent.SingletonCImpl, activity: RestrictedScreenActivity) = with(singletonC) {
    RestrictedScreenActivityMembersInjector.injectPresenter(activity, RestrictedScreenActivityPresenter())
    RestrictedScreenActivityMembersInjector.injectRouter(activity, appRouter)
    RestrictedScreenActivityMembersInjector.injectHomeRouter(activity, homeRouteFactory)
}

/** The restricted screen's content: the restriction's message and the actions its calls to action take. */
internal fun injectRestrictedScreen(singletonC: DaggerAppComponent.SingletonCImpl, fragment: RestrictedScreenFragment) = with(singletonC) {
    RestrictedScreenFragmentMembersInjector.injectPresenter(fragment, RestrictedScreenPresenter())
    RestrictedScreenFragmentMembersInjector.injectRouter(fragment, appRouter)
    RestrictedScreenFragmentMembersInjector.injectSession(fragment, SessionRedirector(intentRouter))
    RestrictedScreenFragmentMembersInjector.injectHomeRouter(fragment, homeRouteFactory)
    RestrictedScreenFragmentMembersInjector.injectFactory(fragment, DialogButtonFactory().also {
        it.resources = resources
        it.webViewModels = destinationRegistry
        it.contactUtil = ContactUtil().also { contact -> contact.context = context }
    })
    RestrictedScreenFragmentMembersInjector.injectConfig(fragment, appConfig)
    RestrictedScreenFragmentMembersInjector.injectDialogHelper(fragment, DialogShower())
    RestrictedScreenFragmentMembersInjector.injectPermissionChecker(fragment, deepLinkRouter)
    RestrictedScreenFragmentMembersInjector.injectUtils(fragment, ContactUtil().also { it.context = context })
}

/** The PIN dialog a returning user unlocks the app with (BaseActivity shows it once the session timed out). */
internal fun injectPinLoginDialog(
    singletonC: DaggerAppComponent.SingletonCImpl,
    dialog: PinLoginDialog,
    host: BaseActivity,
    alerts: AlertDisplayer,
) = with(singletonC) {
    PinLoginDialogMembersInjector.injectDatadogEventLogger(dialog, datadogLogger)
    PinLoginDialogMembersInjector.injectUtility(dialog, appSettings)
    PinLoginDialogMembersInjector.injectBiometricManager(dialog, BiometricManager.from(context))
    PinLoginDialogMembersInjector.injectUserRepository(dialog, userPreferences)
    PinLoginDialogMembersInjector.injectSessionManager(dialog, SessionRedirector(intentRouter))
    PinLoginDialogMembersInjector.injectUserManager(dialog, userManager)
    PinLoginDialogMembersInjector.injectAlertHelper(dialog, alerts)
    PinLoginDialogMembersInjector.injectBitmapUtils(dialog, BitmapBlurrer(ThreadGuard()))
    PinLoginDialogMembersInjector.injectPermissionChecker(dialog, PermissionRequestFactory().also { it.resources = resources })
    PinLoginDialogMembersInjector.injectPermissionRequester(dialog, host.permissionRequester)
    PinLoginDialogMembersInjector.injectBrazeLogger(dialog, brazeTracker)
    PinLoginDialogMembersInjector.injectFlagging(dialog, sharedFeatureFlags)
    PinLoginDialogMembersInjector.injectPermissionHandler(dialog, PermissionUtils(host))
    PinLoginDialogMembersInjector.injectActivityUtils(dialog, sessionTimer)
    PinLoginDialogMembersInjector.injectEnvironmentConfiguration(dialog, appConfig)
    PinLoginDialogMembersInjector.injectScCoreFetcher(dialog, appConfig)
    PinLoginDialogMembersInjector.injectBiometricsEventFactory(dialog, BiometricsEventFactory())
}
