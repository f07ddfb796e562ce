/*
 * Loads the solutions feed and turns it into pager tabs for a SolutionsPagerView, logging
 * analytics along the way. Both attachView and updateNavigationStyle must run before onStart,
 * because onStart binds the toolbar and then requests the feed. A successful response builds page
 * descriptors, gives them to the view and picks the active tab. A failed one shows an alert that
 * can retry. onDestroy disposes of the request, and onStop drops the view.
 */
package com.velvomex.features.solutions.ui.mvp.presenter

import android.content.res.Resources
import androidx.viewpager.widget.ViewPager
import arrow.core.Either
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.solutions.SolutionsStringIds
import com.velvomex.features.solutions.repo.domain.model.SolutionsFeedResponse2
import com.velvomex.features.solutions.repo.service.SolutionsService
import com.velvomex.features.solutions.ui.factory.SolutionsTabFactory
import com.velvomex.features.solutions.ui.mvp.contract.SolutionsPagerView
import com.velvomex.mobile.shared.analytics.braze.solutions.SolutionsFeedEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.disposables.Disposable

class SolutionsFeedPresenter internal constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val solutionsFeedPagerFactory: SolutionsTabFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val viewUtils: ViewUtils,
    private val solutionsService: SolutionsService,
    private val alertModelFactory: AlertModelFactory,
    private val brazeEventFactory: SolutionsFeedEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val progressViewModelFactory: ProgressFactory,
    private val mixpanelEventFactory: com.velvomex.mobile.shared.analytics.mixpanel.solutions.SolutionsFeedEventFactory,
) : BasePresenter {

    // Holds the view reference; cleared in onStop.
    private val viewDelegateHolder = DelegateHolder()

    /**
     * Backed by viewDelegateHolder rather than a plain field, so the reset in onStop clears it and
     * attachView must set it again.
     */
    internal var view: SolutionsPagerView by LateInitProperty(viewDelegateHolder)

    /**
     * Kept so a reload can hand the previous subscription to subscribeWithProgress, and so onDestroy
     * can dispose of it.
     */
    private var feedDisposable: Disposable? = null

    /**
     * Resolved on the first toolbar bind and then reused.
     */
    private val feedTitle by lazy {
        resources.getString(SolutionsStringIds.solutionsFeedHeaderTitle)
    }

    /**
     * Handed to the view along with the pages. Only page selection does anything: it logs the
     * title at that position, so fragmentDescriptors must be set before the user changes pages.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) { /* Required, do nothing. */ }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* Required, do nothing. */ }

        override fun onPageSelected(position: Int) {
            logTabSelected(fragmentDescriptors[position].title)
        }
    }

    /**
     * Replaced on each successful load. Reading it before the first success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentDescriptors: List<PageDescriptor>

    fun attachView(view: SolutionsPagerView) {
        this.view = view
    }

    override fun onDestroy() {
        // Nulling after dispose means the next getSolutionsFeed hands subscribeWithProgress no
        // previous subscription.
        feedDisposable?.dispose()
        feedDisposable = null
    }

    override fun onStart() {
        logScreenView()
        bindToolbar()
        getSolutionsFeed()
    }

    internal fun getSolutionsFeed() {
        // The old subscription is passed in and the returned one replaces it. The result goes to
        // onGetSolutionsFeedResponse.
        feedDisposable = viewUtils.subscribeWithProgress(
            feedDisposable,
            solutionsService.loadFeed(),
            ::onGetSolutionsFeedResponse,
            view,
            progressViewModelFactory.buildTransparentWithDefaults(),
        )
    }

    fun logScreenView() {
        brazeLogger.attachListener(
            brazeEventFactory.solutionsCenterView(),
        )
    }

    fun logTabSelected(tab: String) {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.createTabEvent(tab))
    }

    internal fun onGetSolutionsFeedResponse(response: Either<List<ErrorDetail>, SolutionsFeedResponse2>) {
        // Right carries the feed and Left carries the error list. The two branches cover every
        // case.
        when (response) {
            is Either.Right -> onGetSolutionsFeedResponseSuccess(response.value)
            is Either.Left -> onGetSolutionsFeedResponseFailure(response.value)
        }
    }

    fun onGetSolutionsFeedResponseFailure(errors: List<ErrorDetail>) {
        // The retry action calls getSolutionsFeed again, which goes through the same
        // subscribeWithProgress path.
        val model = alertModelFactory.errorsRetryAlert(errors, ::getSolutionsFeed)
        view.showAlert(model)
    }

    fun onGetSolutionsFeedResponseSuccess(response: SolutionsFeedResponse2) {
        // Both selectActiveTab and pageChangeListener index this list by page position.
        fragmentDescriptors = solutionsFeedPagerFactory.createTabs(response.pages)
        view.setupPages(fragmentDescriptors, pageChangeListener)
        selectActiveTab(response)
    }

    /**
     * Every selected page is selected in turn, so the last active page wins. If no page is
     * active, setCurrentPage is never called.
     */
    fun selectActiveTab(response: SolutionsFeedResponse2) {
        // For example, if pages 1 and 3 are both selected, page 1 is set and logged, then page 3.
        // The view ends on page 3 with two tab events logged.
        response.pages.forEach {
            if (it.selected) {
                view.setCurrentPage(response.pages.indexOf(it))
                logTabSelected(fragmentDescriptors[response.pages.indexOf(it)].title)
            }
        }
    }

    fun bindToolbar() {
        // Reads the lateinit style, which throws if updateNavigationStyle has not run yet.
        view.onEvent(
            toolbarBinderFactory.makeFlatToolbar(
                title = feedTitle,
                icon = style.toNavigationIcon(),
            ),
        )
    }

    lateinit var style: ToolbarNavigationIconStyle

    fun updateNavigationStyle(style: ToolbarNavigationIconStyle) {
        this.style = style
    }

    override fun onStop() {
        // Only the view is dropped here. The feed subscription is disposed of in onDestroy.
        viewDelegateHolder.reset()
    }
}
