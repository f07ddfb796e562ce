/*
 * Lists the transfers of one strategy for one account as cells supplied by an injected presenter.
 * newInstance stores the account id and strategy in the arguments bundle. onCreate reads them back
 * and initializes the presenter. onViewCreated binds the recycler view to the injected DiffAdapter
 * before attaching the fragment, so cells delivered through showItems have an adapter to land in.
 */
package com.velvomex.features.autostash.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.autostash.ViewIds
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.mvp.contract.TransferDetailContract
import com.velvomex.features.autostash.transfer.ui.mvp.presenter.StrategyTransferListPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A listing of a strategy's transfer+transactions that have occurred
 */
@AndroidEntryPoint
internal class StrategyTransferListFragment() : Hilt_StrategyTransferListFragment(), TransferDetailContract {

    @Inject
    lateinit var presenter: StrategyTransferListPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys must match newInstance. An absent value makes the !! throw a
        // NullPointerException.
        val accountId = requireArguments().getParcelable<StashAccountId2>("account_id")!!
        val strategy = requireArguments().getParcelable<AutoStashOption>("strategy")!!

        // Initialization happens once per fragment instance, before the view exists and before
        // attach.
        presenter.initialize(accountId, strategy)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout must contain ViewIds.recyclerView, or requireViewById below throws.
        return inflater.inflate(LayoutResources.fragmentRecycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.requireViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StrategyTransferListFragment.context)
            adapter = this@StrategyTransferListFragment.adapter
        }

        // Attach comes last, after the adapter is set on the recycler view.
        presenter.attach(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(items: List<*>) {
        // The cast is unchecked because of erasure, so wrong element types surface only inside the
        // adapter.
        val cellModels = items as List<Cell<*>>
        // Each call hands the full list to the DiffAdapter, replacing what it showed before.
        adapter.updateCells(cellModels)
    }

    override fun retry() {
        // Goes back through the activity's back handling.
        requireActivity().onBackPressed()
    }

    companion object {
        /**
         * The class name, usable as a fragment transaction tag.
         */
        val TAG: String = getKClassName(StrategyTransferListFragment::class)
        fun newInstance(accountId: StashAccountId2, strategy: AutoStashOption): StrategyTransferListFragment {
            return StrategyTransferListFragment().apply {
                // These keys are the ones onCreate reads.
                arguments = bundleOf("account_id" to accountId, "strategy" to strategy)
            }
        }
    }
}
