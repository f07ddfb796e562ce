/*
 * Shows the close-account confirmation screen. It inflates a view binding, attaches a list of
 * accounts, and collects UI state from the screen's own view model while the view is at least
 * started. Each state is rendered through a chained binder covering the toolbar, back navigation,
 * progress, alerts and the account list, and then the text content is filled in. Tapping the icon
 * calls the view model's emitCompletionStep, and any step carried in a state's
 * onCloseConfirmationComplete is handed to the flow view model's goToStep.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.settings.closeaccount.factory.CloseAccountListFactory
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountConfirmContent
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountConfirmationUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountConfirmationViewModel
import com.velvomex.features.settings.databinding.SettingsCloseAccountConfirmFragmentBinding
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloseAccountConfirmationFragment :
    Hilt_CloseAccountConfirmationFragment() {

    private val viewModel by viewModels<CloseAccountConfirmationViewModel>()

    /**
     * This is a separate view model from viewModel; render only uses it to advance the
     * close-account flow through goToStep.
     */
    private val flowViewModel by flowViewModels<CloseAccountFlowViewModel>()

    @Inject
    lateinit var cellFactory: CloseAccountListFactory

    /**
     * Starts from null and is assigned in onCreateView, so it must not be read before the view is
     * inflated.
     */
    private var binding: SettingsCloseAccountConfirmFragmentBinding by FragmentViewProperty<SettingsCloseAccountConfirmFragmentBinding>(null)

    /**
     * Unlike binding, this value comes from createAdapter through the property's initializer
     * lambda.
     */
    private var adapter: DiffAdapter by FragmentViewProperty { createAdapter() }

    private fun createAdapter(): DiffAdapter {
        return DiffAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SettingsCloseAccountConfirmFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before collection starts, so the first updateCells from render
        // lands in a list already on screen.
        binding.accountsRecyclerView.setupRecyclerView(adapter)
        binding.iconImage.setOnClickListener(::onConfirmClick)
        val lifecycleOwner = viewLifecycleOwner
        // Collection is tied to viewLifecycleOwner rather than the fragment, so it cannot outlive
        // the view whose binding render writes to.
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts a
            // fresh collect when it returns.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUiStateFlow().collect(StateCollector())
            }
        }
    }

    private fun render(state: CloseAccountConfirmationUiState) {
        FragmentViewBinder(this).setListener(state.toolbarModel)
            .navigateBackAndInvoke(state.navigateBack)
            .bindProgress(state.progressModel)
            .showAlertFragment(state.alertModel)
            .distinctUntilChanged(state.closedAccounts) {
                // This is keyed on closedAccounts, so cells are rebuilt from the factory only when
                // that value changes rather than on every state.
                adapter.updateCells(cellFactory.createAccountItems(state.closedAccounts))
            }
        // A null content leaves the four text views showing whatever they held before.
        state.content?.let(::bindContent)

        state.onCloseConfirmationComplete.on {
            flowViewModel.goToStep(it)
        }
    }

    private fun bindContent(content: CloseAccountConfirmContent) {
        binding.bodyText.setText(content.title)
        binding.footerText.setText(content.subTitle)
        binding.actionText.setText(content.planType)
        binding.subtitleText.setText(content.disclosure)
    }

    /**
     * The view parameter is unused; it exists only so the reference fits View.OnClickListener.
     */
    private fun onConfirmClick(view: View) = viewModel.emitCompletionStep()

    /**
     * Being inner gives it access to render, letting the fragment be passed directly to collect.
     */
    private inner class StateCollector : FlowCollector<CloseAccountConfirmationUiState> {
        override suspend fun emit(value: CloseAccountConfirmationUiState) = render(value)
    }

    companion object {
        val TAG = CloseAccountConfirmationFragment::class.getKClassName()

        fun newInstance(): CloseAccountConfirmationFragment {
            return CloseAccountConfirmationFragment()
        }
    }
}
