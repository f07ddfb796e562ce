/*
 * Shows the reason selection screen as two lists: binding.recyclerView is fed by adapter and
 * binding.footerRecyclerView by footerAdapter. Both lists are set up in onViewCreated before the
 * presenter is bound. The presenter then pushes cell lists through showItems and updateItems and
 * asks for bottom sheets through setLayout. updateItems also gives the main list bottom padding
 * equal to the footer's measured height.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementPresenterView
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.ConfirmAddressView
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that represents the user selection flow for the different reason options
 */
@AndroidEntryPoint
class ChooseReasonFragment : Hilt_ChooseReasonFragment(), ConfirmAddressView {

    @Inject
    lateinit var presenter: CardReplacementPresenterView

    /**
     * Backs binding.recyclerView, while footerAdapter backs binding.footerRecyclerView, as wired
     * in onViewCreated.
     */
    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    /**
     * Shown with childFragmentManager in setLayout, so the sheet belongs to this fragment.
     */
    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    override fun submit() {
        footerAdapter.refresh()
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(
            fragmentManager = childFragmentManager,
            model = model,
        )
    }

    /**
     * filterIsInstance drops any element that is not a Cell: a list of three cells and one null
     * hands three cells to the adapter.
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        binding.footerRecyclerView.run {
            // The footer height can be read only once the footer is laid out with no layout
            // pending. Otherwise it may still be zero or stale, so the padding waits for the next
            // layout pass.
            if (isLaidOut && !isLayoutRequested) {
                with(binding.recyclerView) {
                    // Left, top and right padding stay as they are; only the bottom changes. For
                    // example, a 160 px footer gives the main list 160 px of bottom padding.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        binding.footerRecyclerView.height,
                    )
                }
            } else {
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        // Runs after the footer's next layout pass, when its new height is known.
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
                            // Removing the listener on its first call keeps later layout changes
                            // from re-padding. Each deferred updateItems call installs its own
                            // one-shot listener.
                            v.removeOnLayoutChangeListener(this)
                            with(binding.recyclerView) {
                                setPadding(
                                    paddingLeft,
                                    paddingTop,
                                    paddingRight,
                                    binding.footerRecyclerView.height,
                                )
                            }
                        }
                    },
                )
            }
        }
    }

    override fun closeScreen() = adapter.refresh()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBaseRecyclerViewWithFooterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are attached before bindView, so the presenter's first showItems or
        // updateItems call reaches RecyclerViews that are already set up.
        binding.recyclerView.setupRecyclerView(adapter)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter)
        presenter.bindView(this)
    }

    companion object {
        private val LOG_TAG = getKClassName(ChooseReasonFragment::class)

        /**
         * Used to properly instantiate the fragment
         *
         * @return The new instance of the fragment
         */
        fun newInstance(): ChooseReasonFragment = ChooseReasonFragment()

        /**
         * Returns the class name computed once into LOG_TAG.
         */
        fun getLogTag(): String = LOG_TAG
    }
}
