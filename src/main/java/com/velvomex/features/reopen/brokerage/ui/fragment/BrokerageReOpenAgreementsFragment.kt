/*
 * Shows the agreements a user must accept to reopen a brokerage account, driven by the state flow
 * of this screen's view model. Each emitted state is rendered while the view's lifecycle is at
 * least STARTED: progress, toolbar, alert and dialog are bound, the cell list is rebuilt from the
 * agreement model, and the agree and secondary buttons are bound. Event fields in the state clear
 * the list, open a link or PDF through the router, or hand completion to the reopen flow view
 * model. Taps inside cells travel back to this screen's view model through callbacks given to the
 * cell factory.
 */
package com.velvomex.features.reopen.brokerage.ui.fragment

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
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaAndSecondaryBinding
import com.velvomex.designcomponents.dialogs.bindNotification as bindDialog
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.reopen.brokerage.ui.factory.ClientAgreementCellFactory
import com.velvomex.features.reopen.brokerage.ui.mvvm.flow.BrokerageAccountReOpenFlowViewModel
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageAgreementModel
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageReOpenAgreementsUiState
import com.velvomex.features.reopen.brokerage.ui.mvvm.viewmodel.BrokerageReOpenAgreementsViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.bindText
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrokerageReOpenAgreementsFragment : Hilt_BrokerageReOpenAgreementsFragment() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var agreementCellFactory: ClientAgreementCellFactory

    private val viewModel: BrokerageReOpenAgreementsViewModel by viewModels()

    private val flowViewModel: BrokerageAccountReOpenFlowViewModel by flowViewModels()

    /**
     * Set in onCreateView, so every binding access below relies on the view having been created
     * first.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaAndSecondaryBinding by FragmentViewProperty(null)

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithCtaAndSecondaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before state collection starts, so the first batch of cells has
        // a list to land in.
        binding.recyclerView.setupRecyclerView(adapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the current state is rendered again after the screen comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect(::renderState)
            }
        }
    }

    private fun renderState(state: BrokerageReOpenAgreementsUiState) {
        // Cells are only rebuilt when the agreement model changes
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .bindToolbar(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .bindDialog(state.notificationDialog)
            .distinctUntilChanged(state.agreementModel) { onNewCells(it) }

        // The agree button's enabled flag is applied on every state, whether or not a primary
        // button model is present.
        setCtaEnabled(state.enableAgreeButton)
        // A null button model skips binding, so the previous text and click listener stay on the
        // button.
        state.primaryButton?.let { bindPrimaryCta(it) }
        state.secondaryButton?.let { bindTertiaryCta(it) }

        state.updateCells.on { clearAdapterCells() }
        state.navigateToWebView.on { openWebPage(this) }
        state.navigateToPdf.on { openPdf(this) }
        // Completion is passed to the flow view model rather than handled by this screen.
        state.agreementComplete.on { flowViewModel.startFlow() }
    }

    private fun clearAdapterCells() {
        adapter.refresh()
    }

    private fun onNewCells(agreementModel: BrokerageAgreementModel?) {
        // A null agreement model changes nothing, so the cells already in the adapter remain.
        agreementModel?.let {
            // The toggle callback calls the view model without passing anything on from the cell,
            // while the other three are forwarded as method references.
            val cells = agreementCellFactory.createAgreementsContent(
                it.agreements,
                { viewModel.onAgreementToggled() },
                viewModel::onAgreementClick,
                viewModel::onAgreementTermsClick,
                viewModel::onTermPdfClick,
                it.agreementStatement,
            )
            adapter.updateCells(cells)
        }
    }

    private fun openWebPage(webViewModel: WebViewModel) {
        router.openResolvedLink(requireContext(), webViewModel)
    }

    private fun openPdf(pdfModel: PdfModel) {
        router.openPdfDocument(requireContext(), pdfModel.link, pdfModel.title)
    }

    private fun bindPrimaryCta(cta2: Cta2) {
        binding.ctaButton.bindText(cta2.text)
        binding.ctaButton.setOnClickListener { onPrimaryCtaClick(cta2, it) }
    }

    private fun onPrimaryCtaClick(cta2: Cta2, view: View) {
        // The click listener is optional, so a CTA without one makes the tap do nothing.
        cta2.clickListener?.invoke()
    }

    private fun bindTertiaryCta(cta2: Cta2) {
        binding.tertiaryButton.bindText(cta2.text)
        binding.tertiaryButton.setOnClickListener { onTertiaryCtaClick(cta2, it) }
    }

    private fun onTertiaryCtaClick(cta2: Cta2, view: View) {
        cta2.clickListener?.invoke()
    }

    private fun setCtaEnabled(enable: Boolean) {
        binding.ctaButton.isEnabled = enable
    }

    companion object {
        /**
         * Built once from the class name; getTag returns this same string for every caller.
         */
        private val TAG = BrokerageReOpenAgreementsFragment::class.getKClassName()

        fun newInstance() = BrokerageReOpenAgreementsFragment()

        fun getTag(): String = TAG
    }
}
