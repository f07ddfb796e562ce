/*
 * Drives the account-history selector. onStart sets the toolbar, lists the store's sorted accounts
 * as cells and logs a screen-viewed event, in that order. Tapping a cell calls onAccountSelected,
 * which logs an event picked by account type and then asks the view to show holdings for that
 * account id. All analytics go through MixpanelLogger, with events built by
 * UserProfileEventFactory.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import com.velvomex.applegacy.StyleIds
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.ui.factory.SettingsCellFactory
import com.velvomex.alnozo.ui.mvp.contract.PortfolioView
import com.velvomex.toolbar.ToolbarModelFactory

/**
 * Presenter for portfolio history.
 */
class AccountHistorySelectorPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val stashAccountsManager: InvestAccountsStore,
    private val userProfileCellFactory: SettingsCellFactory,
    private val userProfileEventFactory: UserProfileEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {

    private val viewState = DelegateHolder()
    /**
     * Delegated to LateInitProperty over viewState. attachView must come before onStart, which
     * reads it.
     */
    var view: PortfolioView by LateInitProperty(viewState)

    fun attachView(view: PortfolioView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(StyleIds.account_history_title))
        setupPortfolioViewModels()
        logHistoryViewed()
    }

    fun logAccountTypeEvent(accountType: StashAccountType) {
        // Both IRA types log the same retirement event, while brokerage and custodian each get
        // their own. Any other type logs nothing: an account of a type outside these four still
        // opens holdings but sends no event.
        when (accountType) {
            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA -> {
                mixpanelLogger.trackAnalyticsEvent(
                    userProfileEventFactory.retirementPortfolioEvent()
                )
            }
            StashAccountType.PERSONAL_BROKERAGE -> {
                mixpanelLogger.trackAnalyticsEvent(
                    userProfileEventFactory.personalPortfolioEvent()
                )
            }
            StashAccountType.CUSTODIAN -> {
                mixpanelLogger.trackAnalyticsEvent(
                    userProfileEventFactory.custodialPortfolioEvent()
                )
            }
            else -> {
            }
        }
    }

    fun logHistoryViewed() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.portfolioActivityScreenEvent())
    }

    internal fun onAccountSelected(account: StashAccount2) {
        // The type event is sent before the view is asked to show holdings.
        logAccountTypeEvent(account.type)
        view.showHoldings(account.id)
    }

    fun setupPortfolioViewModels() {
        // The cell factory gets the whole sorted list and one callback, and each cell hands its
        // own account back through it.
        val accountViewModels = stashAccountsManager.sortedAccounts
        view.showItems(
            userProfileCellFactory.buildAccountItems(accountViewModels) { account ->
                onAccountSelected(account)
            }
        )
    }
}
