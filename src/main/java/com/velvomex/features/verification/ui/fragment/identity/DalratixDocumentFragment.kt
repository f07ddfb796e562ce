/*
 * Shows a document step in a verification flow: it collects the view model's UI state while the
 * view is at least STARTED and renders each state in full. Main and footer lists go to two
 * separate DiffAdapters. Navigation events in the state launch the external Dalratix scan
 * activity, move the shared verification flow to its success step, or pop the back stack. The scan
 * result returns through the launcher to the view model, which emits the next state.
 */
package com.velvomex.features.verification.ui.fragment.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.mvp.model.NavigateToDalratixEvent
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.DalratixUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.DalratixDocumentViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsUpdateView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import com.alnozo.dalratix.DalratixManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects dalratixManager when the fragment attaches, so it is set before any state is
 * rendered.
 */
@AndroidEntryPoint
class DalratixDocumentFragment : Hilt_DalratixDocumentFragment(), ItemsView, ItemsUpdateView {

    @Inject
    lateinit var dalratixManager: DalratixManager

    /**
     * Assigned in onCreateView and first read in onViewCreated, so it is only touched while a view
     * exists.
     */
    private var binding by FragmentViewProperty<FragmentBaseRecyclerViewWithFooterBinding>()

    /**
     * Built by createCellAdapter and attached to the main recyclerView, which showItems fills.
     */
    private var cellAdapter by FragmentViewProperty { createCellAdapter() }

    /**
     * Built by createFooterAdapter and attached to footerRecyclerView, which updateItems fills.
     */
    private var footerAdapter by FragmentViewProperty { createFooterAdapter() }

    /**
     * Scoped to this fragment; it owns the screen state and handles the scan result.
     */
    private val viewModel by viewModels<DalratixDocumentViewModel>()

    /**
     * Flow-level view model, used here only to open the success step after an upload.
     */
    private val flowViewModel by flowViewModels<VerificationFlowViewModel>()

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment reaches STARTED; registering later throws IllegalStateException. Results come back
     * through onDalratixResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> onDalratixResult(result) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setupRecyclerView(adapter = cellAdapter)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        binding.footerRecyclerView.setupRecyclerView(adapter = footerAdapter)

        // Collecting the UI state in a lifecycle-aware coroutine
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // renderState never touches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    private fun createCellAdapter(): DiffAdapter {
        return DiffAdapter()
    }

    private fun createFooterAdapter(): DiffAdapter = DiffAdapter()

    /**
     * filterIsInstance drops anything that is not a CellModel, so [cell, null] becomes [cell].
     */
    override fun showItems(cellModels: List<*>) {
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    /**
     * Every emission redraws progress, toolbar, alert, both lists and navigation, so one state
     * fully describes the screen.
     */
    private fun renderState(uiState: DalratixUiState) {

        // Update progress, toolbar and alert
        FragmentViewBinder(this).bindProgress(uiState.progressModel).setListener(uiState.toolbarModel).showAlertFragment(
            event = uiState.showAlert,
        )

        // Update the content display
        showItems(cellModels = uiState.cellModels)
        updateItems(cellModels = uiState.footerModels)

        // Handle navigation events
        consumeNavigationEvent(
            event = uiState.navigateToDalratix,
            callback = { launchDalratixIntent(dalratixState = it) },
        )
        consumeNavigationEvent(
            event = uiState.onDalratixDocumentUploaded,
            callback = { proceedToNextStep() },
        )
        consumeNavigationEvent(
            event = uiState.navigateBackState,
            callback = { requireActivity().supportFragmentManager.popBackStack() },
        )
    }

    /**
     * The intent carries the document type and flow name from the event and uses the host activity
     * as its context.
     */
    private fun launchDalratixIntent(dalratixState: NavigateToDalratixEvent) {
        val intent = dalratixManager.createIntent(
            dalratixState.documentType,
            dalratixState.flowName,
            requireActivity(),
        )

        // The result comes back through activityResultLauncher to onDalratixResult.
        activityResultLauncher.launch(intent)
    }

    /**
     * Advances the shared flow rather than this fragment, so the next screen is chosen by
     * VerificationFlowViewModel.
     */
    private fun proceedToNextStep() {
        flowViewModel.openSuccess()
    }

    /**
     * The raw ActivityResult goes unchanged to the view model, which decides the next state, such
     * as an upload or an alert.
     */
    private fun onDalratixResult(activityResult: ActivityResult) {
        viewModel.onScanResult(activityResult)
    }

    companion object {

        /**
         * Built from the class name, so it stays the same for every instance.
         */
        private val TAG = getKClassName(DalratixDocumentFragment::class)

        fun getTag(): String = TAG

        /**
         * The option is stored under the key "document_option" in the fragment arguments, so it
         * persists when the fragment is recreated.
         */
        fun newInstance(documentOption: DocumentOption) = DalratixDocumentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("document_option", documentOption)
            }
        }
    }
}
