/*
 * Shows a card-editing screen: a grid of cells, a disclosure text and a call-to-action button, all
 * driven by EditCardViewModel's state flow. onViewCreated finds the views and wires the button to
 * onSubmitClicked. It then builds a three-span grid whose cell widths come from the view model,
 * and collects state while the view is at least STARTED. Each emitted state goes to renderState,
 * which binds the shared UI models and fills the cells. renderState also reacts to one-off events
 * by opening a link, finishing the flow through the flow-level view model, or refreshing the
 * adapter.
 */
package com.velvomex.features.plastic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration
import com.velvomex.features.plastic.databinding.PlasticFragmentPlasticCardWithDisclosureBinding
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.model.EditCardUiState
import com.velvomex.features.plastic.ui.mvvm.model.EditCardUiState.EditCardEvent
import com.velvomex.features.plastic.ui.mvvm.viewmodel.EditCardViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.hideKeyboardAndInvoke
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.addMenuProvider
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditCardFragment :
    Hilt_EditCardFragment(),
    ItemsView,
    CloseView {

    /**
     * Assigned in onCreateView; renderState reads it, so state collection is only started from
     * onViewCreated, after this is set.
     */
    private var binding: PlasticFragmentPlasticCardWithDisclosureBinding by FragmentViewProperty<PlasticFragmentPlasticCardWithDisclosureBinding>(null)

    private val viewModel by viewModels<EditCardViewModel>()

    /**
     * Unlike the other view properties this one is built by a factory, and the same adapter is
     * shared by the RecyclerView, the span lookup, showItems and closeScreen.
     */
    private var adapter: DiffAdapter by FragmentViewProperty<DiffAdapter> { DiffAdapter() }

    private var recyclerView: RecyclerView by FragmentViewProperty<RecyclerView>(null)

    private var ctaButton: Button by FragmentViewProperty<Button>(null)

    /**
     * Flow-level view model, used only to end the surrounding flow once an edit or removal
     * completes.
     */
    private val flowViewModel: PlasticFlowViewModel by flowViewModels()

    @Inject lateinit var router: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlasticFragmentPlasticCardWithDisclosureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(IdResources.recyclerView)
        ctaButton = view.findViewById(IdResources.ctaButton)
        // The adapter must be attached before setupGrid, whose span lookup reads cell data from
        // this same adapter.
        recyclerView.setAdapter(adapter)

        ctaButton.text = resources.getString(CommonStrings.ctaButtonText)

        ctaButton.setOnClickListener {
            viewModel.onSubmitClicked()
        }

        // The view model acts as the span size provider, so it decides how many of the three
        // columns each cell takes.
        setupGrid(viewModel, CellSpanSize.SPAN_THREE)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so views
            // are only touched while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect(::renderState)
            }
        }
    }

    private fun renderState(state: EditCardUiState) {
        // Each state model is handed to its own binder step in this chain, so every render
        // reapplies progress, toolbar, alert, menu, notification, back and keyboard state.
        FragmentViewBinder(this).bindProgress(state.progressModel).setListener(state.toolbarModel)
        .showAlertFragment(state.alertModel)
        .addMenuProvider(state.menuProvider).bindNotification(state.notificationDialog).navigateBackAndInvoke(state.navigateBack).hideKeyboardAndInvoke(state.hideKeyboard)
        binding.disclosureText.setTextWithLinks(state.disclosure)

        // The event payload is what gets opened as a link.
        state.navigateToWebView.on {
            // The payload must be a WebViewModel, or the cast throws.
            router.openResolvedLink(
                requireContext(),
                it as WebViewModel
            )
        }
        state.editCardComplete.on {
            // CardRemoved cancels the flow and CardEdited closes it; any other event is ignored.
            when (it) {
                EditCardEvent.CardRemoved -> flowViewModel.onFlowCancelled()
                EditCardEvent.CardEdited -> flowViewModel.onFlowClosed()
                else -> Unit
            }
        }
        // The whole cell list is pushed on every state, before notifyCellChanged is handled, so a
        // refresh works on the current cells.
        showItems(state.cells)

        // Here closeScreen only refreshes the adapter; the screen itself stays open.
        state.notifyCellChanged.on { closeScreen() }
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped, so a list holding two cells and one null
        // shows two cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    private fun setupGrid(spanSizeProvider: AdapterSpanSizeLookup.SpanSizeProvider, spanSize: CellSpanSize) {
        // Span count comes from spanSize.size, and the lookup maps each adapter position to its
        // width in spans.
        recyclerView.layoutManager = GridLayoutManager(context, spanSize.size).apply {
            spanSizeLookup = AdapterSpanSizeLookup(adapter, spanSizeProvider)
        }

        // Adds spacing between grid cells but none below the last row.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spacingRes = ThemeBridgeDrawableIds.imageBridgeEmpty,
                includeBottom = false
            )
        )
    }

    companion object {

        fun createFragment() = EditCardFragment()
        /**
         * Tag string derived from the class name through getKClassName.
         */
        val tag: String = EditCardFragment::class.getKClassName()
    }
}
