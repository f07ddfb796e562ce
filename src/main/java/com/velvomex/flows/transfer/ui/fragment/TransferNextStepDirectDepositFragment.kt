/*
 * Shows a list of cells that TransferNextStepDirectDepositPresenter supplies through
 * TransferSummaryView. The fragment inflates a fixed layout and gives its RecyclerView a linear
 * layout manager and a DiffAdapter. It then attaches itself to the presenter, whose showItems
 * calls replace the list's cells. From onStart onward, lifecycle events are forwarded to the
 * presenter.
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
import com.velvomex.flows.transfer.ui.mvp.contract.TransferSummaryView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferNextStepDirectDepositPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName

internal class TransferNextStepDirectDepositFragment :
    Hilt_TransferNextStepDirectDepositFragment(),
    TransferSummaryView {

    /**
     * Must be assigned before onViewCreated, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TransferNextStepDirectDepositPresenter

    /**
     * The adapter comes from the factory lambda and is held through FragmentViewProperty. The same
     * instance is set on the RecyclerView and updated by showItems.
     */
    private var adapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.nextStepDirectDepositLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(TransferViewIds.recyclerView)
            .apply {
                layoutManager = LinearLayoutManager(this@TransferNextStepDirectDepositFragment.context)
                adapter = this@TransferNextStepDirectDepositFragment.adapter
            }
        // Attaching after the list is configured means any items the presenter sends from here on
        // have a wired adapter to land in.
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
        // Only Cell elements pass the filter. For example, a list of two cells and a null sends
        // two cells, and an empty list sends none.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    companion object {
        val TAG: String = TransferNextStepDirectDepositFragment::class.getKClassName()
        fun newInstance(): TransferNextStepDirectDepositFragment = TransferNextStepDirectDepositFragment()
    }
}
