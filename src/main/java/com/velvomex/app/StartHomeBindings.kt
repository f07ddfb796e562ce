/*
 * Builds the collaborators for several screens and hands them to each target through its members
 * injector's static inject calls. The screens are the sign-in landing, PIN create, change and
 * login, the configuration service, the restricted screen, the home shell and the state-zero flow.
 * Most functions run with the component as receiver via with(), so objects such as appRouter,
 * userManager or appConfig are read from it, while small factories like AlertModelFactory are made
 * fresh on every call. HomeActivityBindings keeps lazy objects for one activity, so HomeActivity
 * and its tab fragments receive the same instances. The view-model functions return maps from
 * class to Provider, where each get() constructs a new instance, next to key maps that list the
 * same classes.
 */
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
    // The factory is new on each call, so every caller gets its own toolbar model factory; the
    // injector writes context and resources inside also, before the factory is returned.
    ToolbarMembersInjector.injectContext(it, context)
    ToolbarMembersInjector.injectResources(it, resources)
}

/**
 * Wires the sign-in landing activity with a presenter built here around the activity itself, plus
 * dialogs, crash reporter, signup flow factory, router and toolbar observer. The progress
 * controller, alert displayer and toolbar observer come from the caller rather than being built
 * here.
 */
internal fun injectLandingSignup(
    singletonC: DaggerAppComponent.SingletonCImpl,
    activity: LandingSignupActivity,
    progress: InlineProgressController,
    alerts: AlertDisplayer,
    toolbar: ToolbarLifecycleObserver,
) = with(singletonC) {
    // The presenter takes the activity as its last argument and datadogLogger in two positions.
    // Its landing event factory comes from a new AuthAnalyticsModule instance, and
    // toolbarModelFactory() adds a toolbar factory made for this presenter alone.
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
    // The signup flow factory is built from the same userManager and onboardingLocationHolder
    // properties that the presenter above also reads.
    LandingSignupActivity_MembersInjector.injectSignupFactory(activity, OnboardingFlowTypeFactory(userManager, onboardingLocationHolder))
    LandingSignupActivity_MembersInjector.injectRouter(activity, appRouter)
    LandingSignupActivity_MembersInjector.injectToolbar(activity, toolbar)
}

/**
 * Takes the confirm presenter from the caller instead of building it; injectPinCreate takes one
 * the same way, for the create presenters it builds to wrap.
 */
internal fun injectPinCreateConfirm(
    singletonC: DaggerAppComponent.SingletonCImpl,
    activity: PinCreateConfirmActivity,
    presenter: PinCreateConfirmPresenter,
    alerts: AlertDisplayer,
) = with(singletonC) {
    PinCreateConfirmActivity_MembersInjector.injectPresenter(activity, presenter)
    PinCreateConfirmActivity_MembersInjector.injectAlertDisplay(activity, alerts)
    // A fresh AlertModelFactory fills the alert handler slot, separate from the caller's
    // AlertDisplayer above.
    PinCreateConfirmActivity_MembersInjector.injectAlertHandler(activity, AlertModelFactory())
    PinCreateConfirmActivity_MembersInjector.injectHomeRouter(activity, homeRouteFactory)
    PinCreateConfirmActivity_MembersInjector.injectNavigator(activity, appRouter)
    // A new SessionRedirector over intentRouter is built on each call and injected under the
    // session store slot.
    PinCreateConfirmActivity_MembersInjector.injectSessionStore(activity, SessionRedirector(intentRouter))
}

/**
 * Wires the PIN create fragment: alert helper and configuration go in directly, while its create
 * presenter is only described by a Provider in the extras map, and is built when that Provider is
 * asked.
 */
internal fun injectPinCreate(
    singletonC: DaggerAppComponent.SingletonCImpl,
    fragment: PinCreateFragment,
    confirmPresenter: PinCreateConfirmPresenter,
) = with(singletonC) {
    // Each call makes its own AlertModelFactory for this fragment.
    PinCreateFragment_MembersInjector.injectAlertHelper(fragment, AlertModelFactory())
    PinCreateFragment_MembersInjector.injectConfiguration(fragment, appConfig)
    // Each get() builds a new PinCreatePresenter with a new CompositeDisposable and a new toolbar
    // factory. Every one of them wraps the same confirmPresenter given to this function, passed
    // through the module's confirm-contract provider.
    val pinCreate = Provider {
        // The concrete presenter goes through the module's create-contract provider, and that
        // provider's result is what this Provider returns.
        PinPresenterModule().providePinCreateContractPresenter(
            PinCreatePresenter(
                PinDefaultModelFactory(appConfig), restrictionHandler, userManager, sessionTimer, resources,
                PinPresenterModule().providePinConfirmContractPresenter(confirmPresenter), CompositeDisposable(), toolbarModelFactory(),
            ),
        )
    }
    // The map has one entry, keyed by PinCreatePresenter.Tag's class rather than the presenter's
    // own class, so a lookup under any other key finds nothing.
    PinCreateFragment_MembersInjector.injectExtras(fragment, mapOf<Class<*>, Provider<*>>(PinCreatePresenter.Tag::class.java to pinCreate))
}

/**
 * Wires the PIN change fragment; unlike the create flow it gets no presenter here, only the user
 * manager, configuration, session timer and two alert helpers.
 */
internal fun injectPinChange(singletonC: DaggerAppComponent.SingletonCImpl, fragment: PinChangeFragment, alerts: AlertDisplayer) = with(singletonC) {
    PinChangeFragmentMembersInjector.injectUserManager(fragment, userManager)
    PinChangeFragmentMembersInjector.injectConfiguration(fragment, appConfig)
    // The session timer goes into the slot named activity utils.
    PinChangeFragmentMembersInjector.injectActivityUtils(fragment, sessionTimer)
    // A fresh AlertModelFactory fills the alert dialog slot, while the caller's AlertDisplayer
    // fills the alert sheet slot.
    PinChangeFragmentMembersInjector.injectAlertDialog(fragment, AlertModelFactory())
    PinChangeFragmentMembersInjector.injectAlertSheet(fragment, alerts)
}

/** The configuration service's messenger: its handler checks each caller, then reads or applies configuration. */
internal fun injectConfigurationService(singletonC: DaggerAppComponent.SingletonCImpl, service: ConfigurationService) = with(singletonC) {
    // The store created here is later given to the configuration manager as its store, so it has
    // to exist before the handler below is built.
    val applier = ConfigurationStoreFactory.create().also {
        // The flags and endpoints adapters are made once and used twice, inside the
        // ConfigurationStore cache and as the store's own adapters, so both sides parse with the
        // same instances.
        val flags = FlagsJsonAdapter(moshiProvider)
        val endpoints = EndpointsJsonAdapter(moshiProvider)
        // The cache reads and writes through preferences that the module provides from context,
        // and decodes with the two adapters above.
        ConfigurationStoreMembersInjector.injectCache(it, ConfigurationStore(PreferencesModule().providePreferences(context), flags, endpoints))
        ConfigurationStoreMembersInjector.injectAdapter(it, flags)
        ConfigurationStoreMembersInjector.injectItemAdapter(it, endpoints)
    }
    // The handler gets a caller check, a configuration manager that uses appConfig as its event
    // source and the store above, and an EnvironmentRestarter.
    val handler = RestartManagerFactory.create().also {
        // The caller check is a CallerVerifier built from context and a new CertificateWhitelist,
        // injected under the settings slot.
        RestartManagerMembersInjector.injectSettings(it, CallerVerifier(context, CertificateWhitelist()))
        RestartManagerMembersInjector.injectConfigurationManager(
            it,
            ConfigurationManagerFactory.create().also { manager ->
                ConfigurationManagerMembersInjector.injectEventSource(manager, appConfig)
                // The manager works against the same ConfigurationStore whose cache and adapters
                // were filled above.
                ConfigurationManagerMembersInjector.injectStore(manager, applier)
            },
        )
        // The restarter is new and takes no arguments.
        RestartManagerMembersInjector.injectHandler(it, EnvironmentRestarter())
    }
    // The messenger wraps the finished handler, so all of the handler's dependencies are injected
    // before this line, as the order above ensures.
    ConfigurationServiceMembersInjector.injectMessenger(service, MessengerModule().provideMessenger(handler))
}

/** The restricted screen (RestrictionHandler opens it): its presenter and the routers it leaves by. */
internal fun injectRestrictedScreen(singletonC: DaggerAppComponent.SingletonCImpl, activity: RestrictedScreenActivity) = with(singletonC) {
    // The presenter is created with no arguments, a new one for each activity injected.
    RestrictedScreenActivityMembersInjector.injectPresenter(activity, RestrictedScreenActivityPresenter())
    RestrictedScreenActivityMembersInjector.injectRouter(activity, appRouter)
    RestrictedScreenActivityMembersInjector.injectHomeRouter(activity, homeRouteFactory)
}

/** The restricted screen's content: the restriction's message and the actions its calls to action take. */
internal fun injectRestrictedScreen(singletonC: DaggerAppComponent.SingletonCImpl, fragment: RestrictedScreenFragment) = with(singletonC) {
    // This overload takes the fragment. Each call creates its own presenter and, below, its own
    // SessionRedirector, DialogButtonFactory and DialogShower.
    RestrictedScreenFragmentMembersInjector.injectPresenter(fragment, RestrictedScreenPresenter())
    RestrictedScreenFragmentMembersInjector.injectRouter(fragment, appRouter)
    RestrictedScreenFragmentMembersInjector.injectSession(fragment, SessionRedirector(intentRouter))
    RestrictedScreenFragmentMembersInjector.injectHomeRouter(fragment, homeRouteFactory)
    // The dialog button factory is filled by property writes: resources, destinationRegistry in
    // the web view models slot, and a ContactUtil given the app context.
    RestrictedScreenFragmentMembersInjector.injectFactory(fragment, DialogButtonFactory().also {
        it.resources = resources
        it.webViewModels = destinationRegistry
        it.contactUtil = ContactUtil().also { contact -> contact.context = context }
    })
    RestrictedScreenFragmentMembersInjector.injectConfig(fragment, appConfig)
    RestrictedScreenFragmentMembersInjector.injectDialogHelper(fragment, DialogShower())
    // deepLinkRouter is the object injected as the permission checker.
    RestrictedScreenFragmentMembersInjector.injectPermissionChecker(fragment, deepLinkRouter)
    // This second ContactUtil is separate from the one inside the button factory; it also gets the
    // app context, so the fragment and the factory hold distinct instances.
    RestrictedScreenFragmentMembersInjector.injectUtils(fragment, ContactUtil().also { it.context = context })
}

/** The PIN dialog a returning user unlocks the app with (BaseActivity shows it once the session timed out). */
internal fun injectPinLoginDialog(
    singletonC: DaggerAppComponent.SingletonCImpl,
    dialog: PinLoginDialog,
    host: BaseActivity,
    alerts: AlertDisplayer,
) = with(singletonC) {
    // Fills every dialog dependency, mixing objects read from the component with a few built per
    // call; the host activity supplies both the permission requester and the PermissionUtils
    // target.
    PinLoginDialogMembersInjector.injectDatadogEventLogger(dialog, datadogLogger)
    PinLoginDialogMembersInjector.injectUtility(dialog, appSettings)
    // BiometricManager.from is given the app context, not host.
    PinLoginDialogMembersInjector.injectBiometricManager(dialog, BiometricManager.from(context))
    PinLoginDialogMembersInjector.injectUserRepository(dialog, userPreferences)
    PinLoginDialogMembersInjector.injectSessionManager(dialog, SessionRedirector(intentRouter))
    PinLoginDialogMembersInjector.injectUserManager(dialog, userManager)
    PinLoginDialogMembersInjector.injectAlertHelper(dialog, alerts)
    // The blurrer is built with its own new ThreadGuard.
    PinLoginDialogMembersInjector.injectBitmapUtils(dialog, BitmapBlurrer(ThreadGuard()))
    // The permission request factory gets resources by a property write before it is injected.
    PinLoginDialogMembersInjector.injectPermissionChecker(dialog, PermissionRequestFactory().also { it.resources = resources })
    // The requester is read from host when this line runs, so the dialog holds whatever host's
    // property returns at that moment.
    PinLoginDialogMembersInjector.injectPermissionRequester(dialog, host.permissionRequester)
    PinLoginDialogMembersInjector.injectBrazeLogger(dialog, brazeTracker)
    PinLoginDialogMembersInjector.injectFlagging(dialog, sharedFeatureFlags)
    PinLoginDialogMembersInjector.injectPermissionHandler(dialog, PermissionUtils(host))
    // sessionTimer fills the activity utils slot, as it does for the PIN change fragment.
    PinLoginDialogMembersInjector.injectActivityUtils(dialog, sessionTimer)
    // appConfig fills both this slot and the core fetcher slot below.
    PinLoginDialogMembersInjector.injectEnvironmentConfiguration(dialog, appConfig)
    PinLoginDialogMembersInjector.injectScCoreFetcher(dialog, appConfig)
    PinLoginDialogMembersInjector.injectBiometricsEventFactory(dialog, BiometricsEventFactory())
}

// start-home: the home shell (HomeActivity), its tabs' navigators and view models.

/** The solutions router (content part): SolutionsRouterModule serves SolutionsRouter2, which opens the feed in home's container. */
internal fun solutionsRouter() = com.velvomex.features.solutions.injection.module.SolutionsRouterModule.provideSolutionsRouter(
    com.velvomex.features.solutions.injection.module.SolutionsModule(), com.velvomex.features.solutions.router.SolutionsRouter2(),
)

/** The rail's transfer tab: its menu (add cash, move money) or the money movement screen. */
internal fun DaggerAppComponent.SingletonCImpl.transferTabRouter() = com.velvomex.flows.transfer.router.TransferRouter2(
    com.velvomex.flows.transfer.factory.TransferBottomMenuFactory(resources), appRouter, checkingAccountStore,
    com.velvomex.flows.transfer.analytics.TransferEventFactory(), mixpanelLogger, sharedFeatureFlags,
)

/** A bottom sheet presenter whose menus show in the sheet that [cells] feeds (BottomSheetCellDialogFragment). */
internal fun bottomSheetPresenter(cells: com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter) =
    com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter(
        com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView(
            com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter().also { it.delegatePresenter = cells },
        ),
        com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory(),
    )

/** The home shell's objects, one set per activity, shared with its tabs' fragments. */
internal class HomeActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
) {
    // Created on first use and then kept for this bindings object. The same publisher is the
    // HomeFlow's error handler and HomeActivity's checking home publisher, so the flow and the
    // activity hold one instance.
    private val homeFlowCompletePublisher by lazy {
        // The crash logger is set inside the lazy initializer, so no reader ever gets the
        // publisher without it.
        com.velvomex.features.checking.home.ui.mvp.publisher.ResultPublisher().also { it.logger = s.crashLogger }
    }
    // One navigator per bindings object, handed to both HomeActivity and MyStashFragment;
    // HomeFlowViewModel builds a separate one of its own.
    private val autoStashNavigator by lazy {
        // The intent factory gets uriBuilder and intentUtils by property writes.
        com.velvomex.router.autostash.AutoStashNavigator(
            com.velvomex.router.autostash.AutoStashIntentFactory().also { it.uriBuilder = s.uriBuilder; it.intentUtils = s.intentUtils },
        )
    }
    // Built on first access, which inject(HomeActivity) triggers. It pairs a HomeFlow, holding the
    // account store, publishers and destinationRegistry, with a HomeFlowNavigator that receives
    // that flow, the activity as fragment manager, appRouter and the builders below.
    val checkingHomeFlowView by lazy {
        // The flow is built first because the navigator below has it injected.
        val flow = com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow().also {
            com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowMembersInjector.injectAccount(it, s.checkingAccountStore)
            // Of the four publishers only this error handler is shared with HomeActivity; the
            // other three are new here, and the completion and checking publishers get the crash
            // logger.
            com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowMembersInjector.injectErrorHandler(it, homeFlowCompletePublisher)
            com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowMembersInjector.injectPublisher(it, com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEventPublisher())
            com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowMembersInjector.injectCheckingPublisher(
                it, com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher().also { p -> p.logger = s.crashLogger },
            )
            com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowMembersInjector.injectSharedPublisher(
                it, com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher().also { p -> p.logger = s.crashLogger },
            )
            com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowMembersInjector.injectRouteHelper(it, s.destinationRegistry)
        }
        com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowNavigator().also {
            com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowViewMembersInjector.injectFlow(it, flow)
            // The activity itself fills the fragment manager slot.
            com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowViewMembersInjector.injectFragmentManager(it, activity)
            com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowViewMembersInjector.injectNavigator(it, s.appRouter)
            // Checking routes go through a RouteLauncher built over its own CheckingIntentBuilder.
            com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowViewMembersInjector.injectRouter(
                it, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
            )
            // The appetizer URI builder gets resources and a RouteUriBuilder that is given the
            // same resources.
            com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowViewMembersInjector.injectAppetizer(
                it, com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder().also { b ->
                    b.resources = s.resources
                    b.externalUriBuilder = com.velvomex.router.RouteUriBuilder().also { r -> r.resources = s.resources }
                },
            )
            com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowViewMembersInjector.injectMapper(
                it, com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper(),
            )
        }
    }

    // Fills every HomeActivity dependency. The completion publisher, auto-stash navigator and home
    // flow view come from this object's lazy properties, while most of the others are built fresh
    // on each call.
    fun inject(instance: com.velvomex.alnozo.ui.activity.HomeActivity, activityHolder: com.velvomex.ui.core.extensions.ActivityHolder) {
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectThemeProvider(instance, s.themeManager)
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectAiChatRouter(instance, aiChatLauncher())
        // A new SnackbarView is made per call, reading the component's snackbarQueue.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectSnackbarView(instance, com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue))
        // The first access here builds the whole home flow view defined above.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectCheckingHomeFlowView(instance, checkingHomeFlowView)
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectSolutionsRouter(instance, solutionsRouter())
        // The profile navigator comes from profileHub, the same property that the tab avatars
        // below are built from.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectUserProfileRouter(instance, s.profileHub.userProfileNavigator)
        // The subscription navigator uses this bindings object's activity, not the instance
        // parameter.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectSubscriptionManagementRouter(
            instance,
            com.velvomex.router.subscriptionmanagement.SubscriptionNavigator(
                activity, com.velvomex.router.subscriptionmanagement.SubscriptionIntentFactory(s.uriBuilder, s.intentUtils),
            ),
        )
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectAutoStashRouter(instance, autoStashNavigator)
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectRedirectUtils(instance, com.velvomex.utils.IntentLauncher())
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectCheckingHomePublisher(instance, homeFlowCompletePublisher)
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectNavigationRouter(instance, s.appRouter)
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectBanklinkEntry(instance, bankLinkEntryFlow(activity))
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectAnalyticsLogger(instance, s.sprig)
        // This requester wraps a fresh PermissionChecker, while the handler below wraps the
        // activity in PermissionUtils.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectPermissionRequester(
            instance, com.velvomex.utils.permission.PermissionRequesterNew(com.velvomex.utils.permission.PermissionChecker()),
        )
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectPermissionHandler(instance, PermissionUtils(activity))
        // The update manager is built from the activity, new date utilities, user preferences, and
        // an event factory together with its logger.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectInAppUpdateManager(
            instance,
            com.velvomex.features.inappupdate.manager.InAppUpdateManager(
                activity, com.velvomex.utils.DateUtils(), s.userPreferences,
                com.velvomex.features.inappupdate.analytics.InAppUpdateDatadogEventFactory(), s.datadogLogger,
            ),
        )
        // deepLinkRouter is the same property that the home fragment and the restricted screen
        // fragment receive.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectDeepLinkHandler(instance, s.deepLinkRouter)
        // transferTabRouter() builds a new TransferRouter2 on each call, so the activity's router
        // is a different instance from the one the rail's Provider returns.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectTransferRouter(instance, s.transferTabRouter())
        // The goals router is built over the activityHolder argument.
        com.velvomex.alnozo.ui.activity.HomeActivityMembersInjector.injectGoalsHomeRouter(
            instance, com.velvomex.features.goals.home.router.GoalsHomeFlowRouterImpl(activityHolder),
        )
    }

    /** A tab's toolbar badge (alerts on the profile's phone, email or bank). */
    private fun exclamationBadge() = com.velvomex.base.ui.appbar.ExclamationBadgePresenter(
        activity,
        com.velvomex.base.util.predicate.AlertStateManager(
            s.userManager, s.externalBankAccountStore, com.velvomex.base.util.predicate.PhoneAndEmailAlertPredicate(),
            com.velvomex.base.util.predicate.BankAlertPredicate(),
        ),
    )

    /** A tab's toolbar avatar, which opens the user's profile. */
    private fun avatar(activityHolder: com.velvomex.ui.core.extensions.ActivityHolder) =
        com.velvomex.base.ui.appbar.ToolbarStateProvider(s.userManager, s.profileHub.userProfileNavigator, activityHolder)

    // Each call builds a new badge presenter and avatar provider, so the home and goals fragments
    // never share these toolbar objects.
    fun inject(fragment: com.velvomex.features.home.ui.fragment.HomeFragment, activityHolder: com.velvomex.ui.core.extensions.ActivityHolder) {
        com.velvomex.features.home.ui.fragment.HomeFragmentMembersInjector.injectToolbarController(fragment, exclamationBadge())
        // The avatar provider fills the slot named deep link side effect use case provider.
        com.velvomex.features.home.ui.fragment.HomeFragmentMembersInjector.injectDeeplinkSideEffectUseCaseProvider(fragment, avatar(activityHolder))
        com.velvomex.features.home.ui.fragment.HomeFragmentMembersInjector.injectRouter(fragment, s.deepLinkRouter)
    }

    // The fragment gets this object's lazy auto-stash navigator, the same instance HomeActivity
    // received.
    fun inject(fragment: com.velvomex.features.mystash.ui.fragment.MyStashFragment) =
        com.velvomex.features.mystash.ui.fragment.MyStashFragmentMembers.injectRouter(fragment, autoStashNavigator)

    /** The goals tab's screen: its toolbar's badge and avatar, as the home tab's. */
    fun inject(fragment: com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragment, activityHolder: com.velvomex.ui.core.extensions.ActivityHolder) {
        // This is the same pair of builders the home fragment uses, here under the toolbar
        // presenter and toolbar helper slots.
        com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragmentMembersInjector.injectToolbarPresenter(fragment, exclamationBadge())
        com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragmentMembersInjector.injectToolbarHelper(fragment, avatar(activityHolder))
    }
}

/** The home shell's view models: its own, the rail's, and the home and my-stash tabs' flows. */
internal val startHomeViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel::class.java to true,
    com.velvomex.ui.bottomnavigation.BottomNavigationController::class.java to true,
    com.velvomex.ui.bottomnavigation.BottomNavigationViewModel::class.java to true,
    com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel::class.java to true,
    com.velvomex.features.home.ui.mvvm.viewmodel.HomeViewModel::class.java to true,
    com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel::class.java to true,
    com.velvomex.features.mystash.ui.mvvm.viewmodel.MyStashViewModel::class.java to true,
    com.velvomex.features.goals.home.ui.mvvm.flow.GoalsHomeFlowViewModel::class.java to true,
    com.velvomex.features.goals.home.ui.mvvm.viewmodel.GoalsHomeViewModel::class.java to true,
)

/**
 * Each Provider constructs a new view model on every get(), reading shared objects from s and
 * building mappers and factories inline. handle is nullable, and only the
 * BottomNavigationController and HomeViewModel Providers call requireNotNull on it. A null handle
 * therefore throws IllegalArgumentException only when one of those two is requested, not when the
 * map is built.
 */
internal fun startHomeViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    activityHolder: com.velvomex.ui.core.extensions.ActivityHolder,
    handle: androidx.lifecycle.SavedStateHandle?,
): Map<Class<*>, Provider<androidx.lifecycle.ViewModel>> = mapOf(
    com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel::class.java to Provider {
        // Apart from ViewUtils and the two event factories, every argument comes from s.
        com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel(
            s.appConfig, s.bankAccountService, s.investAccountsStore, s.userManager, ViewUtils(), s.userPreferences, s.mixpanelLogger,
            s.enabledFlagHolder, com.velvomex.alnozo.analytics.HomeSprigEventFactory(),
            com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory(), s.sharedFeatureFlags,
        )
    },
    com.velvomex.ui.bottomnavigation.BottomNavigationController::class.java to Provider {
        // The controller maps each of six bottom navigation item classes to a Provider of its
        // navigator, and each get() makes a new navigator. The transfer item's router is therefore
        // a different instance from the one HomeActivity holds.
        com.velvomex.ui.bottomnavigation.BottomNavigationController(
            requireNotNull(handle),
            s.bottomNavigationStreams,
            mapOf<Class<*>, Provider<com.velvomex.ui.bottomnavigation.BottomNavigationNavigator>>(
                com.velvomex.ui.bottomnavigation.BottomNavItem.HomeItem::class.java to Provider { com.velvomex.features.home.router.HomeFlowRouterImpl() },
                com.velvomex.ui.bottomnavigation.BottomNavItem.MyStashItem::class.java to Provider { com.velvomex.features.mystash.router.MyStashFlowViewModelRouterImpl() },
                com.velvomex.ui.bottomnavigation.BottomNavItem.MyGoalsItem::class.java to Provider {
                    // The goals navigator is built over the same activityHolder passed to this
                    // function.
                    com.velvomex.features.goals.home.router.GoalsHomeFlowRouterImpl(activityHolder)
                },
                com.velvomex.ui.bottomnavigation.BottomNavItem.AiChatItem::class.java to Provider { aiChatLauncher() },
                com.velvomex.ui.bottomnavigation.BottomNavItem.LearnItem::class.java to Provider { learnRouter() },
                com.velvomex.ui.bottomnavigation.BottomNavItem.TransferItem::class.java to Provider { s.transferTabRouter() },
            ),
        )
    },
    com.velvomex.ui.bottomnavigation.BottomNavigationViewModel::class.java to Provider {
        // Gets no handle; its arguments are the rail's event factory, its event mapper, two
        // loggers and the feature flags.
        com.velvomex.ui.bottomnavigation.BottomNavigationViewModel(
            com.velvomex.ui.bottomnavigation.analytics.BottomNavigationEventFactory(), s.mixpanelLogger, s.segment, s.sharedFeatureFlags,
            com.velvomex.ui.bottomnavigation.analytics.RailEventMapper(),
        )
    },
    com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel::class.java to Provider {
        // The destinations get their own AutoStashNavigator and solutions router rather than
        // HomeActivityBindings' lazy ones, because this function has no bindings object.
        com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel(
            com.velvomex.features.home.ui.mvvm.flow.destinations.HomeDestinations(
                s.appRouter,
                com.velvomex.router.autostash.AutoStashNavigator(
                    com.velvomex.router.autostash.AutoStashIntentFactory().also { it.uriBuilder = s.uriBuilder; it.intentUtils = s.intentUtils },
                ),
                solutionsRouter(),
                com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
            ),
            com.velvomex.features.home.domain.mapper.AccountRouterMapper(),
        )
    },
    com.velvomex.features.home.ui.mvvm.viewmodel.HomeViewModel::class.java to Provider {
        // homeRepository(s) builds a whole repository for each view model. bottomNavigationStreams
        // is the same property the controller and the other tab models read.
        com.velvomex.features.home.ui.mvvm.viewmodel.HomeViewModel(
            requireNotNull(handle), s.investAccountsStore, homeRepository(s), com.velvomex.features.home.analytics.HomeMixpanelEventFactory(),
            s.mixpanelLogger, s.segment, s.brazeTracker, com.velvomex.features.home.analytics.HomeBrazeEventFactory(),
            com.velvomex.features.home.factory.ActiveAutomationChecker(), s.stateZeroInvestHolder, s.datadogLogger,
            com.velvomex.features.home.analytics.HomeResponseFlagsMapper(), com.velvomex.features.home.domain.mapper.AccountIdMapper(),
            s.bottomNavigationStreams,
        )
    },
    com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel::class.java to Provider {
        // The destinations use appRouter, intentRouter and a new HomeDebitRouter.
        com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel(
            com.velvomex.features.mystash.ui.mvvm.flow.MyStashDestinations(
                s.appRouter, s.intentRouter, com.velvomex.features.checking.home.router.HomeDebitRouter(),
            ),
            com.velvomex.features.mystash.domain.integration.mapper.RouterAccountIdMapper(),
        )
    },
    com.velvomex.features.mystash.ui.mvvm.viewmodel.MyStashViewModel::class.java to Provider {
        // myStashRepository(s) likewise builds a whole repository for each view model.
        com.velvomex.features.mystash.ui.mvvm.viewmodel.MyStashViewModel(
            myStashRepository(s), s.segment, s.mixpanelLogger, s.userManager, s.bottomNavigationStreams,
        )
    },
    com.velvomex.features.goals.home.ui.mvvm.flow.GoalsHomeFlowViewModel::class.java to Provider {
        // The flow model and the view model below each build their own GoalsHomeSavedState over a
        // new SavedStateHostProvider for the same activityHolder.
        com.velvomex.features.goals.home.ui.mvvm.flow.GoalsHomeFlowViewModel(
            com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)),
            com.velvomex.features.goals.home.ui.mvvm.flow.destination.GoalsHomeDestinations(
                com.velvomex.features.goals.createeditgoal.router.CreateEditGoalRouterImpl(activityHolder),
                com.velvomex.features.goals.goaldetails.router.GoalDetailsFlowRouterImpl(activityHolder), s.appRouter,
            ),
            s.bottomNavigationStreams,
        )
    },
    com.velvomex.features.goals.home.ui.mvvm.viewmodel.GoalsHomeViewModel::class.java to Provider {
        // AiChatExperimentEventFactory is created twice, once inside the checker and once passed
        // on its own.
        com.velvomex.features.goals.home.ui.mvvm.viewmodel.GoalsHomeViewModel(
            s.mixpanelLogger, s.segment, s.automations.goalRepository,
            com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeSavedState(com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder)),
            com.velvomex.features.ai.chat.util.AiChatExperimentChecker(
                s.launchDarkly, s.mixpanelLogger, com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory(),
            ),
            com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory(),
        )
    },
)

/** The home tab's feed: the experiences service's home layouts, cached under the feed's key, and its notifications. */
private fun homeRepository(s: DaggerAppComponent.SingletonCImpl): com.velvomex.features.home.domain.repository.HomeRepository {
    // Every mapper here is new per call, and so is the experiences client, which the module makes
    // from appConfig, clientEngine and errorLogger. The layout mapper nests the automations
    // mappers two levels down. The response cache combines eventJet, objectCache and scope.
    return com.velvomex.features.home.domain.integration.HomeRepositoryImpl(
        s.userManager,
        com.velvomex.base.injection.module.ExperiencesClientModule().createExperiencesClient(s.appConfig, s.clientEngine, s.errorLogger),
        com.velvomex.features.home.domain.mapper.HomeLayoutMapper(
            com.velvomex.features.home.domain.mapper.HomeUserDataMapper(),
            com.velvomex.features.home.domain.mapper.AccountsSummaryMapper(),
            com.velvomex.features.home.domain.mapper.PreferredAccountMapper(),
            com.velvomex.features.home.domain.mapper.PaywallMapper(),
            com.velvomex.features.home.domain.mapper.NotificationsMapper(),
            com.velvomex.features.home.domain.mapper.GoalsMapper(),
            com.velvomex.features.home.domain.mapper.AutomationsMapper(
                com.velvomex.features.home.domain.mapper.AutomationsDataMapper(
                    com.velvomex.features.home.domain.mapper.AccountIdMapper(),
                    com.velvomex.features.home.domain.mapper.AccountTypeMapper(),
                    com.velvomex.features.home.domain.mapper.AutomationStatusMapper(),
                    com.velvomex.features.home.domain.mapper.AutomationFrequencyMapper(),
                    com.velvomex.features.home.domain.mapper.AutomationDayMapper(),
                    com.velvomex.features.home.domain.mapper.MoneyMapper(),
                ),
            ),
            com.velvomex.features.home.domain.mapper.ProductHighLightsMapper(
                com.velvomex.features.home.domain.mapper.ProductHighLightMapper(), s.launchDarkly,
            ),
            s.sharedFeatureFlags,
        ),
        com.velvomex.features.home.domain.mapper.ErrorMapper(s.resources),
        com.velvomex.features.ai.chat.util.AiChatExperimentChecker(
            s.launchDarkly, s.mixpanelLogger, com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory(),
        ),
        com.velvomex.datapolicy.cache.ResponseCacheImpl(s.eventJet, s.objectCache, s.scope),
        s.customersClient,
        com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper(s.resources),
    )
}

/** The my-stash tab's accounts overview: the user's accounts (experiences) and the accounts they may open (customers). */
private fun myStashRepository(s: DaggerAppComponent.SingletonCImpl): com.velvomex.features.mystash.domain.repository.MyStashRepository {
    // MyStashDataAdapter pairs an InAppErrorFactory with an overview mapper for active and
    // eligible accounts. As with the home repository, the experiences client is new on each call.
    return com.velvomex.features.mystash.domain.integration.MyStashRepositoryImpl(
        s.userManager,
        com.velvomex.features.mystash.domain.integration.mapper.UserIdMapper(),
        com.velvomex.features.mystash.domain.integration.mapper.ExperienceUserIdMapper(),
        com.velvomex.base.injection.module.ExperiencesClientModule().createExperiencesClient(s.appConfig, s.clientEngine, s.errorLogger),
        s.customersClient,
        com.velvomex.features.mystash.domain.adapter.MyStashDataAdapter(
            com.velvomex.base.integration.error.InAppErrorFactory(s.resources),
            com.velvomex.features.mystash.domain.integration.mapper.AccountsOverviewMapper(
                com.velvomex.features.mystash.domain.integration.mapper.ActiveAccountsMapper(
                    com.velvomex.features.mystash.domain.integration.mapper.AccountIdMapper(),
                    com.velvomex.features.mystash.domain.integration.mapper.ActiveAccountTypeMapper(),
                    com.velvomex.features.mystash.domain.integration.mapper.MoneyMapper(),
                ),
                com.velvomex.features.mystash.domain.integration.mapper.EligibleAccountsMapper(
                    com.velvomex.features.mystash.domain.integration.mapper.EligibleAccountTypeMapper(),
                    com.velvomex.features.mystash.domain.integration.mapper.EligibleSubscriptionPlanTypeMapper(),
                ),
                com.velvomex.features.mystash.domain.integration.mapper.ExperienceMoneyMapper(),
            ),
        ),
    )
}

// start-home: the state-zero screen (StateZeroActivity), where a signed-up user with nothing funded yet lands.

internal fun injectStateZero(s: DaggerAppComponent.SingletonCImpl, activity: com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity) {
    // The onboarding navigator is built from its own OnboardingIntentFactory over uriBuilder and
    // intentUtils.
    com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity_MembersInjector.injectOnboardingRouter(
        activity,
        com.velvomex.router.onboarding.OnboardingNavigator(com.velvomex.router.onboarding.OnboardingIntentFactory(s.uriBuilder, s.intentUtils)),
    )
    com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity_MembersInjector.injectRouter(activity, s.appRouter)
    // destinationRegistry fills the router helper slot.
    com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity_MembersInjector.injectRouterHelper(activity, s.destinationRegistry)
}

/**
 * This overload is for the home fragment. Its item factory formats text with a SpanTextFormatter
 * bound to context and themeManager, and reads userManager and stateZeroInvestHolder.
 */
internal fun injectStateZero(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroHomeFragment) =
    com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroHomeFragment_MembersInjector.injectFactory(
        fragment,
        com.velvomex.features.onboarding.signup.statezero.factory.StateZeroInvestItemFactory(
            s.resources, com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager), s.userManager, s.stateZeroInvestHolder,
        ),
    )

/**
 * This overload is for the primer fragment, whose item factory needs only resources.
 */
internal fun injectStateZero(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroPrimerFragment) =
    com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroPrimerFragment_MembersInjector.injectFactory(
        fragment, com.velvomex.features.onboarding.signup.statezero.factory.StateZeroItemFactory(s.resources),
    )

/**
 * Lists the same four classes that stateZeroViewModels returns Providers for, each marked true.
 */
internal val stateZeroViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroActivityViewModel::class.java to true,
    com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.StateZeroFlowViewModel::class.java to true,
    com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroHomeViewModel::class.java to true,
    com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroPrimerViewModel::class.java to true,
)

/**
 * Unlike startHomeViewModels this takes no handle; saved state reaches the models through
 * activityHolder instead. Each Provider builds a new view model on every get().
 */
internal fun stateZeroViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    activityHolder: com.velvomex.ui.core.extensions.ActivityHolder,
): Map<Class<*>, Provider<androidx.lifecycle.ViewModel>> {
    // The flow's saved state: the activity's saved state handle, which the flow and its home screen share.
    fun savedState() = com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroSavedState(
        com.velvomex.ui.core.savedstate.SavedStateHostProvider(activityHolder),
    )
    // Made once per call of this function and captured by the home Provider. The question mapper
    // and the request mapper therefore share one answer mapper, and repeated gets reuse it.
    val answers = com.velvomex.features.onboarding.shared.integration.mapper.questions.CustomerAnswerMapper()
    return mapOf(
        com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroActivityViewModel::class.java to Provider {
            // The activity's view model needs only investAccountsStore.
            com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroActivityViewModel(s.investAccountsStore)
        },
        com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.StateZeroFlowViewModel::class.java to Provider {
            // Each flow model gets a fresh StateZeroSavedState from savedState(), and its
            // destinations hold an identity verification router over the activityHolder.
            com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.StateZeroFlowViewModel(
                savedState(),
                com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.destination.StateZeroFlowDestinations(
                    com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowRouterImpl(activityHolder),
                ),
                com.velvomex.features.onboarding.shared.factory.OnboardingSprigEventFactory(), s.sprig, s.userPreferences,
                com.velvomex.features.onboarding.shared.utils.ProfileFieldChecker(s.userManager),
            )
        },
        com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroHomeViewModel::class.java to Provider {
            // The repository is built inline for each view model from customersClient, userManager
            // and several mappers; stateZeroInvestHolder goes both into it and into the view model
            // itself.
            com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroHomeViewModel(
                s.toolbarModelFactory(), savedState(),
                com.velvomex.features.onboarding.signup.statezero.domain.repository.StateZeroRepositoryImpl(
                    s.customersClient, s.userManager, com.velvomex.features.onboarding.signup.statezero.domain.mapper.UserIdMapper(),
                    com.velvomex.features.onboarding.signup.statezero.domain.adapter.StateZeroResponseAdapter(
                        com.velvomex.base.integration.error.InAppErrorFactory(s.resources),
                        com.velvomex.features.onboarding.signup.statezero.domain.mapper.SubscriptionPaymentCapabilityMapper(),
                    ),
                    com.velvomex.features.onboarding.shared.integration.mapper.questions.CustomerQuestionMapperHolder(
                        com.velvomex.features.onboarding.shared.integration.mapper.questions.CustomerQuestionMapper(answers),
                    ),
                    com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper(s.resources),
                    com.velvomex.features.onboarding.shared.integration.mapper.questions.CustomerQuestionRequestMapper(answers),
                    s.stateZeroInvestHolder,
                ),
                com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory(), s.mixpanelLogger,
                com.velvomex.features.onboarding.shared.analytics.braze.StateZeroBrazeEventFactory(), s.brazeTracker,
                com.velvomex.features.onboarding.signup.statezero.factory.StateZeroInvestOptionMapper(), AlertModelFactory(),
                s.stateZeroInvestHolder, s.segment, s.userPreferences,
            )
        },
        com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroPrimerViewModel::class.java to Provider {
            // The primer view model gets its own StateZeroMixpanelEventFactory instance and reads
            // the same stateZeroInvestHolder property as the home view model.
            com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroPrimerViewModel(
                s.toolbarModelFactory(), com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory(),
                s.mixpanelLogger, s.segment, s.stateZeroInvestHolder,
            )
        },
    )
}
