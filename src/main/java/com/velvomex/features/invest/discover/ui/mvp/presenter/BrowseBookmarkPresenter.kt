package com.velvomex.features.invest.discover.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.BrowseBookmarkData2
import com.velvomex.features.invest.discover.domain.model.CardUuid
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.ui.factory.DiscoverInvestmentCellFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseBookmarkContract
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseBookmarkPresenterBase
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BrowseBookmarkPresenter(
    private val factory: DiscoverInvestmentCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val discoveryRepository: DiscoverRepository,
) : BrowseBookmarkPresenterBase() {

    private val lifecycleHelper: DelegateHolder = DelegateHolder()
    var view: BrowseBookmarkContract.View by LateInitProperty(lifecycleHelper)
    private var bookmarkJob: Job? = null

    fun attachView(view: BrowseBookmarkContract.View) {
        this.view = view
    }

    fun getBookmarkData() {
        // Cancels any earlier load so that retries and repeated onStart calls keep only one fetch
        // running.
        bookmarkJob?.cancel()
        bookmarkJob = scope.launch {
            view.executeWithProgress {
                // Either.map changes only a Right into its bookmark field. A Left list of errors
                // reaches onBookmarkResult unchanged.
                discoveryRepository.getBookmarks().map { it.bookmark }.let(::onBookmarkResult)
            }
        }
    }

    private fun onBrowseHomeError(errors: List<Error2>) {
        // Retry calls getBookmarkData again, which first cancels any running job. Dismiss leaves
        // the screen.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                onRetry = ::getBookmarkData,
                onDismiss = view::navigateBack,
            )
        )
    }

    fun onBookmarkResult(response: Either<List<Error2>, BrowseBookmarkData2>) {
        when (response) {
            is Either.Right -> showBookmarkData(response.value)
            is Either.Left -> {
                onBrowseHomeError(
                    errors = response.value,
                )
            }
        }
    }

    fun showBookmarkData(bookmarkData: BrowseBookmarkData2) {
        setViewModels(bookmarkData)
    }

    fun navigateBack() {
        view.navigateBack()
    }

    internal fun onInvestmentClick(cardId: CardUuid) {
        // The card's value is rewrapped as a security id for the view.
        view.showCategory(InvestmentSecurityId2(cardId.value))
    }

    override fun onDestroy() {
        // Cancels the pending load and drops the job so nothing is held after destroy.
        super.onDestroy()
        bookmarkJob?.cancel()
        bookmarkJob = null
    }

    fun setViewModels(browseBookmarkData: BrowseBookmarkData2) {
        val sectionData = factory.buildSections(
            bookmarkData = browseBookmarkData,
            onCellClickListener = ::onInvestmentClick,
            onAccordionUpdate = ::onAccordionUpdate,
        )
        view.showItems(sectionData)
        // Runs after showItems, so the empty-state decision follows the items just shown.
        updateEmptyState(browseBookmarkData)
    }

    override fun onStart() {
        // launch does not wait for the load, so the toolbar title is set without waiting for the
        // data.
        getBookmarkData()
        setToolbarTitle()
    }

    fun setToolbarTitle() {
        view.onEvent(
            toolbarBinderFactory.makeToolbarWithTitle(
                title = resources.getString(DiscoverStringIds.stringId02),
            )
        )
    }

    fun updateEmptyState(browseBookmarkData: BrowseBookmarkData2) {
        // The title text is shown only when both companies and etfs are empty. An entry in either
        // list leads to showEmptyState.
        if (browseBookmarkData.companies.isEmpty() && browseBookmarkData.etfs.isEmpty()) {
            view.showTitle(resources.getString(DiscoverStringIds.stringBig07))
        } else {
            view.showEmptyState()
        }
    }

    internal fun onAccordionUpdate(ableToOpen: Boolean) {
        view.closeScreen()
    }

    override fun onStop() {
        // Only the view holder is reset here. bookmarkJob is cancelled in onDestroy.
        lifecycleHelper.reset()
    }
}
