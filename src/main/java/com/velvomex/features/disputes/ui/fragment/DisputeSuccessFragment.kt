/*
 * Shows the result of a dispute step in two lists: the presenter's showItems fills the first and
 * updateItems the second, each through its own injected adapter. The success type comes in the
 * arguments and reaches the presenter in onCreate, before the view is attached. The presenter's
 * two button callbacks are routed to the injected DisputeFlow rather than handled here.
 */
package com.velvomex.features.disputes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.DualRecyclerBinding
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.domain.DisputeSuccessType
import com.velvomex.features.disputes.ui.mvp.contract.DisputesSuccessContract
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow
import com.velvomex.features.disputes.ui.mvp.presenter.DisputesSuccessPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * The success screen of a signed agreement or submitted documents: what happens next in the first list, the buttons
 * in the second. Continue (the presenter's showLoading) ends the disputes screens; upload more evidence (hideLoading)
 * goes back to the dispute's documents.
 */
internal class DisputeSuccessFragment : Hilt_DisputeSuccessFragment(), DisputesSuccessContract.View {

    @Inject
    lateinit var presenter: DisputesSuccessPresenter
    @Inject
    lateinit var adapter: DiffAdapter
    /**
     * Backs the second list; updateItems is its only writer here.
     */
    @Inject
    lateinit var secondaryAdapter: DiffAdapter
    @Inject
    lateinit var flow: DisputeFlow

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<DualRecyclerBinding>(disposables)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the type is missing; newInstance always stores it, even when the
        // action id is null.
        presenter.initDisputeSuccessType(requireArguments().getParcelable<DisputeSuccessType>(ARG_SUCCESS_TYPE)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DualRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.firstRecyclerView.adapter = adapter
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondRecyclerView.adapter = secondaryAdapter
        // Attached after both lists have adapters, so either update call can land right away.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter stops before super.onStop and starts after super.onStart, so it only runs
        // while the fragment is started.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        disposables.reset()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is torn down in onDestroy, not onDestroyView, so it outlives a recreated
        // view.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showItems(cellModels: List<*>) {
        // Both update methods drop entries that are not Cell instances before diffing.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun updateItems(cellModels: List<*>) {
        secondaryAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showLoading() {
        flow.finish()
    }

    override fun hideLoading() {
        flow.uploadMoreEvidence()
    }

    companion object {
        private const val ARG_SUCCESS_TYPE = "dispute_success_type"
        private const val ARG_DISPUTE_ACTION_ID = "dispute_action_id"
        private val TAG = DisputeSuccessFragment::class.getKClassName()

        fun fragmentTag() = TAG

        fun newInstance(disputeSuccessType: DisputeSuccessType, disputeActionId: DisputeActionId?) =
            DisputeSuccessFragment().apply {
                // bundleOf accepts a null action id, so the key is stored with a null value when
                // none is given.
                arguments = bundleOf(ARG_SUCCESS_TYPE to disputeSuccessType, ARG_DISPUTE_ACTION_ID to disputeActionId)
            }
    }
}
