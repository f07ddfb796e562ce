/*
 * Shows an account's details and its tax confirmation text before an IRA is closed, and collects
 * two agreement checkboxes and a confirm tap. onViewCreated sends checkbox and button events to
 * the view model, then collects its uiState while the view is at least STARTED. Each state goes to
 * render, which binds the toolbar, back navigation, the notification dialog, the account cells,
 * the tax text, the edit CTA and the button's enabled state. The flow view model is shared across
 * the close-account flow and is told which step comes next.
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
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.features.settings.closeaccount.factory.AccountDetailsFactory
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountIraTaxFormConfirmUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountTaxConfirmationDetails
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountIraTaxConfirmViewModel
import com.velvomex.features.settings.databinding.SettingsCloseAccountFragmentTaxConfirmBinding
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment that shows the account details and asks the user to confirm
 * the tax details before closing an IRA.
 */
@AndroidEntryPoint
class CloseAccountIraTaxConfirmFragment : Hilt_CloseAccountIraTaxConfirmFragment() {
    private val viewModel: CloseAccountIraTaxConfirmViewModel by viewModels()
    private val flowViewModel: CloseAccountFlowViewModel by flowViewModels()
    /**
     * Both are held through FragmentViewProperty. The adapter is built by the lambda, and binding
     * starts as null until onCreateView assigns it.
     */
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var binding: SettingsCloseAccountFragmentTaxConfirmBinding by FragmentViewProperty(null)

    @Inject
    lateinit var cellFactory: AccountDetailsFactory

    private fun setConfirmEnabled(isEnabled: Boolean) {
        binding.submitButton.isEnabled = isEnabled
    }

    private fun render(state: CloseAccountIraTaxFormConfirmUiState) {
        FragmentViewBinder(this)
            .setListener(state.toolbarModel)
            .navigateBackAndInvoke(state.navigateBack)
            .bindNotification(state.notificationDialogModel)
            .distinctUntilChanged(state.account) {
                // This block is keyed on state.account, so the cell list is rebuilt from the
                // account rather than on every render.
                adapter.updateCells(cellFactory.accountDetailItems(state.account!!))
            }

        // The tax text is bound only when details are present. A null value leaves whatever text
        // was shown before.
        state.closeAccountTaxConfirmationDetails
            ?.let { bindTaxFormDetails(it) }
        binding.editTextView.bindCta(state.editCta)
        // Button enablement comes back only through state, not from the checkbox listeners. A
        // completed confirmation moves the shared flow to the step it carries.
        state.enableCta.on { setConfirmEnabled(it) }
        state.onTaxConfirmationComplete.on { flowViewModel.goToStep(it) }
    }

    /**
     * Maps the signature, federal and state strings onto three text views in that order.
     */
    private fun bindTaxFormDetails(taxFormDetails: CloseAccountTaxConfirmationDetails) {
        binding.labelTwo.text = taxFormDetails.signatureInfo
        binding.subtitleText.text = taxFormDetails.federalTaxInfo
        binding.labelThree.text = taxFormDetails.stateTaxInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SettingsCloseAccountFragmentTaxConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This runs on every resume, including returns from other screens, so the view model re-enters
     * this step each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.goToTaxConfirmationStep()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.topContentRecyclerView.setupRecyclerView(adapter)

        binding.submitButton.setOnClickListener { viewModel.onConfirmClick() }
        binding.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFederalAgreed(isChecked)
        }
        binding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setStateAgreed(isChecked)
        }

        // The button starts disabled until a state's enableCta turns it on.
        setConfirmEnabled(false)

        // Collection is bound to the view lifecycle, not the fragment's. repeatOnLifecycle cancels
        // it below STARTED and restarts it after, so render only touches binding while the view is
        // visible.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    companion object {
        val TAG = getKClassName(CloseAccountIraTaxConfirmFragment::class)

        /**
         * Returns the same class-name-based value as TAG.
         */
        val tag: String get() = TAG

        fun newInstance(): CloseAccountIraTaxConfirmFragment {
            return CloseAccountIraTaxConfirmFragment()
        }
    }
}
