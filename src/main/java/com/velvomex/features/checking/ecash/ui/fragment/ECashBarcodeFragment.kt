/*
 * Shows an e-cash barcode screen made of a main list of cells and a separate footer list, both
 * built from view-model state. State flows from ECashBarcodeViewModel's uiState into bindState.
 * bindState hands the progress, toolbar, alert, back-navigation and bottom-sheet models to a
 * binder chain, and sends one-off events to the flow presenter or the router. A new barcode view
 * is turned into cells by ECashUiModelFactory, whose click callbacks point back at the view model.
 * The factory's countdown model is kept in headerView so that later countdown states can rewrite
 * its text.
 */
package com.velvomex.features.checking.ecash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.banjo.common.R as BanjoCommonR
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.banjo.common.ExpirationTimeEtaText
import com.velvomex.banjo.common.NullableIntegerDashText
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.checking.ecash.domain.model.ECashBarcodeView
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.features.checking.ecash.ui.factory.ECashUiModelFactory
import com.velvomex.features.checking.ecash.ui.mvp.flow.ECashFlowPresenter
import com.velvomex.features.checking.ecash.ui.mvvm.model.BarcodeCountdownState
import com.velvomex.features.checking.ecash.ui.mvvm.model.ECashBarcodeUiState
import com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashBarcodeViewModel
import com.velvomex.router.AppRouter
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsUpdateView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import com.velvomex.utils.span.SpanTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the three view callbacks itself, so the private helpers can call updateItems,
 * showItems and closeScreen on this fragment directly.
 */
@AndroidEntryPoint
internal class ECashBarcodeFragment : Hilt_ECashBarcodeFragment(), ItemsView, ItemsUpdateView, CloseView {

    private val viewModel: ECashBarcodeViewModel by viewModels()

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    @Inject
    lateinit var flow: ECashFlowPresenter

    @Inject
    lateinit var cellFactory: ECashUiModelFactory

    private var adapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Holds the countdown model from the most recent barcode view; it stays null until the first
     * one arrives, so countdown ticks before then change no text.
     */
    private var headerView: TextViewModel2? = null

    private var footerAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Starts as null, so it must be assigned in onCreateView before any access through the other
     * methods.
     */
    private var binding by FragmentViewProperty<FragmentBaseRecyclerViewWithFooterBinding>(null)

    /**
     * Fills the footer list, which is separate from the main list filled by showItems.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())

        // Pad the main list by the footer's height so its last items stay visible
        binding.run {
            // The footer's height is current only once it is laid out with no layout pending;
            // otherwise it may still be stale or zero, so the padding waits for the next layout.
            if (footerRecyclerView.isLaidOut && !footerRecyclerView.isLayoutRequested) {
                recyclerView.run {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        binding.footerRecyclerView.height
                    )
                }
            } else {
                footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on its first call, so the padding is applied
                        // once for this update rather than on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        binding.recyclerView.run {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                binding.footerRecyclerView.height
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Keeps only Cell instances; any other entries in the list are dropped without error.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Here closing the screen only refreshes the main adapter, which handleCountdown triggers on
     * every countdown state.
     */
    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The adapters are attached before collection starts, so the first emitted state always finds
     * the lists ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            recyclerView.setupRecyclerView(adapter)
            footerRecyclerView.setupRecyclerView(footerAdapter)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the current state is bound again after each restart.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::bindState)
            }
        }
    }

    private fun bindState(model: ECashBarcodeUiState) {
        FragmentViewBinder(this)
            .bindProgress(model.progressModel)
            .setListener(model.toolbarModel)
            .showAlertFragment(model.alertModel)
            .navigateBackAndInvoke(model.navigateBack)
            .showBottomSheet(model.bottomSheetModel)
            .distinctUntilChanged(model.barcodeView) { onBarcodeViewUpdate(it) }
            .distinctUntilChanged(model.barcodeCountdownState) { handleCountdown(it) }

        // These events are handled outside the binder chain: finishing the flow, or opening a link
        // or PDF with the fragment's context.
        model.goToSpend.on { flow.finishFlow() }
        model.navigateWebView.on { router.openResolvedLink(requireContext(), it) }
        model.navigatePdfView.on { router.openPdfDocument(requireContext(), it) }
    }

    /**
     * The factory receives the retailer and barcode plus four view-model callbacks, so cell clicks
     * go straight back to the view model.
     */
    private fun onBarcodeViewUpdate(barcodeView: ECashBarcodeView) {
        with(barcodeView) {
            val cellListModel = cellFactory.create(
                retailer,
                barcode,
                viewModel::showDisclosure,
                viewModel::onUrlClick,
                viewModel::onPdfUriClick,
                viewModel::onRefreshClick
            )
            // Assigned before the lists are refreshed, so the next countdown state writes into the
            // header of the new cells and not the previous one.
            headerView = cellListModel.countdownModel
            showItems(cellListModel.cells)
            updateItems(cellListModel.footerCells)
        }
    }

    /**
     * Maps the countdown state to header text. For example, 30 seconds left resolves
     * NullableIntegerDashText(30), wraps that in ExpirationTimeEtaText, and bolds the seconds
     * substring; a null state clears the text.
     */
    private fun handleCountdown(countdownState: BarcodeCountdownState?) {
        headerView?.setText(
            when (countdownState) {
                is BarcodeCountdownState.Remaining -> {
                    // Exactly one second uses its own string resource instead of the number
                    // formatter.
                    val seconds = if (countdownState.secondsRemaining == 1) {
                        resources.getString(BanjoCommonR.string.e4)
                    } else {
                        resources.resolveText(NullableIntegerDashText(countdownState.secondsRemaining))
                    }
                    // The seconds string is passed again so that only that part of the full
                    // message is bolded.
                    spanUtils.boldSubText(
                        resources.resolveText(ExpirationTimeEtaText(seconds)),
                        seconds.toString()
                    )
                }

                BarcodeCountdownState.Expired -> resources.getString(BanjoCommonR.string.a2)
                null -> ""
            }
        )
        // Called after every countdown state, including Expired and null, so the main list is
        // refreshed to show the new header text.
        closeScreen()
    }

    companion object {
        private val TAG = ECashBarcodeFragment::class.getKClassName()

        fun getTag() = TAG

        /**
         * Stores the retailer id under "retailer_id"; bundleOf throws at runtime if
         * ECashRetailerId is not a type a Bundle can hold.
         */
        fun createArguments(retailerId: ECashRetailerId): Bundle = bundleOf(
            "retailer_id" to retailerId
        )
        /**
         * Builds the fragment with its arguments already set, so the retailer id is available once
         * Android creates it.
         */
        fun newInstance(retailerId: ECashRetailerId) = ECashBarcodeFragment().apply {
            arguments = createArguments(retailerId)
        }
    }
}
