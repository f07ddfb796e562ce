/*
 * Shows a list of cells supplied by the injected presenter and routes a holdings request for an
 * account to the router's typed account screen. The presenter is attached in onViewCreated, after
 * the list has its adapter, and is then started and stopped with the fragment's onStart and
 * onStop. The account id is converted to a domain model by the injected mapper before it reaches
 * the router.
 */
package com.velvomex.alnozo.ui.fragment

import com.velvomex.android.recyclerview.CellModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.alnozo.ui.mvp.contract.PortfolioView
import com.velvomex.alnozo.ui.mvp.presenter.AccountHistorySelectorPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that displays a list of accounts to select from.
 */
@AndroidEntryPoint
class AccountHistorySelectorFragment: Hilt_AccountHistorySelectorFragment(), PortfolioView {

    @Inject lateinit var presenter: AccountHistorySelectorPresenter
    @Inject lateinit var router: AppRouter
    @Inject lateinit var stashAccountIdMapper: InternalModelMapper
    @Inject lateinit var adapter: DiffAdapter

    override fun showHoldings(accountId: StashAccountId2) {
        // Fails with an exception from requireActivity if the presenter calls this while the
        // fragment is not attached to an activity.
        router.openAccountWithType(requireActivity(), stashAccountIdMapper.toDomainModel(accountId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.recyclerViewLayout, container, false)

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Stops the presenter before the superclass stop, mirroring onStart, which starts it only
        // after super.onStart.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@AccountHistorySelectorFragment.adapter
            layoutManager = LinearLayoutManager(this@AccountHistorySelectorFragment.context)
        }
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Drops every element that is not a CellModel, including nulls, so a mixed list still
        // updates with its cells alone; an empty list clears the adapter's cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        private val TAG = AccountHistorySelectorFragment::class.getKClassName()

        fun newInstance(): AccountHistorySelectorFragment = AccountHistorySelectorFragment()

        fun getTag(): String = TAG
    }
}
