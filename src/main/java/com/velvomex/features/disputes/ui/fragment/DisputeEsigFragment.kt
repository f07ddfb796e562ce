/*
 * Shows the agreement cells that the presenter builds for one dispute action, in a single vertical
 * list. The action id travels in the arguments: newInstance stores it, and onCreate passes it to
 * the presenter before any view exists. The presenter is attached once the list has its adapter
 * and is then driven by onStart, onStop and onDestroy, calling back through the view methods
 * below.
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
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.ui.mvp.contract.DisputeEsigContract
import com.velvomex.features.disputes.ui.mvp.presenter.DisputeEsigPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/** The agreement of the chosen dispute (its action's id in the arguments), to agree to and sign. */
class DisputeEsigFragment : Hilt_DisputeEsigFragment(), DisputeEsigContract.View {

    @Inject
    lateinit var presenter: DisputeEsigPresenter
    @Inject
    lateinit var adapter: DiffAdapter

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<FragmentBaseRecyclerViewBinding>(disposables)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails if the fragment was built without newInstance, which always stores this id.
        presenter.setDisputeActionId(requireArguments().getParcelable<DisputeActionId>(ARG_DISPUTE_ACTION_ID)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Attached after the adapter is set, so the first cells the presenter pushes have
        // somewhere to land.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter stops before the fragment does, mirroring onStart, where it starts after.
        presenter.onStop()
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
        // Entries that are not Cell instances are dropped before the adapter diffs the list.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun retry() {
        // Leaves through the activity's back dispatcher, as a back press would.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private const val ARG_DISPUTE_ACTION_ID = "dispute_action_id"
        private val TAG = DisputeEsigFragment::class.getKClassName()

        fun fragmentTag() = TAG

        fun newInstance(disputeActionId: DisputeActionId) =
            DisputeEsigFragment().apply { arguments = bundleOf(ARG_DISPUTE_ACTION_ID to disputeActionId) }
    }
}
