/*
 * Shows the direct deposit value proposition step of the recurring transfer flow as a list of
 * cells that RecurringTransferDDValuePropPresenter supplies through showItems. The list gets a
 * vertical LinearLayoutManager and the injected DiffAdapter before the presenter is attached, so
 * items sent after attaching have an adapter to go to. Lifecycle calls go to the presenter as
 * onStart in onStart, onDestroy in onStop and onStop in onDestroyView.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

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
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferScreenView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class RecurringTransferDDValuePropFragment : Hilt_RecurringTransferDDValuePropFragment(),
    RecurringTransferScreenView {

    companion object Factory {
        val logTag: String = getKClassName(RecurringTransferDDValuePropFragment::class)

        fun newInstance() = RecurringTransferDDValuePropFragment()
    }

    @Inject
    lateinit var presenter: RecurringTransferDDValuePropPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(IdResources.recyclerView)

        recyclerView.run {
            layoutManager = LinearLayoutManager(this@RecurringTransferDDValuePropFragment.context)
            adapter = this@RecurringTransferDDValuePropFragment.adapter
        }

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

    /**
     * Inflated with attachToRoot false; the fragment manager adds the returned view to the
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(
            LayoutResources.recurringTransferDdValuePropFragment,
            container,
            false,
        )

    override fun showItems(cellModels: List<*>) {
        // Drops entries that are not CellModel before diffing: for a list holding two cells and
        // one other object, the adapter gets the two cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
