/*
 * Shows a review screen for a captured verification document, built from a binding that holds a
 * main list and a footer list, each with its own DiffAdapter. After the view is created, a
 * coroutine tied to the view lifecycle collects the view model's UI state while the view is at
 * least STARTED and passes each state to renderState. renderState hands progress, toolbar, back
 * navigation and alert data to a binder chain and splits the cell model between the two lists.
 * When the document is uploaded it asks the flow view model to open the success step. newInstance
 * stores the document URI, type and capture method in the arguments under fixed keys.
 */
package com.velvomex.features.verification.ui.fragment.identity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.LookOkUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.LookOkViewModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsUpdateView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LookOkFragment : Hilt_LookOkFragment(), ItemsView, ItemsUpdateView {

    private val delegateHolder = DelegateHolder()
    /**
     * Assigned in onCreateView, so onViewCreated and renderState must only run after that call.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(delegateHolder)
    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private val viewModel by viewModels<LookOkViewModel>()
    private val flowViewModel: VerificationFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setupRecyclerView(adapter = cellAdapter)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.footerRecyclerView.apply {
            setupRecyclerView(adapter = footerAdapter)
        }

        // Collecting on viewLifecycleOwner ties the work to the view, not the fragment;
        // repeatOnLifecycle cancels the collect when the view drops below STARTED and starts a new
        // one when it returns.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(StateCollector(this@LookOkFragment))
            }
        }
    }

    /**
     * Forwards every emitted state to renderState and keeps a reference to the fragment while the
     * collection runs.
     */
    private class StateCollector(
        private val fragment: LookOkFragment
    ): FlowCollector<LookOkUiState> {
        override suspend fun emit(value: LookOkUiState) {
            fragment.renderState(value)
        }
    }

    /**
     * filterIsInstance keeps only Cell elements, so a list such as [cellA, "x", null] reaches the
     * main adapter as [cellA].
     */
    override fun showItems(cellModels: List<*>) {
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Feeds the footer adapter rather than the main list, with the same filtering as showItems.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    private fun renderState(state: LookOkUiState) {
        state.run {

            // Each call in the chain takes one part of the state; the block passed with cellModel
            // sends body cells to the main list and footer cells to the footer list.
            FragmentViewBinder(this@LookOkFragment)
                .bindProgress(progressModel)
                .setListener(toolbarModel)
                .navigateBackAndInvoke(navigateBack)
                .showAlertFragment(showAlert)
                .distinctUntilChanged(cellModel) {
                    showItems(it.body)
                    updateItems(it.footer)
                }

            // The block passed to on calls the flow view model to move the verification flow to
            // its success step.
            onDocumentUploaded.on {
                flowViewModel.openSuccess()
            }
        }
    }

    companion object {
        val TAG: String = getKClassName(LookOkFragment::class)

        fun newInstance(
            uri: Uri,
            documentType: DocumentType,
            captureMethod: CaptureMethod
        ): LookOkFragment = LookOkFragment().apply {
            // A reader of these arguments must use the same keys and matching getters: the URI and
            // document type are stored as Parcelable, the capture method as Serializable.
            arguments = Bundle().apply {
                putParcelable("document_uri", uri)
                putParcelable("document_type", documentType)
                putSerializable("capture_method", captureMethod)
            }
        }
    }
}
