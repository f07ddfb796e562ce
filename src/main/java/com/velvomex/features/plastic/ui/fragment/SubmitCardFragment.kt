/*
 * Shows a grid of cells from SubmitCardViewModel and redraws the screen from each UI state it
 * emits. Each state drives the progress, toolbar, alert, back and keyboard handling, the skip
 * button, the disclosure text and one-time events. The continue button calls the view model, and
 * completion actions go to the flow-level PlasticFlowViewModel. The binding is set in onCreateView
 * before onViewCreated uses it, and state is collected only while the view is at least STARTED.
 */
package com.velvomex.features.plastic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration
import com.velvomex.features.plastic.databinding.PlasticFragmentSubmitCardBinding
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardModel
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardUiState
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardUiState.SubmitCardUiAction
import com.velvomex.features.plastic.ui.mvvm.viewmodel.SubmitCardViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.hideKeyboardAndInvoke
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen listing the card submission cells with a continue action
 * and an optional secondary action.
 */
@AndroidEntryPoint
class SubmitCardFragment : Hilt_SubmitCardFragment(), ItemsView, CloseView {
    private val viewModel: SubmitCardViewModel by viewModels()
    /**
     * Scoped to the surrounding flow rather than this fragment, so handleStateAction can close the
     * whole flow or step back in it.
     */
    private val flowViewModel: PlasticFlowViewModel by flowViewModels()
    /**
     * Starts as null and is assigned in onCreateView; every later reader runs after that
     * assignment.
     */
    private var binding: PlasticFragmentSubmitCardBinding by FragmentViewProperty(null)
    /**
     * Used both by the span lookup in setupRecyclerView and as the list's adapter, so span sizes
     * are computed over the cells shown.
     */
    private val adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    @Inject
    lateinit var router: AppRouter

    companion object {
        private val TAG = SubmitCardFragment::class.getKClassName()

        fun getTag(): String = TAG

        /**
         * The model goes into the arguments bundle under the key "model", so whatever reads it
         * must use that exact key.
         */
        fun newInstance(model: SubmitCardModel): SubmitCardFragment =
            SubmitCardFragment().apply {
                arguments =
                    bundleOf(
                        "model" to model,
                    )
            }
    }

    private fun bindState(state: SubmitCardUiState) {
        // Each binder call takes one part of the state in turn; the view-binding updates below
        // then handle what the binder does not.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .hideKeyboardAndInvoke(state.hideKeyboard)
        binding.tertiaryButton.bindCta(state.skipCta)
        binding.disclosureText.setTextWithLinks(state.footerDisclosure)

        // Non-CellModel entries are dropped in showItems before they reach the adapter.
        showItems(state.cells)

        // Each one-time event field is handed to its handler through consumeNavigationEvent.
        state.navigateToWebView consumeNavigationEvent ::navigateToRoute
        state.navigateToPdf consumeNavigationEvent ::openUri
        // The handler goes through closeScreen, which only refreshes the adapter and does not
        // leave the screen.
        state.notifyCellChanged consumeNavigationEvent ::onReset
        state.submitCardComplete consumeNavigationEvent ::handleStateAction
    }

    private fun navigateToRoute(webViewModel: WebViewModel) {
        router.openResolvedLink(requireContext(), webViewModel)
    }

    private fun openUri(uri: URI) {
        router.openPdfDocument(requireContext(), uri)
    }

    private fun onReset(unit: Unit) {
        closeScreen()
    }

    /**
     * Declined ends the whole flow, while Confirmed steps the flow back by one screen.
     */
    private fun handleStateAction(action: SubmitCardUiAction) {
        when (action) {
            SubmitCardUiAction.Declined -> flowViewModel.onFlowClosed()
            SubmitCardUiAction.Confirmed -> flowViewModel.onFlowBack()
        }
    }

    private fun onContinueClick(view: View) {
        viewModel.onSubmitClick()
    }

    /**
     * Sets up a grid with spanSize.size columns. The lookup asks the provider how many columns
     * each adapter position takes, so wide cells can fill a whole row.
     */
    private fun setupRecyclerView(
        spanSizeProvider: AdapterSpanSizeLookup.SpanSizeProvider,
        spanSize: CellSpanSize,
    ) = with(binding.itemList) {
        val layoutManager = GridLayoutManager(this@SubmitCardFragment.context, spanSize.size)
        // Refers to the fragment's adapter property and not the RecyclerView's own adapter, which
        // is attached later in onViewCreated.
        layoutManager.spanSizeLookup = AdapterSpanSizeLookup(this@SubmitCardFragment.adapter, spanSizeProvider)
        this.layoutManager = layoutManager
        addItemDecoration(
            GridSpacingItemDecoration(
                spacingRes = ThemeBridgeDrawableIds.imageBridgeEmpty,
                includeEdge = false,
            ),
        )
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PlasticFragmentSubmitCardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().resolveColorAttr(ThemeAttributes.backgroundColor))
        // The view model acts as the span-size provider, and the layout manager is set before the
        // adapter is attached.
        setupRecyclerView(viewModel, CellSpanSize.SPAN_THREE)
        binding.itemList.adapter = adapter
        binding.actionButton.setText(resources.getString(StringResources2.continueButtonText))
        binding.actionButton.setOnClickListener(::onContinueClick)

        // repeatOnLifecycle cancels collection when the view stops and restarts it on STARTED, so
        // the latest state is bound again on return. Tying it to viewLifecycleOwner keeps
        // collection off a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUiStateFlow().collect(::bindState)
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Keeps only CellModel items. For example, a list of three with one non-cell entry sends
        // two cells to updateCells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
