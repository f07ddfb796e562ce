/*
 * Acts as the Android-side view for DocumentVerificationFlow. The flow calls the
 * VerificationStepView methods, and this class turns those calls into loader changes, alerts,
 * fragment swaps on the back stack and calls on two flow view models. Each view model is
 * registered with the activity's flow registry once the activity reaches CREATED. Each is then
 * fetched lazily on first use, together with a FlowActivityDelegate tied to the activity. onCreate
 * starts two coroutines that forward typed results from the view models to the flow, then attaches
 * and starts the flow; onPause cancels both coroutines and shuts the flow down.
 */
package com.velvomex.features.verification.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.registry
import com.velvomex.base.resources.IdResources
import com.velvomex.features.verification.ui.fragment.CallStashFragment
import com.velvomex.features.verification.ui.fragment.ThankYouFragment
import com.velvomex.features.verification.ui.mvp.contract.VerificationStepView
import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow
import com.velvomex.features.verification.ui.mvp.model.VerificationConfig
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.VerificationFlowNavigation
import com.velvomex.features.verification.verifydetails.ui.mvvm.flow.VerifyDetailsFlowViewModel
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyDetailsDestination
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class DocumentVerificationFlowView(
    private val activity: FragmentActivity,
    private val flow: DocumentVerificationFlow,
    private val criticalAlertsFlowView: CriticalAlertFlowView,
    private val fragmentTransactionManager: FragmentNavigator,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer
) : VerificationStepView {

    /**
     * Held so that each subscribe call can cancel its earlier collector and onPause can stop both;
     * it stays null until the first subscribe.
     */
    private var verifyDetailsJob: Job? = null
    private var docUploadJob: Job? = null

    // Registers the flow view model right away and re-attaches registered view models after a restore
    private val identityViewModel: Lazy<VerificationFlowViewModel> = run {
        // Shared by the registration coroutine and the lazy below, so both use the same provider,
        // which is created on first need.
        val viewModelProvider = lazy(LazyThreadSafetyMode.NONE) { activity.flowViewModelProvider() }
        activity.lifecycleScope.launch {
            // The block runs when the activity reaches CREATED and is cancelled when the activity
            // is destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val registry = viewModelProvider.value.registry
                registry.registerFlowClass(VerificationFlowViewModel::class.java)

                // Runs only after a saved-state restore. Every class the registry recorded is
                // fetched again and given a new FlowActivityDelegate, not just
                // VerificationFlowViewModel.
                if (activity.savedStateRegistry.isRestored) {
                    registry.restoreFlowClasses().forEach {
                        // Unchecked cast: each restored entry is treated as a FlowViewModel class.
                        val viewModel = viewModelProvider.value.get(it as Class<FlowViewModel>)
                        FlowActivityDelegate(activity, viewModel)
                    }
                }
            }
        }
        // Evaluated on the first read of identityFlowViewModel, so the view model and its delegate
        // are created together, once per lazy.
        lazy(LazyThreadSafetyMode.NONE) {
            viewModelProvider.value.get(VerificationFlowViewModel::class.java).apply {
                FlowActivityDelegate(activity, this)
            }
        }
    }

    /**
     * Same registration and restore pattern as identityViewModel, for VerifyDetailsFlowViewModel,
     * with its own provider lazy and coroutine.
     */
    private val verifyDetailsViewModel: Lazy<VerifyDetailsFlowViewModel> = run {
        val viewModelProvider = lazy(LazyThreadSafetyMode.NONE) { activity.flowViewModelProvider() }
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val registry = viewModelProvider.value.registry
                registry.registerFlowClass(VerifyDetailsFlowViewModel::class.java)

                if (activity.savedStateRegistry.isRestored) {
                    registry.restoreFlowClasses().forEach {
                        val viewModel = viewModelProvider.value.get(it as Class<FlowViewModel>)
                        FlowActivityDelegate(activity, viewModel)
                    }
                }
            }
        }
        lazy(LazyThreadSafetyMode.NONE) {
            viewModelProvider.value.get(VerifyDetailsFlowViewModel::class.java).apply {
                FlowActivityDelegate(activity, this)
            }
        }
    }

    /**
     * Reads the Lazy's value, so the first access builds the view model and its
     * FlowActivityDelegate.
     */
    val identityFlowViewModel by identityViewModel::value

    val verifyDetailsFlowViewModel by verifyDetailsViewModel::value

    /**
     * The result collectors are launched before the flow is attached and started, but they only
     * begin collecting once the activity is STARTED.
     */
    override fun onCreate() {
        criticalAlertsFlowView.onCreate()
        subscribeForVerifyYourDetailsFlowResult()
        subscribeForDocUploadFlowResult()
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Cancels both collectors, so results are forwarded again only after onCreate runs again. The
     * flow receives onDestroy before onStop.
     */
    override fun onPause() {
        criticalAlertsFlowView.onPause()
        verifyDetailsJob?.cancel()
        docUploadJob?.cancel()
        flow.onDestroy()
        flow.onStop()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Only hides the inline loader; nothing is reloaded here.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.show()
    }

    /**
     * Popping first means the retry screen takes the place of the current top back-stack entry.
     */
    override fun showRetry() {
        fragmentTransactionManager.popBackStack()
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CallStashFragment.newInstance(),
            CallStashFragment.getTag(),
            false
        )
    }

    /**
     * Sends the identity view model to its intro, creating that view model if it has not been read
     * yet.
     */
    override fun showSuccess() {
        identityFlowViewModel.openIntro()
    }

    /**
     * Pops the top back-stack entry, then tears down the critical alert view.
     */
    override fun hideSpinner() {
        fragmentTransactionManager.popBackStack()
        criticalAlertsFlowView.tearDown()
    }

    /**
     * Same pop-then-replace pattern as showRetry, but with ThankYouFragment.
     */
    override fun showSpinner() {
        fragmentTransactionManager.popBackStack()
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ThankYouFragment.newInstance(),
            ThankYouFragment.TAG,
            false
        )
    }

    /**
     * Forwarded to the verify-details view model's onboarding self-cure state.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        verifyDetailsFlowViewModel.updateOnboardingSelfCure(enabled)
    }

    /**
     * Passes the configuration straight to the flow's action handler.
     */
    fun setConfiguration(configuration: VerificationConfig) {
        flow.handleAction(configuration)
    }

    private fun subscribeForVerifyYourDetailsFlowResult() {
        // Cancelling first keeps a single collector even if this is called more than once.
        verifyDetailsJob?.cancel()
        verifyDetailsJob = activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only VerifyDetailsDestination results reach flow.onVerifyDetailsResult.
                // Collection stops when the activity drops below STARTED and restarts when it
                // returns.
                verifyDetailsFlowViewModel.flowResults.filterIsInstance<VerifyDetailsDestination>().collect(flow::onVerifyDetailsResult)
            }
        }
    }

    private fun subscribeForDocUploadFlowResult() {
        docUploadJob?.cancel()
        docUploadJob = activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Works the same way for VerificationFlowNavigation results, which go to
                // flow.onResult.
                identityFlowViewModel.flowResults.filterIsInstance<VerificationFlowNavigation>().collect(flow::onResult)
            }
        }
    }

    companion object {
        /**
         * The screens of the document verification flow (FlowDestinations: intro, tutorial, choose
         * ID, camera, document, look OK, success).
         */
        const val FLOW_STEP_COUNT = 7
    }
}
