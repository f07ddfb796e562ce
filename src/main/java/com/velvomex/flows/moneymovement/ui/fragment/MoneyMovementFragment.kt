/*
 * Renders a presenter-driven money movement form. The presenter pushes cells through the view
 * methods, and the fragment places them in the main list or the footer list and routes taps to the
 * router, the bank link flow or the bottom sheet controller. The presenter is attached once both
 * lists have adapters and detached before the binding is released, with onStart, onStop and
 * onDestroy forwarded in between. While the amount is entered, the footer list shows the keypad
 * adapter instead of the footer adapter.
 */
package com.velvomex.flows.moneymovement.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView
import com.velvomex.flows.moneymovement.ui.mvp.presenter.MoneyMovementPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * The money movement form: the presenter's cells in the list, its footer (or, while the amount is
 * entered, the keypad cells) below it, and its sheets on the child fragment manager.
 */
class MoneyMovementFragment : Hilt_MoneyMovementFragment(), MoneyMovementView {

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    /**
     * Attached to the footer list only between enterAmountEntry and exitAmountEntry; setEntryCells
     * fills it whether or not it is shown.
     */
    @Inject
    lateinit var amountCellAdapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var bankLinkEntryFlowRouter: BankLinkEntryFlow

    @Inject
    lateinit var presenter: MoneyMovementPresenter

    @Inject
    lateinit var router: AppRouter

    private val bindingHolder = DelegateHolder()
    /**
     * Valid only from onCreateView to onDestroyView, where the holder is reset.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(bindingHolder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be present: newInstance sets it, and without it the cast to a non-null
        // style throws.
        presenter.updateNavigationIconStyle(
            requireArguments().getSerializable(ARG_NAV_ICON_STYLE) as ToolbarNavigationIconStyle
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = cellAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.footerRecyclerView.adapter = footerAdapter
        binding.footerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Attached after both lists have adapters, so the presenter's first cells land in wired
        // lists.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter stops before the fragment does, mirroring the order in onStart.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Detached before the binding is dropped, so no view call reaches a released binding.
        presenter.detachView()
        bindingHolder.reset()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Entries that are not Cells are dropped before the diff.
     */
    override fun showItems(items: List<*>) = cellAdapter.updateCells(items.filterIsInstance<Cell<*>>())

    override fun updateItems(items: List<*>) = footerAdapter.updateCells(items.filterIsInstance<Cell<*>>())

    override fun setEntryCells(cells: List<*>) = amountCellAdapter.updateCells(cells.filterIsInstance<Cell<*>>())

    /**
     * Redraws every main-list row without a diff, for when cells change in place.
     */
    override fun notifyCellsChanged() = cellAdapter.notifyDataSetChanged()

    override fun notifyFooterChanged() = footerAdapter.notifyDataSetChanged()

    /**
     * Swaps the footer list to the keypad cells; exitAmountEntry swaps back, and the footer
     * adapter keeps its cells meanwhile.
     */
    override fun enterAmountEntry() {
        binding.footerRecyclerView.adapter = amountCellAdapter
    }

    override fun exitAmountEntry() {
        binding.footerRecyclerView.adapter = footerAdapter
    }

    override fun setLayout(layout: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, layout)
    }

    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun launchBankLink() = bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.MONEY_MOVEMENT, false)

    override fun onInstantBankLinkClicked() = router.startAccountLink(requireActivity())

    override fun onManualBankLinkClicked() = router.openAccountList(requireActivity())

    override fun showWebView(model: WebViewModel) = router.openResolvedLink(requireActivity(), model)

    /**
     * Hands submit and retry straight back to the presenter.
     */
    override fun submit() = presenter.onSubmitTapped()

    override fun retry() = presenter.fetchData()

    /**
     * Goes through the back dispatcher, so any back callbacks run; finish ends the activity
     * outright.
     */
    override fun closeScreen() = requireActivity().onBackPressedDispatcher.onBackPressed()

    override fun finish() = requireActivity().finish()

    override fun showProgress() = showProgress(ProgressViewModel())

    override fun hideProgress() = refresh()

    override fun showError() = showContent()

    override fun showContent() {
        binding.recyclerView.isVisible = true
    }

    override fun showSubmitButton() {
        binding.footerRecyclerView.isVisible = true
    }

    /**
     * Hides only the main list; the footer list keeps its visibility.
     */
    override fun showEmptyState() {
        binding.recyclerView.isVisible = false
    }

    companion object {
        private const val ARG_NAV_ICON_STYLE = "nav_icon_style"
        private val TAG = getKClassName(MoneyMovementFragment::class)

        fun getTag(): String = TAG

        fun newInstance(navigationIconStyle: ToolbarNavigationIconStyle) = MoneyMovementFragment().apply {
            // The style is stored as a Serializable argument and read back in onCreate.
            arguments = bundleOf(ARG_NAV_ICON_STYLE to navigationIconStyle)
        }
    }
}
