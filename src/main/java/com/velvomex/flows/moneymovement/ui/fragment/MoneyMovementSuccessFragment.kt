/*
 * Shows a transfer-success screen as two lists, a scrolling body and a footer, which a presenter
 * fills through this view's callbacks. newInstance stores the TransferSuccess and the toolbar icon
 * style as arguments. onCreate passes the style to the presenter. onViewCreated wires both
 * adapters, attaches the view and binds the success model. The presenter then sends cells through
 * showItems and updateItems, and opens or closes bottom sheets through the injected controller on
 * the child fragment manager.
 */
package com.velvomex.flows.moneymovement.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.flows.moneymovement.domain.model.TransferSuccess
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementBottomSheetView
import com.velvomex.flows.moneymovement.ui.mvp.presenter.MoneyMovementSuccessPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class MoneyMovementSuccessFragment : Hilt_MoneyMovementSuccessFragment(),
    MoneyMovementBottomSheetView {
    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var presenter: MoneyMovementSuccessPresenter

    /**
     * The binding is assigned only in onCreateView, so nothing may read it before that point.
     */
    private val bindingHolder = DelegateHolder()
    private val bindingDelegate = LateInitProperty<FragmentBaseRecyclerViewWithFooterBinding>(bindingHolder)
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by bindingDelegate

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    /**
     * filterIsInstance silently drops any element that is not a Cell, so a list with no cells
     * clears the body list.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Feeds the footer list rather than the body, with the same Cell filtering as showItems.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or has another type, the non-null cast throws, so the
        // fragment must be created through newInstance.
        presenter.setNavigationIconStyle(
            requireArguments().getSerializable("nav_icon_style") as ToolbarNavigationIconStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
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

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.footerRecyclerView.adapter = footerAdapter
        binding.footerRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Pad the list by the footer's height so its last items stay visible above the footer
        binding.footerRecyclerView
            .doOnLayout {
                // A footer that is 120px tall, for example, gives the body list 120px of bottom
                // padding.
                binding.recyclerView.updatePadding(
                    bottom = binding.footerRecyclerView.height,
                )
            }

        // The view is attached before loadTransferSuccess runs, so the presenter already has a
        // view when the success model is bound.
        presenter.attachView(this)
        loadTransferSuccess()
    }

    fun loadTransferSuccess() {
        // Reads the key written by newInstance; if it is missing, the null result makes the cast
        // throw.
        val successArg = requireArguments().getParcelable<Parcelable>("ARG_SUCCESS") as TransferSuccess
        presenter.bindTransferSuccess(successArg)
    }

    companion object {
        private val TAG = getKClassName(MoneyMovementSuccessFragment::class)

        fun getTag(): String = TAG

        fun newInstance(
            success: TransferSuccess,
            navigationIconStyle: ToolbarNavigationIconStyle,
        ): MoneyMovementSuccessFragment {
            return MoneyMovementSuccessFragment().apply {
                // These keys must match the ones read in onCreate and loadTransferSuccess.
                // bundleOf rejects value types it cannot store.
                arguments = bundleOf(
                    "ARG_SUCCESS" to success,
                    "nav_icon_style" to navigationIconStyle,
                )
            }
        }
    }
}
