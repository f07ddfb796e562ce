/*
 * Runs the bank verification screen by turning a view-model state stream into view changes and
 * hand-offs to the bank link flow presenter. While the view is at least STARTED, one coroutine
 * collects the combined UI state and passes it to renderState. A second coroutine forwards link
 * results from the service manager back into the view model. A state carrying a token starts
 * linking through the service manager, so results go round the loop from view model to fragment to
 * service manager and back. The binding is set in onCreateView before onViewCreated starts
 * collection, so every render helper can reach the views.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.flows.banklink.databinding.BanklinkProgressBinding
import com.velvomex.flows.banklink.manager.PlaidBankLinkServiceManagerNew
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.flows.banklink.ui.mvvm.model.BankLinkModelFirst
import com.velvomex.flows.banklink.ui.mvvm.model.BankLinkModelSecond
import com.velvomex.flows.banklink.ui.mvvm.model.PlaidBankVerificationUiState
import com.velvomex.flows.banklink.ui.mvvm.viewmodel.PlaidBankVerificationViewModel
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.bindTextModel
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlaidBankVerificationFragment : Hilt_PlaidBankVerificationFragment() {

    /**
     * Receives the navigation calls made for one-shot events and for the completion event.
     */
    @Inject
    lateinit var bankLinkFlow: BankLinkFlowPresenter

    /**
     * Assigned in onCreateView and read by showLoader, hideDialog, refresh and bindScreenContent.
     */
    private var binding: BanklinkProgressBinding by FragmentViewProperty()

    private val viewModel: PlaidBankVerificationViewModel by viewModels()

    /**
     * Obtained through viewModels() like the view model, so it is scoped to this fragment and kept
     * across configuration changes.
     */
    private val serviceManager: PlaidBankLinkServiceManagerNew by viewModels()

    /**
     * This function is used to render UI State for the Plaid Verification fragment.
     * @param state - consolidated state which updates UI changes of Plaid Verification Fragment.
     * */
    private fun renderState(state: PlaidBankVerificationUiState) {
        // Inside with(state), names such as toolbarModel and alertModel resolve to the state's
        // properties.
        with(state) {
            val fragmentViewBinder = FragmentViewBinder(this@PlaidBankVerificationFragment)
            fragmentViewBinder.setListener(toolbarModel)
                .showAlertFragment(alertModel)
                .dismissBottomSheet(dismissBottomSheet)
                .showBottomSheet(bottomSheetModel)
                .navigateBackAndInvoke(navigateBack)
                .bindNotification(notificationModel)
        }
        // Show the loader, with its header when a message is given, while progress is pending.
        state.progressModel?.let {
            // Three cases: a progress model with a message shows the loader and its text, one
            // without a message calls hideDialog, and no progress model calls refresh.
            it.message?.let { message ->
                showLoader(message)
            } ?: hideDialog()
        } ?: refresh()
        // Runs after the progress branch, so it can fill the header, body and CTAs that refresh
        // has just cleared.
        bindScreenContent(state.screen)
        // The token carried by the event is passed straight to startPlaidBankLinking.
        state.startPlaidLinking.consumeNavigationEvent(::startPlaidBankLinking)
        state.accountSelection.consumeNavigationEvent { bankLinkFlow.onAccounts(it) }
        state.confirmAutoTransactions.consumeNavigationEvent {
            bankLinkFlow.onConfirmTransactions(it.flowType, it.accountName)
        }
        state.onAccountRestrictedCtaClick.consumeNavigationEvent { bankLinkFlow.onLoadFinished() }
        // Each completion event is mapped to exactly one presenter call.
        state.plaidBankVerificationComplete.consumeNavigationEvent { event ->
            when (event) {
                PlaidBankVerificationUiState.PlaidBankVerificationEvent.DismissBottomSheet ->
                    bankLinkFlow.onBackPressed()

                PlaidBankVerificationUiState.PlaidBankVerificationEvent.NavigateBack ->
                    bankLinkFlow.onMicroDeposits()

                PlaidBankVerificationUiState.PlaidBankVerificationEvent.StartPlaidLinking ->
                    bankLinkFlow.onExit()

                is PlaidBankVerificationUiState.PlaidBankVerificationEvent.PlaidLinkCompleted ->
                    bankLinkFlow.onBankAccountPresented(event.account)

                is BankLinkModelFirst -> bankLinkFlow.onExit()
                is BankLinkModelSecond -> bankLinkFlow.onExit()

                PlaidBankVerificationUiState.PlaidBankVerificationEvent.AccountRestrictedCtaClick ->
                    bankLinkFlow.onLoadStarted()
            }
        }
    }

    private fun showLoader(message: String) {
        binding.progressBar.isVisible = true
        binding.messageText.text = message
        binding.messageText.isVisible = true
        binding.contentFrame.isVisible = true
    }

    /**
     * A null screen passes null to every binder, which is how refresh clears the content.
     */
    private fun bindScreenContent(screen: PlaidBankVerificationUiState.LinkScreenData?) {
        binding.apply {
            titleText.bindTextModel(screen?.header)
            primaryText.bindTextModel(screen?.body)
            retryButton.bindCta(screen?.primaryCta)
            secondaryText.bindCta(screen?.secondaryCta)
        }
    }

    /**
     * The child fragment manager ties the linking UI to this fragment's lifecycle.
     */
    private fun startPlaidBankLinking(token: String) {
        serviceManager.startBankLinking(
            this@PlaidBankVerificationFragment.childFragmentManager,
            token,
        )
    }

    override fun hideDialog() {
        binding.progressBar.isVisible = true
        binding.messageText.isGone = true
        binding.contentFrame.isVisible = true
    }

    /**
     * Hides progress, message and content after clearing the texts and CTAs.
     */
    override fun refresh() {
        bindScreenContent(screen = null)
        binding.progressBar.isGone = true
        binding.messageText.isGone = true
        binding.contentFrame.isGone = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = BanklinkProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses its own coroutine because collect suspends; a second collect placed after it in the
        // same coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again, so
            // renders happen only while the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.combinedState.collect { state -> renderState(state) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each link result from the service manager becomes a view-model update, which in
                // turn comes back as new state.
                serviceManager.getLinkResultFlow().collect(viewModel::onPlaidLinkingStatusChanged)
            }
        }
    }

    companion object {
        private val TAG = PlaidBankVerificationFragment::class.getKClassName()
        fun getTag() = TAG
        /**
         * Stores the cross-sell flag in the fragment arguments under the key "isCrossSellEnabled".
         */
        fun newInstance(
            isCrossSellEnabled : Boolean
        ): PlaidBankVerificationFragment {
            val fragment = PlaidBankVerificationFragment()
            val bundle = bundleOf("isCrossSellEnabled" to isCrossSellEnabled)
            fragment.arguments = bundle
            return fragment
        }
    }
}
