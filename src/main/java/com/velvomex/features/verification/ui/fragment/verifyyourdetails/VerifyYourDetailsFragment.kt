/*
 * Shows a form screen as a two-column grid of cells above a separate footer list, driven by one UI
 * state stream from the screen's view model. onCreateView inflates and stores the binding, then
 * onViewCreated sets up both lists and collects state while the view is at least STARTED. Each
 * state goes through renderUiState, which binds the toolbar, content, progress, alert and bottom
 * sheet, submits the cell and footer lists, and passes one-shot events to the flow view model, the
 * cell adapter or the keyboard helper. The footer's measured height becomes the main list's bottom
 * padding.
 */
package com.velvomex.features.verification.ui.fragment.verifyyourdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheetDismiss
import com.velvomex.features.verification.ui.factory.VerifyDetailsFieldsFactory
import com.velvomex.features.verification.ui.mvvm.flow.VerifyYourDetailsFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.verifyyourdetails.VerifyYourDetailsUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.verifydetails.VerifyYourDetailsViewModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.uicore.alert.extensions.bindAlert
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.binding.bindContent
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.uicore.extensions.NullableResettableProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.extensions.setupForDiffAdapter
import com.velvomex.uicore.functional.view.CellRenderer
import com.velvomex.uicore.functional.view.FooterRenderer
import com.velvomex.uicore.progress.extensions.bindProgress
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.LogTags as LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class VerifyYourDetailsFragment :
    Hilt_VerifyYourDetailsFragment(),
    CellRenderer,
    FooterRenderer {

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    /**
     * The cell adapter feeds the main grid and is also read by the span lookup and by focus
     * requests, so all three share one instance.
     */
    private var cellAdapter by NullableResettableProperty { DiffAdapter() }
    private var footerAdapter by NullableResettableProperty { DiffAdapter() }
    /**
     * Assigned in onCreateView, so every later binding read here relies on onCreateView having run
     * first.
     */
    private var binding by NullableResettableProperty<FragmentBaseRecyclerViewWithFooterBinding>(null)
    private val viewModel by viewModels<VerifyYourDetailsViewModel>()
    private val flowViewModel by flowViewModels<VerifyYourDetailsFlowViewModel>()

    override fun renderCells(cellModels: List<CellModel>) {
        cellAdapter.submitList(cellModels)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the back press goes to
        // viewModel.onBack only while the fragment is at least STARTED, and the callback is
        // removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns: cells whose id matches HalfWidthFirst or HalfWidthSecond take one span and
        // everything else takes both. For example, the items [title, HalfWidthFirst,
        // HalfWidthSecond, button] lay out as a full-width title, the two half cells sharing one
        // row, then a full-width button. A position with no item gives a null id and so full
        // width.
        val gridLayoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val cellModel = cellAdapter.getDiffItemAt(position)
                    val cellModelPayload = cellModel?.id
                    return if (cellModelPayload == VerifyDetailsFieldsFactory.Fields.Form.Keys.HalfWidthSecond.id ||
                        cellModelPayload == VerifyDetailsFieldsFactory.Fields.Form.Keys.HalfWidthFirst.id
                    ) {
                        SpanSize.SPAN_ONE.size
                    } else {
                        SpanSize.SPAN_TWO.size
                    }
                }
            }
        }

        binding.recyclerView.apply {
            setupForDiffAdapter(cellAdapter, gridLayoutManager)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.footerRecyclerView.setupForDiffAdapter(footerAdapter)

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on the next start, so states are only rendered while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .collect(
                        object : FlowCollector<VerifyYourDetailsUiState> {
                            override suspend fun emit(value: VerifyYourDetailsUiState) {
                                renderUiState(value)
                            }
                        }
                    )
            }
        }
    }

    /**
     * The list block goes through distinctUntilChanged with the list model, and its cells and
     * footer are submitted together from that same model.
     */
    private fun renderUiState(uiState: VerifyYourDetailsUiState) {
        FragmentViewBinder(this)
            .bindToolbar(uiState.toolbarUiModel)
            .bindContent(uiState.contentUiModel)
            .bindProgress(uiState.progressUiModel)
            .bindAlert(uiState.alertUiModel)
            .bindBottomSheet(uiState.bottomSheetUiModel)
            .bindBottomSheetDismiss(uiState.bottomSheetDismiss)
            .distinctUntilChanged(uiState.listUiModel) { listUiModel ->
                renderCells(listUiModel.cellModels)
                renderFooter(listUiModel.footerModels)
            }

        // Each event is handed to on with its action. Hiding the keyboard uses requireView, so it
        // needs the fragment's view to exist.
        uiState.launchNext.on { flowViewModel.launchNext() }
        uiState.showAccountNotOpenYet.on { flowViewModel.showAccountNotOpenYet() }
        uiState.focusTrigger.on { cellAdapter.requestFocus() }
        uiState.keyboardHide.on { keyboardUtils.hideKeyboard(requireView()) }
    }

    /**
     * The footer sits over the main list, so its height is used as the main list's bottom padding.
     * For example, a 120 px footer gives 120 px padding, and the last cell can scroll clear of it.
     * Left, top and right padding are kept unchanged.
     */
    override fun renderFooter(cellModels: List<CellModel>) {
        footerAdapter.submitList(cellModels)

        // The height is read directly only when the footer has been laid out and has no layout
        // pending. Otherwise the height could be stale or zero.
        if (ViewCompat.isLaidOut(binding.footerRecyclerView) &&
            !binding.footerRecyclerView.isLayoutRequested
        ) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height
            )
        } else {
            // Wait for the footer's next layout pass so its height is known
            binding.footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so each waiting call sets the padding
                    // once. Without this, listeners would pile up with every render and keep
                    // firing on later layouts.
                    v.removeOnLayoutChangeListener(this)
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        binding.footerRecyclerView.height
                    )
                }
            })
        }
    }

    companion object {
        private val TAG = LogUtils.getTag(VerifyYourDetailsFragment::class)

        /**
         * Creates the fragment with no arguments, because all its data comes from the view models.
         */
        internal fun newInstance(): VerifyYourDetailsFragment {
            return VerifyYourDetailsFragment()
        }
    }
}
