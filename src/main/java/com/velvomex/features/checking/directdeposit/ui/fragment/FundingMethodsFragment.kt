/*
 * Shows the funding methods screen as a main list and a footer list, each driven by an injected
 * DiffAdapter, and shows snackbars when the presenter asks. The presenter is attached in
 * onViewCreated after both lists are set up, then supplies cells through showItems and
 * updateItems. onStart forwards to the presenter's onStart, onStop to its onDestroy, and
 * onDestroyView to its onStop.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositSnackbarView
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.FundingMethodsPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FundingMethodsFragment : Hilt_FundingMethodsFragment() , DirectDepositSnackbarView {
    @Inject lateinit var presenter: FundingMethodsPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var footerAdapter: DiffAdapter
    @Inject lateinit var snackbarView: SnackbarView
    private val disposables = DelegateHolder()
    /**
     * Stored through a LateInitProperty tied to disposables and assigned in onCreateView.
     */
    private var binding : FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(disposables)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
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
        binding.apply {
            recyclerView.setupRecyclerView(adapter)
            footerRecyclerView.setupRecyclerView(footerAdapter)
        }
        // Attached only after both adapters are set, so the first showItems or updateItems has
        // lists to fill.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Non-CellModel entries are filtered out before the adapter sees them.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        // Unlike the home screen, a footer update here only swaps cells and leaves the main list's
        // padding as it is.
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showSnackbar(model: SnackbarViewModel) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so this must only run while it is attached.
        snackbarView.showSnackbar(requireActivity(), model)
    }

    companion object {
        val TAG = FundingMethodsFragment::class.getKClassName()

        fun newInstance() = FundingMethodsFragment()
    }
}
