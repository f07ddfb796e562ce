/*
 * Builds the account-documents screen. On start it sets the toolbar and shows the store's sorted
 * accounts as statement cells, and each cell calls onAccountSelected with the tapped account and
 * document type. A selection first makes that account current in InvestAccountsStore. It then
 * calls the view method chosen by the document type, passing the account id.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import com.velvomex.applegacy.StyleIds
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.internal.models.StashAccount2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.model.UserStatementType
import com.velvomex.alnozo.ui.factory.SettingsCellFactory
import com.velvomex.alnozo.ui.mvp.contract.AccountDetailsView
import com.velvomex.toolbar.ToolbarModelFactory

class AccountDocumentsSelectorPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val stashAccountsManager: InvestAccountsStore,
    private val userProfileCellFactory: SettingsCellFactory
) : BasePresenter {

    private val viewState = DelegateHolder()
    /**
     * Backed by viewState. onStart and onAccountSelected both read it, so attachView has to run
     * before either of them.
     */
    var view: AccountDetailsView by LateInitProperty(viewState)

    fun attachView(view: AccountDetailsView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(StyleIds.account_documents_title))
        setupViewModels()
    }

    internal fun onAccountSelected(account: StashAccount2, documentType: UserStatementType) {
        // Runs for every document type, before any view call.
        stashAccountsManager.setCurrentAccount(account)

        when (documentType) {
            UserStatementType.TRADE_CONFIRMATIONS -> view.showAccount(account.id)
            UserStatementType.TAX_STATEMENTS -> view.showError(account.id)
            UserStatementType.PORTFOLIO_STATEMENTS -> view.showProgress(account.id)
        }
    }

    fun setupViewModels() {
        val accountViewModels = stashAccountsManager.sortedAccounts
        view.showItems(
            userProfileCellFactory.buildStatementItems(accountViewModels) { account, type ->
                onAccountSelected(account, type)
            }
        )
    }
}
