/*
 * A list screen for one account, driven by AutomaticRebalancingPresenter. It shows
 * presenter-supplied cells, opens bottom sheets, and routes security taps to another screen. The
 * view and the account reach the presenter in onViewCreated: attachView first, then setAccount
 * with the id newInstance stored under "account_id". Lifecycle forwarding is paired as follows:
 * onStart calls presenter.onStart, the fragment's onStop calls presenter.onDestroy, and its
 * onDestroy calls presenter.onStop.
 */
package com.velvomex.features.invest.portfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.portfolio.PortfolioViewIds
import com.velvomex.features.invest.portfolio.ui.mvp.contract.SecurityDetailView
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.AutomaticRebalancingPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InvestmentSecurityIdMapper
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutomaticRebalancingFragment : SecurityDetailView, Hilt_AutomaticRebalancingFragment() {
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var presenter: AutomaticRebalancingPresenter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var investmentSecurityIdMapper: InvestmentSecurityIdMapper

    /**
     * attachToRoot is false because the fragment manager places the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.automaticRebalancingLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! fails immediately if the inflated layout has no view with this id.
        view.findViewById<RecyclerView>(PortfolioViewIds.recyclerView)!!.apply {
            adapter = this@AutomaticRebalancingFragment.adapter
            layoutManager = LinearLayoutManager(this@AutomaticRebalancingFragment.context)
        }
        // Attaching before setAccount means any view call triggered by setting the account already
        // has a target.
        presenter.attachView(this)
        // This runs on every view creation, so after the view is recreated the presenter receives
        // the account again.
        presenter.setAccount(requireArguments().getParcelable("account_id")!!)
    }

    override fun onDestroy() {
        // presenter.onStop runs only once, at fragment destruction.
        presenter.onStop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // presenter.onDestroy runs on every stop and can be followed by another onStart, so
        // presenter teardown has to tolerate being restarted.
        presenter.onDestroy()
        super.onStop()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels as List<CellModel>)

    /**
     * The sheet is hosted by childFragmentManager, which ties it to this fragment's lifecycle
     * rather than the activity's.
     */
    override fun showBottomSheet(model: BottomSheetModel) = bottomSheetMenu.show(
        childFragmentManager,
        model
    )

    override fun showSecurityDetails(investmentSecurityId: InvestmentSecurityId, origin: String) {
        router.openCardOptions(
            requireContext(),
            origin,
            investmentSecurityIdMapper.toDomainFromSecurityId(investmentSecurityId)
        )
    }

    companion object Factory {

        private val TAG =
            ClassNameUtils.getClassName(AutomaticRebalancingFragment::class.java)
        fun getTag() = TAG

        /**
         * Stores the id under "account_id", the key onViewCreated reads back.
         */
        fun newInstance(accountId: StashAccountId2): AutomaticRebalancingFragment {
            return AutomaticRebalancingFragment().apply {
                arguments = bundleOf("account_id" to accountId)
            }
        }
    }
}
