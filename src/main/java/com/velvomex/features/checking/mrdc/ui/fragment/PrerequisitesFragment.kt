/*
 * Shows the presenter's cells in a plain recycler list and answers its DepositSummaryView calls;
 * it has no button of its own. The adapter is installed before attachView, so cells sent on attach
 * are shown. onDestroyView passes on presenter.onStop and onDestroy passes on presenter.onDestroy.
 * Nothing here calls detachView.
 */
package com.velvomex.features.checking.mrdc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositSummaryView
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.PrerequisitesPresenter
import com.velvomex.router.AppRouter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Checks, while it shows its progress, whether the account may deposit checks; the presenter hands the answer to
 * the prerequisites flow. Its alert's update button opens the app's store listing.
 */
@AndroidEntryPoint
internal class PrerequisitesFragment : Hilt_PrerequisitesFragment(), DepositSummaryView {

    companion object Factory {
        val tag: String = PrerequisitesFragment::class.getKClassName()

        fun newInstance() = PrerequisitesFragment()
    }

    @Inject
    lateinit var presenter: PrerequisitesPresenter

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout has no recyclerView id.
        val recyclerView = view.requireViewById<RecyclerView>(IdResources.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = cellAdapter
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel, nulls included, are dropped before updateCells.
        cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun onDone() {
        // requireContext throws if the fragment is no longer attached, so this must run while it
        // is on screen.
        router.openPlayStoreListing(requireContext())
    }
}
