/*
 * Shows the sell confirmation screen as two recycler lists, a main list and a footer list, both
 * filled by the injected presenter through the view contract. The creation arguments carry the
 * transaction detail and the current holding. onAttach hands both to the presenter before any view
 * exists. onViewCreated wires the adapters and only then attaches the view, so presenter callbacks
 * find the binding ready. The main list's bottom padding is kept equal to the footer's height so
 * its last cells are not covered by the footer.
 */
package com.velvomex.features.invest.sell.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.sell.domain.model.TransactionDetail2 as TransactionDetail
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellConfirmContractView
import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellConfirmPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionConfirmSellFragment : Hilt_TransactionConfirmSellFragment(),
    TransactionSellConfirmContractView {

    companion object Factory {
        val TAG: String = TransactionConfirmSellFragment::class.getKClassName()

        /**
         * The keys "transaction_details" and "amount" must match the keys read in onAttach. If
         * only one side changes, the !! on the detail throws, or the holding silently becomes
         * getFloat's default of 0f.
         */
        fun newInstance(
            transactionDetail: TransactionDetail,
            currentHolding: Float,
        ) = TransactionConfirmSellFragment().apply {
            arguments = bundleOf(
                "transaction_details" to transactionDetail,
                "amount" to currentHolding,
            )
        }
    }

    @Inject internal lateinit var presenter: TransactionSellConfirmPresenter
    @Inject lateinit var adapter: DiffAdapter
    /**
     * adapter backs recyclerView and footerAdapter backs footerRecyclerView, as wired in
     * onViewCreated.
     */
    @Inject lateinit var footerAdapter: DiffAdapter
    @Inject lateinit var bottomSheetMenu: BottomSheetDialogController
    private val lifecycleHelper = DelegateHolder()
    /**
     * Assigned in onCreateView and tied to lifecycleHelper, which onDestroyView resets; every view
     * callback here assumes it is set.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(lifecycleHelper)

    override fun hideProgress() {
        // Scrolls smoothly toward position itemCount, the end of the main list.
        binding.recyclerView.smoothScrollToPosition(adapter.itemCount)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    /**
     * Only Cell instances reach the footer adapter; other entries are dropped without notice. The
     * padding then needs the footer's measured height, which is reliable only once the footer has
     * been laid out and has no pending layout request.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // make space at the bottom for the footer adapter
        binding.footerRecyclerView.apply {
            // Example: a footer measured at 180 px gives the main list a bottom padding of 180 px,
            // with its left, top and right padding unchanged.
            if (isLaidOut && !isLayoutRequested) {
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    binding.footerRecyclerView.height,
                )
            } else {
                // delay until layout has been measured
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself on the first layout change, so the
                            // padding is applied once per updateItems call and listeners do not
                            // pile up on the footer.
                            v.removeOnLayoutChangeListener(this)
                            binding.recyclerView.setPadding(
                                binding.recyclerView.paddingLeft,
                                binding.recyclerView.paddingTop,
                                binding.recyclerView.paddingRight,
                                binding.footerRecyclerView.height,
                            )
                        }
                    },
                )
            }
        }
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! crashes here if "transaction_details" is missing; the holding is read with
        // getFloat and handed over separately.
        presenter.updateModel(
            requireArguments().getParcelable<TransactionDetail>("transaction_details")!!
        )
        presenter.setCurrentHolding(requireArguments().getFloat("amount"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)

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

        binding.footerRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.footerRecyclerView.adapter = footerAdapter
        binding.footerRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // Attaching last means any showItems or updateItems call from the presenter runs against
        // lists that already have their adapters and layout managers.
        presenter.attachView(this)
    }

    /**
     * Feeds the main list; as in updateItems, entries that are not Cell instances are dropped.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
}
