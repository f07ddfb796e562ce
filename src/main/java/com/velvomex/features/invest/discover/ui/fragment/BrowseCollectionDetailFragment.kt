/*
 * Shows one investment collection in three stacked lists. The header list is filled by showItems,
 * the center list by showPagedData, and the footer list by showFooterCells. newInstance stores the
 * collection id under "id", and onCreate passes it to the presenter. onViewCreated binds each
 * RecyclerView to its own injected adapter before attaching the fragment to the presenter, so each
 * show callback finds its list ready. Paged data is submitted together with the view lifecycle,
 * bottom sheets use childFragmentManager, and card options open through AppRouter.
 */
package com.velvomex.features.invest.discover.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.DiscoverViewIds
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCollectionDetailView
import com.velvomex.features.invest.discover.ui.mvp.presenter.BrowseCollectionDetailPresenter
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowseCollectionDetailFragment : Hilt_BrowseCollectionDetailFragment(),
    BrowseCollectionDetailView {
    @Inject lateinit var router: AppRouter

    companion object {
        val TAG = BrowseCollectionDetailFragment::class.getKClassName()

        /**
         * This is the only builder, and onCreate's !! requires the "id" parcel it stores.
         */
        fun newInstance(id: InvestmentCollectionId2): BrowseCollectionDetailFragment {
            val args = Bundle().apply {
                putParcelable("id", id)
            }

            return BrowseCollectionDetailFragment().apply {
                arguments = args
            }
        }
    }

    @Inject internal lateinit var presenter: BrowseCollectionDetailPresenter
    @Inject lateinit var adapter: DiffAdapter
    /**
     * Adapter for the footer list, kept separate from the header list's adapter field.
     */
    @Inject lateinit var footerAdapter: DiffAdapter
    /**
     * Adapter for the center list, which receives PagingData instead of whole cell lists.
     */
    @Inject lateinit var pagedAdapter: PagingEntryAdapter
    @Inject lateinit var bottomSheetMenu: BottomSheetPresenter
    @Inject lateinit var bottomSheetMenuNew: BottomSheetDialogController

    /**
     * These three are assigned in onViewCreated, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerRecyclerView: RecyclerView
    lateinit var centerRecyclerView: RecyclerView
    lateinit var footerRecyclerView: RecyclerView

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenuNew.show(childFragmentManager, model)
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun showFooterCells(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels as List<Cell<*>>)
    }
    override fun showBookmark(origin: String, id: InvestmentSecurityId2) {
        // The router takes its own InvestmentSecurityId2 type, so it is rebuilt from the feature
        // id's id field.
        router.openCardOptions(requireActivity(), origin, com.velvomex.router.domain.model.InvestmentSecurityId2(id.id))
    }

    override fun hideLoading() {
        // Scrolls the paged list back to its first item with animation, which depends on
        // centerRecyclerView having been set in onViewCreated.
        centerRecyclerView.smoothScrollToPosition(0)
    }

    override fun showModel(model: com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing or null id throw while the fragment is being created.
        val collectionId: InvestmentCollectionId2 = requireArguments().getParcelable("id")!!
        presenter.setCollectionId(collectionId)
    }

    override fun showLoading() {
        bottomSheetMenu.onSheetShown(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(DiscoverLayoutIds.fragmentBrowseCollectionDetail, container, false)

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
        // The header list shows the flat cells passed to showItems.
        headerRecyclerView = view.findViewById<RecyclerView>(DiscoverViewIds.headerRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@BrowseCollectionDetailFragment.context)
            adapter = this@BrowseCollectionDetailFragment.adapter
        }

        // The center list is the only one of the three backed by the paging adapter.
        centerRecyclerView = view.findViewById<RecyclerView>(DiscoverViewIds.centerRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@BrowseCollectionDetailFragment.context)
            adapter = this@BrowseCollectionDetailFragment.pagedAdapter
        }

        // The footer list shows the cells passed to showFooterCells.
        footerRecyclerView = view.findViewById<RecyclerView>(DiscoverViewIds.footerRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@BrowseCollectionDetailFragment.context)
            adapter = this@BrowseCollectionDetailFragment.footerAdapter
        }

        // The presenter is attached after all three lists are bound, so callbacks such as
        // hideLoading can use centerRecyclerView.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun showPagedData(pagingData: PagingData<*>) {
        // viewLifecycleOwner is valid only between onCreateView and onDestroyView, so this must
        // not be called outside that span. The unchecked cast also assumes that every paged item
        // is a Cell.
        pagedAdapter.submitPagingData(viewLifecycleOwner.lifecycle, pagingData as PagingData<Cell<RecyclerView.ViewHolder>>)
    }
}
