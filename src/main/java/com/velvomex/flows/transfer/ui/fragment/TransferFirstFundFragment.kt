/*
 * Shows a scrolling list of cells whose content comes from TransferFirstFundPresenter through the
 * TransferDetailView callbacks. The fragment inflates a fixed layout and wires its RecyclerView to
 * a DiffAdapter. It then attaches itself to the presenter, which drives showItems and closeScreen.
 * From onStart onward, lifecycle events are forwarded to the presenter.
 */
package com.velvomex.flows.transfer.ui.fragment

import com.velvomex.android.recyclerview.Cell
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.flows.transfer.TransferViewIds
import com.velvomex.flows.transfer.ui.mvp.contract.TransferDetailView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFirstFundPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName

internal class TransferFirstFundFragment :
    Hilt_TransferFirstFundFragment(),
    TransferDetailView {

    /**
     * Must be assigned before onViewCreated runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TransferFirstFundPresenter

    /**
     * The DiffAdapter is built by the factory lambda and held through FragmentViewProperty. This
     * one instance is given to the RecyclerView and is later updated by showItems.
     */
    private var adapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.firstFundLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(TransferViewIds.recyclerView)
            .apply {
                adapter = this@TransferFirstFundFragment.adapter
                layoutManager = LinearLayoutManager(this@TransferFirstFundFragment.context)
            }
        // The presenter is attached only after the list has its adapter and layout manager, so any
        // showItems call from here on reaches a list that is already wired.
        presenter.attachView(this)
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

    override fun showItems(cellModels: List<*>) {
        // Elements that are not Cell are dropped before the update. For example, a three-element
        // list holding one String sends two cells, and an empty list sends none.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    companion object {
        val TAG: String = TransferFirstFundFragment::class.getKClassName()

        fun newInstance(): TransferFirstFundFragment = TransferFirstFundFragment()
    }
}
