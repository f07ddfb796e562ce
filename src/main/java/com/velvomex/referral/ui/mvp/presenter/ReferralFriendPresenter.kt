/*
 * Drives a referral registration screen. onStart shows a flat app bar, starts loading registration
 * data through referralService and logs screen-view events. The Either response goes to a success
 * path or to a failure path. The success path stores the agreement URL, tooltip and disclosure and
 * binds header, disclosure, icon and both CTAs to the view. The failure path shows a retry alert.
 * The primary CTA either completes registration or opens the agreement, depending on the social
 * copy cache. onStop and onDestroy dispose the pending load.
 */
package com.velvomex.referral.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.referral.model.ReferralRegistrationResponse
import com.velvomex.api.referral.model.home.DisclosureRegistration
import com.velvomex.api.referral.model.home.HeaderTooltip
import com.velvomex.api.alnozo.model.TooltipContent
import com.velvomex.base.resources.StringResources2
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralActionSource
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.integration.ReferralSocialCopyCache
import com.velvomex.referral.integration.service.ReferralService
import com.velvomex.referral.ui.factory.TooltipBottomSheetFactory
import com.velvomex.referral.ui.mvp.contract.ReferralAgreementView
import com.velvomex.referral.ui.mvp.flow.ReferralFriendFlowPresenter
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.span.SpanTextFormatter
import io.reactivex.disposables.Disposable
import java.net.URL

class ReferralFriendPresenter(
    private val referralFriendFlow: ReferralFriendFlowPresenter,
    private val referralService: ReferralService,
    private val referralResponseCache: ReferralSocialCopyCache,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val spanUtils: SpanTextFormatter,
    private val referralBottomSheetFactory: TooltipBottomSheetFactory,
    private val toolbarbinderFactory: ToolbarModelFactory,
    private val eventFactory: ReferralEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeEventFactory: ReferralBrazeEventFactory,
    private val brazeLogger: BrazeAnalyticsListener
) : BasePresenter {
    /**
     * The view property is delegated through a LateInitProperty tied to this holder, and onStop
     * resets the holder.
     */
    private val lifecycleHelper = DelegateHolder()
    private val viewDelegate = LateInitProperty(lifecycleHelper)
    var view: ReferralAgreementView by viewDelegate
    /**
     * Holds the current load subscription. It is handed back to subscribeWithDefaultProgress on
     * each reload and disposed and cleared on stop or destroy.
     */
    private var disposable: Disposable? = null
    /**
     * These three are assigned only in onGetReferralDataSuccess. Reading them before a successful
     * load (showDisclosureAlert, showTooltipSheet, or the agreement branch of onPrimaryCtaClick)
     * throws UninitializedPropertyAccessException.
     */
    lateinit var agreementUrl: URL
    lateinit var disclosure: DisclosureRegistration
    lateinit var tooltip: TooltipContent

    fun bindDisclosure(disclosure: DisclosureRegistration) {
        // cta is passed both as the full text and as the part to underline.
        val disclosureText = spanUtils.underlineSubText(disclosure.cta, disclosure.cta)
        view.showTitleAndMessage(disclosure.summary, disclosureText)
    }

    fun onSecondaryCtaClick() {
        referralFriendFlow.onStop2()
    }

    fun bindHeader(header: HeaderTooltip) {
        // The subtitle, with spacing appended, goes to showError while the title goes to
        // showMessage.
        val tooltip = spanUtils.appendSpacing(header.subtitle)
        view.showMessage(header.title)
        view.showError(tooltip)
    }

    fun showIcon(iconUrl: URL) {
        view.openUrl(iconUrl)
    }

    fun attachView(view: ReferralAgreementView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    internal fun loadReferralData() {
        // The previous disposable is passed in along with the request, and the returned one
        // replaces the stored reference.
        val disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            referralService.getReferralRegistrationData(),
            ::onGetReferralDataResponse,
            view
        )
        this.disposable = disposable
    }

    fun trackRegistrationTapped() {
        val event = eventFactory.inviteTapEvent(
            "Registration",
            ReferralActionSource.Registration
        )
        mixpanelLogger.trackAnalyticsEvent(event)
        // Each tracking method sends the same action to both Mixpanel and Braze.
        brazeLogger.attachListener(brazeEventFactory.referralInviteTapped())
    }

    fun showDisclosureAlert() {
        val title = UiText.StringResource(StringResources2.disclosure_title)
        // Uses the full disclosure text, whereas bindDisclosure shows only the summary and cta.
        val disclosureText = UiText.CharSequenceText(disclosure.full)
        view.showAlert3(
            AlertModel(
                title = title,
                message = disclosureText
            )
        )
    }

    override fun onStart() {
        view.onEvent(toolbarbinderFactory.makeFlatAppBar())
        loadReferralData()
        trackReferralHome()
    }

    fun trackReferralHome() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.referralInRegistrationEvent())
        brazeLogger.attachListener(brazeEventFactory.referralScreenViewed())
    }

    fun showTooltipSheet() {
        val bottomSheetModel = referralBottomSheetFactory.createModel(tooltip)
        view.setLayout(bottomSheetModel)
    }

    fun onGetReferralDataFailure(errors: List<*>) {
        // Retry re-runs loadReferralData. The other action calls onStop2 on the flow, the same
        // call the secondary CTA makes.
        val errorModel = alertModelFactory.errorsRetryAlert(errors, ::loadReferralData) { referralFriendFlow.onStop2() }
        view.showAlert(errorModel)
    }

    internal fun onGetReferralDataResponse(response: Either<List<*>, ReferralRegistrationResponse>) {
        // Right carries the registration response and Left carries the error list.
        when (response) {
            is Either.Right -> onGetReferralDataSuccess(response.value)
            is Either.Left -> onGetReferralDataFailure(response.value)
        }
    }

    fun onGetReferralDataSuccess(response: ReferralRegistrationResponse) {
        // Inside apply, the bare name disclosure resolves to the data's field, so the presenter
        // property must be qualified with this@ReferralFriendPresenter both here and when binding.
        response.data.apply {
            agreementUrl = solicitorAgreement.url
            tooltip = header.tooltip
            this@ReferralFriendPresenter.disclosure = this.disclosure
            // When socialCopy is null the flow's SMS copy is left unchanged.
            socialCopy?.let { referralFriendFlow.updateSmsCopy(it.smsBody) }
            bindHeader(header)
            bindDisclosure(this@ReferralFriendPresenter.disclosure)
            showIcon(iconUrl)
            // The CTAs are bound as method references, so taps call back into this presenter.
            view.showConfirmation(ctaCopy.primary, ::onPrimaryCtaClick)
            view.showOptionsDialog(ctaCopy.secondary, ::onSecondaryCtaClick)
        }
    }

    fun onPrimaryCtaClick() {
        // If the cache is ready, the SMS copy is refreshed from the cached social copy (when
        // present) and registration completes. Otherwise the agreement from the last successful
        // load is opened.
        if (referralResponseCache.isReady) {
            referralResponseCache.socialCopy?.let { referralFriendFlow.updateSmsCopy(it.smsBody) }
            completeRegistration()
        } else {
            referralFriendFlow.showAgreement(agreementUrl)
        }
    }

    fun completeRegistration() {
        // The SMS copy is sent before the tap is tracked.
        referralFriendFlow.sendSmsCopy()
        trackRegistrationTapped()
    }

    override fun onStop() {
        // The subscription is disposed before the view holder is reset, so no response is
        // delivered to a reset view.
        disposable?.dispose()
        disposable = null
        lifecycleHelper.reset()
    }
}
