/*
 * Shows a list whose cells the injected presenter supplies through showItems, and turns each
 * account callback from the view contract into a router navigation. The presenter is attached once
 * the view exists, then started in onStart and stopped in onStop. Each navigation maps the
 * internal account id to a domain model and passes it to the router with the host activity.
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
import com.velvomex.alnozo.ui.mvp.contract.AccountDetailsView
import com.velvomex.alnozo.ui.mvp.presenter.AccountDocumentsSelectorPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountDocumentsSelectorFragment : Hilt_AccountDocumentsSelectorFragment(), AccountDetailsView {

    @Inject lateinit var presenter: AccountDocumentsSelectorPresenter
    @Inject lateinit var router: AppRouter
    @Inject lateinit var stashAccountIdMapper: InternalModelMapper
    @Inject lateinit var adapter: DiffAdapter

    /**
     * Navigates to the account summary screen instead of showing an error in place;
     * requireActivity throws if the fragment is detached when the presenter calls this.
     */
    override fun showError(accountId: StashAccountId2) {
        router.openAccountSummary(requireActivity(), stashAccountIdMapper.toDomainModel(accountId))
    }

    /**
     * Opens the account balance screen rather than drawing a progress indicator here.
     */
    override fun showProgress(accountId: StashAccountId2) {
        router.openAccountBalance(requireActivity(), stashAccountIdMapper.toDomainModel(accountId))
    }

    override fun showAccount(accountId: StashAccountId2) {
        router.openAccountSettings(requireActivity(), stashAccountIdMapper.toDomainModel(accountId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.recyclerViewLayout, container, false)

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Runs before super.onStop, so the presenter is shut down while the fragment is still
        // started; the next onStart restarts the same presenter without attaching it again.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@AccountDocumentsSelectorFragment.adapter
            layoutManager = LinearLayoutManager(this@AccountDocumentsSelectorFragment.context)
        }
        // Attached after the adapter and layout manager are set, so a showItems call from the
        // presenter reaches a list that can display it.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel, nulls included, are dropped: for three cells and one
        // string, the adapter receives the three cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object {
        private val TAG = AccountDocumentsSelectorFragment::class.getKClassName()
        fun newInstance(): AccountDocumentsSelectorFragment = AccountDocumentsSelectorFragment()
        fun getTag(): String = TAG
    }

}
