/*
 * Shows a legal agreement screen as a recycler view of cells with a call-to-action button, driven
 * by the uiState flow of AccountAgreementViewModel. onViewCreated collects that flow and hands
 * each state to renderState. renderState binds progress, toolbar and alerts, rebuilds the cells
 * when the agreement model changes, and reacts to events for web links, PDFs and finishing the
 * step through the shared SignupFlowViewModel. Checkbox taps return through notifyTermsChanged,
 * which tells the view model whether both required boxes are checked.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaBinding
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.features.onboarding.shared.factory.ContactsAgreementCellFactory
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.SignupFlowViewModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementUiState
import com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.AccountAgreementViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.bindText
import com.velvomex.utils.Defaults
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountAgreementFragment : Hilt_AccountAgreementFragment() {

    private val viewModel: AccountAgreementViewModel by viewModels()

    @Inject
    lateinit var cellFactory: ContactsAgreementCellFactory

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var inlineFunctions: Defaults

    /**
     * Obtained through flowViewModels rather than viewModels, and it receives the completion
     * result so the signup flow can move on.
     */
    private val flowViewModel by flowViewModels<SignupFlowViewModel>()

    /**
     * Starts as null and is set in onCreateView, so it must not be read before the view exists.
     */
    private var binding: FragmentBaseRecyclerViewWithCtaBinding by FragmentViewProperty<FragmentBaseRecyclerViewWithCtaBinding>(null)

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    /**
     * References to the two checkbox cells from the most recently built list; until the first
     * build both stay null, so areTermsAccepted returns false.
     */
    private var bankCheckboxCell: CheckBoxRowModel? = null
    private var stashTermsCheckboxCell: CheckBoxRowModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu is not invoked and the help item never appears.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item consumes the event by returning true; any other item falls through to the
        // default handling.
        return if (item.itemId == IdResources.actionHelp) {
            inlineFunctions
            showHelpDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(StringResources.menuHelp, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = FragmentBaseRecyclerViewWithCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setupRecyclerView(adapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it is
            // started again, so states are not rendered while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    private fun renderState(state: AccountAgreementUiState) {
        val binder = FragmentViewBinder(this)

        binder
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .distinctUntilChanged(state.agreementModel) { onNewCells(it) }
            .distinctUntilChanged(state.enableAgreeButton) { setCtaEnabled(state.enableAgreeButton) }

        // The button text and listener are set again on each state that carries a button; a null
        // button leaves the previous binding in place.
        state.primaryButton?.let { bindCtaButton(it) }

        state.notifyCellsChanged.on { clearCells() }

        state.navigateToWebView.on(::openWebView)
        state.navigateToPdf.on(::openPdf)
        // The completion value goes to the flow view model, which decides the next signup step.
        state.accountAgreementComplete.on { flowViewModel.handleNextStep(it) }
    }

    private fun onNewCells(agreementModel: AccountAgreementModel?) {
        // A null model leaves the cells already on screen unchanged.
        if (agreementModel != null) {
            buildAgreementCells(agreementModel)
        }
    }

    /**
     * Build out the legal agreement cells for this screen.
     */
    private fun buildAgreementCells(agreementModel: AccountAgreementModel) {
        // Link and PDF taps go to the view model, which answers with navigate events handled in
        // renderState; checkbox toggles re-check acceptance.
        val cellModels: List<Cell<*>> =
            cellFactory.buildScreenCells(
                agreements = agreementModel.agreements,
                agreementCheckListener = { notifyTermsChanged() },
                accordionStateListener = { viewModel.consumeEnrollmentTrigger() },
                agreementClickListener = viewModel::showWebView,
                termPdfClickListener = viewModel::showPdf,
                stashTermsStatement = agreementModel.stashTermsStatement,
                disclosure = agreementModel.agreementStatement.toString(),
            )
        // The !! throws if the factory output has no cell with this tag, and the cast throws if
        // the tagged cell is not a CheckBoxRowModel.
        bankCheckboxCell = (cellModels.find { it.itemId == "contacts_bank_checkbox_cell_tag" } as CheckBoxRowModel?)!!
        stashTermsCheckboxCell = (cellModels.find { it.itemId == "contacts_stash_terms_checkbox_cell_tag" } as CheckBoxRowModel?)!!
        submitCells(cellModels = cellModels)
    }

    private fun submitCells(cellModels: List<Cell<*>>) {
        adapter.updateCells(cellModels)
    }

    private fun clearCells() {
        adapter.refresh()
    }

    private fun openWebView(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    private fun openPdf(pdfModel: PdfModel) {
        router.openPdfDocument(
            context = requireContext(),
            pdfUri = pdfModel.link,
            source = pdfModel.title,
        )
    }

    private fun notifyTermsChanged() {
        // For example, with the bank box checked and the terms box unchecked, setLoading receives
        // false.
        viewModel.setLoading(areTermsAccepted())
    }

    /**
     * A missing cell counts as unchecked, so both cells must exist and be checked for the result
     * to be true.
     */
    private fun areTermsAccepted(): Boolean = bankCheckboxCell?.isChecked == true && stashTermsCheckboxCell?.isChecked == true

    private fun setCtaEnabled(enable: Boolean) {
        binding.ctaButton.isEnabled = enable
    }

    private fun bindCtaButton(cta: Cta2) {
        binding.ctaButton.bindText(cta.text)
        // The click listener is nullable; when it is null, a tap does nothing.
        binding.ctaButton.setOnClickListener { cta.clickListener?.invoke() }
    }

    private fun showHelpDialog() {
        // childFragmentManager ties the dialog to this fragment rather than to the activity.
        helpDialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }

    companion object {
        private val TAG = AccountAgreementFragment::class.getKClassName()
        val tag: String get() = TAG

        /**
         * Takes no arguments; the screen gets all its content from the view models.
         */
        fun newInstance(): AccountAgreementFragment = AccountAgreementFragment()
    }
}
