/*
 * Loads the videos for one content slug and shows them in a view with a back-arrow toolbar. init
 * and attachView must run before onStart, which starts loadVideoData. The result reaches
 * onLoadVideoDataResponse and goes either to a retry alert or to built item models plus an
 * optional CTA snackbar. A video click opens a dialog, and a model emitted by the dialog's subject
 * opens the video link. The CTA click reports Dismissed to completeListener, and impressions and
 * clicks are tracked through mixpanelLogger.
 */
package com.velvomex.features.subscribercontent.ui.mvp.presenter

import com.velvomex.api.subscribercontent.model.SubscriberVideoListResponse
import com.velvomex.api.subscribercontent.model.content.ContentSlug
import com.velvomex.api.subscribercontent.model.content.SubscriberCtaAction
import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.subscribercontent.ui.factory.SubscriberContentFactory
import com.velvomex.features.subscribercontent.ui.mvp.contract.ContentStateListener
import com.velvomex.features.subscribercontent.ui.mvp.contract.FlowExitResult
import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentAlertView
import com.velvomex.mobile.shared.analytics.mixpanel.subscribercontent.SubscriberContentEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.mixpanel.MixpanelLogger
import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.disposables.Disposable

internal class SubscriberContentVideoListPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val subscriberContentFactory: SubscriberContentFactory,
    private val contentService: SubscriberContentService,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: SubscriberContentEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val completeListener: ContentStateListener
) : BasePresenter {

    /**
     * The load and dialog-click subscriptions are kept apart, so each can be replaced on its own.
     * onDestroy, not onStop, disposes both.
     */
    private var loadDisposable: Disposable? = null
    private var clickDisposable: Disposable? = null
    private var dialogModel: PublishSubjectHolder? = null

    lateinit var slug: ContentSlug
    /**
     * Set from the last successful load so onPrimaryCtaClick can read its mixpanel value. It is
     * null when that response had no CTA.
     */
    private var primaryCtaAction: SubscriberCtaAction? = null

    private val state = DelegateHolder()
    private val viewProperty = LateInitProperty<SubscriberContentAlertView>(state)
    internal var view: SubscriberContentAlertView by viewProperty

    fun attachView(view: SubscriberContentAlertView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(icon = NavigationIcon.BACK))
        loadVideoData()
    }

    override fun onStop() {
        state.reset()
    }

    override fun onDestroy() {
        // Nulling the fields after disposing stops a later call from disposing the same
        // subscription twice.
        loadDisposable?.dispose()
        loadDisposable = null
        clickDisposable?.dispose()
        clickDisposable = null
    }

    internal fun loadVideoData() {
        // The current loadDisposable is handed to viewUtils, and whatever it returns is stored, so
        // each retry replaces the field.
        loadDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = loadDisposable,
            single = contentService.loadVideoList(slug),
            onComplete = ::onLoadVideoDataResponse,
            view = view
        )
    }

    internal fun logVideoListView(mixpanel: String) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createVideoListImpressionEvent(mixpanel))
    }

    internal fun logCtaClick(mixpanel: String) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createVideoListRegistrationEvent(mixpanel))
    }

    internal fun logVideoClick(mixpanel: String) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createVideoViewEvent(mixpanel))
    }

    internal fun onCancelRetry() {
        view.retry()
    }

    /**
     * Left carries the error list and Right the loaded response. The when covers both, so every
     * response reaches exactly one handler.
     */
    internal fun onLoadVideoDataResponse(response: Either<List<ErrorDetail>, SubscriberVideoListResponse>) =
        when (response) {
            is Either.Right -> onLoadVideoDataSuccess(response.value)
            is Either.Left -> onLoadVideoDataFailure(response.value)
        }

    /**
     * Retry reruns loadVideoData with the same slug, and cancel calls view.retry.
     */
    internal fun onLoadVideoDataFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::loadVideoData,
                cancelListener = ::onCancelRetry
            )
        )
    }

    internal fun onLoadVideoDataSuccess(response: SubscriberVideoListResponse) {
        val videoListModels = subscriberContentFactory.buildVideoItems(
            videos = response.subscriberVideoListData.videoList,
            onVideoClick = { model, mixpanelInfo ->
                onVideoClick(
                    model = model,
                    mixpanel = mixpanelInfo
                )
            }
        )

        //Check for CTA
        response.subscriberVideoListData.primaryCtaAction?.let { action ->
            view.showSnackbar(action.cta.title) { onPrimaryCtaClick() }
            // The loading flag is set to true when a CTA is present and to false otherwise. The
            // snackbar action calls onPrimaryCtaClick.
            view.setLoading(true)
            primaryCtaAction = response.subscriberVideoListData.primaryCtaAction
        } ?: run {
            view.setLoading(false)
            primaryCtaAction = null
        }

        view.showItems(videoListModels)

        // The impression is logged only after a successful load, using the mixpanel value carried
        // by the video list.
        logVideoListView(mixpanel = response.subscriberVideoListData.videoList.mixpanel)
    }

    internal fun onPrimaryCtaClick() {
        // The !! expects primaryCtaAction to be non-null, which holds while the last load had a
        // CTA. After a load without one it is null.
        logCtaClick(primaryCtaAction!!.mixpanel)
        completeListener.onSelection(FlowExitResult.Dismissed)
    }

    fun onVideoClick(model: VideoDialogModel, mixpanel: String) {
        dialogModel = view.showDialog(model)
        // The earlier click subscription is disposed first, so only the newest dialog's subject
        // drives onFullScreenClick.
        clickDisposable?.dispose()
        clickDisposable = dialogModel!!.subject.subscribe {
            // The cast expects the subject to emit VideoDialogModel instances. Any other value
            // throws ClassCastException.
            onFullScreenClick(model = it as VideoDialogModel)
        }

        logVideoClick(mixpanel)
    }

    internal fun onFullScreenClick(model: VideoDialogModel) {
        // The link is opened at the model's seekPosition, and the dialog is dismissed afterwards.
        view.openLink(
            model.videoUrl,
            model.seekPosition
        )
        view.dismissDialog()
    }

    /**
     * This must run before onStart, because slug is lateinit and loadVideoData reads it.
     */
    fun init(contentSlug: ContentSlug) {
        slug = contentSlug
    }
}
