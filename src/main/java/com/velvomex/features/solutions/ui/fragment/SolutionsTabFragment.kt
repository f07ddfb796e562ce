/*
 * Shows one page of solutions tiles in a RecyclerView and carries out the presenter's navigation
 * requests. createPage packs the tiles and title into a PageDescriptor's arguments. When the pager
 * creates this fragment, onViewCreated reads them back, gives them to the presenter and attaches
 * the fragment as its view. After that the presenter drives the screen through methods such as
 * showItems, showCard, showModel and openDeepLink, which forward to the injected DiffAdapter,
 * AppRouter or BottomSheetPresenter.
 */
package com.velvomex.features.solutions.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.R
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile
import com.velvomex.features.solutions.ui.mvp.contract.SolutionsNavigationView
import com.velvomex.features.solutions.ui.mvp.presenter.SolutionsTabPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SolutionsTabFragment : Hilt_SolutionsTabFragment(), SolutionsNavigationView {
    @Inject
    lateinit var presenter: SolutionsTabPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var bottomSheetView: BottomSheetPresenter

    /**
     * The shared feed_fragment layout must contain a RecyclerView with id recycler, or setup in
     * onViewCreated fails.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.feed_fragment, container, false)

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
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@SolutionsTabFragment.context)
            // The recycler gets its layout manager and the injected adapter before attachView, so
            // later showItems calls update a list that is already bound.
            adapter = this@SolutionsTabFragment.adapter
        }

        presenter.run {
            // createPage stores the tiles as an ArrayList. The cast here does not check element
            // types. A missing title makes the !! throw.
            updateTiles(requireArguments().getSerializable(ARG_FEED_TILE) as List<SolutionsTile>)
            updateTitle(requireArguments().getString(ARG_TAB_TITLE)!!)
            attachView(this@SolutionsTabFragment)
        }
    }

    override fun showCard(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyState() {
        router.openDashboard(requireContext())
    }

    override fun showItems(cellModels: List<*>) {
        // Any element that is not a CellModel is dropped before the list is diffed into the
        // adapter.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showModel(model: BottomSheetModel) {
        // The sheet is shown through this page's child fragment manager, so it belongs to this
        // page rather than to the host.
        bottomSheetView.render(childFragmentManager, model)
    }

    override fun openUrl(appetizerUri: Uri) {
        router.openUriLink(requireContext(), appetizerUri)
    }

    override fun openDeepLink(appLink: Uri) {
        router.openUri(requireContext(), appLink, "Solutions")
    }

    companion object Factory {
        private val TAG = SolutionsTabFragment::class.getKClassName()
        val tag
            get() = TAG

        private const val ARG_FEED_TILE = "feed_tile"
        private const val ARG_TAB_TITLE = "tab_title"

        /**
         * The tiles are copied into a fresh ArrayList so the bundle holds a Serializable list. The
         * same title is used both as the fragment argument and as the tab label, and fragmentName
         * reuses the class-derived tag.
         */
        fun createPage(title: String, tiles: List<SolutionsTile>) = PageDescriptor(
            clazz = SolutionsTabFragment::class.java,
            args = bundleOf(
                ARG_FEED_TILE to arrayListOf<SolutionsTile>().apply {
                    addAll(tiles)
                },
                ARG_TAB_TITLE to title,
            ),
            fragmentName = tag,
            title = title,
        )
    }
}
