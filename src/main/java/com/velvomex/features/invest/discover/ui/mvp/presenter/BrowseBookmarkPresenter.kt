/*
 * Loads the user's bookmarks from DiscoverRepository and shows them as cell sections on a
 * BrowseCategoryDetailView. onStart launches the load in the inherited scope and then sets the
 * toolbar. The result is an Either of errors or BrowseBookmarkData2, and it goes either to the
 * section builder or to a retry alert. bookmarkJob is cancelled before each new launch and again
 * in onDestroy, so a new load replaces the one before it. Every step reads view, so attachView
 * must come before onStart, and onStop resets the holder behind that property.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter

import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.NavigationIcon
import android.content.res.Resources
import arrow.core.Either
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.BrowseBookmarkData2
import com.velvomex.features.invest.discover.domain.model.CardUuid2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.ui.factory.DiscoverInvestmentCellFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCategoryDetailView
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
    var view: BrowseCategoryDetailView by LateInitProperty(lifecycleHelper)
    /**
     * Holds the in-flight load so a retry or onDestroy can cancel it. It is null before the first
     * load and after onDestroy.
     */
    private var bookmarkJob: Job? = null

    fun attachView(view: BrowseCategoryDetailView) {
        this.view = view
    }

    fun getBookmarkData() {
        // Cancelling first means a retry from the alert replaces an earlier load rather than
        // running alongside it.
        bookmarkJob?.cancel()
        bookmarkJob = scope.launch {
            view.executeWithProgress {
                // Either.map narrows only the Right side to its bookmark field and leaves the
                // error list untouched; the result then goes to onBookmarkResult.
                discoveryRepository.getBookmarks().map { it.bookmark }.let(::onBookmarkResult)
            }
        }
    }

    private fun onBrowseHomeError(errors: List<ErrorDetail>) {
        // The retry listener reruns getBookmarkData, which cancels any current job before
        // launching again.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getBookmarkData,
                cancelListener = view::retry,
            )
        )
    }

    fun onBookmarkResult(response: Either<List<ErrorDetail>, BrowseBookmarkData2>) {
        // Right carries the data to render, and Left carries the error list that the retry alert
        // shows.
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
        view.retry()
    }

    internal fun onInvestmentClick(cardId: CardUuid2) {
        // Wraps the card's raw value in an InvestmentSecurityId2 before handing it to the view.
        view.showCategory(InvestmentSecurityId2(cardId.value))
    }

    override fun onDestroy() {
        // super.onDestroy runs first. Then the pending load is cancelled and the reference is
        // dropped, so a later getBookmarkData starts with no job to cancel.
        super.onDestroy()
        bookmarkJob?.cancel()
        bookmarkJob = null
    }

    fun setViewModels(browseBookmarkData: BrowseBookmarkData2) {
        // The listeners are method references, so click and accordion events from the cells come
        // back into onInvestmentClick and onAccordionUpdate on this presenter.
        val sectionData = factory.buildSections(
            data = browseBookmarkData,
            investmentListener = ::onInvestmentClick,
            accordionListener = ::onAccordionUpdate,
        )
        // The items are shown before updateEmptyState runs, and both calls use the same data.
        view.showItems(sectionData)
        updateEmptyState(browseBookmarkData)
    }

    override fun onStart() {
        // getBookmarkData only launches the coroutine, so setToolbarTitle runs without waiting for
        // the load to finish.
        getBookmarkData()
        setToolbarTitle()
    }

    fun setToolbarTitle() {
        view.onEvent(
            toolbarBinderFactory.makeToolbar(
                title = resources.getString(DiscoverStringIds.stringId02),
                icon = NavigationIcon.BACK,
            )
        )
    }

    fun updateEmptyState(browseBookmarkData: BrowseBookmarkData2) {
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
        // Resets the holder behind view, so view should be attached again before the next onStart.
        lifecycleHelper.reset()
    }
}
