/*
 * Shows the transfer list as cells in a RecyclerView, and the injected presenter supplies them.
 * onCreateView inflates the layout. onViewCreated attaches the adapter and a vertical linear
 * layout manager, then binds the presenter. Each showItems call from the presenter replaces the
 * adapter's cells.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.flows.transfer.TransferLayoutIds
import com.velvomex.flows.transfer.TransferViewIds
import com.velvomex.flows.transfer.ui.mvp.contract.TransferErrorView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferToPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class TransferToFragment : Hilt_TransferToFragment(), TransferErrorView {

    /**
     * The initializer supplies a DiffAdapter. The same property is attached to the RecyclerView in
     * onViewCreated and fed by showItems.
     */
    private var cellAdapter by FragmentViewProperty<DiffAdapter> { DiffAdapter() }

    @Inject
    lateinit var presenter: TransferToPresenter

    //region Lifecycle Hooks
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id must match a RecyclerView inside transferToLayout, which is the layout inflated
        // by onCreateView.
        view.findViewById<RecyclerView>(TransferViewIds.recyclerView).apply {
            adapter = cellAdapter
            layoutManager = LinearLayoutManager(this@TransferToFragment.context)
        }

        // Binding happens last, so the list already has its adapter when the presenter first
        // pushes items.
        presenter.bindView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(TransferLayoutIds.transferToLayout, container, false)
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
    //endregion

    //region TransferErrorView Implementation
    override fun showItems(cellModels: List<*>) {
        // Only Cell elements survive the filter. For example, a list holding two cells and one
        // String passes just the two cells to updateCells.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
    //endregion

    companion object {
        val TAG = TransferToFragment::class.getKClassName()

        fun newInstance(): TransferToFragment = TransferToFragment()
    }

}
