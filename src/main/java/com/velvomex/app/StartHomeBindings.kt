package com.velvomex.app

import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory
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
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.InlineProgressController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider

// start-home: the DI root's bindings for the signed-in start (sign-in landing, PIN), in Dagger's generated style.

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
            ToolbarModelFactory(), datadogLogger, nudataSessionService, nudataSessionHolder, onboardingLocationHolder,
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
                PinPresenterModule().providePinConfirmContractPresenter(confirmPresenter), CompositeDisposable(), ToolbarModelFactory(),
            ),
        )
    }
    PinCreateFragment_MembersInjector.injectExtras(fragment, mapOf<Class<*>, Provider<*>>(PinCreatePresenter.Tag::class.java to pinCreate))
}
