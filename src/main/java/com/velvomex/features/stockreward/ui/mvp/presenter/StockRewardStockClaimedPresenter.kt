/*
 * Presenter for the claimed-reward screen. The caller attaches a view and sets the confirmation
 * and ticker, then onStart sets up a transparent toolbar with a back arrow and fills the list with
 * confirmation cells plus a primary button. Pressing that button dismisses the screen and routes
 * to the current invest account.
 */
package com.velvomex.features.stockreward.ui.mvp.presenter

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.stockreward.domain.model.Confirmation2
import com.velvomex.features.stockreward.ui.factory.ConfirmationItemFactory
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardBaseScreen
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardRouterContract
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory

internal class StockRewardStockClaimedPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: ConfirmationItemFactory,
    private val stashAccountIdMapper: InternalModelMapper,
    private val accountsManager: InvestAccountsStore,
) : StockRewardBaseScreen() {

    private val viewLifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<StockRewardRouterContract>(viewLifecycle)
    internal var view: StockRewardRouterContract by viewProperty

    /**
     * setUpView reads both lateinit fields, so initConfirmation and initTicker must run before
     * onStart, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var confirmation: Confirmation2
    lateinit var ticker: String

    fun attachView(view: StockRewardRouterContract) {
        this.view = view
    }

    override fun onStart() {
        setUpToolbar()
        setUpView()
    }

    override fun onDestroy() {
    }

    fun onGoToPortfolioClicked() {
        view.dismiss()
        // The current account's id is mapped to the domain model the router takes, and dismiss is
        // issued before routing.
        view.routeTo(stashAccountIdMapper.toDomainModel(accountsManager.requireCurrentAccount().id))
    }

    fun initConfirmation(confirmation: Confirmation2) {
        this.confirmation = confirmation
    }

    fun initTicker(ticker: String) {
        this.ticker = ticker
    }

    fun setUpToolbar() {
        view.onEvent(
            toolbarBinderFactory.makeTransparentAppBar(NavigationIcon.BACK),
        )
    }

    fun setUpView() {
        view.showItems(cellFactory.buildConfirmationItems(confirmation, ticker))
        // The button callback is a reference to onGoToPortfolioClicked, so it reads view when
        // pressed, not when the items are built.
        view.updateItems(cellFactory.createPrimaryButtonItems(::onGoToPortfolioClicked))
    }
}
