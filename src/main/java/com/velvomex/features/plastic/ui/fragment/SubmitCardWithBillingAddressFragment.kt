/*
 * Builds a two-column grid screen for submitting a card with a billing address, with disclosure
 * text and navigation buttons. onViewCreated attaches the adapter and grid, then collects the view
 * model's state while the view is started. bindState applies each state: progress, toolbar, alert,
 * buttons, cells and disclosure, plus one-off actions that open a picker, refresh cells, open a
 * link or close the flow through the flow view model. The injected dialog launcher and router are
 * only reached from bindState.
 */
package com.velvomex.features.plastic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.button.MaterialButton
import com.velvomex.android.components.ViewIds
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithNavigationButtonsBinding
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.ArrayPickerModel
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardModel
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardWithBillingAddressUiState
import com.velvomex.features.plastic.ui.mvvm.viewmodel.SubmitCardWithBillingAddressViewModel
import com.velvomex.router.AppRouter
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.hideKeyboardAndInvoke
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.functional.view.ActionDialogView
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmitCardWithBillingAddressFragment :
    Hilt_SubmitCardWithBillingAddressFragment(),
    ItemsView,
    CloseView,
    ActionDialogView {
    /**
     * The adapter comes from the given factory, while the binding starts as null and must be
     * assigned in onCreateView before any other member reads it.
     */
    private var adapter: DiffAdapter by FragmentViewProperty<DiffAdapter> { DiffAdapter() }

    private var binding: FragmentBaseRecyclerViewWithNavigationButtonsBinding by
        FragmentViewProperty<FragmentBaseRecyclerViewWithNavigationButtonsBinding>(null)
    /**
     * The screen model is scoped to this fragment; the flow model is used only to report that the
     * flow has finished.
     */
    private val viewModel: SubmitCardWithBillingAddressViewModel by viewModels()
    private val flowViewModel: PlasticFlowViewModel by flowViewModels()

    @Inject
    lateinit var dialogLauncher: DialogShower

    @Inject
    lateinit var router: AppRouter

    /**
     * Runs for every emitted state, so each binder step and on block must tolerate being applied
     * again with the same values.
     */
    private fun bindState(state: SubmitCardWithBillingAddressUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .bindButtonGroup(this, state.navigationButtonGroup)
            .hideKeyboardAndInvoke(state.hideKeyboard)

        showItems(state.cells)
        binding.disclosureText.setTextWithLinks(state.disclosure)

        // The picker model carries its own listener, so the choice goes straight back to whoever
        // built the model.
        on(state.arrayPickerModel) {
            showDialog(it)
        }
        // Rebinds visible cells after the view model changes a cell's content in place.
        on(state.notifyCellChanged) {
            adapter.refresh()
        }

        // requireContext is safe here because states are collected only while the view is started.
        on(state.navigateToWebView) {
            router.openResolvedLink(requireContext(), it)
        }

        // After a successful submit the whole flow closes, not just this screen.
        on(state.submitPlasticWithBillingAddressComplete) {
            flowViewModel.onFlowClosed()
        }
    }

    /**
     * The grid has spanSize.size columns, and AdapterSpanSizeLookup asks the provider how many of
     * them each adapter position fills.
     */
    private fun setupGrid(lookup: AdapterSpanSizeLookup.SpanSizeProvider, spanSize: CellSpanSize) {
        val gridLayoutManager = GridLayoutManager(context, spanSize.size)
        gridLayoutManager.spanSizeLookup = AdapterSpanSizeLookup(adapter, lookup)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(ThemeBridgeDrawableIds.imageBridgeEmpty),
        )
    }

    /**
     * The list becomes an array because showArrayPicker takes one, and childFragmentManager ties
     * the dialog to this fragment.
     */
    private fun showDialog(model: ArrayPickerModel) {
        dialogLauncher.showArrayPicker(
            childFragmentManager,
            model.title,
            model.items.toTypedArray(),
            model.listener,
        )
    }

    /**
     * Looks up the primary button inside placeholderView and sets its label and click listener, so
     * a later call replaces both.
     */
    override fun showOptionAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit,
    ) {
        binding.placeholderView.findViewById<MaterialButton>(ViewIds.primaryButton).apply {
            setText(stringId)
            setOnClickListener {
                clickListener()
            }
        }
    }

    /**
     * Only the click listener changes; the secondary button keeps its existing text.
     */
    override fun showSecondaryAction(clickListener: () -> Unit) {
        binding.placeholderView.findViewById<MaterialButton>(IdResources.secondaryButton)
            .setOnClickListener {
                clickListener()
            }
    }

    /**
     * filterIsInstance drops any element that is not a Cell, so a list with no cells clears the
     * adapter.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentBaseRecyclerViewWithNavigationButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // The view model also serves as the span size provider for the grid.
        setupGrid(viewModel, CellSpanSize.SPAN_TWO)

        // Using viewLifecycleOwner ties collection to the view, and repeatOnLifecycle cancels it
        // below STARTED and restarts it on return.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect {
                    bindState(it)
                }
            }
        }
    }

    companion object {
        val TAG: String = getKClassName(SubmitCardWithBillingAddressFragment::class)

        /**
         * Stores the model under the key "model", so the code that reads the arguments must use
         * that same key.
         */
        fun newInstance(model: SubmitCardModel): SubmitCardWithBillingAddressFragment {
            val args = bundleOf("model" to model)
            val frag: SubmitCardWithBillingAddressFragment =
                SubmitCardWithBillingAddressFragment()
            frag.arguments = args
            return frag
        }
    }
}
