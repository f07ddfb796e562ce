/*
 * Runs the account re-open screens inside a FragmentActivity. AccountReOpenFlow drives the steps
 * and calls back into these view methods, which swap fragments in the shared fragment container,
 * route elsewhere through Router, or start the brokerage and identity-verification sub-flows.
 * onCreate must run first, because it attaches this view, starts the flow and opens the two
 * collectors that feed sub-flow results back into AccountReOpenFlow. onPause cancels those
 * collectors, detaches the view and calls the flow's onDestroy, so the flow no longer reaches this
 * view until onCreate runs again.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.api.alnozo.model.Message
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.onboarding.signup.identityverification.IdentityVerificationView
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState as IdentityVerificationFlowResult
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.PlatformTiersPickPlanFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview.PlatformTiersFlowView
import com.velvomex.features.reopen.accountreopen.ui.fragment.AccountReOpenValuePropFragment
import com.velvomex.features.reopen.accountreopen.ui.fragment.UpdateProfileFragment
import com.velvomex.features.reopen.accountreopen.ui.fragment.UpdateUserInformationFragment
import com.velvomex.features.reopen.accountreopen.ui.fragment.WhatsNewFragment
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenPlatformTiersView
import com.velvomex.features.reopen.accountreopen.ui.mvp.flow.AccountReOpenFlow
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.ReOpenPlatformTiersPresenter
import com.velvomex.features.reopen.brokerage.ui.mvvm.flow.BrokerageAccountReOpenFlowViewModel
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageFlowNavigation
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.Router
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.ui.activity.util.FragmentNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The only mutable state is the two job handles; every injected dependency is only read.
 */
internal class AccountReOpenFlowView(
    private val flow: AccountReOpenFlow,
    private val platformTiersFlowView: PlatformTiersFlowView,
    private val fragmentNavigator: FragmentNavigator,
    private val activity: FragmentActivity,
    private val dialogLauncher: DialogShower,
    private val homeRouteFactory: HomeRouteFactory,
    private val router: Router,
    private val stashAccountIdMapper: InternalModelMapper,
    private val identityVerificationFlowRouter: IdentityVerificationView,
) : ReOpenPlatformTiersView {

    // Flow-scoped view model bound to the hosting activity
    private val brokerageViewModel: BrokerageAccountReOpenFlowViewModel by activity.flowViewModels()

    /**
     * Handle of the brokerage-result collector, kept so a later subscribe or onPause can cancel
     * it; null until onCreate.
     */
    private var brokerageJob: Job? = null
    /**
     * Handle of the identity-result collector, with the same lifetime rules as brokerageJob.
     */
    private var identityJob: Job? = null

    /**
     * Cancels any earlier collector first, so calling onCreate twice leaves one subscription and
     * one result cannot trigger onFlowComplete twice.
     */
    private fun subscribeForBrokerageAccountReOpeFlowResult() {
        brokerageJob?.cancel()
        brokerageJob = activity.lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, cancelling on stop and
            // restarting on the next start, so flow callbacks that change fragments run only while
            // the activity is started.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                brokerageViewModel.results()
                    .filterIsInstance<BrokerageFlowNavigation>()
                    .onEach {
                        // The navigation value's contents are ignored; any BrokerageFlowNavigation
                        // ends the re-open flow.
                        flow.onFlowComplete()
                    }.collect()
            }
        }
    }

    private fun subscribeForIdentityVerificationFlowResult() {
        identityJob?.cancel()
        identityJob = activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                identityVerificationFlowRouter.results()
                    .filterIsInstance<IdentityVerificationFlowResult>()
                    .onEach {
                        // Each IdentityVerificationState is passed to the flow unchanged, and the
                        // flow picks the next step from it.
                        flow.onIdentityResult(it)
                    }
                    .collect()
            }
        }
    }

    /**
     * Pops the top back-stack entry with animation; no loader is shown here.
     */
    override fun showLoading() {
        fragmentNavigator.popBackStack(withAnimation = true)
    }

    /**
     * Collectors are cancelled before detachView, so a late sub-flow result cannot call into the
     * flow after it has lost its view.
     */
    override fun onPause() {
        brokerageJob?.cancel()
        identityJob?.cancel()
        platformTiersFlowView.onPause()
        flow.detachView()
        flow.onDestroy()
    }

    override fun hideLoading() {
        // Its BrokerageFlowNavigation results reach the flow through the collector opened in
        // onCreate.
        brokerageViewModel.start()
    }

    override fun showIdentityVerification(config: IdentityVerificationFlowConfig) {
        identityVerificationFlowRouter.start(config)
    }

    override fun showErrorDialog() {
        // Replaces the current screen with UpdateProfileFragment; no dialog is shown.
        fragmentNavigator.replaceFragment(
            container = IdResources.fragmentContainer,
            newFragment = UpdateProfileFragment.newInstance(),
            newTag = UpdateProfileFragment.TAG,
            withAnimation = true,
        )
    }

    override fun showPlatformTiers(accountId: StashAccountId) {
        // The account id is converted by the mapper before Router receives it.
        router.routeToAccount(
            activity = activity,
            accountId = stashAccountIdMapper.map(accountId),
        )
    }

    override fun showConfirmation() {
        fragmentNavigator.replaceFragment(
            container = IdResources.fragmentContainer,
            newFragment = AccountReOpenValuePropFragment.newInstance(),
            newTag = AccountReOpenValuePropFragment.TAG,
            withAnimation = true,
        )
    }

    override fun onReOpenSuccess() {
        fragmentNavigator.replaceFragment(
            container = IdResources.fragmentContainer,
            newFragment = WhatsNewFragment.newInstance(),
            newTag = WhatsNewFragment.TAG,
            withAnimation = true,
        )
    }

    override fun showEmptyState() {
        fragmentNavigator.replaceFragment(
            container = IdResources.fragmentContainer,
            newFragment = PlatformTiersPickPlanFragment.newInstance(
                eventType = ReOpenPlatformTiersPresenter.Tag,
            ),
            newTag = PlatformTiersPickPlanFragment.TAG,
            withAnimation = true,
        )
    }

    /**
     * Public entry point that hands a server message straight to the flow.
     */
    fun handleServerMessage(message: Message) {
        flow.showMessage(message = message)
    }

    override fun onCreate() {
        // The view is attached before onStart so the flow's first view calls find it; the
        // subscriptions open last.
        flow.attachView(this)
        flow.onStart()
        platformTiersFlowView.onCreate()
        subscribeForBrokerageAccountReOpeFlowResult()
        subscribeForIdentityVerificationFlowResult()
    }

    override fun createModel(model: NotificationDialogModel): NotificationDialogSubjects {
        // Shows the dialog on the activity's fragment manager and returns DialogShower's
        // NotificationDialogSubjects to the caller.
        return dialogLauncher.show(
            fragmentManager = activity.supportFragmentManager,
            notificationDialogModel = model,
        )
    }

    override fun showReviewScreen() {
        // Leaves the fragment flow by navigating to the route built by HomeRouteFactory.
        router.navigate(
            activity = activity,
            route = homeRouteFactory.create(),
        )
    }

    override fun navigateToNextStep() {
        // Replaces the current screen with UpdateUserInformationFragment in the same container.
        fragmentNavigator.replaceFragment(
            container = IdResources.fragmentContainer,
            newFragment = UpdateUserInformationFragment.newInstance(),
            newTag = UpdateUserInformationFragment.TAG,
            withAnimation = true,
        )
    }
}
