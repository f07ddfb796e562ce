/*
 * Shows a list of cells in a RecyclerView and lets the injected presenter drive the screen through
 * the CheckingCombinedView methods. showItems feeds the DiffAdapter, while renderSnackbar and
 * setLayout show a snackbar or a bottom sheet. The view binding is created in onCreateView and
 * held through a LateInitProperty built on the DelegateHolder, which onDestroyView resets.
 * onViewCreated attaches the adapter and layout manager before handing the fragment to the
 * presenter. The presenter is started in onStart and is told onDestroy from both onStop and
 * onDestroyView.
 */
package com.velvomex.features.checking.shared.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.checking.shared.databinding.CheckingFragmentAccountAndRoutingNumbersBinding
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingCombinedView
import com.velvomex.features.checking.shared.ui.mvp.presenter.AccountAndRoutingNumbersPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen listing the account and routing numbers.
 */
@AndroidEntryPoint
class AccountAndRoutingNumbersFragment: Hilt_AccountAndRoutingNumbersFragment(),
    CheckingCombinedView {
    @Inject lateinit var presenter: AccountAndRoutingNumbersPresenter

    @Inject lateinit var cellAdapter: DiffAdapter

    @Inject lateinit var bottomSheetView: BottomSheetDialogController

    @Inject lateinit var snackbarView: SnackbarView

    private val disposables = DelegateHolder()
    private val bindingDelegate = LateInitProperty<CheckingFragmentAccountAndRoutingNumbersBinding>(disposables)
    private var binding: CheckingFragmentAccountAndRoutingNumbersBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root view to the fragment manager.
        binding = CheckingFragmentAccountAndRoutingNumbersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // onDestroy is called here as well as in onDestroyView, so one stop followed by a view
        // teardown calls it twice.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and layout manager are set before bindView, so any cells the presenter sends
        // while binding have a list to land in.
        binding.recyclerView.adapter = cellAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        presenter.bindView(this)
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    /**
     * Using childFragmentManager ties the sheet to this fragment; whatever show returns is
     * returned as is.
     */
    override fun setLayout(model: BottomSheetModel) = bottomSheetView.show(childFragmentManager, model)

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel, nulls included, are dropped: [cellA, "x", null] becomes
        // [cellA].
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        val TAG = AccountAndRoutingNumbersFragment::class.getKClassName()
        fun getTag() = TAG
        fun newInstance() = AccountAndRoutingNumbersFragment()
    }
}
