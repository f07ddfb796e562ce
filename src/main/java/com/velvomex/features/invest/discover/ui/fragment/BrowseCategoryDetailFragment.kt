/*
 * Shows the contents of one investment category in a single vertical list and acts as the view
 * that its presenter drives. The companion builders store either a category id under "id" or a
 * category uuid under "uuid". onCreate reads whichever one is present and hands it to the
 * presenter before any view exists. onViewCreated connects the list to the injected DiffAdapter
 * and only then attaches the fragment to the presenter, so that showItems finds the adapter
 * already in place. Sheet requests go through childFragmentManager, and navigation goes through
 * the injected AppRouter with the host activity.
 */
package com.velvomex.features.invest.discover.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.invest.discover.DiscoverViewIds
import com.velvomex.features.invest.discover.domain.model.CategoryId2
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseBookmarkView
import com.velvomex.features.invest.discover.ui.mvp.presenter.BrowseCategoryDetailPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowseCategoryDetailFragment : Hilt_BrowseCategoryDetailFragment(),
    BrowseBookmarkView {
    /**
     * Injected by Hilt when the fragment attaches. It is used to leave this screen for a resolved
     * link or for card options.
     */
    @Inject lateinit var router: AppRouter

    companion object {
        val TAG = BrowseCategoryDetailFragment::class.getKClassName()

        /**
         * Builds the fragment keyed by a CategoryId2 under "id". onCreate checks this key first,
         * so it takes precedence if both keys are present.
         */
        fun newInstance(categoryId: CategoryId2): BrowseCategoryDetailFragment {
            val args = Bundle().apply {
                putParcelable("id", categoryId)
            }

            return BrowseCategoryDetailFragment().apply {
                arguments = args
            }
        }

        /**
         * Builds the fragment keyed by an InvestmentCategoryId under "uuid". onCreate reaches this
         * key only when "id" is absent, and the !! there throws if neither key was stored.
         */
        fun newInstanceByUuid(categoryId: InvestmentCategoryId): BrowseCategoryDetailFragment {
            val args = Bundle().apply {
                putParcelable("uuid", categoryId)
            }

            return BrowseCategoryDetailFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Receives the category selection in onCreate and this fragment as its view in onViewCreated.
     */
    @Inject internal lateinit var presenter: BrowseCategoryDetailPresenter
    /**
     * Backs the single RecyclerView, and each showItems call replaces its cells.
     */
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var bottomSheetMenu: BottomSheetPresenter
    @Inject lateinit var bottomSheetMenuNew: BottomSheetDialogController

    override fun dismiss() {
        bottomSheetMenu.onSheetShown(childFragmentManager)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenuNew.show(childFragmentManager, model)
    }

    override fun showRoute(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun showBookmark(origin: String, id: InvestmentSecurityId2) {
        // The router takes its own InvestmentSecurityId2 type, so the feature's id is rebuilt from
        // its id field.
        router.openCardOptions(requireActivity(), origin, com.velvomex.router.domain.model.InvestmentSecurityId2(id.id))
    }

    /**
     * This model is the bottom-sheet feature's BottomSheetModel, not the component
     * BottomSheetModel that setLayout takes, and each one goes to a different helper.
     */
    override fun showModel(model: com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is opened either by category id or by category uuid
        when {
            requireArguments().containsKey("id") -> {
                // The !! turns a missing or null parcel into an exception while the fragment is
                // being created.
                val categoryId: CategoryId2 = requireArguments().getParcelable("id")!!
                presenter.selectCategory(categoryId)
            }
            else -> {
                val categoryId: InvestmentCategoryId = requireArguments().getParcelable("uuid")!!
                presenter.selectCategoryUuid(categoryId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.recyclerViewLayout, container, false)

    override fun onDestroyView() {
        // The presenter is called before super.onDestroyView, while the view hierarchy still
        // exists.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, so the fragment is already started when the presenter is
        // notified.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if LayoutResources.recyclerViewLayout has no view with the
        // DiscoverViewIds.recyclerView id.
        view.findViewById<RecyclerView>(DiscoverViewIds.recyclerView)!!.run {
            layoutManager = LinearLayoutManager(this@BrowseCategoryDetailFragment.context)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this selects the injected field.
            adapter = this@BrowseCategoryDetailFragment.adapter
        }

        // This comes last so that the presenter only talks to a view whose list is already wired.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked: an element that is not a Cell fails only when the adapter uses
        // it, not at this line.
        adapter.updateCells(cellModels as List<Cell<*>>)
    }
}
