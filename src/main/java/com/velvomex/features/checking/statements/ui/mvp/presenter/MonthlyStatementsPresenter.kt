/*
 * Loads the list of monthly statements and turns it into cells for the view. When a cell is
 * tapped, it downloads that statement and hands the file to MonthlyStatementsFlow to display.
 * Repository calls run in coroutines on scope and share requestJob, so a new list request or
 * statement request cancels whichever one is still running. Results come back as Either: Right
 * goes to a success handler, and Left shows a retry alert built from the error details. Cells are
 * kept after the first success, so a later onStart shows them without fetching again.
 */
package com.velvomex.features.checking.statements.ui.mvp.presenter

import arrow.core.Either

import com.velvomex.features.checking.statements.StatementsStringIds
import com.velvomex.features.checking.statements.domain.model.StatementRef
import com.velvomex.features.checking.statements.domain.repository.StatementsRepository
import com.velvomex.features.checking.statements.ui.cell.StatementCellMapper
import com.velvomex.features.checking.statements.ui.mvp.contract.BaseStatementsContract
import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsViewContract
import com.velvomex.features.checking.statements.ui.mvp.flow.MonthlyStatementsFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithSwipeRefreshProgress
import com.velvomex.ui.core.extensions.executeWithProgressView
import com.velvomex.repo.shared.error.ErrorDetail
import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MonthlyStatementsPresenter : BaseStatementsContract() {

    lateinit var statementsRepository: StatementsRepository

    lateinit var alertModelFactory: AlertModelFactory
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var cellFactory: StatementCellMapper
    lateinit var mixpanelLogger: MixpanelLogger
    /**
     * Used to display a downloaded file and to report that loading the list failed.
     */
    lateinit var flow: MonthlyStatementsFlow

    /**
     * Holds whichever request was launched last, whether it was a list fetch or a statement fetch.
     */
    private var requestJob: Job? = null

    private val viewBinder = DelegateHolder()
    var view: StatementsViewContract by LateInitProperty(viewBinder)

    /**
     * Set only in onGetMonthlyStatementsSuccess. onStart checks whether it is initialized to
     * decide between fetching and reusing it.
     */
    lateinit var cells: List<Any>

    fun attachView(view: StatementsViewContract) {
        this.view = view
    }

    /**
     * The toolbar event is sent on every start, before the list is either fetched or shown from
     * the cache.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAnimatedAppBar(StatementsStringIds.titleStringId))
        if (!::cells.isInitialized) {
            requestMonthlyStatements()
        } else {
            view.showItems(cells)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        viewBinder.reset()
    }

    /**
     * Must be set through setOriginArgument before either log method runs, because both read it,
     * and reading an unset lateinit throws.
     */
    lateinit var origin: String
    fun setOriginArgument(origin: String) {
        this.origin = origin

    }

    /**
     * Fetches even when cells are already cached. A success replaces the cache.
     */
    fun refreshMonthlyStatements() {
        requestMonthlyStatements()
    }

    internal fun requestMonthlyStatements() {
        // Only one request runs at a time; a new one replaces the previous.
        requestJob?.cancel()

        requestJob = scope.launch {
            // The swipe-refresh progress wraps only the fetch. The result is handled after it
            // returns.
            val result = view.executeWithSwipeRefreshProgress {
                statementsRepository.fetchAccountOverview()
            }

            handleMonthlyStatementsResult(result)
        }
    }

    fun requestStatement(statement: StatementRef) {
        // Shares requestJob with the list request, so a tap cancels a list fetch that is still
        // running, and a refresh cancels a statement download.
        requestJob?.cancel()
        requestJob = scope.launch {
            // Uses the progress view rather than the swipe indicator while the statement file
            // downloads.
            val result = view.executeWithProgressView { statementsRepository.fetchStatements(statement) }
            handleStatementResult(result, statement)
        }
    }

    fun handleStatementResult(
        either: Either<List<ErrorDetail>, File>,
        statement: StatementRef
    ) {
        when (either) {
            is Either.Right -> openStatement(either.value)
            is Either.Left -> showStatementErrors(either.value, statement)
        }
    }

    fun handleMonthlyStatementsResult(either: Either<List<ErrorDetail>, List<StatementRef>>) {
        when (either) {
            is Either.Right -> onGetMonthlyStatementsSuccess(either.value)
            is Either.Left -> onGetMonthlyStatementsFailure(either.value)
        }
    }

    fun showStatementErrors(errors: List<ErrorDetail>, statement: StatementRef) {
        // Retry requests the same statement again. Only one callback is given here, while the
        // list-failure alert gets a second one.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, {
            requestStatement(statement)
        }))
    }

    internal fun onStatementsClick(statement: StatementRef) {
        // Logged before the request starts, so a tap is tracked even if the download later fails.
        logStatementSelect()

        requestStatement(statement)
    }

    fun onGetMonthlyStatementsSuccess(
        statements: List<StatementRef>
    ) {

        // Each cell's click lambda captures its own StatementRef. For example, three refs give
        // three cells, and each cell's tap requests only its own ref.
        val items = cellFactory.toCellModels(statements) { statement ->
            onStatementsClick(statement)
        }

        // Cached before it is shown. An empty list is cached as well, so later starts show it
        // without fetching again.
        cells = items
        view.showItems(items)
    }

    fun onGetMonthlyStatementsFailure(errors: List<ErrorDetail>) {
        // The first callback fetches the list again. The second reports a failure to the flow.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors,
                { requestMonthlyStatements() },
                { flow.notifyFlowFailed() }
            )
        )
    }

    fun openStatement(statementFile: File) {
        // The screen-view event is logged only after the flow has been asked to show the file.
        flow.showStatement(statementFile)
        logScreenView()
    }

    fun logScreenView() {
        mixpanelLogger.trackWithProperties(
            "MonthlyStatements",
            mapOf(
                "ScreenName" to "PDFStatement",
                "Origin" to origin
            )
        )
    }

    /**
     * Same event name as logScreenView, but with the list screen name and a select action.
     */
    fun logStatementSelect() {
        mixpanelLogger.trackWithProperties(
            "MonthlyStatements",
            mapOf(
                "ScreenName" to "AvailableMonthlyStatements",
                "Origin" to origin,
                "Action" to "AvailableMonthlyStatementsSelect"
            )
        )
    }

}
