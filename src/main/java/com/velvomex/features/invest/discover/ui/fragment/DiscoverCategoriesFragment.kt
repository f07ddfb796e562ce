/*
 * Shows one browse tab of investment categories as a page of a view pager. newInstance returns a
 * PageDescriptor that names this class and carries a bundle with the tab type under "category" and
 * the browse data under "browse_invest_data". It also carries the tab's key and the category
 * title. onCreate reads both bundle values back and binds them to the presenter. onCreateView
 * inflates a view binding, and onViewCreated connects its list to the adapter before attaching the
 * presenter.
 */
package com.velvomex.features.invest.discover.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.invest.discover.domain.model.BrowseInvestmentData2
import com.velvomex.features.invest.discover.domain.model.InvestmentCategory2
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.mvp.contract.DiscoverCategoryActionSheetView
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverCategoriesPresenter
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverCategoriesFragment : Hilt_DiscoverCategoriesFragment(),
    DiscoverCategoryActionSheetView {
    @Inject lateinit var router: AppRouter
    companion object {
        private val TAG = DiscoverCategoriesFragment::class.getKClassName()

        /**
         * bundleOf stores each value by its runtime type, so onCreate has to cast them back to
         * BrowseTabType and BrowseInvestmentData2.
         */
        fun newInstance(category: InvestmentCategory2, data: BrowseInvestmentData2): PageDescriptor {
            return PageDescriptor(
                DiscoverCategoriesFragment::class.java, bundleOf("category" to category.tabType,
                    "browse_invest_data" to data),
                category.tabType.key,
                category.title
            )
        }
    }

    @Inject lateinit var presenter: DiscoverCategoriesPresenter
    /**
     * The binding is held through FragmentViewProperty starting from null. It is assigned in
     * onCreateView and read in onViewCreated.
     */
    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)
    /**
     * The adapter is created by the delegate from the DiffAdapter() factory rather than injected.
     */
    private val adapter: DiffAdapter by FragmentViewProperty({ DiffAdapter() })

    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun showDetails() {
        router.openSavings(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab type is read with a plain get and a cast, so a missing value or a value of
        // another type makes the cast throw.
        val tab = requireArguments().get("category") as BrowseTabType
        presenter.bindTab(tab)
        // This reads the value as a Parcelable and casts it, so the data must be stored as a
        // BrowseInvestmentData2 under this key.
        val data = requireArguments().getParcelable<Parcelable>("browse_invest_data") as BrowseInvestmentData2
        presenter.bindInvestment(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before root is returned, so that onViewCreated can reach
        // binding.recyclerView.
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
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

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@DiscoverCategoriesFragment.context)
            // Inside run, a bare adapter would mean the RecyclerView's property, so the qualified
            // this selects the delegated field.
            adapter = this@DiscoverCategoriesFragment.adapter
        }

        // The presenter is attached after the list has its adapter, so showItems finds the adapter
        // in place.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked: a non-Cell element fails only when the adapter later uses it.
        adapter.updateCells(cellModels as List<Cell<*>>)
    }
}
