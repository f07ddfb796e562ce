/*
 * Shows a screen made of two recycler lists, a scrolling body and a footer, both driven by one UI
 * state stream from AccountNotOpenViewModel. onViewCreated sets up both adapters, then collects
 * that state while the view is at least STARTED and passes each value to renderState. renderState
 * sends the toolbar, back navigation, progress and bottom sheet fields through a
 * FragmentViewBinder chain, and routes the cell list to showItems and updateItems. updateItems
 * also sets the body's bottom padding to the footer's measured height.
 */
package com.velvomex.features.verification.verifydetails.ui.fragment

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
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.verification.ui.mvvm.model.AccountNotOpenUiState
import com.velvomex.features.verification.verifydetails.ui.mvvm.flow.VerifyYourDetailsFlowViewModel
import com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.AccountNotOpenViewModel
import com.velvomex.toolbar.extensions.setListener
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountNotOpenYetFragment : Hilt_AccountNotOpenYetFragment(), ItemsView, ItemsUpdateView {

    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private var binding: FragmentBaseRecyclerViewWithFooterBinding by FragmentViewProperty(null)

    private val viewModel: AccountNotOpenViewModel by viewModels()
    /**
     * Used only to call navigateToVerifyYourDetails when the state's navigateToReviewYourDetails
     * event fires.
     */
    private val flowViewModel: VerifyYourDetailsFlowViewModel by flowViewModels()

    companion object {
        // Computed once from the class, and returned as is by getTag.
        private val TAG = getKClassName(AccountNotOpenYetFragment::class)

        fun getTag(): String = TAG

        fun createFragment() = AccountNotOpenYetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupRecyclerView(cellAdapter)
        binding.recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.footerRecyclerView.setupRecyclerView(footerAdapter)
        // Collection is tied to the view's lifecycle, not the fragment's. repeatOnLifecycle
        // cancels the collector when the view drops below STARTED and restarts it on return, so
        // renderState does not run while the view is stopped.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accountNotOpenUiState.collect { renderState(it) }
            }
        }
    }

    override fun updateItems(cellModels: List<*>) {
        // filterIsInstance drops any element that is not a Cell. An empty list clears the footer.
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pad the main list by the footer's height so its last items are not hidden behind the footer.
        if (binding.footerRecyclerView.isLaidOut && !binding.footerRecyclerView.isLayoutRequested) {
            // The footer has been measured and has no pending layout, so its height is current and
            // is applied now. For example, a 160px footer gives the body 160px of bottom padding,
            // and its left, top and right padding stay the same.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height
            )
        } else {
            // Before layout, the footer's height may be zero or out of date, so the padding waits
            // for the footer's next layout pass.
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
                    // The listener removes itself so the padding is set once per updateItems call.
                    // Without this, each call would leave another listener running on every later
                    // layout.
                    v.removeOnLayoutChangeListener(this)
                    binding.recyclerView.apply {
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

    override fun showItems(cellModels: List<*>) {
        // Body cells go to the main adapter, which has no padding logic.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    private fun renderState(state: AccountNotOpenUiState) {
        FragmentViewBinder(this)
            .setListener(state.toolbarModel)
            .navigateBackAndInvoke(state.navigateBack)
            .bindProgress(state.progressModel)
            .showBottomSheet(state.bottomSheetModel)
            .dismissBottomSheet(state.dismissBottomSheetEvent)
            .distinctUntilChanged(state.cellListModel) {
                // The body list goes to the main adapter and the footer list goes to the footer
                // adapter, which also resets the body padding.
                showItems(it.body)
                updateItems(it.footer)
            }

        // Navigation for this event is handed to the flow view model and not performed by this
        // fragment.
        state.navigateToReviewYourDetails.on {
            flowViewModel.navigateToVerifyYourDetails()
        }
    }
}
