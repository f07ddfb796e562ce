/*
 * Shows a party's screen as two vertical lists, a main list filled by showItems and a footer list
 * filled by updateItems, and pads the main list's bottom by the footer's height. newInstance
 * stores the party as a parcelable argument, and onCreate passes it to the presenter before any
 * view exists. The binding is assigned in onCreateView and its holder reset in onDestroyView, so
 * binding reads belong between those callbacks. The options menu appears only after the presenter
 * calls showStockPartyConfirmCount with a menu resource. Its badge item goes to the presenter,
 * while Up opens the referral flow and finishes the activity.
 */
package com.velvomex.features.stockparty.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.stockparty.StockPartyViewIds
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyConfirmView
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyOpeningPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class StockPartyOpeningFragment : Hilt_StockPartyOpeningFragment(), StockPartyConfirmView {

    /**
     * Holder behind the binding delegate below; onDestroyView resets it and onCreateView assigns
     * binding again.
     */
    private val viewBindingHolder: DelegateHolder = DelegateHolder()
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(viewBindingHolder)
    /**
     * Menu resource supplied by the presenter; it stays 0 until showStockPartyConfirmCount runs,
     * and onCreateOptionsMenu inflates whatever is stored here.
     */
    private var menuId: Int = 0
    /**
     * Null until the menu is created, or when the inflated menu has no badgeText item;
     * onPageSelected then changes nothing.
     */
    private var soundMenuItem: MenuItem? = null

    @Inject
    lateinit var presenter: StockPartyOpeningPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    companion object {
        internal val tag: String = getKClassName(StockPartyOpeningFragment::class)

        /**
         * Stores the party under "party_key", the key onCreate reads back with a non-null
         * assertion, so a fragment built without this factory throws in onCreate.
         */
        fun newInstance(party: StockPartyResponse) = StockPartyOpeningFragment().apply {
            arguments = bundleOf("party_key" to party)
        }
    }

    /**
     * Only Cell entries reach the footer adapter; anything else in the list is dropped without
     * error.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pad the bottom of the main list by the footer's height once the footer is laid out
        val footerRecyclerView = binding.footerRecyclerView
        // A laid-out footer with no pending layout already has its final height, so padding is
        // applied now; otherwise its height may still be stale or 0.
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
                    // Removing the listener first makes each deferred update apply padding once;
                    // otherwise every updateItems call would leave another listener that re-pads
                    // on each later layout.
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
        // filterIsInstance keeps only Cell entries, so a list of three items that includes one
        // String shows two rows.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showStockPartyConfirmCount(menuId: Int) {
        // Asks the host to build the options menu; the id stored next is read when
        // onCreateOptionsMenu runs.
        setHasOptionsMenu(true)
        this.menuId = menuId
    }

    override fun dismiss() {
        val context = requireContext()
        // Opens the referral flow with the "StockParty" source, then finishes the host activity;
        // Up in onOptionsItemSelected takes the same path.
        router.openReferral(context, "StockParty")
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if "party_key" is missing, because of the non-null assertion.
        val party = requireArguments().getParcelable<StockPartyResponse>(("party_key"))!!
        presenter.setParty(party)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
        // Keeps the badge item so that onPageSelected can later swap its icon.
        soundMenuItem = menu.findItem(StockPartyViewIds.badgeText)
        presenter.onResume()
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
     * Returns true for the two handled ids and false for all others so the host can still handle
     * them.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        StockPartyViewIds.badgeText -> returnTrueAfter { presenter.onCancelClicked() }
        android.R.id.home -> returnTrueAfter { dismiss() }
        else -> false
    }

    override fun onPageSelected(iconId: Int) {
        // Has no effect when the menu has not been created or the fragment is detached and context
        // is null.
        soundMenuItem?.icon = context?.let { ContextCompat.getDrawable(it, iconId) }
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
        // Adapters are set on both lists first, so items the presenter pushes right after
        // attaching reach adapters already on screen.
        presenter.attachView(this)
    }
}
