/*
 * Shows an account's portfolio investments as a list and acts as the view for
 * PortfolioInvestmentsPresenter. The account id travels from newInstance through the fragment
 * arguments to the presenter in onViewCreated, before the view is attached. The presenter then
 * pushes cell lists, bottom-sheet models, an options-menu resource and security-detail navigation
 * back through the SecuritySheetView methods. Sort and filter menu taps go back to the presenter,
 * so control loops between the two. Start and stop lifecycle callbacks are forwarded to the
 * presenter as well.
 */
package com.velvomex.features.invest.portfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.portfolio.PortfolioViewIds
import com.velvomex.features.invest.portfolio.ui.mvp.contract.SecuritySheetView
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioInvestmentsPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InvestmentSecurityIdMapper
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PortfolioInvestmentsFragment : Hilt_PortfolioInvestmentsFragment(), SecuritySheetView {

    @Inject
    lateinit var presenter: PortfolioInvestmentsPresenter

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var investmentSecurityIdMapper: InvestmentSecurityIdMapper

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    /**
     * The binding is assigned in onCreateView and is read by onViewCreated.
     */
    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)
    /**
     * The adapter is created lazily by the delegate and is handed to the RecyclerView in
     * onViewCreated.
     */
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    /**
     * This holds the menu resource to inflate; it stays 0 until the presenter calls showTabIndex.
     */
    private var menuId = 0

    /**
     * Both sheet methods go through the child fragment manager, so the bottom sheet belongs to
     * this fragment and not to the activity.
     */
    override fun dismiss() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    /**
     * Because of type erasure, the cast to List<CellModel> is not checked at runtime, so an
     * element of the wrong type goes unnoticed at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels as List<CellModel>)
    }

    override fun showTabIndex(menuId: Int) {
        // The options menu is only requested once a menu id is known, so onCreateOptionsMenu never
        // runs before menuId has been set here.
        setHasOptionsMenu(true)
        this.menuId = menuId
    }

    override fun showSecurityDetails(cardId: InvestmentSecurityId, origin: String) {
        router.openCardOptions(
            requireActivity(),
            origin,
            investmentSecurityIdMapper.toDomainFromSecurityId(cardId)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The sort and filter items are routed to the presenter's click handlers through
        // returnTrueAfter; any other id falls back to the default handling.
        return when (item.itemId) {
            PortfolioViewIds.sortMenuItem -> returnTrueAfter(presenter::onSortClick)
            PortfolioViewIds.filterMenuItem -> returnTrueAfter(presenter::onFilterClick)
            else -> super.onOptionsItemSelected(item)
        }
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
        with(binding) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(this@PortfolioInvestmentsFragment.context)
                adapter = this@PortfolioInvestmentsFragment.adapter
            }
        }
        presenter.apply {
            // The key must match the one newInstance writes. requireArguments throws if there are
            // no arguments, and !! throws if the id is absent.
            bindAccountId(requireArguments().getParcelable<StashAccountId2>("account_id")!!)
            attachView(this@PortfolioInvestmentsFragment)
        }
    }

    companion object {

        val tag = PortfolioInvestmentsFragment::class.getKClassName()

        /**
         * This is the only place in this code that stores the "account_id" argument that
         * onViewCreated requires.
         */
        fun newInstance(accountId: StashAccountId2): PortfolioInvestmentsFragment {
            return PortfolioInvestmentsFragment().apply {
                arguments = bundleOf(
                    "account_id" to accountId
                )
            }
        }
    }
}
