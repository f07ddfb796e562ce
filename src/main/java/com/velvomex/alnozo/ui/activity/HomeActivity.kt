/*
 * Hosts the home screen, in which a Compose HomeScreen driven by HomeActivityViewModel sits inside
 * a bottom-navigation layout. onCreate builds the view and toolbar and subscribes to several
 * result streams, each of which forwards results into the view model. It then passes the intent's
 * HomeRoute.Home to the view model. The public open and handle methods hand navigation to the
 * injected routers and navigators, and the rail deeplink callback picks one of them according to
 * the tapped tab and the current UI state. Update checks, the notification permission request and
 * session-timeout observation begin only when HomeScreen reports it has started, and onDestroy
 * releases the held subscriptions and listeners.
 */
package com.velvomex.alnozo.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.deeplink.DeepLinkRouter
import com.velvomex.base.resources.databinding.ActivityBaseBottomNavigationBinding
import com.velvomex.features.ai.chat.AiChatLauncher
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowNavigator
import com.velvomex.features.checking.home.ui.mvp.publisher.ResultPublisher
import com.velvomex.features.goals.home.router.GoalsHomeRouter
import com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel
import com.velvomex.features.inappupdate.manager.InAppUpdateManager
import com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel
import com.velvomex.features.solutions.router.SolutionsRouter
import com.velvomex.flows.transfer.router.TransferRouter
import com.velvomex.flows.transfer.ui.activity.TransferActivity
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.router.AppRouter
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.deeplink.DeepLinkListener
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.subscriptionmanagement.SubscriptionNavigator
import com.velvomex.router.userprofile.UserProfileNavigator
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.alnozo.ui.compose.HomeScreen
import com.velvomex.alnozo.ui.mvvm.model.HomeActivityUiState
import com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel
import com.velvomex.theme.ThemeManager
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.utils.DeviceInfo
import com.velvomex.utils.IntentLauncher
import com.velvomex.utils.permission.PermissionRequesterNew
import com.velvomex.utils.permission.model.Permission
import com.velvomex.utils.permission.model.PermissionRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeActivity :
    HiltHomeActivity(),
    DeepLinkListener {

    /**
     * Every intent built here carries the route under the "route" key, which handleRoute reads
     * back with a non-null assertion.
     */
    companion object Launcher {
        fun createIntent(context: Context, route: HomeRoute.Home) =
            Intent(context, HomeActivity::class.java).apply {
                // This key must match the one read in handleRoute, or that read throws on launch.
                putExtra("route", route)
            }

        fun start(context: Context, route: HomeRoute.Home) {
            context.startActivity(createIntent(context, route))
        }
    }

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var aiChatFlowRouter: AiChatLauncher

    @Inject
    lateinit var snackbarView: SnackbarView

    @Inject
    lateinit var checkingHomeFlowView: HomeFlowNavigator

    @Inject
    lateinit var solutionsFlowRouter: SolutionsRouter

    @Inject
    lateinit var profileRouter: UserProfileNavigator

    @Inject
    lateinit var subscriptionManagementRouter: SubscriptionNavigator

    @Inject
    lateinit var autoStashRouter: AutoStashNavigator

    @Inject
    lateinit var redirectUtils: IntentLauncher

    @Inject
    lateinit var homeFlowCompletePublisher: ResultPublisher

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var bankLinkEntryFlowRouter: BankLinkEntryFlow

    @Inject
    lateinit var sprigLogger: AnalyticsLogger

    @Inject
    lateinit var permissionRequesterNew: PermissionRequesterNew

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var deepLinkHandler: DeepLinkRouter

    @Inject
    lateinit var transferBottomNavigationRouter: TransferRouter

    @Inject
    lateinit var goalsHomeFlowRouter: GoalsHomeRouter

    private val homeViewModel: HomeActivityViewModel by viewModels()

    private val myStashFlow: MyStashFlowViewModel by flowViewModels()

    private val homeFlow: HomeFlowViewModel by flowViewModels()

    /**
     * Assigned at the start of onCreate, before any read of binding in this class.
     */
    private var binding: ActivityBaseBottomNavigationBinding by FragmentViewProperty(null)

    /**
     * Held so that onDestroy can dispose it and clear the reference.
     */
    private var homeFlowDisposable: Disposable? = null

    private var permissionDisposable: Disposable? = null

    private var activityEventDisposable: Disposable? = null

    private var bankLinkSubscriptionJob: Job? = null

    private var goalsSubscriptionJob: Job? = null

    /**
     * Lazy, so the DeviceInfo is only created the first time requestPermission checks the OS
     * version.
     */
    private val buildVersionChecker by lazy { DeviceInfo(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If super.onCreate left the activity finishing, setup, subscriptions and route handling
        // are all skipped, and onDestroy then finds the disposables and job still null.
        if (isFinishing) return

        binding = ActivityBaseBottomNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // HomeScreen reports back through these callbacks, and the onStarted block runs the update
        // check, permission request and redirect observation.
        binding.composeView.setContent {
            BaseTheme(isDarkTheme = themeManager.isSystemDarkMode()) {
                HomeScreen(
                    viewModel = homeViewModel,
                    onSprigEvent = ::sendSprigEvent,
                    onRailDeeplinkRoute = ::onRailDeeplinkRoute,
                    onStarted = {
                        checkForAppUpdate()
                        requestPermission()
                        observeRedirect()
                    },
                )
            }
        }
        // The supportActionBar assertions below depend on this toolbar having been set as the
        // action bar first.
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // Home flow results reach the view model only while this disposable is alive, and it is
        // disposed in onDestroy.
        homeFlowDisposable = homeFlowCompletePublisher.subscribe(homeViewModel::onHomeFlowResult)
        checkingHomeFlowView.onCreate()
        subscribeForBankLinkEntryFlowResult()
        subscribeForGoalsHomeFlowResult()
        snackbarView.attach(this)
        // Passes true when the activity is recreated from saved state, for example after a
        // rotation, so the view model can tell recreation from a first launch; onNewIntent always
        // passes false.
        handleRoute(intent, isSavedInstance = savedInstanceState != null)
    }

    override fun onDestroy() {
        // Cancelling the job also stops its repeatOnLifecycle collection of bank link results.
        bankLinkSubscriptionJob?.cancel()
        homeFlowDisposable?.dispose()
        homeFlowDisposable = null
        permissionDisposable?.dispose()
        permissionDisposable = null
        activityEventDisposable?.dispose()
        activityEventDisposable = null
        // Counterpart of the checkingHomeFlowView.onCreate call made in onCreate.
        checkingHomeFlowView.onPause()
        // Counterpart of registerInstallStateListener in checkForAppUpdate.
        inAppUpdateManager.unregisterInstallStateListener()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the existing instance is always handled as a fresh route,
        // never as restored state.
        handleRoute(intent, isSavedInstance = false)
    }

    fun handleRoute(intent: Intent, isSavedInstance: Boolean) {
        // Throws if the intent lacks the "route" extra, so intents must come from createIntent or
        // carry that extra.
        val parcelable = intent.getParcelableExtra<HomeRoute.Home>("route")!!
        homeViewModel.handleRoute(parcelable, isSavedInstance)
    }

    override fun onDeepLink(deepLink: Uri) {
        // "Home" is passed as the source label for the deep link.
        deepLinkHandler.launchDeepLink(this, deepLink, "Home")
    }

    fun openRouterModel(model: WebViewModel) {
        router.openResolvedLink(this, model)
    }

    fun openRouterHome() {
        router.startHome(this, "Home")
    }

    fun openRouterFlow() {
        router.startRouterFlow(this)
    }

    fun openTransferFlow() {
        transferBottomNavigationRouter.navigate(this, BottomNavItem.TransferItem)
    }

    fun openAddMoney() {
        router.openAddMoney(this, "Home", PrefillAddMoneyType.DEFAULT)
    }

    fun openAccountOptions() {
        router.openMoneyMovement(this, AddCashStep.AddCash())
    }

    fun openStartFlow() {
        router.startMainFlow(this)
    }

    fun openAccountDetails() {
        router.openMoneyMovement(this, AddCashStep.AddCashDeferred)
    }

    fun openAccountLink() {
        router.startAccountLink(this)
    }

    fun openSettings() {
        router.openAppSettings(this)
    }

    fun openDebitFlow() {
        router.openDebitHome(this)
    }

    fun openRedirect() {
        redirectUtils.openAppSettings(this)
    }

    fun openRailFlow() {
        aiChatFlowRouter.show(this, "rail")
    }

    fun openAutoStash(entry: AutoStashRoute) {
        autoStashRouter.navigateTo(this, entry)
    }

    fun openBankLinkEntry() {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.HOME, true)
    }

    fun openCheckingFlow(route: HomeRoute.Home.Debit?) {
        checkingHomeFlowView.openDebitHome(route, ToolbarNavigationIconStyle.AVATAR)
    }

    fun handleMyStashRoute(route: HomeRoute.Home.MyStash) {
        myStashFlow.navigateToMyStashRoute(ToolbarNavigationIconStyle.AVATAR, route)
    }

    fun refreshHomeFlow() {
        homeFlow.navigateToHomeRoute()
    }

    // Without a goals entry the Goals tab itself is opened.
    fun handleGoalsRoute(route: HomeRoute.Home.Goals) = when (val entry = route.entry) {
        is GoalsRoute.Entry.Home -> goalsHomeFlowRouter.navigateToHome(this, entry)
        null -> goalsHomeFlowRouter.navigate(this, BottomNavItem.MyGoalsItem)
    }

    /**
     * The elvis branch runs when entry is null, or when the let block itself yields null; also is
     * called on the activity, so its block serves only for the navigateToManage call.
     */
    fun handleSubscriptionRoute(route: HomeRoute.Home.SubscriptionManagement) {
        route.entry?.let {
            subscriptionManagementRouter.navigate(it)
        } ?: also {
            subscriptionManagementRouter.navigateToManage()
        }
    }

    /**
     * The profile settings open when either the route or its entry is null.
     */
    fun handleUserProfileRoute(route: HomeRoute.Home.UserProfile?) {
        route?.entry?.let {
            profileRouter.openRoute(this, it)
        } ?: also {
            profileRouter.openSettings(this)
        }
    }

    fun handleSolutionsRoute(route: HomeRoute.Home.Solutions) {
        // The entry is passed on as it stands, and the solutions router receives it even when it
        // is null.
        solutionsFlowRouter.startFlow(this, route.entry)
    }

    fun openTransferActivity() {
        TransferActivity.launch(this, "Home", withUpsell = true)
    }

    private fun sendSprigEvent(spriggableEvent: SprigEvent) =
        sprigLogger.logEvent(this, spriggableEvent)

    // Handles a pending deeplink for the tab chosen on the bottom navigation rail.
    private fun onRailDeeplinkRoute(tab: BottomNavItem, uiState: HomeActivityUiState) = when (tab) {
        // Each tab reads its own field of the UI state, so a pending deeplink only affects the tab
        // it was stored for.
        BottomNavItem.BankItem -> uiState.showDebitInTab.on(::openCheckingFlow)
        BottomNavItem.MyGoalsItem -> uiState.showGoalsInTab.on(::handleGoalsRoute)
        BottomNavItem.HomeItem -> uiState.showHomeInTab.on { refreshHomeFlow() }
        BottomNavItem.MyStashItem -> uiState.showMyStashInTab.on(::handleMyStashRoute)
        BottomNavItem.AiChatItem -> uiState.showAiChatInTab.on { openRailFlow() }
        // These tabs take no action on a rail deeplink.
        BottomNavItem.TransferItem,
        BottomNavItem.LearnItem,
        BottomNavItem.NoopItem,
        -> Unit
    }

    private fun subscribeForBankLinkEntryFlowResult() {
        // Cancelling any earlier job first keeps repeated calls from stacking up parallel
        // collectors on the same result flow.
        bankLinkSubscriptionJob?.cancel()
        bankLinkSubscriptionJob = lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each new
            // start, so this loop does not collect results emitted while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                BankLinkEntryFilter(bankLinkEntryFlowRouter.resultFlow() as Flow<Any>)
                    .collect(homeViewModel::onBankLinkResult)
            }
        }
    }

    private fun subscribeForGoalsHomeFlowResult() {
        // Same cancel-then-relaunch pattern as the bank link subscription, so only one goals
        // collector exists at a time.
        goalsSubscriptionJob?.cancel()
        goalsSubscriptionJob = lifecycleScope.launch {
            // As with bank link results, goals results are collected only between start and stop.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                GoalsHomeResultFlow(goalsHomeFlowRouter.resultFlow() as Flow<Any>)
                    .collect(homeViewModel::onGoalsResult)
            }
        }
    }

    private fun checkForAppUpdate() {
        // The install state listener is registered before the check runs, so that progress of a
        // flexible update started by the check can be observed; onDestroy unregisters it.
        inAppUpdateManager.registerInstallStateListener()
        inAppUpdateManager.checkForFlexibleUpdate("Home")
    }

    /**
     * Requests the notification permission when it is not granted yet and the OS version requires it.
     */
    private fun requestPermission() {
        // A request is made only when both conditions hold: the permission is not yet granted and
        // the version check passes; otherwise nothing is requested and no subscription is made.
        if (!permissionUtils.areGranted("android.permission.POST_NOTIFICATIONS") &&
            buildVersionChecker.isTiramisuOrAbove()
        ) {
            // The same request object is used both to issue the request and to subscribe, so the
            // status delivered to the view model is for this request.
            val requestScope = PermissionRequest(setOf(Permission.NotificationPermission))
            permissionRequesterNew.requestPermissionFromActivity(this, requestScope, false)
            // The permission status for this request is forwarded to the view model until
            // onDestroy disposes the subscription.
            permissionDisposable = permissionRequesterNew.subscribe3(
                requestScope,
                homeViewModel::onPermissionStatus,
            )
        }
    }

    private fun observeRedirect() {
        // pinCheckStatus must hold a SessionTimer, or this cast throws when HomeScreen starts;
        // each event the timer emits calls onSessionTimeout on the view model.
        activityEventDisposable = (pinCheckStatus.get() as SessionTimer)
            .events
            .subscribe { homeViewModel.onSessionTimeout() }
    }
}
