/*
 * Shows one strategy transfer as a list of cells plus a single action button, both driven by an
 * injected presenter. newInstance puts the strategy and the transaction into the arguments bundle
 * under fixed keys. onCreate reads them back and initializes the presenter before any view exists.
 * onViewCreated finds the recycler view and button, binds the injected DiffAdapter and divider
 * decoration, and only then attaches the fragment, so both view fields are set by the time the
 * presenter holds it. The presenter then pushes cells through showItems and sets up the button
 * through onAction.
 */
package com.velvomex.features.autostash.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.features.autostash.ViewIds
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.mvp.contract.TransferListContract
import com.velvomex.features.autostash.transfer.ui.mvp.presenter.StrategyTransferDetailPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the details of a single strategy transfer
 */
@AndroidEntryPoint
internal class StrategyTransferDetailFragment() : Hilt_StrategyTransferDetailFragment(), TransferListContract {

    @Inject
    lateinit var presenter: StrategyTransferDetailPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var decorationFactory: DividerDecorationFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance. A missing argument makes the !! throw
        // a NullPointerException.
        val strategy = requireArguments().getParcelable<AutoStashOption>("strategy")!!
        val transaction = requireArguments().getParcelable<AccountHistoryItem2>("transaction_model")!!

        // This runs in onCreate, before the view is built, so the presenter is initialized before
        // attach is called in onViewCreated.
        presenter.initialize(strategy, transaction)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragmentRecyclerWithButton, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the inflated layout lacks this id, which ties this fragment to
        // LayoutResources.fragmentRecyclerWithButton.
        recyclerView = view.requireViewById<RecyclerView>(ViewIds.recyclerView)
        ctaButton = view.requireViewById<Button>(ViewIds.button)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StrategyTransferDetailFragment.context)
            adapter = this@StrategyTransferDetailFragment.adapter
            // Dividers come from the injected factory, so each cell does not need to add its own.
            addItemDecoration(decorationFactory.createDecoration())
        }

        presenter.attach(this)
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

    @Suppress("UNCHECKED_CAST")
    override fun showItems(items: List<*>) {
        // Generics are erased at runtime, so this cast does not check each element. A non-Cell
        // item would only fail later, when the adapter uses it.
        val cellModels = items as List<Cell<*>>
        adapter.updateCells(cellModels)
    }

    /**
     * stringId is passed to setText as a string resource id. Each call replaces the button's
     * previous text and click listener.
     */
    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.run {
            setText(stringId)
            setOnClickListener { clickListener() }
        }
    }

    override fun onCloseClicked() {
        // GONE also removes the button from layout, so the list can take its space.
        ctaButton.visibility = View.GONE
    }

    override fun onRetryClicked() {
        ctaButton.visibility = View.VISIBLE

    }

    override fun retry() {
        // Leaves this screen through the activity's back handling.
        requireActivity().onBackPressed()
    }

    companion object {
        val TAG: String = getKClassName(StrategyTransferDetailFragment::class)

        /**
         * Use this instead of the constructor so that onCreate finds both arguments.
         */
        fun newInstance(strategy: AutoStashOption, transfer: AccountHistoryItem2): StrategyTransferDetailFragment {
            return StrategyTransferDetailFragment().apply {
                arguments = bundleOf("strategy" to strategy,
                                     "transaction_model" to transfer)
            }
        }
    }
}
