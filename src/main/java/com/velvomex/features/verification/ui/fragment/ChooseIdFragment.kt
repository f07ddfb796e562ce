/*
 * Shows a choose-id screen built from a main list and a footer list, driven by states that
 * ChooseIdViewModel emits. While the view is at least STARTED, each state passes through
 * renderState. That method binds progress, the toolbar, the bottom sheet, alerts and back
 * navigation, and refills both adapters only when the cell list model changes. Tutorial and
 * completion events go to the shared VerificationFlowViewModel. The footer's height is copied into
 * the main list's bottom padding so that no list content sits behind the footer.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.ChooseIdUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.ChooseIdViewModel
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ChooseIdFragment : Hilt_ChooseIdFragment(), ItemsView, ItemsUpdateView {

    private val bindingHolder = DelegateHolder()
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(bindingHolder)

    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private val viewModel: ChooseIdViewModel by viewModels()
    /**
     * Used only to move to the tutorial or success step of the verification flow.
     */
    private val flow: VerificationFlowViewModel by flowViewModels()

    companion object {
        private val TAG = ChooseIdFragment::class.getKClassName()

        fun getTagName(): String = TAG

        fun newInstance(): ChooseIdFragment {
            val fragment = ChooseIdFragment()
            return fragment
        }
    }

    /**
     * Elements that are not CellModel are dropped without error, so a mixed list renders only its
     * cells.
     */
    override fun showItems(cellModels: List<*>) {
        cellAdapter
            .updateCells(cellModels.filterIsInstance<CellModel>())
    }

    /**
     * Fills the footer list, then sets the main list's bottom padding to the footer's final
     * height.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter
            .updateCells(cellModels.filterIsInstance<CellModel>())

        val footerRecyclerView = binding.footerRecyclerView
        // Once the footer is laid out with no layout pending, its height is final and the padding
        // can be set now; otherwise the height may be zero or stale.
        if (
            footerRecyclerView
                .isLaidOut &&
            !footerRecyclerView
                .isLayoutRequested
        ) {
            // Keep the list content clear of the footer
            val recyclerView = binding.recyclerView
            // A footer 120px tall gives the main list 120px of bottom padding, with its left, top
            // and right padding unchanged.
            val height = binding.footerRecyclerView.height
            recyclerView
                .setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    height,
                )
            // Returning here means no layout listener is added for this update.
            return
        }

        // Waits for the footer's next layout pass, when its new height is known.
        footerRecyclerView
            .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so it acts once; otherwise listeners
                    // would pile up with each updateItems call.
                    view
                        .removeOnLayoutChangeListener(this)
                    // Binding and height are read when the callback runs, so the measured height
                    // is the one used.
                    val recyclerView = binding.recyclerView
                    val height = binding.footerRecyclerView.height
                    recyclerView
                        .setPadding(
                            recyclerView.paddingLeft,
                            recyclerView.paddingTop,
                            recyclerView.paddingRight,
                            height,
                        )
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding
            .recyclerView
            .setupRecyclerView(cellAdapter)
        // The main list never shows an overscroll effect.
        binding
            .recyclerView
            .overScrollMode = View.OVER_SCROLL_NEVER

        binding
            .footerRecyclerView
            .setupRecyclerView(footerAdapter)

        val owner = viewLifecycleOwner
        // The collection runs on the view's lifecycle, stops below STARTED and restarts when the
        // view is started again, so no state is rendered into a stopped or destroyed view.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getState().collect { renderState(it) }
            }
        }
    }

    private fun renderState(state: ChooseIdUiState) {
        // Each step of the binder chain handles one part of the state.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showBottomSheet(
                event = state.showGetHelpUploading,
            )
            .showAlertFragment(
                event = state.showAlert,
            )
            .navigateBackAndInvoke(
                event = state.navigateBack,
            )
            .distinctUntilChanged(state.chooseIdCellListModel) {
                // The body goes to the main list and the footer cells to the footer list, so one
                // model change updates both.
                showItems(
                    cellModels = state.chooseIdCellListModel.body,
                )

                updateItems(
                    cellModels = state.chooseIdCellListModel.footerCells,
                )
            }

        // The event's value is passed to the flow as the document option for the tutorial.
        state.navigateToTutorial.on {
            flow.openTutorial(
                documentOption = it,
            )
        }
        state.onNoMoreDocumentToVerify.on {
            flow.openSuccess()
        }
    }
}
