/*
 * Hosts a State Zero screen in a toolbar layout, turning a route passed in by the router into
 * view-model state, and that state into navigation. The route extra from the launching intent, or
 * from any later intent delivered to this instance, goes to the activity view model. Navigation
 * results from the flow view model are fed back into that same view model. Each emitted UI state
 * is mapped to a router or navigator call, and some of these calls also finish the activity. Both
 * collectors run only while the activity is at least started.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.R
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.StateZeroFlowViewModel
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroActivityUiState
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroNavigation
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroActivityViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.onboarding.OnboardingNavigator
import com.velvomex.router.statezero.StateRoute
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.ui.core.extensions.on
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Host activity for the State Zero feature. Receives a route from the router,
 * hands it to [StateZeroActivityViewModel], and renders each
 * [StateZeroActivityUiState] through [bindState].
 */
@AndroidEntryPoint
class StateZeroActivity : Hilt_StateZeroActivity() {

    /**
     * Supplies the link that openWebView opens when the contact-us event fires.
     */
    @Inject
    lateinit var webViewModels: DestinationRegistry

    @Inject
    lateinit var router: AppRouter

    /**
     * Used only by the two exits that also finish this activity.
     */
    @Inject
    lateinit var onboardingRouter: OnboardingNavigator
    private val activityViewModel: StateZeroActivityViewModel by viewModels()

    /**
     * Receives loaded config through onConfigLoaded and emits the results that
     * subscribeToFlowResults forwards back to activityViewModel.
     */
    private val flowViewModel: StateZeroFlowViewModel by flowViewModels()

    /**
     * Holds the result collector so it can be replaced on a second subscribe and cancelled in
     * onDestroy.
     */
    private var flowJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_toolbar)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        // A non-null bundle means the activity is being recreated, for example after rotation, not
        // freshly launched, and the view model is told so.
        handleRouteIntent(intent, savedInstanceState != null)
        subscribeToFlowResults()

        // Collection stops when the activity drops below STARTED and restarts when it returns, so
        // bindState sees the current state again after each restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.state.collect { bindState(it) }
            }
        }
    }

    override fun onDestroy() {
        flowJob?.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to the existing instance is always passed on as not restored, even
        // if the activity itself was recreated earlier.
        handleRouteIntent(intent, isSavedInstance = false)
    }

    /**
     * Reads the [StateRoute.StateRouteDestination] from [intent], throwing if it's missing,
     * and hands it to the ViewModel together with whether the activity was restored.
     */
    fun handleRouteIntent(intent: Intent, isSavedInstance: Boolean) {
        val route = intent.getParcelableExtra<StateRoute.StateRouteDestination>(
            "route",
        )!!
        activityViewModel.onRoute(route, isSavedInstance)
    }

    /**
     * Collects navigation results from [StateZeroFlowViewModel.flowResults] while started,
     * cancelling any previous collector first.
     */
    private fun subscribeToFlowResults() {
        // Cancelling first keeps two collectors from forwarding every result twice.
        flowJob?.cancel()
        flowJob = lifecycleScope.launch {

            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only StateZeroNavigation results are passed on; any other result type on the
                // same flow is dropped here.
                flowViewModel.flowResults
                    .filterIsInstance<StateZeroNavigation>()
                    .collect { activityViewModel.onResult(it) }
            }
        }
    }

    /**
     * Consumes one-shot navigation events from the current [StateZeroActivityUiState].
     */
    private fun bindState(state: StateZeroActivityUiState) {
        with(state) {
            // This is the only event that stays inside the activity; it hands the payload to
            // flowViewModel, whose results come back through subscribeToFlowResults.
            on(navigateToStateZeroHome) { flowViewModel.onConfigLoaded(it) }
            on(navigateToContactUs) { openWebView() }
            on(navigateToSmartPortFolio) { openSubscriptionManagement(it) }
            on(navigateToLearnMore) { openFeed() }
            on(navigateToOnboarding) { openContentMoat() }
            on(navigateToInvestmentSelection) { exitToRouter() }
            on(navigateToSubscriberManagement) { completeOnboarding() }
        }
    }

    private fun openWebView() {
        // Reads currentLink when the event fires, so the link opened is whatever the registry
        // holds at that moment.
        router.openResolvedLink(context = this, model = webViewModels.currentLink)
    }

    private fun openSubscriptionManagement(entry: SubscriptionRoute) {
        router.openSubscriptionManagement(
            context = this,
            route = entry,
            launchMode = SubscriptionManagementLaunchMode.STATE_ZERO,
        )
    }

    private fun openFeed() {
        router.openSubscriberContent(
            context = this,
            flowType = SubscriberContentFlowType.FEED,
            origin = "State-Zero",
        )
        // Finishing removes this screen from the back stack, whereas openSubscriptionManagement
        // and openContentMoat leave it in place.
        finish()
    }

    private fun openContentMoat() {
        router.openOnboarding(
            context = this,
            flowType = OnboardingFlowType.CONTENT_MOAT,
        )
    }

    private fun completeOnboarding() {
        // Launches with skipAnimation set to true, then finishes so back navigation does not
        // return here.
        onboardingRouter.launchSmartPortfolio(this, skipAnimation = true)

        finish()
    }

    private fun exitToRouter() {
        onboardingRouter.launchCheckout(this)

        finish()
    }

    /**
     * Every menu selection, including the home button enabled in onCreate, returns whatever
     * dispatchOptionsItemToFragments returns, rather than going through the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        dispatchOptionsItemToFragments(item)
}
