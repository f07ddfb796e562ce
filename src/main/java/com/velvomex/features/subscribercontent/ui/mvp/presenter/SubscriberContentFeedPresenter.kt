/*
 * Runs a subscriber content feed screen. On start it shows a flat toolbar and loads the feed
 * through the service. On success it renders the sections and an optional secondary call to
 * action; on failure it shows an alert with a retry. Section clicks, media clicks and the
 * secondary CTA click either drive the view (web view, video dialog) or go to the completion
 * listener as Right-wrapped actions, with Mixpanel events logged on most paths. onStart reads the
 * view, so attachView must set it first. The feed request and the video dialog subscription are
 * held in disposables that onDestroy releases.
 */
package com.velvomex.features.subscribercontent.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.api.subscribercontent.model.content.SubscriberContentFeed
import com.velvomex.api.subscribercontent.model.content.SubscriberContentStyle
import com.velvomex.api.subscribercontent.model.content.SubscriberSecondaryAction
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.subscribercontent.ui.factory.SubscriberContentFactory
import com.velvomex.features.subscribercontent.ui.mvp.contract.ActionResultListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentAction
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentDialogView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.subscribercontent.SubscriberContentEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.domain.model.Cta
import com.velvomex.router.mapper.CtaMapper
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL

internal class SubscriberContentFeedPresenter(
    private val subscriberContentFactory: SubscriberContentFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val viewUtils: ViewUtils,
    private val subscriberContentService: SubscriberContentService,
    private val alertModelFactory: AlertModelFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: SubscriberContentEventFactory,
    private val datadogEventFactory: DatadogLogger,
    private val completeListener: ActionResultListener,
    private val ctaMapper: CtaMapper,
) : BasePresenter {

    /**
     * Handed back to subscribeWithDefaultProgress on every request and replaced by the disposable
     * it returns.
     */
    private var contentFeedDisposable: Disposable? = null
    /**
     * Holder returned by the latest showDialog call; its subject emits the full-screen click
     * events.
     */
    private var videoDialog: PublishSubjectHolder? = null

    /**
     * Subscription to the current dialog's subject, disposed before each new one so only the
     * newest dialog feeds onFullScreenClick.
     */
    private var videoDialogDisposable: Disposable? = null

    /**
     * Backs the view delegate and is reset in onStop.
     */
    private val viewStateStore = DelegateHolder()

    private val viewProperty = LateInitProperty<SubscriberContentDialogView>(viewStateStore)

    internal var view: SubscriberContentDialogView
            by viewProperty

    fun attachView(view: SubscriberContentDialogView) {
        this.view = view
    }

    /**
     * The toolbar event goes out before the request, and every start issues a fresh feed request.
     */
    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory.makeFlatAppBar(),
        )
        requestContentFeed()
    }

    override fun onStop() {
        viewStateStore.reset()
    }

    /**
     * Fields are nulled after disposal, so a later showVideoDialog's safe-call dispose does
     * nothing.
     */
    override fun onDestroy() {
        contentFeedDisposable?.dispose()
        contentFeedDisposable = null
        videoDialogDisposable?.dispose()
        videoDialogDisposable = null
    }

    /**
     * Also used as the retry callback of the error alert, so a retry runs this same path.
     */
    internal fun requestContentFeed() {
        contentFeedDisposable = viewUtils.subscribeWithDefaultProgress(
            contentFeedDisposable,
            subscriberContentService.loadContentFeed(),
            ::onContentFeedResponse,
            view,
        )
    }

    /**
     * Left carries the error list and leads to the retry alert; Right carries the feed to render.
     */
    internal fun onContentFeedResponse(
        response: Either<List<ErrorDetail>, SubscriberContentFeed>,
    ) {
        when (response) {
            is Either.Right -> showContentFeed(response.value)
            is Either.Left -> showContentFeedError(response.value)
        }
    }

    fun setSecondarySubheader(subHeader: String) {
        view.showTitle(subHeader)
    }

    fun setSecondaryHeader(header: String) {
        view.showMessage(header)
    }

    /**
     * The subheader goes to showTitle and the header to showMessage; the CTA is then mapped to its
     * domain form and rendered.
     */
    fun bindSecondaryAction(secondaryAction: SubscriberSecondaryAction) {
        setSecondarySubheader(secondaryAction.subheader)
        setSecondaryHeader(secondaryAction.header)
        secondaryAction.cta.let {
            val ctaDomain = ctaMapper.toDomain(it)
            bindSecondaryActionCta(ctaDomain)
        }
    }

    /**
     * A click on the built CTA model reaches onSecondaryActionCtaClick with a URL.
     */
    fun bindSecondaryActionCta(cta: Cta) {
        view.render(subscriberContentFactory.buildCtaViewModel(
            cta,
            ::onSecondaryActionCtaClick,
        ))
    }

    /**
     * The impression is tracked only after the screen is set up, and only on a successful
     * response.
     */
    fun showContentFeed(contentFeed: SubscriberContentFeed) {
        setupScreen(contentFeed)

        trackFeedViewed()
    }

    fun setupScreen(contentFeed: SubscriberContentFeed) {
        view.showItems(
            subscriberContentFactory.buildSectionItems(
                header = contentFeed.header,
                subheader = contentFeed.subheader,
                disclosure = contentFeed.disclosure,
                sections = contentFeed.sections,
                onSectionActionClickListener = ::onSectionActionClick,
                onMediaResourceClickListener = ::onMediaResourceClick,
            ),
        )

        // When the feed has no secondary action, nothing is bound and the title, message and CTA
        // stay untouched.
        contentFeed.secondaryCtaAction?.let(::bindSecondaryAction)
    }

    /**
     * A null URL is ignored entirely, with no tracking and no result. A non-null URL's string form
     * is used as the event name: for example, a GUIDES item logs a guide event and sends
     * NavigateToSlug.
     */
    internal fun onSectionActionClick(url: URL?, style: SubscriberContentStyle) {
        if (url != null) {
            when (style) {
                SubscriberContentStyle.GUIDES -> {
                    trackGuideClick(url.toString())
                    completeListener.handleResult(Either.Right(SubscriberContentAction.NavigateToSlug(url)))
                }

                SubscriberContentStyle.VIDEOS -> {
                    trackVideoClick(url.toString())
                    completeListener.handleResult(Either.Right(SubscriberContentAction.ShowContentSlug(url)))
                }
            }
        }
    }

    fun showVideoDialog(model: VideoDialogModel) {
        videoDialog = view.showDialog(model)

        videoDialogDisposable?.dispose()
        // Each emitted event is cast to VideoDialogModel before being handled.
        videoDialogDisposable = videoDialog!!.subject.subscribe { event ->
            onFullScreenClick(event as VideoDialogModel)
        }
    }

    /**
     * Opens the video at the dialog's seek position so playback continues, then closes the dialog.
     */
    internal fun onFullScreenClick(model: VideoDialogModel) {
        view.openLink(model.videoUrl, model.seekPosition)
        view.dismissDialog()
    }

    /**
     * GUIDES with useWebView tracks a view and opens a routed web view; GUIDES without it sends
     * NavigateToSlug untracked. VIDEOS is always tracked and opens the video dialog.
     */
    internal fun onMediaResourceClick(
        action: URL,
        style: SubscriberContentStyle,
        useWebView: Boolean,
        mixpanelEvent: String,
    ) {
        when (style) {
            SubscriberContentStyle.GUIDES -> {
                if (useWebView) {
                    trackGuideView(mixpanelEvent)
                    showWebView(subscriberContentFactory.buildRouterModel(action))
                } else {
                    completeListener.handleResult(Either.Right(SubscriberContentAction.NavigateToSlug(action)))
                }
            }
            SubscriberContentStyle.VIDEOS -> {
                trackVideoView(mixpanelEvent)
                showVideoDialog(subscriberContentFactory.createMediaDialogModel(action))
            }
        }
    }

    fun showWebView(webViewModel: WebViewModel) {
        view.navigate(webViewModel)
    }

    /**
     * The alert built from the errors re-runs requestContentFeed when retried.
     */
    fun showContentFeedError(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsRetryAlert(errors, ::requestContentFeed)
        view.showAlert(model)
    }

    /**
     * The secondary CTA ends the flow with a ShowEmpty action carrying the clicked URL.
     */
    internal fun onSecondaryActionCtaClick(url: URL) {
        completeListener.handleResult(Either.Right(SubscriberContentAction.ShowEmpty(url)))
    }

    /**
     * Logs to both Mixpanel and Datadog; the Datadog action has no attributes.
     */
    fun trackFeedViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createContentFeedImpressionEvent())
        datadogEventFactory.logAction("subscriber_content_feed_viewed", emptyMap())
    }

    fun trackVideoView(mixpanelEvent: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createVideoFeedViewEvent(
                name = mixpanelEvent,
            ),
        )
    }

    /**
     * Builds its event with createVideosFeedViewEvent, while trackVideoView uses
     * createVideoFeedViewEvent.
     */
    fun trackVideoClick(mixpanelEvent: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createVideosFeedViewEvent(
                name = mixpanelEvent,
            ),
        )
    }

    fun trackGuideView(mixpanelEvent: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createGuideFeedViewEvent(
                name = mixpanelEvent,
            ),
        )
    }

    /**
     * Builds the same guide view event as trackGuideView, named by the URL string from
     * onSectionActionClick.
     */
    fun trackGuideClick(mixpanelEvent: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createGuideFeedViewEvent(
                name = mixpanelEvent,
            ),
        )
    }
}
