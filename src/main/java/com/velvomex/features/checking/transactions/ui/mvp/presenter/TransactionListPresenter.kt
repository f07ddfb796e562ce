/*
 * Loads the first checking account's transactions and shows them as cells. onStart logs a screen
 * event, sends the animated app bar and starts the load. The Either response goes either to a
 * retry alert on errors or to cell models whose click callbacks log an analytics event and then
 * hand navigation to TransactionsFlowPresenter. The subscription handle is kept across onStop and
 * released only in onDestroy.
 */
package com.velvomex.features.checking.transactions.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.transactions.TransactionsStringIds
import com.velvomex.features.checking.integration.model.home.AccountTransactions
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.ui.factory.TransactionCellFactory
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionDetailsViewContract
import com.velvomex.features.checking.transactions.ui.mvp.flow.TransactionsFlowPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionsEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class TransactionListPresenter : BasePresenter {

  /**
   * Passed back into subscribeWithProgress on every load, including retries, and replaced by what
   * it returns. onStop does not touch it.
   */
  private var transactionsDisposable: Disposable? = null

  // region DEPENDENCIES
  lateinit var toolbarBinderFactory: ToolbarModelFactory
  lateinit var alertModelFactory: AlertModelFactory
  lateinit var mixpanelLogger: MixpanelLogger
  lateinit var viewUtils: ViewUtils
  lateinit var checkingService: CheckingService
  lateinit var checkingAccountManager: CheckingAccountStore
  lateinit var transactionCellFactory: TransactionCellFactory
  lateinit var flow: TransactionsFlowPresenter
  lateinit var eventFactory: TransactionsEventFactory
  // endregion

  // region BIND VIEW

  private val disposables: DelegateHolder = DelegateHolder()

  var view: TransactionDetailsViewContract by LateInitProperty(disposables)

  fun attachView(view: TransactionDetailsViewContract) {
    this.view = view
  }
  // endregion

  // region LIFECYCLE

  override fun onStart() {
    // Runs on every start, so each return to the screen logs the event and fetches again.
    trackScreenView()

    view.onEvent(
        toolbarBinderFactory.makeAnimatedAppBar(TransactionsStringIds.transactionsTitle)
    )

    getTransactions()
  }

  override fun onStop() {
    disposables.reset()
  }

  override fun onDestroy() {
    // Nulling it means a load started after destroy gets no earlier handle.
    transactionsDisposable?.dispose()
    transactionsDisposable = null
  }

  // endregion

  // region PRESENTER INTERFACE


  internal fun getTransactions() {
    // The !! throws NullPointerException when getFirstAccount returns null, before anything is
    // subscribed.
    transactionsDisposable = viewUtils.subscribeWithProgress(
        transactionsDisposable,
        checkingService.getTransactions2(checkingAccountManager.getFirstAccount()!!.checkingAccountId),
        this::onGetTransactionsResponse,
        view
    )
  }

  internal fun onGetTransactionsResponse(
      response: Either<List<ErrorDetail>, List<AccountTransactions>>
  ) {
    // A Left list of ErrorDetail goes to onGetTransactionsFailure, and a Right list of
    // AccountTransactions goes to showTransactions.
    response.fold(this::onGetTransactionsFailure, this::showTransactions)

  }

  fun showTransactions(transactions: List<AccountTransactions>) {
    initAndBindCells(transactions)
  }

  fun initAndBindCells(transactions: List<AccountTransactions>) {
    // The factory gets method references bound to this presenter, so a tap on a built cell calls
    // onTransactionClick or onStatementsClick here.
    view.showItems(
        transactionCellFactory.buildCellModels(transactions, this::onTransactionClick, this::onStatementsClick)
    )
  }

  // endregion

    // region LISTENERS

    internal fun onStatementsClick() {
        trackStatementsTap()
        // The analytics event is logged before the flow navigates.
        flow.openStatements()
    }

    internal fun onTransactionClick(transactionId: TransactionId) {
        trackTransactionTap()
        // The tapped cell's id is passed unchanged to the flow.
        flow.openTransactionDetails(transactionId)
    }

    // endregion

    // region ANALYTICS
    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.checkingHome())
    }

    fun trackStatementsTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.checkingHomeStatements())
    }

    fun trackTransactionTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.checkingHomeTransactionDetails())
    }
    // endregion

    // region ERROR HANDLING
    fun onGetTransactionsFailure(errors: List<ErrorDetail>) {
        // Retry reruns getTransactions, which reuses transactionsDisposable. Cancel calls the
        // flow, which reports a "User cancelled" Left to its flowCompleteListener.
        val errorsRetryModel = alertModelFactory.errorsRetryAlert(
                errors,
                this::getTransactions,
                flow::onCancelGetTransactions
        )

        view.showAlert(errorsRetryModel)
    }
    // endregion
}
