/*
 * Drives the reopen value-proposition screen. On start it loads the user's latest e-signature, and
 * only when one exists does it go on to load the active platform tier. The result sets canReopen,
 * which showValueProp writes to ReOpenState before filling the view's text and logging a view
 * event. A failed request shows an error alert whose retry runs that same request again. The
 * button handlers pass control to AccountReOpenFlow: continue logs a submit event and starts
 * identity verification, the secondary button shows accounts, and logout asks for confirmation
 * before exiting. Both analytics events label the flow LEGACY when canReopen is true and OB2
 * otherwise.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.Message
import com.velvomex.api.alnozo.model.subscriptionmanagement.response.LatestUserESignaturesResponse
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.reopen.accountreopen.AccountReOpenAssets
import com.velvomex.features.reopen.accountreopen.AccountReOpenStrings
import com.velvomex.features.reopen.accountreopen.domain.model.ActivePlatformTierResponse
import com.velvomex.features.reopen.accountreopen.domain.repository.AccountReOpenRepository
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenTextView
import com.velvomex.features.reopen.accountreopen.ui.mvp.flow.AccountReOpenFlow
import com.velvomex.features.reopen.accountreopen.ui.mvp.model.ReOpenState
import com.velvomex.features.reopen.shared.analytics.ReOpenBrokerageAccountEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ReactivationEntrySubmittedProperties
import com.velvomex.product.v1.ReactivationEntryViewedProperties
import com.velvomex.product.v1.createReactivationEntrySubmittedEvent
import com.velvomex.product.v1.createReactivationEntryViewedEvent
import com.velvomex.repo.shared.error.PxError
import com.velvomex.segment.SegmentDataController
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.functional.presenter.KeyPresenter
import io.reactivex.disposables.Disposable

class AccountReOpenValuePropPresenter(
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: AccountReOpenFlow,
    private val accountReOpenFlowModel: ReOpenState,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ReOpenEventFactory,
    private val brokerageEventFactory: ReOpenBrokerageAccountEventFactory,
    private val viewUtils: ViewUtils,
    private val subscriberContentService: SubscriberContentService,
    private val alertModelFactory: AlertModelFactory,
    private val reOpenRepository: AccountReOpenRepository,
    private val segmentLogger: SegmentDataController,
) : BasePresenter,
    KeyPresenter {

    private val viewHolder = DelegateHolder()
    var view: ReOpenTextView by LateInitProperty(viewHolder)

    /**
     * Both requests share this field. Each passes the current handle to
     * subscribeWithDefaultProgress and stores the one returned, so the tier request takes over the
     * field after the e-signature request.
     */
    private var subscriptionDisposable: Disposable? = null

    private var logoutDisposable: Disposable? = null

    fun updateToolbar() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
    }

    fun attachView(view: ReOpenTextView) {
        this.view = view
    }

    override fun onDestroy() {
        subscriptionDisposable?.dispose()
        subscriptionDisposable = null
        logoutDisposable?.dispose()
        logoutDisposable = null
    }

    override fun onStart() {
        requestLatestESignature()
    }

    override fun onStop() {
        viewHolder.reset()
    }

    /**
     * Runs before flow.setIdentityVerified. The Segment flow type follows canReopen: for example,
     * an inactive tier gives canReopen false and so OB2.
     */
    fun trackReactivationSubmitted() {
        mixpanelLogger.trackAnalyticsEvent(brokerageEventFactory.startReactivationEvent())

        val type = if (accountReOpenFlowModel.canReopen) {
            ReactivationEntrySubmittedProperties.FlowType.LEGACY
        } else {
            ReactivationEntrySubmittedProperties.FlowType.OB2
        }

        segmentLogger.trackEvent(
            Events.createReactivationEntrySubmittedEvent(
                type = type,
                origin = ReactivationEntrySubmittedProperties.Origin.REACTIVATION,
            ),
        )
    }

    /**
     * Called at the end of showValueProp, after canReopen is written, so the type matches the
     * value just stored. For example, no e-signature gives canReopen true and so LEGACY.
     */
    fun trackReactivationViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.reOpenValuePropLoadViewEvent())
        val type = if (accountReOpenFlowModel.canReopen) {
            ReactivationEntryViewedProperties.FlowType.LEGACY
        } else {
            ReactivationEntryViewedProperties.FlowType.OB2
        }

        segmentLogger.trackEvent(
            Events.createReactivationEntryViewedEvent(
                type = type,
                origin = ReactivationEntryViewedProperties.Origin.REACTIVATION,
            ),
        )
    }

    internal fun logout() {
        flow.exitFlow()
    }

    /**
     * The canReopen that set the event type is handed to the flow, which stores it again and opens
     * the non-final identity verification step.
     */
    fun onContinueClick() {
        trackReactivationSubmitted()
        flow.setIdentityVerified(accountReOpenFlowModel.canReopen)
    }

    /**
     * Retry is bound to requestActiveSubscription, so a retry asks only for the tier again and
     * skips the e-signature check.
     */
    fun onActiveSubscriptionFailure(errors: List<PxError>) {
        val alertModel = alertModelFactory.pxErrorAlert(
            errors,
            this::requestActiveSubscription,
        )
        view.showAlert(alertModel)
    }

    /**
     * Right carries the tier and Left carries the errors list.
     */
    internal fun onActiveSubscriptionResponse(response: Either<List<PxError>, ActivePlatformTierResponse>) {
        when (response) {
            is Either.Right -> handleActivePlatformTier(response.value)
            is Either.Left -> onActiveSubscriptionFailure(response.value)
        }
    }

    /**
     * Passes the active flag straight through: active true shows the value prop with canReopen
     * true, and false shows it with canReopen false.
     */
    fun handleActivePlatformTier(activePlatformTier: ActivePlatformTierResponse) {
        if (!activePlatformTier.active) {
            showValueProp(false)
        } else {
            showValueProp(true)
        }
    }

    fun onSecondaryClick() {
        flow.onShowAccounts()
    }

    /**
     * Retry restarts from requestLatestESignature, the first request of the chain.
     */
    fun onLatestESignatureFailure(errors: List<PxError>) {
        val alertModel = alertModelFactory.pxErrorAlert(
            errors,
            this::requestLatestESignature,
        )
        view.showAlert(alertModel)
    }

    internal fun onLatestESignatureResponse(response: Either<List<PxError>, LatestUserESignaturesResponse>) {
        when (response) {
            is Either.Right -> handleLatestESignature(response.value)
            is Either.Left -> onLatestESignatureFailure(response.value)
        }
    }

    /**
     * A present signature leads to the tier request, whose answer sets canReopen. With no
     * signature the screen shows at once with canReopen true.
     */
    fun handleLatestESignature(latestUserESignaturesResponse: LatestUserESignaturesResponse) {
        if (latestUserESignaturesResponse.userEsignature != null) {
            requestActiveSubscription()
        } else {
            showValueProp(true)
        }
    }

    /**
     * Only shows a confirmation alert. logout, and through it flow.exitFlow and the onCancel
     * callback, runs when the alert invokes its action.
     */
    fun onLogoutClick() {
        view.showAlert(
            alertModelFactory.optionalActionAlert(
                StringResources2.logoutTitle,
                StringResources2.logoutMessage,
                StringResources2.logoutPositive,
                StringResources2.logoutNegative,
                this::logout,
            ),
        )
    }

    /**
     * view is passed as the progress target, so a view must be attached before this runs.
     */
    internal fun requestActiveSubscription() {
        subscriptionDisposable =
            viewUtils.subscribeWithDefaultProgress<ActivePlatformTierResponse>(
                subscriptionDisposable,
                reOpenRepository.loadActivePlatformTiers(),
                this::onActiveSubscriptionResponse,
                view,
            )
    }

    internal fun requestLatestESignature() {
        subscriptionDisposable =
            viewUtils.subscribeWithDefaultProgress<LatestUserESignaturesResponse>(
                subscriptionDisposable,
                subscriberContentService.requestUserLatestESignatures(),
                this::onLatestESignatureResponse,
                view,
            )
    }

    /**
     * accountReOpenFlowModel.message must be set beforehand, for example by
     * AccountReOpenFlow.showMessage, because the !! throws a NullPointerException on null.
     * Toolbar, drawables and strings are all set before the viewed event is tracked.
     */
    fun showValueProp(canReopen: Boolean) {
        accountReOpenFlowModel.canReopen = canReopen
        val message: Message? = accountReOpenFlowModel.message
        updateToolbar()
        view.messageResId = AccountReOpenAssets.messageResId
        view.titleResId = DrawableResources.valuePropDrawable
        view.mediaTitle = message!!.title
        view.messageButtonTitle = message.body
        view.screenSubtitle = resources.getString(AccountReOpenStrings.screenSubtitle)
        view.screenMessage = resources.getString(AccountReOpenStrings.screenMessage)

        trackReactivationViewed()
    }
}
