/*
 * Loads the auto-stash transfer history for one account and strategy and shows it as a list of
 * cells, where tapping a cell opens a single transfer. The caller must set accountId and strategy
 * through initialize, and attach the view, before onStart, which sets the toolbar title and starts
 * requestTransfers. onTransferResponse splits the response: a list of histories is turned into
 * cells by the cell factory, while errors show an alert that can either retry the load or call
 * view.retry(). Tapping a cell hands the strategy and the chosen item to the flow coordinator. The
 * single load subscription lives in a field that onDestroy disposes.
 */
package com.velvomex.features.autostash.transfer.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.AccountHistory2
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.shared.StringIds as SharedStringIds
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.factory.TransferCellFactory
import com.velvomex.features.autostash.transfer.ui.mvp.contract.TransferDetailContract
import com.velvomex.features.autostash.transfer.ui.mvp.flow.TransferFlowCoordinator
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail as ServiceError
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Presenter that shows the User a list of their transfers for a given strategy.
 */
internal class StrategyTransferListPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: TransferFlowCoordinator,
    private val viewUtils: ViewUtils,
    private val cellFactory: TransferCellFactory,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val autoStashService: AutoStashService
) : BasePresenter {

    private val delegateHolder = DelegateHolder()

    var view: TransferDetailContract by LateInitProperty(delegateHolder)

    /**
     * Latest load subscription; each reload hands it back to subscribeWithDefaultProgress, and
     * onDestroy disposes it.
     */
    private var transfersDisposable: Disposable? = null

    // Initialization Properties

    lateinit var accountId: StashAccountId2

    /**
     * Selects both the toolbar title and which service call fetches the history.
     */
    lateinit var strategy: AutoStashOption

    // Public Methods

    fun attach(view: TransferDetailContract) {
        this.view = view
    }

    override fun onStart() {
        // The title is the strategy-specific toolbar string formatted with the shared auto-stash
        // label. The when has no else, so a new AutoStashOption subtype needs its own branch.
        view.onEvent(toolbarBinderFactory.makeBackTitle(strategyLabel()))
        requestTransfers()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    // Mapping View elements from data onto view

    internal fun strategyLabel(): String = when (strategy) {
        is AutoStashOption.Default -> resources.getString(
            StringIds.yourAutomaticAutostashTransfersToolbarTitle,
            resources.getString(SharedStringIds.autostashLabel)
        )
    }

    // Helpers Methods

    internal fun observeTransfers(): Single<Either<List<ServiceError>, List<AccountHistory2>>> = when (strategy) {
        is AutoStashOption.Default -> autoStashService.getSetScheduleAccountHistory(accountId)
    }

    internal fun initAndBindCells(transferHistory: List<AccountHistory2>) {
        // Each cell gets onTransferClick as its click handler, so a tap forwards that cell's
        // history item to onNavigate together with the current strategy.
        val cells = cellFactory.buildHistoryCells(
            strategy = strategy,
            transferHistory = transferHistory,
            onTransferClicked = ::onTransferClick
        )
        view.showItems(cells)
    }

    internal fun onTransferClick(transfer: AccountHistoryItem) {
        flow.onNavigate(strategy, transfer)
    }

    internal fun onTransferResponse(
        response: Either<List<ServiceError>, List<AccountHistory2>>
    ) = when (response) {
        is Either.Right -> onTransferHistory(response.value)
        is Either.Left -> onTransferResponseError(response.value)
    }

    internal fun onTransferResponseError(errors: List<ServiceError>) {
        // Retry reruns the whole load from observeTransfers rather than reusing the failed
        // response.
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::requestTransfers,
            cancelListener = { view.retry() }
        )
        view.showAlert(model)
    }

    internal fun onTransferHistory(transferHistory: List<AccountHistory2>) {
        initAndBindCells(transferHistory)
    }

    internal fun requestTransfers() {
        // observeTransfers picks the service call by strategy. For Default it fetches the
        // set-schedule account history for accountId, so initialize must have run first.
        transfersDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = transfersDisposable,
            single = observeTransfers(),
            onComplete = ::onTransferResponse,
            view = view
        )
    }

    override fun onDestroy() {
        transfersDisposable?.dispose()
        // Clearing the field means the next request starts without a previous disposable.
        transfersDisposable = null
    }

    // Initialization Methods

    fun initialize(accountId: StashAccountId2, strategy: AutoStashOption) {
        this.accountId = accountId
        this.strategy = strategy
    }
}
