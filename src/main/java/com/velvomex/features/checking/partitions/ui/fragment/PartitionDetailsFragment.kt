/*
 * Shows one partition's details as a list of cells, with this fragment acting as the passive view
 * for an injected presenter. The partition id travels in the argument bundle under "partition_id",
 * from newInstance to onViewCreated, where it goes to the presenter before attachView. Lifecycle
 * callbacks are forwarded: onStart starts the presenter, onStop calls onViewDetached, and
 * onDestroyView destroys it. The presenter calls back to supply cells, the options menu resource
 * and the CTA label and action, and to ask for navigation to editing, partition transactions or a
 * single transaction.
 */
package com.velvomex.features.checking.partitions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.checking.model.PartitionId
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.checking.partitions.ui.activity.EditPartitionActivity
import com.velvomex.features.checking.partitions.ui.activity.PartitionTransactionsActivity
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionConfig
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionDetailsView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.PartitionDetailsPresenter
import com.velvomex.features.checking.shared.router.CheckingRouter
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.router.Router
import com.velvomex.uicore.extensions.requiredView
import com.velvomex.utils.ClassTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * [Fragment] to display the details of a partition.
 */
@AndroidEntryPoint
class PartitionDetailsFragment : Hilt_PartitionDetailsFragment(), PartitionDetailsView {
    @Inject
    lateinit var presenter: PartitionDetailsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var localRouter: CheckingRouter

    /**
     * Holds the menu resource chosen by the presenter through setMenuId; it stays 0 until that
     * call, and onCreateOptionsMenu inflates whatever value is held when the menu is built.
     */
    private var menuId: Int = 0
    /**
     * Resolved through requiredView with the CTA button id; only setCtaButton touches it, so it is
     * read only once the presenter is driving the view.
     */
    private val ctaButton by requiredView<Button>(ResourceIds.ctaButton)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val transactionsList =
            view.findViewById<RecyclerView>(ResourceIds.recyclerView)
        // The shared injected adapter is attached here, so later showCells calls refresh this list
        // in place.
        transactionsList.layoutManager = LinearLayoutManager(context)
        transactionsList.adapter = adapter

        // The id must reach the presenter before attachView so it knows which partition to load.
        // requireArguments throws if the fragment was built without newInstance, and a missing key
        // fails the non-null cast.
        presenter.onPartitionIdSet(requireArguments().getSerializable("partition_id") as PartitionId)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called and the presenter's menu is not
        // shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(
        LayoutResources.fragmentPartitionDetails,
        container,
        false,
    )

    override fun onDestroyView() {
        // The presenter is torn down before super, while the view hierarchy still exists.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(menuId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter gets the first chance at the item; only if it returns false does the
        // default handling run.
        val presenterHandledIt = presenter.onMenuItemClick(item.itemId)
        return presenterHandledIt || super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Runs before super and pairs with presenter.onStart in onStart.
        presenter.onViewDetached()
        super.onStop()
    }

    override fun openEditPartition(config: EditPartitionConfig) {
        EditPartitionActivity.start(requireActivity(), config)
    }

    override fun openPartitionTransactions(partitionId: PartitionId) {
        PartitionTransactionsActivity.start(requireContext(), partitionId)
    }

    override fun goBack() = requireActivity().onBackPressed()

    /**
     * The new id is read by onCreateOptionsMenu the next time the options menu is built.
     */
    override fun setMenuId(menuId: Int) {
        setHasOptionsMenu(true)
        this.menuId = menuId
    }

    override fun openTransactions(origin: String) =
        router.openTransactions(requireContext(), origin)

    override fun openTransaction(
        origin: String,
        id: TransactionId,
    ) = localRouter.openTransactionDetails(origin, id)

    override fun showCells(cellModels: List<CellModel>) {
        adapter.submitCells(cellModels)
    }

    override fun setCtaButton(
        @StringRes stringId: Int,
        clickListener: () -> Unit,
    ) {
        ctaButton.setText(stringId)
        // Each call replaces the previous listener, so only the latest action runs on a tap.
        ctaButton.setOnClickListener { clickListener() }
    }

    companion object {
        private val TAG = ClassTags.tagFor(PartitionDetailsFragment::class)

        /**
         * Exposes the class tag from ClassTags for callers that add or find this fragment.
         */
        val tag: String
            get() = TAG

        fun newInstance(partitionId: PartitionId): PartitionDetailsFragment {
            return PartitionDetailsFragment().apply {
                // Uses the same "partition_id" key that onViewCreated reads back.
                arguments = bundleOf("partition_id" to partitionId)
            }
        }
    }
}
