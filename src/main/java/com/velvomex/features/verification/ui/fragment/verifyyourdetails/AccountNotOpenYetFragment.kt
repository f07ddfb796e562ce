/*
 * Shows a scrolling list of cells above a separate footer list, both fed from the state that
 * AccountNotOpenViewModel emits. While the view is at least STARTED, each uiState value goes to
 * renderState. renderState binds the toolbar, dialog, progress and bottom sheets, and sends the
 * content's cells to two DiffAdapters. renderFooterCells then pads the main list by the footer's
 * height. The showVerifyYourDetailsEvent is passed to a flow view model, which is looked up
 * through the activity's flow delegates on first use.
 */
package com.velvomex.features.verification.ui.fragment.verifyyourdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowFragmentDelegate
import com.velvomex.android.navigation.flow.flowDelegates
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheetResult
import com.velvomex.features.verification.ui.mvvm.flow.VerifyYourDetailsFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.AccountNotOpenState
import com.velvomex.features.verification.ui.mvvm.viewmodel.verifydetails.AccountNotOpenViewModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.binding.bindDialog
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.uicore.extensions.NullableResettableProperty
import com.velvomex.uicore.extensions.bindAdapter
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.functional.view.CellRenderer
import com.velvomex.uicore.functional.view.FooterRenderer
import com.velvomex.uicore.progress.extensions.bindProgress
import com.velvomex.utils.LogTags as LogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class AccountNotOpenYetFragment :
    Hilt_AccountNotOpenYetFragment(),
    CellRenderer,
    FooterRenderer {

    /**
     * Adapter behind the main recyclerView; renderCells submits new cell models to it, and
     * DiffAdapter works out the changes.
     */
    private var cellAdapter by NullableResettableProperty { DiffAdapter() }

    override fun renderCells(cellModels: List<Any>) {
        cellAdapter.submitCells(cellModels)
    }

    private var footerAdapter by NullableResettableProperty { DiffAdapter() }

    /**
     * Starts as null and is only assigned in onCreateView, so all view access here relies on
     * onCreateView having run first.
     */
    private var binding by NullableResettableProperty<FragmentBaseRecyclerViewWithFooterBinding>(null)

    private val viewModel by viewModels<AccountNotOpenViewModel>()

    /**
     * Resolved on first access, which is the event handler in renderState. NONE skips
     * synchronisation, so this must only be read from one thread.
     */
    private val flowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val flowDelegates = requireActivity().flowDelegates()
        // If the requested type is an interface, this branch always ends in error(), which throws
        // IllegalStateException; otherwise the model is fetched by class.
        if (VerifyYourDetailsFlowViewModel::class.java.isInterface) {
            flowDelegates.flowViewModels()
            error("Could not find a ViewModel that implements ${VerifyYourDetailsFlowViewModel::class.java}")
        }
        // The result is cast to the flow view model type, so a lookup returning another type fails
        // here with ClassCastException.
        val model = flowDelegates.findViewModel(VerifyYourDetailsFlowViewModel::class.java) as VerifyYourDetailsFlowViewModel
        FlowFragmentDelegate(this, model)
        model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.bindAdapter(cellAdapter)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.footerRecyclerView.bindAdapter(footerAdapter)
        // Scoped to the view lifecycle, so collection stops once the view is destroyed.
        // repeatOnLifecycle cancels collection on stop and restarts it on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .uiState
                    .collect {
                        renderState(it)
                    }
            }
        }
    }

    override fun renderFooterCells(cellModels: List<Any>) {
        footerAdapter.submitCells(cellModels)
        val footerRecyclerView = binding.footerRecyclerView
        // A footer that is laid out with no pending layout request already has its final height,
        // so the padding can be applied now. Otherwise the height is read after the next layout
        // pass.
        if (ViewCompat.isLaidOut(footerRecyclerView) && !footerRecyclerView.isLayoutRequested) {
            // layout is already valid
            binding.recyclerView.updatePadding(
                bottom = binding.footerRecyclerView.height,
            )
        } else {
            // the layout changes later
            footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                // Example: if the footer settles at 160 px tall, the main list gets 160 px of
                // bottom padding.
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself, so each render adjusts the padding once and
                    // listeners do not pile up over repeated renders.
                    v.removeOnLayoutChangeListener(this)
                    binding.recyclerView.updatePadding(
                        bottom = binding.footerRecyclerView.height,
                    )
                }
            })
        }
    }

    /**
     * Called for every emitted state. Cells and footer cells are only resubmitted inside the
     * distinctUntilChanged block keyed on state.content.
     */
    private fun renderState(state: AccountNotOpenState) {
        FragmentViewBinder(this)
            .bindToolbar(state.toolbar)
            .bindDialog(state.dialog)
            .bindProgress(state.progress)
            .bindBottomSheet(state.bottomSheet)
            .bindBottomSheetResult(state.bottomSheetResult)
            .distinctUntilChanged(state.content) {
                renderCells(it.cells)
                renderFooterCells(it.footerCells)
            }
        // `on` runs the block for the event wrapper; this is where flowViewModel is first
        // resolved.
        state.showVerifyYourDetailsEvent.on {
            flowViewModel.showVerifyYourDetails()
        }
    }

    companion object {

        private val TAG = LogUtils.tag(AccountNotOpenYetFragment::class)

        fun create() = AccountNotOpenYetFragment()

    }
}
