/*
 * Shows the direct deposit home screen as two lists, a main list and a footer list, each fed by
 * its own injected DiffAdapter, and shows or dismisses bottom sheets through an injected dialog
 * controller. The presenter is attached in onViewCreated after both lists have adapters, and it
 * then pushes cell models through showItems and updateItems. onStart forwards to the presenter's
 * onStart, onStop to its onDestroy, and onDestroyView resets the binding holder before calling the
 * presenter's onStop. Each footer update also sets the main list's bottom padding to the footer's
 * measured height.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositScreenView
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositHomePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DirectDepositHomeFragment : Hilt_DirectDepositHomeFragment() ,
    DirectDepositScreenView {
    @Inject lateinit var presenter: DirectDepositHomePresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var footerAdapter: DiffAdapter
    @Inject lateinit var bottomSheetMenu: BottomSheetDialogController
    /**
     * Owns the delegate behind binding; onDestroyView resets it before the presenter is stopped.
     */
    private val disposables = DelegateHolder()
    private var binding : FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(disposables)

    override fun setLayout(model: BottomSheetModel) {
        // Uses the child fragment manager, so the sheet is tied to this fragment's own fragment
        // manager rather than the activity's.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before the view is returned, so onViewCreated and every later view callback can
        // read binding.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
        // The fragment's onDestroyView maps to the presenter's onStop, and the fragment's onStop
        // maps to the presenter's onDestroy.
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
        binding.apply {
            recyclerView.setupRecyclerView(adapter)
            footerRecyclerView.setupRecyclerView(footerAdapter)
        }
        // Attached last, so cells the presenter pushes right away reach lists that already have
        // their adapters.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped, so a list holding none of them passes an
        // empty list to the adapter.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())

        // A footer that is laid out with no pending layout already has its current height, so
        // padding is applied at once; otherwise the height is read after the next layout pass.
        binding.footerRecyclerView.let { recyclerView ->
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                // Update the padding using the latest height
                binding.recyclerView.let {
                    // Example: with a footer measured at 180 px, the main list keeps its left, top
                    // and right padding and gets 180 px of bottom padding.
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        binding.footerRecyclerView.height
                    )
                }
            } else {
                // One-shot listener: it removes itself on its first call, so later layouts don't
                // rewrite the padding and listeners don't pile up across calls.
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Detach the listener
                        v?.removeOnLayoutChangeListener(this)

                        // Update the padding using the latest height
                        binding.recyclerView.let {
                            it.setPadding(
                                it.paddingLeft,
                                it.paddingTop,
                                it.paddingRight,
                                binding.footerRecyclerView.height
                            )
                        }
                    }
                })
            }
        }
    }

    companion object {
        val TAG = DirectDepositHomeFragment::class.getKClassName()

        /**
         * Takes no arguments, so the instance carries no arguments bundle.
         */
        fun newInstance() = DirectDepositHomeFragment()
    }
}
