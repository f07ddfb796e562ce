/*
 * Shows the sale-complete screen as one recycler list with a single button. The
 * TransactionSellDetail passed to newInstance is read in onCreate and given to the presenter
 * before any view exists. onViewCreated then sets up the list and attaches the view. The presenter
 * fills the list through showItems and sets the button's label and action through setClickAction.
 */
package com.velvomex.features.invest.sell.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewPrimaryWithCtaBinding
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellSuccessContractView
import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellSuccessPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionSellSuccessFragment :
    Hilt_TransactionSellSuccessFragment(),
    TransactionSellSuccessContractView {

    companion object Factory {
        val TAG: String = TransactionSellSuccessFragment::class.getKClassName()

        /**
         * The "transaction_details" key must match the key read back in onCreate.
         */
        fun newInstance(transactionDetails: TransactionSellDetail) =
            TransactionSellSuccessFragment().apply {
                arguments = bundleOf(
                    "transaction_details" to transactionDetails
                )
            }
    }

    @Inject internal lateinit var presenter: TransactionSellSuccessPresenter
    @Inject lateinit var adapter: DiffAdapter
    private val lifecycleHelper = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewPrimaryWithCtaBinding by LateInitProperty(lifecycleHelper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the argument is missing, so the fragment has to be built through
        // newInstance. Because it is read in onCreate, the presenter gets the detail once per
        // fragment instance, not on each view rebuild.
        presenter.setDetails(
            requireArguments().getParcelable<TransactionSellDetail>("transaction_details")!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewPrimaryWithCtaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        lifecycleHelper.reset()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Attaching after the adapter is set means showItems updates a list already bound to the
        // RecyclerView.
        presenter.attach(this)
    }

    /**
     * Entries that are not Cell instances are dropped before the adapter diffs the list.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * The label is resolved from a string resource id. Each call replaces the earlier click
     * listener, so only the most recent action runs on a tap.
     */
    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        binding.button.text = getString(stringId)

        binding.button.setOnClickListener {
            clickListener()
        }
    }
}
