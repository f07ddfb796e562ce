/*
 * Shows a list of investment type filters next to a paged list of investments, both filled by an
 * injected presenter through the AllInvestmentView methods. The filter key travels in the fragment
 * arguments from newInstance to onCreate, where it reaches the presenter before any view exists.
 * onViewCreated gives each RecyclerView its adapter and only then binds the fragment to the
 * presenter; onDestroyView detaches it again. The presenter's onStart and onDestroy are called
 * from the fragment's onStart and onStop. The presenter hands over untyped lists and paging data,
 * which this fragment casts to cell types.
 */
package com.velvomex.features.invest.discover.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.model.DiscoverFilterOption
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.DiscoverViewIds
import com.velvomex.features.invest.discover.domain.model.CardUuid2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.ui.mvp.contract.AllInvestmentView
import com.velvomex.features.invest.discover.ui.mvp.presenter.AllInvestmentPresenter
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllInvestmentFragment : Hilt_AllInvestmentFragment(), AllInvestmentView {

    @Inject
    lateinit var router: AppRouter

    lateinit var filterRecyclerView: RecyclerView
    lateinit var baseRecyclerView: RecyclerView

    @Inject
    internal lateinit var presenter: AllInvestmentPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var pagedAdapter: PagingEntryAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if there are no arguments, and the !! throws if the key is
        // absent, so the fragment must come from newInstance.
        val filter = requireArguments().getSerializable(INVESTMENT_TYPE)!! as InvestmentFilterKey
        // Called before onViewCreated, so the presenter already holds the filter when bindView
        // runs.
        presenter.selectInvestmentType(filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(DiscoverLayoutIds.fragment_all_investment_list, container, false)

    override fun onDestroyView() {
        // The presenter is detached before the superclass tears down the view.
        presenter.detachView()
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

        // The !! makes a layout without this id fail right away, not at the first list update.
        filterRecyclerView = view.findViewById<RecyclerView>(DiscoverViewIds.recycler_investment_types)!!
        filterRecyclerView.layoutManager = LinearLayoutManager(context)
        filterRecyclerView.adapter = adapter

        baseRecyclerView = view.findViewById<RecyclerView>(DiscoverViewIds.all_investments_category_items)!!
        baseRecyclerView.layoutManager = LinearLayoutManager(context)
        baseRecyclerView.adapter = pagedAdapter

        // Binding comes after both adapters are assigned, so anything the presenter pushes on
        // binding has an adapter to go to.
        presenter.bindView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked, so elements that are not Cell instances only fail when the
        // adapter reads them.
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun showInvestments(options: List<*>) {
        // The options open in an action sheet on the child fragment manager, under that sheet's
        // tag.
        DiscoverCategoryActionSheetFragment.newInstance(options as List<DiscoverFilterOption>)
            .show(childFragmentManager, DiscoverCategoryActionSheetFragment.TAG)
    }

    override fun showEmptyState() {
        bottomSheetMenu.onSheetShown(childFragmentManager)
    }

    override fun showErrorState() {
        // This undoes the GONE that showLoading sets.
        baseRecyclerView.visibility = View.VISIBLE
    }

    override fun showPagedData(pagingData: PagingData<*>) {
        // Passes the view's lifecycle rather than the fragment's own lifecycle; the PagingData
        // cast is unchecked.
        pagedAdapter.submitPagingData(viewLifecycleOwner.lifecycle, pagingData as PagingData<Cell<RecyclerView.ViewHolder>>)
    }

    override fun showHeader(id: CardUuid2) {
        // Wraps the raw value of the discover card id in the router's own id type and passes the
        // literal source "Discover".
        router.openCardOptions(
            requireActivity(),
            "Discover",
            com.velvomex.router.domain.model.InvestmentSecurityId2(id.value)
        )
    }

    override fun showLoading() {
        baseRecyclerView.visibility = View.GONE
    }

    override fun hideLoading() {
        // Once loading ends, the paged list scrolls smoothly back to its first item.
        baseRecyclerView.smoothScrollToPosition(0)
    }

    override fun showModel(model: BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, model)
    }

    companion object {

        private const val INVESTMENT_TYPE = "investment_type"

        val tag: String = AllInvestmentFragment::class.getKClassName()

        /**
         * A fragment made with the bare constructor has no arguments, so onCreate would throw.
         */
        fun newInstance(investmentType: InvestmentFilterKey) = AllInvestmentFragment().apply {
            arguments = bundleOf(
                INVESTMENT_TYPE to investmentType
            )
        }
    }
}
