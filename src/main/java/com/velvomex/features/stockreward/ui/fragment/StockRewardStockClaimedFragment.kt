/*
 * Shows the result of a claimed stock reward as a main list with a footer list, which
 * StockRewardStockClaimedPresenter fills through the contract methods. Creation needs a ticker
 * string and a Confirmation2 in the arguments. newInstance packs them under the keys that onCreate
 * reads, and onCreate passes them to the presenter before any view exists. The view is attached in
 * onViewCreated once both RecyclerViews are wired, and start and stop are forwarded. routeTo opens
 * the account rewards screen for an account id, and footer updates set the main list's bottom
 * padding to the footer height.
 */
package com.velvomex.features.stockreward.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.stockreward.domain.model.Confirmation2
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardRouterContract
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardStockClaimedPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class StockRewardStockClaimedFragment :
    Hilt_StockRewardStockClaimedFragment(),
    StockRewardRouterContract {

    private val disposables = DelegateHolder()
    private val bindingDelegate = LateInitProperty<FragmentBaseRecyclerViewWithFooterBinding>(disposables)
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by bindingDelegate

    @Inject
    lateinit var presenter: StockRewardStockClaimedPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments must be present: a fragment built without newInstance has null arguments
        // and throws NullPointerException at the first !!.
        val stockTicker = arguments?.getString("stock_reward_ticker")!!
        // Ticker and confirmation are handed over in onCreate, so they reach the presenter before
        // attachView runs in onViewCreated.
        presenter.initTicker(stockTicker)
        // This key must match the one used in newInstance; if it does not match, getParcelable
        // returns null and this line throws as well.
        val confirmation = arguments?.getParcelable<Confirmation2>("stock_reward_claim")!!
        presenter.initConfirmation(confirmation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder tied to the binding delegate; the presenter is not notified here, only
        // through onStop.
        disposables.reset()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Presenter teardown runs in onStop, the counterpart of the onStart call.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.footerRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.footerRecyclerView.adapter = footerAdapter
        // Attached last, once both adapters are set.
        presenter.attachView(this)
    }

    override fun dismiss() {
        requireActivity().finish()
    }

    override fun showItems(cellModels: List<*>) {
        // Only Cell elements are passed on, and any other element in the list is ignored.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pads the main list by the footer's height once the footer has been laid out.
        binding.footerRecyclerView.apply {
            // If the footer is already measured, the padding is set now; for example, a 96 px
            // footer gives the main list 96 px of bottom padding, with the other sides unchanged.
            if (isLaidOut && !isLayoutRequested) {
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    binding.footerRecyclerView.height
                )
            } else {
                // If the footer is not yet measured, or is about to be measured again, the code
                // waits for its next layout to read a real height.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on its first call, so each registration fires only once.
                        v?.removeOnLayoutChangeListener(this)
                        binding.recyclerView.apply {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                binding.footerRecyclerView.height
                            )
                        }
                    }
                })
            }
        }
    }

    override fun routeTo(accountId: StashAccountId2) {
        // Navigation is left to the router, which gets the activity context.
        router.openAccountRewards(requireContext(), accountId)
    }

    companion object {
        private val TAG = StockRewardStockClaimedFragment::class.getKClassName()

        fun getFragmentTag(): String = TAG

        fun newInstance(
            confirmation: Confirmation2,
            ticker: String
        ) = StockRewardStockClaimedFragment().apply {
            // These keys must match the ones read in onCreate; Confirmation2 is stored as a
            // Parcelable, which is what getParcelable in onCreate expects.
            arguments = bundleOf(
                "stock_reward_claim" to confirmation,
                "stock_reward_ticker" to ticker
            )
        }
    }
}
