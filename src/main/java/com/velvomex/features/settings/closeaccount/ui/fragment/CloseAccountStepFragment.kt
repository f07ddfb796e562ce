/*
 * Renders one step of the account-closing flow and forwards what the user does back to the view
 * models and routers. onCreateView inflates the binding, then onViewCreated sets up the Compose
 * host, the list and the secondary button before it starts collecting the step view model's state.
 * Each emitted state rebinds the toolbar, progress, alerts and dialogs, but rebuilds the list and
 * primary button only when the step changes. One-shot fields in the state either move the shared
 * flow view model or open screens through the injected routers. onResume asks the view model to
 * resync with the flow each time the fragment comes back to the foreground.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.configuration.AppConfig
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.features.settings.closeaccount.factory.CloseAccountScreenFactory
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStepUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountStepViewModel
import com.velvomex.features.settings.databinding.SettingsCloseAccountStepFragmentBinding
import com.velvomex.router.AppRouter
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.router.home.AutoStashPage
import com.velvomex.router.model.WebViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts a single step of the account closing flow.
 *
 * Responsibilities:
 * - **Presents** the step-specific UI by rendering the DiffAdapter list and
 *   button text that the [CloseAccountScreenFactory] builds for the current step.
 * - **Collects** [CloseAccountStepUiState] and renders the full UI.
 * - **Handles** navigation events: step advancement via [CloseAccountFlowViewModel]
 *   and cross-module navigation via [AppRouter] and [AutoStashRouter].
 * - **Opens** contact support via [ContactUtil].
 */
@AndroidEntryPoint
class CloseAccountStepFragment : Hilt_CloseAccountStepFragment() {

    private val viewModel: CloseAccountStepViewModel by viewModels()

    /**
     * Obtained through flowViewModels rather than viewModels, so it is a separate instance from
     * the step view model; step completion and switch-plans events are forwarded to it.
     */
    private val flowViewModel: CloseAccountFlowViewModel by flowViewModels()

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Assigned in onCreateView, so nothing may read it before that call.
     */
    private var binding: SettingsCloseAccountStepFragmentBinding by FragmentViewProperty(null)

    @Inject lateinit var router: AppRouter

    @Inject
    lateinit var cellFactory: CloseAccountScreenFactory

    @Inject lateinit var environmentConfiguration: AppConfig

    @Inject
    lateinit var autoStashRouter: AutoStashNavigator

    @Inject lateinit var contactUtil: ContactUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the view to the container to the fragment
        // manager.
        binding = SettingsCloseAccountStepFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the retire or rewards screens this
        // fragment opens, not only on the first display.
        viewModel.syncFlowStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeHost.setContent {
            BaseTheme {
                // Gets navigateWebView so that links tapped in the offer go through the app
                // router.
                RetentionOffer(viewModel, ::navigateWebView)
            }
        }

        binding.recyclerView.setupRecyclerView(adapter)
        // Stays hidden until a state carries disclosure text; showDisclosure only ever makes it
        // visible, so a later null leaves the last text on screen.
        binding.disclosureText.isGone = true
        // Set once from the factory title, not per step; every click goes to onCancelClosing
        // whatever the current step is.
        setSecondaryButton(cellFactory.title())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // latest state is rendered again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    FragmentViewBinder(this@CloseAccountStepFragment)
                        .setListener(state.toolbarModel)
                        .bindProgress(state.progressModel)
                        .showAlertFragment(state.alertModel)
                        .navigateBackAndInvoke(state.navigateBack)
                        .bindNotification(state.notificationDialogModel)
                        .distinctUntilChanged(state.step) {
                            // This block runs only when state.step differs from the last bound
                            // value, so the cells and the primary button are not rebuilt on
                            // unrelated emissions; the !! requires step to be non-null once it
                            // reaches here.
                            adapter.updateCells(cellFactory.stepItems(state.step!!, getActionForStep(state.step)))
                            setPrimaryButton(cellFactory.stepTitle(state.step))
                        }

                    state.disclosureText?.let { showDisclosure(it) }

                    state.navigateToEmailSupport.on { openContactSupport() }
                    state.navigateToSwitchPlans.on { flowViewModel.onCancel() }
                    state.navigateToRetirePortfolio.on { openAccountRewards(it) }
                    state.onCloseAccountStepComplete.on { flowViewModel.goToStep(it) }
                }
            }
        }
    }

    /**
     * Called on each step change and replaces the listener, but the handler is always
     * onContinueClick, so the view model decides what continuing means for the current step.
     */
    private fun setPrimaryButton(text: CharSequence) {
        binding.primaryButton.run {
            this.text = text
            setOnClickListener { viewModel.onContinueClick() }
        }
    }

    private fun setSecondaryButton(text: CharSequence) {
        binding.secondaryButton.run {
            this.text = text
            setOnClickListener { viewModel.onCancelClosing() }
        }
    }

    private fun openContactSupport() {
        contactUtil.showContactForm(environmentConfiguration.supportEmail)
    }

    /**
     * Supplies the click action the factory wires into the step's cells: for example INTRO_STEP
     * maps to onCloseOfferDismissed, RETIRE_ACCOUNT_STEP opens the retire page, and every other
     * step gets null.
     */
    private fun getActionForStep(step: CloseAccountStep): (() -> Unit)? = when (step) {
        CloseAccountStep.INTRO_STEP -> viewModel::onCloseOfferDismissed
        CloseAccountStep.RETIRE_ACCOUNT_STEP -> ::navigateToRetireAutoStash
        else -> null
    }

    private fun navigateWebView(webViewModel: WebViewModel) {
        router.openResolvedLink(requireContext(), webViewModel)
    }

    private fun navigateToRetireAutoStash() {
        // requireActivity throws if the fragment is detached when the cell action fires.
        autoStashRouter.navigateToPage(requireActivity(), AutoStashPage.RETIRE)
    }

    private fun openAccountRewards(accountId: StashAccountId) {
        router.openAccountRewards(requireContext(), accountId)
    }

    private fun showDisclosure(text: CharSequence) {
        binding.disclosureText.isVisible = true
        binding.disclosureText.text = text
    }

    companion object {
        val LOG_TAG = CloseAccountStepFragment::class.getKClassName()

        /**
         * Takes no arguments; the step shown comes entirely from the view models.
         */
        fun createFragment() = CloseAccountStepFragment()
    }
}
