/*
 * Loads a clearing account's statement documents and shows them as clickable cells, or shows a
 * retry alert when the response carries an error. The account id must be set through initAccount
 * before onStart, because onStart reads it to load. The view sits in a LateInitProperty tied to a
 * DelegateHolder, and onStop resets that holder. The statements subscription is kept until
 * onDestroy disposes it. Each load hands the previous subscription back to
 * subscribeWithDefaultProgress together with the view.
 */
package com.velvomex.common.account.ui.mvp.presenter

import com.velvomex.api.alnozo.model.document.ClearingStatementResponse
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.integration.service.ClearingService
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.common.account.ui.factory.ClearingStatementCellFactory
import com.velvomex.common.account.ui.mvp.contract.AccountStatementsView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL

class AccountStatementsPresenter(
    private val clearingService: ClearingService,
    private val viewUtils: ViewUtils,
    private val cellFactory: ClearingStatementCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val errorMessageUtil: RequestErrorMessageResolver,
    private val alertModelFactory: AlertModelFactory
) : BasePresenter {

    private var statementsSubscription: Disposable? = null

    /**
     * Set by initAccount. Reading it before then throws UninitializedPropertyAccessException,
     * which makes onStart depend on initAccount being called first.
     */
    lateinit var accountId: StashAccountId2

    private val disposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<AccountStatementsView>(disposables)
    var view: AccountStatementsView by viewDelegate

    fun attachView(view: AccountStatementsView) {
        this.view = view
    }

    override fun onDestroy() {
        statementsSubscription?.dispose()
        statementsSubscription = null
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(
            StyleIds.statementsTitle
        ))
        loadStatements()
    }

    /**
     * Reads view and accountId, so it must run after attachView and initAccount. It is also the
     * retry listener of the error alert.
     */
    internal fun loadStatements() {
        statementsSubscription = viewUtils.subscribeWithDefaultProgress(
            statementsSubscription,
            clearingService.getStatementDocuments(accountId),
            ::onStatementsResponse,
            view
        )
    }

    internal fun onStatementClick(url: URL) {
        view.openUrl(url)
    }

    /**
     * An error response needs a non-null requestError, because the !! throws otherwise. Retry
     * reloads the same account, while cancel defers to view.retry. A successful response becomes
     * cells whose clicks open the statement URL.
     */
    internal fun onStatementsResponse(clearingStatementResponse: ClearingStatementResponse) {
        if (clearingStatementResponse.hasError()) {
            val model = alertModelFactory.retryAlert(
                message = errorMessageUtil.getMessageForResource(clearingStatementResponse.requestError!!),
                retryListener = { loadStatements() },
                cancelListener = view::retry
            )

            view.showAlert(model)
        } else {
            view.showItems(
                cellFactory.createStatementCells(
                    clearingStatementResponse.statements,
                    ::onStatementClick
                )
            )
        }
    }

    fun initAccount(accountId: StashAccountId2) {
        this.accountId = accountId
    }

    override fun onStop() {
        // Only the view delegate holder is reset here. The statements subscription stays alive
        // until onDestroy.
        disposables.reset()
    }
}
