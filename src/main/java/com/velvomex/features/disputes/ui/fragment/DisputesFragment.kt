/*
 * Lists the customer's disputes as cells from the presenter in one vertical list. Unlike the other
 * dispute screens it takes no arguments, so newInstance has nothing to store. The presenter is
 * attached once the adapter is in place and follows onStart, onStop and onDestroy. A chosen
 * dispute comes back through showReason and goes straight to the injected DisputeFlow.
 */
package com.velvomex.features.disputes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.disputes.domain.Dispute
import com.velvomex.features.disputes.ui.mvp.contract.DisputeListContract
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow
import com.velvomex.features.disputes.ui.mvp.presenter.DisputesFragmentPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/** The customer's disputes; choosing one hands it to the flow, which opens the step its action asks for. */
internal class DisputesFragment : Hilt_DisputesFragment(), DisputeListContract.View {

    @Inject
    lateinit var presenter: DisputesFragmentPresenter
    @Inject
    lateinit var adapter: DiffAdapter
    @Inject
    lateinit var flow: DisputeFlow

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<FragmentBaseRecyclerViewBinding>(disposables)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Attached only after the adapter is set, so the first cells have a list to fill.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        // The presenter stops before super.onStop, the reverse of onStart.
        super.onStop()
    }

    override fun onDestroyView() {
        disposables.reset()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showItems(cellModels: List<*>) {
        // Non-Cell entries are filtered out before the adapter diffs.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showReason(reason: Dispute) {
        flow.onDisputeSelected(reason)
    }

    override fun clearSelection() {
        // Clearing a selection is done only by refreshing the adapter; no selection state is kept
        // here.
        adapter.refresh()
    }

    companion object {
        private val TAG = DisputesFragment::class.getKClassName()

        fun fragmentTag() = TAG

        /**
         * Plain constructor: no arguments bundle is set.
         */
        fun newInstance() = DisputesFragment()
    }
}
