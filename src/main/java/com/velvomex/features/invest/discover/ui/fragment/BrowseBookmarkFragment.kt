/*
 * Shows one list of cells supplied by an injected presenter, plus a panel with a label that can be
 * swapped in for the list. A LateInitProperty backed by a DelegateHolder holds the view binding.
 * It is set in onCreateView, and the holder is reset in onDestroyView before the presenter is
 * detached. onViewCreated assigns the adapter first, then attaches the presenter and routes the
 * back button to it. The presenter's onStart and onDestroy follow the fragment's start and stop.
 */
package com.velvomex.features.invest.discover.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.invest.discover.databinding.RelativeRecyclerBinding
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCategoryDetailView
import com.velvomex.features.invest.discover.ui.mvp.presenter.BrowseBookmarkPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrowseBookmarkFragment : Hilt_BrowseBookmarkFragment(), BrowseCategoryDetailView {

    @Inject
    internal lateinit var presenter: BrowseBookmarkPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    private val delegateHolder = DelegateHolder()

    /**
     * Set in onCreateView and read by every view method, so those methods may only run while a
     * view exists.
     */
    private var binding: RelativeRecyclerBinding by LateInitProperty(delegateHolder)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // container!! throws if the fragment is added without a parent container.
        binding = RelativeRecyclerBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The holder is reset before the presenter is detached.
        delegateHolder.reset()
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

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The presenter is attached only after the adapter is set, so cells it pushes at once are
        // shown.
        presenter.attachView(this)
        // Back presses on the button go to the presenter rather than being handled here.
        binding.button.setOnClickListener { presenter.navigateBack() }
    }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun showTitle(text: CharSequence) {
        // Shows the label panel and hides the list; showEmptyState does the opposite swap.
        binding.label.text = text
        binding.linearLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.linearLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun retry() {
        // Goes back through the activity's back press handling.
        requireActivity().onBackPressed()
    }

    override fun closeScreen() {
        // Only refreshes the adapter; the fragment itself stays open.
        adapter.refresh()
    }

    override fun showCategory(id: InvestmentSecurityId2) {
        // Wraps the id's id field in the router's id type and passes the same "Discover" source as
        // the other discover screens.
        router.openCardOptions(
            requireActivity(),
            "Discover",
            com.velvomex.router.domain.model.InvestmentSecurityId2(id.id)
        )
    }

    companion object {

        val tag: String = BrowseBookmarkFragment::class.getKClassName()

        /**
         * Needs no arguments, unlike AllInvestmentFragment.
         */
        fun newInstance() = BrowseBookmarkFragment()
    }
}
