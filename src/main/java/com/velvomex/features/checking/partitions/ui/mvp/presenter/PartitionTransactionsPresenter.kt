/*
 * Loads the transactions of one partition of the user's checking account, shows them as cells, and
 * sends taps to a transaction detail screen, logging Mixpanel events along the way. bindPartition
 * and attachView must run before onStart, because partitionId is lateinit and getTransactions
 * reads it along with the view. onStart logs the screen view, binds the titled toolbar and starts
 * the request. The Either response then goes either to the cell factory or to a retry alert. The
 * in-flight request lives in transactionsDisposable, which dispose cancels, while onDestroy clears
 * the holder behind the view delegate.
 */
package com.velvomex.features.checking.partitions.ui.mvp.presenter

import arrow.core.Either
import arrow.core.left
import com.velvomex.api.checking.model.PartitionId
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PartitionTransactionDetailView
import com.velvomex.features.checking.integration.model.PartitionTransactionsView
import com.velvomex.features.checking.partitions.StringResources
import com.velvomex.features.checking.partitions.ui.factory.PartitionTransactionsCellFactory
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionTransactionsContract
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.PartitionTransactionsEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.repo.shared.error.StashError
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PartitionTransactionsPresenter : MvpPresenter {
    @set:Inject
    internal lateinit var toolbarBinderFactory: ToolbarBinderFactory

    @set:Inject
    internal lateinit var alertModelFactory: AlertModelFactory

    @set:Inject
    internal lateinit var viewUtils: ViewUtils

    @set:Inject
    internal lateinit var checkingService: CheckingService

    @set:Inject
    internal lateinit var accountManager: CheckingAccountManager

    @set:Inject
    internal lateinit var cellFactory: PartitionTransactionsCellFactory

    @set:Inject
    internal lateinit var activityPresenter: PartitionActivityPresenter

    @set:Inject
    internal lateinit var partitionTransactionsEventFactory: PartitionTransactionsEventFactory

    @set:Inject
    internal lateinit var mixpanelLogger: MixpanelLogger

    lateinit var partitionId: PartitionId

    private var transactionsDisposable: Disposable? = null

    private val viewHolder = DisposableManager()

    var view: PartitionTransactionsContract.View by ViewDelegate(viewHolder)

    private val transferSource: String = "PartitionTransfers"

    /**
     * The alert gets two callbacks: one reruns getTransactions with the same partition and
     * account, and the other calls notifyLoadFailure, which ends the screen with a failure result.
     */
    internal fun showTransactionsError(errors: List<StashError>) {
        val errorModel = alertModelFactory.makeErrorWithRetryAlert(
            errors,
            ::getTransactions,
            ::notifyLoadFailure
        )
        view.showAlert(errorModel)
    }

    /**
     * Right carries the loaded view and goes to the cells; Left carries a list of StashError and
     * goes to the retry alert.
     */
    internal fun onGetTransactionsResponse(response: Either<List<StashError>, PartitionTransactionsView>) {
        when (response) {
            is Either.Right -> showTransactions(response.value)
            is Either.Left -> showTransactionsError(response.value)
        }
    }

    internal fun showTransactions(transactions: PartitionTransactionsView) {
        initAndBindCells(transactions.transactions)
    }

    /**
     * The click event is logged before navigation, and every detail launch from this screen passes
     * the same fixed transferSource.
     */
    internal fun onTransactionClick(transactionId: TransactionId) {

        trackTransactionsViewed()

        view.launchTransactionDetails(
            transferSource,
            transactionId
        )
    }

    fun bindPartition(partitionId: PartitionId) {
        this.partitionId = partitionId
    }

    fun attachView(view: PartitionTransactionsContract.View) {
        this.view = view
    }

    /**
     * Setting the field to null after disposing means a later getTransactions hands executeRequest
     * no stale previous request.
     */
    override fun dispose() {
        transactionsDisposable?.dispose()
        transactionsDisposable = null
    }

    override fun onStart() {

        trackScreenViewed()

        view.bindToolbar(toolbarBinderFactory.makeTitleBinder(StringResources.partitionTransactionsTitle))

        getTransactions()
    }

    /**
     * The old disposable goes into executeRequest and the one it returns is stored back, so each
     * retry replaces the tracked request. Both `checkingAccount!!` and an unbound partitionId
     * throw here if they are not set yet.
     */
    internal fun getTransactions() {
        transactionsDisposable = viewUtils.executeRequest(
            transactionsDisposable,
            checkingService.getPartitionTransactions(
                accountId = accountManager.checkingAccount!!.id,
                partitionId = partitionId
            ),
            ::onGetTransactionsResponse,
            view
        )
    }

    internal fun initAndBindCells(
        transactions: List<PartitionTransactionDetailView>
    ) {
        // Each cell gets the onTransactionClick reference, so a tap reports its TransactionId back
        // to this presenter.
        view.setCells(cellFactory.makeCells(transactions, ::onTransactionClick))
    }

    internal fun trackTransactionsViewed() {
        mixpanelLogger.track(partitionTransactionsEventFactory.transactionClickedEvent())
    }

    internal fun trackScreenViewed() {
        mixpanelLogger.track(partitionTransactionsEventFactory.screenViewedEvent())
    }

    override fun onDestroy() {
        viewHolder.clear()
    }

    /**
     * Finishes through the activity presenter with a Left holding a message, which marks the
     * failed load as the screen's result.
     */
    internal fun notifyLoadFailure() {
        activityPresenter.finishWithResult("Failed to load transactions".left())
    }
}
