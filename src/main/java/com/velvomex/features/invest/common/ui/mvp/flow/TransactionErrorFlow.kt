/*
 * Shows one notification dialog per transaction error and reports the flow as complete when that
 * dialog closes. attachView and initialize must run before any show method, because the view, name
 * and tickerSymbol are read there. handleError routes an error code to a dialog. The maintenance
 * code first fetches the maintenance window in a coroutine, then passes the result to
 * handleResult. Every dialog's completion subscription replaces the previous one and calls
 * flowCompleteListener; onDetach disposes it and onDestroyView clears the view's state store.
 */
package com.velvomex.features.invest.common.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory as NotificationModelFactory
import com.velvomex.features.invest.common.InvestStrings
import com.velvomex.features.invest.common.domain.integration.InvestCommonRepositoryImpl
import com.velvomex.features.invest.common.domain.model.MaintenanceWindow
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.repo.shared.error.RepoError
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.utils.DateUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionErrorFlow(
    private val resources: Resources,
    private val viewUtils: ViewUtils,
    private val dateUtils: DateUtils,
    private val dispatcherProvider: DispatcherProvider,
    private val investCommonRepository: InvestCommonRepositoryImpl,
    private val notificationModelFactory: NotificationModelFactory,
    private val investUtils: InvestUtils,
    private val flowCompleteListener: FlowCompleteListener
) : BaseFlow() {
    /**
     * Subscription to the currently shown dialog's completion. Each show method disposes the old
     * one before storing the new one, so only the latest dialog can end the flow.
     */
    private var disposable: Disposable? = null

    /**
     * Both lateinit fields must be set through initialize before showTickerError, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var name: String
    lateinit var tickerSymbol: String

    /**
     * Kept so retry can replay the same routing. When it is null, retry falls back to the generic
     * dialog.
     */
    private var lastError: RepoError? = null

    private val stateStore = DisposableManager()
    /**
     * The view is held through a delegate bound to stateStore, which onDestroyView clears.
     */
    private val viewDelegate = ViewDelegate<FlowView>(stateStore)
    internal var view: FlowView by viewDelegate

    /**
     * A second maintenance error cancels this pending fetch before starting a new one, so an older
     * request's result is not handled.
     */
    private var maintenanceJob: Job? = null

    override fun attachView(view: FlowView) {
        this.view = view
    }

    fun onFlowComplete() {
        flowCompleteListener.onComplete()
    }

    /**
     * Any failure list, empty or not, ends in the generic dialog. Only a fetched window produces a
     * dialog showing its start and end times.
     */
    fun handleResult(result: Either<List<RepoError>, MaintenanceWindow>) {
        when (result) {
            is Either.Left -> showGenericError()
            is Either.Right -> showMaintenanceWindow(result.value)
        }
    }

    fun showMaintenanceWindow(maintenanceWindow: MaintenanceWindow) {
        val dialogModel = view.showDialog(
            notificationModelFactory.create(
                resources.getString(InvestStrings.string.CraftMaintenanceWindowDialogTitle),
                resources.getString(
                    InvestStrings.string.CraftMaintenanceWindowDialogDescription,
                    dateUtils.formatDateTime(maintenanceWindow.start.toLocalDateTime()),
                    dateUtils.formatDateTime(maintenanceWindow.end.toLocalDateTime())
                ),
                resources.getString(InvestStrings.string.ButtonOk)
            )
        )
        disposable?.dispose()
        disposable = dialogModel.completePublisher.subscribeFor { onFlowComplete() }
    }

    override fun onAttach() {
        // Not implemented
    }

    /**
     * Dropping the subscription here stops a dialog that closes after detach from reporting
     * completion.
     */
    override fun onDetach() {
        disposable?.dispose()
        disposable = null
        super.onDetach()
    }

    fun initialize(
        lastError: RepoError?,
        name: String,
        tickerSymbol: String?
    ) {
        this.lastError = lastError
        this.name = name
        // A null ticker becomes an empty string, so the lateinit field is always assigned and
        // formatSymbol receives a non-null value.
        this.tickerSymbol = tickerSymbol.orEmpty()
    }

    fun showGenericError() {
        val dialogModel = view.showDialog(
            notificationModelFactory.create(
                resources.getString(InvestStrings.string.Error),
                resources.getString(InvestStrings.string.CraftGenericErrorMessage),
                resources.getString(InvestStrings.string.ButtonOk)
            )
        )
        disposable?.dispose()
        disposable = dialogModel.completePublisher.subscribeFor { onFlowComplete() }
    }

    fun showErrorMessage(message: String) {
        val dialogModel = view.showDialog(
            notificationModelFactory.create(
                resources.getString(InvestStrings.string.Error),
                message,
                resources.getString(InvestStrings.string.ButtonOk)
            )
        )
        disposable?.dispose()
        disposable = dialogModel.completePublisher.subscribeFor { onFlowComplete() }
    }

    fun showTickerError(message: String) {
        val dialogModel = view.showDialog(
            notificationModelFactory.create(
                resources.getString(
                    InvestStrings.string.CraftTickerSymbolErrorTitle,
                    name,
                    investUtils.formatSymbol(tickerSymbol)
                ),
                message,
                resources.getString(InvestStrings.string.ButtonOk)
            )
        )
        disposable?.dispose()
        disposable = dialogModel.completePublisher.subscribeFor { onFlowComplete() }
    }

    /**
     * Routing example: 108 builds a title from name and the formatted ticker, and 110 triggers the
     * maintenance fetch. 113 and 999_999_000 show the server message just like 103, while an
     * unlisted code such as 104 shows the generic text.
     */
    fun handleError(error: RepoError) {
        when (error.code) {
            103 -> showErrorMessage(error.message)
            108 -> showTickerError(error.message)
            110 -> showMaintenanceMessage()
            113,
            999_999_000,
            116,
            117 -> showErrorMessage(error.message)
            else -> showGenericError()
        }
    }

    fun showMaintenanceMessage() {
        maintenanceJob?.cancel()
        // The result is handled only after the repository call, run on the io dispatcher, returns
        // inside this job.
        maintenanceJob = scope.launch {
            val result = viewUtils.executeSuspending(
                {
                    investCommonRepository.getMaintenanceWindow()
                },
                coroutineDispatcher = dispatcherProvider.io
            )
            handleResult(result)
        }
    }

    fun retry() {
        // Replays the stored error through the same code routing. If initialize got a null error,
        // the generic dialog is shown.
        lastError?.also { handleError(it) } ?: showGenericError()
    }

    override fun onDestroyView() {
        stateStore.clear()
    }
}
