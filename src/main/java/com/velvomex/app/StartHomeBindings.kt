package com.velvomex.app

import com.velvomex.configuration.CallerVerifier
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
