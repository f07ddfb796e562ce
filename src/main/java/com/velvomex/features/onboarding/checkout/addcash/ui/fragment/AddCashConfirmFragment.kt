/*
 * Shows the add-cash confirmation screen as two vertical lists, one of content cells and one of
 * footer cells, driven by the uiState flow of AddCashConfirmViewModel. onCreateView inflates the
 * binding, and onViewCreated then attaches both RecyclerViews and starts collecting state. Each
 * state passes through a chain of binders for progress, toolbar, alert, error, bottom sheet and
 * button group before the cells are rebuilt. Cell taps call back into the screen's view model, and
 * a finish event is handed to AddCashFlowViewModel.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.delegate.AutostashButtonGroupDelegate
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheetEvent
import com.velvomex.features.onboarding.checkout.addcash.databinding.AddcashFragmentAddCashConfirmBinding
import com.velvomex.features.onboarding.checkout.addcash.factory.CellFactory
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow.AddCashFlowViewModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashUiState
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel.AddCashConfirmViewModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.uicore.alert.extensions.bindAlert
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.binding.bindErrorState
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.uicore.extensions.PropertyDelegate
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.progress.extensions.bindProgress
import com.velvomex.uicore.viewmodel.bindButtonGroup
import com.velvomex.utils.toTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCashConfirmFragment : Hilt_AddCashConfirmFragment() {

    companion object {
        /**
         * Tag derived from the class, paired with newInstance for callers that add this fragment
         * by tag.
         */
        val TAG = AddCashConfirmFragment::class.toTag()
        fun newInstance() = AddCashConfirmFragment()
    }

    @Inject
    lateinit var cellFactory: CellFactory

    private val adapter by PropertyDelegate { DiffAdapter() }
    private val footerAdapter by PropertyDelegate { DiffAdapter() }
    /**
     * viewModels() with no owner argument scopes this view model to this fragment, separate from
     * flowViewModel below.
     */
    private val viewModel: AddCashConfirmViewModel by viewModels()
    private val flowViewModel by flowViewModels<AddCashFlowViewModel>()
    /**
     * The lambda calls requireView(), which throws when no view exists; its only use is in
     * onNewUiState, which is reached only from the collection started in onViewCreated.
     */
    private val buttonGroupDelegate by PropertyDelegate { AutostashButtonGroupDelegate(requireView(), requireActivity()) }
    private var binding: AddcashFragmentAddCashConfirmBinding by PropertyDelegate(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = AddcashFragmentAddCashConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.footerRecyclerView.adapter = footerAdapter
        binding.footerRecyclerView.layoutManager = LinearLayoutManager(context)

        // Uses the view lifecycle rather than the fragment's, so collection stops with the view
        // and never touches a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at STARTED and is cancelled below it, then restarts with the
            // latest state when the screen returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    onNewUiState(it)
                }
            }
        }
    }

    private fun onNewUiState(uiState: AddCashUiState) {
        FragmentViewBinder(this)
            .bindProgress(uiState.progress)
            .bindToolbar(uiState.toolbar)
            .bindAlert(uiState.alert)
            .bindErrorState(uiState.errorState)
            .bindBottomSheet(uiState.bottomSheet)
            .bindBottomSheetEvent(uiState.bottomSheetEvent)
            .bindButtonGroup(buttonGroupDelegate, uiState.buttonGroup)
            .distinctUntilChanged(uiState.content) { content ->
                val cells = cellFactory.createCells(content.amount, content.account, viewModel::onEditClicked)

                // The content cells carry viewModel::onEditClicked, so an edit tap in a cell
                // reaches the screen's view model.
                adapter.updateCells(cells)

                // Footer cells are built only from the disclosure callback and take no data from
                // content.
                val footerCells = cellFactory.createFooterCells(viewModel::onDisclosureCtaClick)

                footerAdapter.updateCells(footerCells)
            }

        // The finish action is handed to the shared flow view model instead of being handled in
        // this fragment.
        uiState.finishEvent.on {
            flowViewModel.onConfirmFinished()
        }
    }
}
