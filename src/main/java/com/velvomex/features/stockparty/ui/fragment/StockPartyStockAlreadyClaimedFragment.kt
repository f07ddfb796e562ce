/*
 * Shows a party's screen as a main list filled by showItems and a footer list filled by
 * updateItems, padding the main list's bottom by the footer's height. newInstance stores the party
 * as a parcelable argument, and onCreate hands it to the presenter before the view is created. The
 * binding is assigned in onCreateView and its holder reset in onDestroyView, so binding reads
 * belong between those callbacks. There is no menu of its own: Up, or the presenter's call to
 * hideStockPartyContent, opens the referral flow and finishes the activity.
 */
package com.velvomex.features.stockparty.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyDismissView
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyStockAlreadyClaimedPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class StockPartyStockAlreadyClaimedFragment : Hilt_StockPartyStockAlreadyClaimedFragment(), StockPartyDismissView {

    /**
     * Holder behind the binding delegate below; onDestroyView resets it before the view goes away.
     */
    private val viewBindingHolder: DelegateHolder = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(viewBindingHolder)

    @Inject
    internal lateinit var presenter: StockPartyStockAlreadyClaimedPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    companion object {
        internal val tag: String = getKClassName(StockPartyStockAlreadyClaimedFragment::class)
        /**
         * Stores the party under "party_key", the key onCreate reads with a non-null assertion, so
         * a fragment made without this factory throws in onCreate.
         */
        fun newInstance(party: StockPartyResponse): StockPartyStockAlreadyClaimedFragment {
            return StockPartyStockAlreadyClaimedFragment().apply {
                arguments = bundleOf("party_key" to party)
            }
        }
    }

    /**
     * Only Cell entries reach the footer adapter, then the main list's bottom padding is set to
     * the footer's height.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pad the bottom of the main list by the footer's height once the footer is laid out
        val footerRecyclerView = binding.footerRecyclerView
        // The footer's height is only current once it is laid out with no layout pending;
        // otherwise padding waits for the next layout pass.
        if (footerRecyclerView.isLaidOut && !footerRecyclerView.isLayoutRequested) {
            binding.recyclerView.run {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    binding.footerRecyclerView.height,
                )
            }
        } else {
            footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself first means padding is applied once per deferred update
                    // instead of on every later layout.
                    view.removeOnLayoutChangeListener(this)
                    binding.recyclerView.run {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            binding.footerRecyclerView.height,
                        )
                    }
                }
            })
        }
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops non-Cell entries, so two cells and a String give two rows.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Presenter-driven exit that takes the same route as the Up button.
     */
    override fun hideStockPartyContent() = dismiss()

    override fun dismiss() {
        // Opens the referral flow with the "StockParty" source and then finishes the host
        // activity.
        val context = requireContext()
        router.openReferral(context, "StockParty")
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if "party_key" is missing, because of the non-null assertion.
        val party = requireArguments().getParcelable<StockPartyResponse>(("party_key"))!!
        presenter.setPartyModel(party)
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
        viewBindingHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * Only Up is handled and returns true; every other id returns false for the host.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> returnTrueAfter { dismiss() }
        else -> false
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
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            footerRecyclerView.layoutManager = LinearLayoutManager(context)
            footerRecyclerView.adapter = footerAdapter
        }
        // Adapters are on both lists before the presenter gets the view, so items pushed right
        // after attaching have somewhere to go.
        presenter.attachView(this)
    }
}
