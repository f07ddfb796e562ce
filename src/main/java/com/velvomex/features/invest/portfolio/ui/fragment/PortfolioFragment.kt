/*
 * Hosts a swipe-to-refresh list for one account and hands all its decisions to the injected
 * presenter through the PortfolioDetailView callbacks. The account id travels from the fragment
 * arguments into the presenter in onCreate. The presenter is then attached in onViewCreated and
 * started in onStart. After that, the presenter drives the screen by calling back in, and each
 * callback either updates the list, the refresh indicator, the menu or a bottom sheet, or hands
 * off to the router. Teardown runs presenter.onDestroy and then presenter.onStop before the view
 * is destroyed.
 */
package com.velvomex.features.invest.portfolio.ui.fragment

import android.net.Uri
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.base.resources.IdResources
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.portfolio.PortfolioColorIds
import com.velvomex.features.invest.portfolio.PortfolioViewIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioRefreshBinding
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioDetailView
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.AccountHistoryItemMapper
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.router.mapper.InvestmentSecurityIdMapper
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.assets.StringResources
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen showing the portfolio of a single account.
 */
@AndroidEntryPoint
class PortfolioFragment :
    Hilt_PortfolioFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    PortfolioDetailView {

    companion object {
        /**
         * JvmField exposes TAG to Java callers as a plain static field, not through a getter.
         */
        @JvmField
        val TAG = PortfolioFragment::class.getKClassName()

        /**
         * The "account_id" key must match the one onCreate reads, or the fragment cannot start.
         */
        fun createArguments(
            accountId: StashAccountId2
        ) = bundleOf("account_id" to accountId)

        fun newInstance(
            accountId: StashAccountId2
        ) = PortfolioFragment().apply {
            arguments = createArguments(accountId)
        }
    }

    private var binding: PortfolioRefreshBinding by FragmentViewProperty()
    private val adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    @Inject
    lateinit var router: AppRouter

    @Inject
    internal lateinit var presenter: PortfolioPresenter

    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController

    @Inject
    lateinit var bottomSheetMenuNew: BottomSheetDialogController

    @Inject
    lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    lateinit var investmentSecurityIdMapper: InvestmentSecurityIdMapper

    @Inject
    lateinit var accountHistoryItemMapper: AccountHistoryItemMapper

    /**
     * This stays null until the presenter calls showTab, so no menu appears before then.
     */
    private var menuId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onViewCreated and onStart, so the presenter has its account before it
        // is attached or started. If the argument is missing, the !! throws a
        // NullPointerException.
        presenter.accountId = requireArguments().getParcelable(
            "account_id"
        )!!
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // With no menu id stored yet, the method returns without inflating anything.
        val menuRes = menuId ?: return
        // Only the portfolioColorB menu gets the animated action view wired up; every other id is
        // simply inflated.
        if (menuRes == PortfolioColorIds.portfolioColorB) {
            inflater.inflate(menuRes, menu)
            // The animated action item handles its own clicks.
            val lottieItem = menu.findItem(PortfolioViewIds.animatedMenuItem).actionView
                ?.findViewById<LottieAnimationView>(IdResources.lottieView)
            lottieItem?.apply {
                setAnimation(StringResources.menuAnimation)
                setOnClickListener(::onActionClick)
                // Plays the Lottie animation at 1.2 times its normal speed.
                speed = 1.2f
            }
        } else {
            inflater.inflate(menuRes, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PortfolioRefreshBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is told before super.onDestroyView() runs.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem) = with(item) {
        // Ids not matched here fall through to the default handling in super.
        when (itemId) {
            PortfolioViewIds.accountSettingsItem ->
                returnTrueAfter(presenter::trackPortfolioView)
            PortfolioViewIds.searchItem ->
                returnTrueAfter(presenter::showEmptyState)
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() {
        // A swipe goes to the presenter's retry path. The spinner is shown only by reload and
        // cleared only by navigateBack.
        presenter.onRetryClick()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.layoutManager =
                LinearLayoutManager(context)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener(this@PortfolioFragment)
        }
        presenter.attachView(this)
    }

    /**
     * Generics are erased, so this cast checks nothing at runtime. The presenter must pass only
     * CellModel elements, or a ClassCastException surfaces later when the adapter reads an
     * element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels as List<CellModel>)
    }

    override fun navigateBack() {
        // Despite its name, this only stops the refresh spinner.
        binding.refreshLayout.isRefreshing = false
    }

    override fun showMessage(screen: String) {
        // requireContext() throws if the fragment is detached, so this and the other router
        // callbacks must arrive while attached.
        router.openScreen(requireContext(), screen)
    }

    override fun openImage(appLink: Uri) {
        router.openUri(requireContext(), appLink, "")
    }

    override fun showError() {
        router.openNotifications(requireContext())
    }

    override fun showDetails(
        accountId: StashAccountId2
    ) {
        // The API-layer id is converted to the domain model through the mapper before routing.
        // showAccount and showPosition do the same.
        router.openAccountWithType(
            context = requireContext(),
            accountId = stashAccountIdMapper.toDomainModel(accountId)
        )
    }

    override fun dismiss() {
        // The sheet is managed by childFragmentManager, so this fragment owns it, matching
        // setLayout.
        bottomSheetMenuNew.dismiss(childFragmentManager)
    }

    override fun reload() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun showHeader() {
        router.openCreditsCenter(requireContext())
    }

    override fun showLoading() {
        router.openTaxCenter(requireContext(), "Portfolio")
    }

    override fun hideContent() {
        router.openInsights(requireContext(), "Portfolio")
    }

    override fun showAccount(accountId: StashAccountId2) {
        router.openAccountHistory(
            context = requireContext(),
            accountId = stashAccountIdMapper.toDomainModel(accountId)
        )
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenuNew.show(childFragmentManager, model)
    }

    override fun openLink(deeplink: Uri) {
        router.openUriLink(context = requireContext(), deeplink)
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    /**
     * The view parameter is unused. It exists so the method fits the click-listener signature as a
     * function reference.
     */
    private fun onActionClick(view: View) {
        presenter.onPortfolioViewed()
    }

    override fun showTab(menuId: Int) {
        // The id is stored first so that onCreateOptionsMenu can read it once
        // setHasOptionsMenu(true) asks the host to build the menu.
        this.menuId = menuId
        setHasOptionsMenu(true)
    }

    override fun showSecurityDetails(investmentSecurityId: InvestmentSecurityId, origin: String) {
        // The security id goes through its mapper, and the caller-supplied origin is passed on
        // unchanged.
        router.openCardOptions(
            context = requireContext(),
            origin = origin,
            cardId = investmentSecurityIdMapper
                .toDomainFromSecurityId(investmentSecurityId)
        )
    }

    override fun showHistoryItem(accountHistoryItem: AccountHistoryItem) {
        // The history item is converted to its domain form before routing.
        router.openHistoryItem(
            context = requireContext(),
            historyItem = accountHistoryItemMapper.toDomain(accountHistoryItem)
        )
    }

    override fun showPosition(accountId: StashAccountId2) {
        router.openAccountStatement(
            context = requireContext(),
            accountId = stashAccountIdMapper.toDomainModel(accountId)
        )
    }

    override fun closeScreen() {
        // This only asks the adapter to refresh; no screen is closed here.
        adapter.refresh()
    }

    override fun onResult(viewModel: GlossaryState) {
        // Like the bottom sheet menu, the glossary is shown on childFragmentManager.
        glossaryViewController.showGlossary(childFragmentManager, viewModel)
    }
}
