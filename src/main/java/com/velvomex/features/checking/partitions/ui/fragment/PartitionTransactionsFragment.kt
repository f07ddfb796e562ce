/*
 * Lists a partition's transactions as cells supplied by an injected presenter. newInstance puts
 * the partition id in the arguments; onViewCreated wires the RecyclerView to the injected adapter,
 * binds that id on the presenter, then attaches the view. onStart starts the presenter, onStop
 * disposes it, and onDestroyView destroys it. The presenter pushes cells through showCells and
 * requests transaction details, which are opened through CheckingRouter.
 */
package com.velvomex.features.checking.partitions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.checking.model.PartitionId
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionTransactionsView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.PartitionTransactionsPresenter
import com.velvomex.features.checking.shared.router.CheckingRouter
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.utils.ClassTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * [Fragment] to display a partition's transactions.
 */
@AndroidEntryPoint
class PartitionTransactionsFragment : Hilt_PartitionTransactionsFragment(),
    PartitionTransactionsView {
    @Inject lateinit var presenter: PartitionTransactionsPresenter

    @Inject lateinit var adapter: DiffAdapter

    @Inject lateinit var checkingRouter: CheckingRouter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The list uses the injected adapter, so showCells only has to submit new cells to it.
        val transactionsRv = view.findViewById<RecyclerView>(ResourceIds.recyclerView)
        transactionsRv.layoutManager = LinearLayoutManager(context)
        transactionsRv.adapter = adapter

        // The partition must be bound before attachView so the presenter knows what to load. A
        // fragment built without newInstance has no arguments, and requireArguments throws.
        presenter.bindPartition(requireArguments().getSerializable("partition_id") as PartitionId)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.fragmentPartitionTransactions, container, false)

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Runs before super; pairs with presenter.onStart, so the presenter is started and
        // disposed once for each visible period.
        presenter.dispose()
        super.onStop()
    }

    /**
     * The origin string is passed through unchanged to the router along with the id.
     */
    override fun openTransaction(
        origin: String,
        transactionId: TransactionId,
    ) = checkingRouter.openTransactionDetails(origin, transactionId)

    override fun showCells(cellModels: List<CellModel>) {
        adapter.submitCells(cellModels)
    }

    companion object {
        private val TAG = ClassTags.tagFor(PartitionTransactionsFragment::class)

        val tag: String
            get() = TAG

        fun newInstance(partitionId: PartitionId): PartitionTransactionsFragment =
            PartitionTransactionsFragment().apply {
                // Stores the id under the same "partition_id" key that onViewCreated reads.
                arguments = bundleOf("partition_id" to partitionId)
            }
    }
}
