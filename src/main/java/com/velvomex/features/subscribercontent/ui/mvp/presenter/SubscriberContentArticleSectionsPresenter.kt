/*
 * Loads a guide list for one content slug and shows it as article items, with an optional primary
 * call to action in a snackbar. initialize must set the slug before onStart, which sets a flat
 * back toolbar and starts the load; the response is split into failure, shown as a retry alert,
 * and success. Guide clicks either open a PDF, navigate through a router model, or report a
 * NavigateToSlug action to completeListener; the primary CTA click reports Done to
 * articleSectionCompleteListener. Analytics events go out on list impression, guide tap and CTA
 * click.
 */
package com.velvomex.features.subscribercontent.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.subscribercontent.model.content.ContentSlug
import com.velvomex.api.subscribercontent.model.content.SubscriberCtaAction
import com.velvomex.api.subscribercontent.model.content.SubscriberGuideListData
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.subscribercontent.ui.factory.SubscriberContentFactory
import com.velvomex.features.subscribercontent.ui.mvp.contract.ActionResultListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentSelectionListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.FlowCompleteResult
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentAction
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentNavigationView
import com.velvomex.mobile.shared.analytics.mixpanel.subscribercontent.SubscriberContentEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.RequestError
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL

internal class SubscriberContentArticleSectionsPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val subscriberContentFactory: SubscriberContentFactory,
    private val contentService: SubscriberContentService,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: SubscriberContentEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val completeListener: ActionResultListener,
    private val articleSectionCompleteListener: ContentSelectionListener,
) : BasePresenter {
    private val viewState = DelegateHolder()
    internal var view: SubscriberContentNavigationView by LateInitProperty(viewState)
    /**
     * Kept so a new load can receive the previous subscription and onDestroy can dispose the
     * latest one.
     */
    private var loadDisposable: Disposable? = null

    lateinit var slug: ContentSlug
    /**
     * Set only on a successful load; stays null when the response has no primary CTA action.
     */
    private var primaryCtaAction: SubscriberCtaAction? = null

    fun attachView(view: SubscriberContentNavigationView) {
        this.view = view
    }

    /**
     * slug is lateinit, so loadArticleData throws if onStart runs before this.
     */
    fun initialize(slug: ContentSlug) {
        this.slug = slug
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
        loadArticleData()
    }

    override fun onStop() {
        viewState.reset()
    }

    override fun onDestroy() {
        loadDisposable?.dispose()
        loadDisposable = null
    }

    internal fun loadArticleData() {
        // The previous disposable is passed in and the returned one replaces it; the result comes
        // back through onLoadArticleDataResponse.
        loadDisposable = viewUtils.subscribeWithDefaultProgress(
            loadDisposable,
            contentService.loadGuideList(slug),
            this::onLoadArticleDataResponse,
            view
        )
    }

    fun trackViewEvent(mixpanel: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createGuideListImpressionEvent(mixpanel)
        )
    }

    fun trackClickEvent(mixpanel: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createGuideListRegistrationEvent(mixpanel)
        )
    }

    fun trackTapEvent(mixpanel: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createGuideScreenImpressionEvent(mixpanel)
        )
    }

    internal fun onCancelRetry() {
        view.retry()
    }

    internal fun onGuideClick(action: URL, isPrimary: Boolean, mixpanel: String, extension: String?) {
        // The check is case-sensitive on the end of the string: an extension of "pdf" or ".pdf"
        // opens the URL, while "PDF" falls to the router branch. Non-primary guides never open
        // directly and instead become a Right NavigateToSlug action for the listener.
        if (isPrimary && extension != null && extension.endsWith("pdf")) {
            view.openUrl(action.toURI())
        } else if (isPrimary) {
            val route = subscriberContentFactory.buildRouterModelWithCta(action, null)
            view.navigate(route)
        } else {
            completeListener.handleResult(
                Either.Right(SubscriberContentAction.NavigateToSlug(action))
            )
        }
        // Every branch records the guide-screen impression afterwards.
        trackTapEvent(mixpanel)
    }

    internal fun onLoadArticleDataFailure(errors: List<RequestError>) {
        // Retry runs the whole load again with the same slug; cancel calls view.retry.
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = this::loadArticleData,
            cancelListener = this::onCancelRetry
        )
        view.showAlert(alertModel)
    }

    internal fun onLoadArticleDataResponse(result: Either<List<RequestError>, SubscriberGuideListData>) {
        when (result) {
            is Either.Left ->
                onLoadArticleDataFailure(result.value)

            is Either.Right ->
                onLoadArticleDataSuccess(result.value)
        }
    }

    internal fun onLoadArticleDataSuccess(response: SubscriberGuideListData) {
        val items = subscriberContentFactory.buildArticleItems(
            response.guideList,
            this::onGuideClick
        )

        // With a CTA, the snackbar is shown and loading is set to true; without one, loading is
        // false and the stored action is cleared.
        primaryCtaAction = if (response.primaryCtaAction != null) {
            view.showSnackbar(
                response.primaryCtaAction!!.cta.title,
                this::onPrimaryCtaClick
            )
            view.setLoading(true)
            response.primaryCtaAction
        } else {
            view.setLoading(false)
            null
        }
        view.showItems(items)
        trackViewEvent(response.guideList.mixpanel)
    }

    internal fun onPrimaryCtaClick() {
        // This handler is registered only with the snackbar shown when the response had a primary
        // CTA, at which point primaryCtaAction is set non-null.
        trackClickEvent(primaryCtaAction!!.mixpanel)
        articleSectionCompleteListener.setListener(FlowCompleteResult.Done)
    }
}
