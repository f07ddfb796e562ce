/*
 * Displays a single scrolling list of cells supplied by TransactionListPresenter. The view is
 * inflated from a shared recycler layout. The RecyclerView is found by id and given a vertical
 * LinearLayoutManager and the injected DiffAdapter. Only then is the presenter attached, and after
 * that it pushes cell models through showItems.
 */
package com.velvomex.features.checking.transactions.ui.fragment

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
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionDetailsViewContract
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenter
import com.velvomex.utils.getKClassName

class TransactionListFragment : Hilt_TransactionListFragment(), TransactionDetailsViewContract {

    companion object {
        fun newInstance(): TransactionListFragment {
            return TransactionListFragment()
        }

        val tag: String = getKClassName(TransactionListFragment::class)
    }

    lateinit var presenter: TransactionListPresenter
    lateinit var adapter: DiffAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)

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

        // This relies on the shared layout holding a RecyclerView with the id
        // IdResources.recyclerView. Inside apply, a plain adapter would mean the RecyclerView's
        // own property, so the fragment's field is named explicitly.
        view.findViewById<RecyclerView>(IdResources.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@TransactionListFragment.context)
            adapter = this@TransactionListFragment.adapter
        }

        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are filtered out before the adapter receives the list.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
