/*
 * Shows the tax withholding form for an IRA account closure and relays the user's input to its
 * view model. onCreateView inflates the binding, and onViewCreated sets up the list and wires a
 * TaxFormDelegate whose submit, federal and state withhold, and help callbacks call the screen
 * view model. The fragment then collects that view model's uiState while the view is started and
 * renders each state. Account cells are rebuilt only when the account changes, and a finished tax
 * form step is handed to the shared flow view model.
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
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.settings.closeaccount.factory.CloseAccountItemFactory
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountIraTaxFormUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountIraTaxFormViewModel
import com.velvomex.features.settings.closeaccount.util.TaxFormDelegate
import com.velvomex.features.settings.closeaccount.util.TaxTextUtils
import com.velvomex.features.settings.databinding.SettingsCloseAccountFragmentTaxFormBinding
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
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
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CloseAccountIraTaxFormFragment : Hilt_CloseAccountIraTaxFormFragment() {

    private val viewModelDelegate: CloseAccountIraTaxFormViewModel by viewModels()

    private val flowViewModelDelegate by flowViewModels<CloseAccountFlowViewModel>()

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    // Set in onCreateView.
    private var binding: SettingsCloseAccountFragmentTaxFormBinding by FragmentViewProperty(null)

    /**
     * The lambda reads binding and the injected utilities, so this delegate is first used in
     * onViewCreated, after onCreateView has set binding and Hilt has filled the injected fields.
     */
    private var taxFormDelegate: TaxFormDelegate by FragmentViewProperty {
        TaxFormDelegate(
            binding,
            resources,
            keyboardUtils,
            taxTextUtils,
        )
    }

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var cellFactory: CloseAccountItemFactory

    @Inject
    lateinit var contactUtil: ContactUtil

    @Inject
    lateinit var taxTextUtils: TaxTextUtils

    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SettingsCloseAccountFragmentTaxFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a web page or the background, not
        // only on the first display.
        viewModelDelegate.navigateToTaxForm()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before state collection starts, so the first account state
        // already has a list to fill.
        binding.topContentRecyclerView.setupRecyclerView(adapter)
        // The delegate calls these four references in this order of roles: submit, federal
        // withholding change, state withholding change and help link.
        taxFormDelegate.bind(
            viewModelDelegate::submit,
            viewModelDelegate::setFederalWithhold,
            viewModelDelegate::setStateWithhold,
            viewModelDelegate::openHelpUrl,
        )

        val lifecycleOwner = viewLifecycleOwner
        // The collection is scoped to the view lifecycle. It restarts each time the view reaches
        // STARTED and is cancelled when the view stops, so no state is rendered into a view that
        // is gone.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.uiState.collect { onNewUiState(it) }
            }
        }
    }

    private fun onNewUiState(state: CloseAccountIraTaxFormUiState) {
        with(state) {
            FragmentViewBinder(this@CloseAccountIraTaxFormFragment)
                .setListener(toolbarModel)
                .bindProgress(progressModel)
                .showAlertFragment(alertModel)
                .showBottomSheet(bottomSheet)
                .navigateBackAndInvoke(navigateBack)
                .distinctUntilChanged(account) {
                    adapter.updateCells(
                        cellFactory.buildCloseAccountItems(
                            account!!,
                            viewModelDelegate::showInfoSheet,
                            viewModelDelegate::openUrl,
                        ),
                    )
                }
            callSupport.on { showContactDialog() }
            // Only a non-null error is shown. A null error leaves the current display untouched.
            taxInputError.on { it?.let(taxFormDelegate::showError) }
            enableCta.on { taxFormDelegate.setContinueEnabled(it) }
            // The finished step's value goes to the view model shared across the close-account
            // flow rather than the screen view model.
            onTaxFormStepComplete.on { flowViewModelDelegate.onTaxFormSubmitted(it) }
            navigateToWebView.on { navigateTo(it) }
        }
    }

    private fun showContactDialog() {
        contactUtil.contactSupport()
    }

    private fun navigateTo(webViewModel: WebViewModel) {
        router.openResolvedLink(requireContext(), webViewModel)
    }

    companion object {
        /**
         * The tag comes from the class name, so getTag returns the same string for every instance.
         */
        val TAG = getKClassName(CloseAccountIraTaxFormFragment::class)

        fun getTag(): String = TAG

        fun newInstance(): CloseAccountIraTaxFormFragment = CloseAccountIraTaxFormFragment()
    }
}
