/*
 * Shows a tip's details in two vertical lists and turns the presenter's view calls into list
 * updates or screen changes. The fragment inflates its layout, gives each list its own layout
 * manager and adapter, and then binds itself to the presenter as the view. From then on the
 * presenter drives the screen through the view methods. Navigation goes through the router, and
 * cards, account ids and security ids are first converted by the injected mappers. Each of the
 * fragment's start, pause, stop and view-destruction callbacks is forwarded to a presenter call.
 */
package com.velvomex.features.invest.tips.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.features.invest.tips.databinding.TipsScreenBinding
import com.velvomex.features.invest.tips.ui.mvp.contract.TipDetailsView
import com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.router.mapper.InvestmentSecurityIdMapper
import com.velvomex.router.mapper.TransactionCardMapper
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class TipDetailsFragment : Hilt_TipDetailsFragment(), TipDetailsView {

    /**
     * Hilt fills these fields through the generated base class before the lifecycle callbacks
     * below run.
     */
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var transactionCardMapper: TransactionCardMapper

    @Inject
    lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    lateinit var investmentSecurityIdMapper: InvestmentSecurityIdMapper

    @Inject
    lateinit var presenter: TipDetailsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * This is a second DiffAdapter instance, kept apart from adapter: this one backs the primary
     * list and receives showTipItems, while the other backs the secondary list and receives
     * showItems.
     */
    @Inject
    lateinit var headerAdapter: DiffAdapter

    private val delegateHolder = DelegateHolder()

    /**
     * Assigned in onCreateView and first read in onViewCreated, so that order of the view-creation
     * callbacks must hold.
     */
    private var binding: TipsScreenBinding by LateInitProperty(delegateHolder)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TipsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.stopMedia()
        super.onPause()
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
        binding.secondaryRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.secondaryRecyclerView.adapter = adapter
        binding.primaryRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.primaryRecyclerView.adapter = headerAdapter
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // Bound last, after both lists have their adapters, so any list update the presenter sends
        // through the view reaches an attached adapter.
        presenter.bindView(this)
    }

    override fun showDetailsId(media: String, position: Long) {
        router.openVideo(requireActivity(), media, position)
    }

    override fun showEmptyState() {
        router.openSavings(requireContext())
    }

    override fun showTransactionCard(card: TransactionCard, accountId: StashAccountId) {
        // The fourth router argument keeps its default value.
        router.openCard(
            requireActivity(),
            transactionCardMapper.toRouterModel(card),
            stashAccountIdMapper.toDomainModel(accountId),
            origin = "Tips"
        )
    }

    /**
     * Uses the same "Tips" origin string as showTransactionCard, here passed positionally.
     */
    override fun showSecurity(investmentSecurityId: InvestmentSecurityId) {
        router.openCardById(
            requireActivity(),
            "Tips",
            investmentSecurityIdMapper.toDomainFromSecurityId(investmentSecurityId)
        )
    }

    /**
     * The list arrives untyped, and entries that aren't CellModel are dropped, so [cellA, "x",
     * cellB] shows two rows.
     */
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels.filterIsInstance<CellModel>())

    override fun closeScreen() = adapter.refresh()

    override fun showTipItems(cellModels: List<*>) = headerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())

    /**
     * If the fragment is no longer attached, activity is null and the click does nothing.
     */
    private fun onNavigationClick(view: View) = activity?.onBackPressed() ?: Unit

    companion object {
        val TAG: String = TipDetailsFragment::class.getKClassName()

        fun newInstance(): TipDetailsFragment = TipDetailsFragment()
    }
}
