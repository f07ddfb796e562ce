/*
 * Runs a promo landing screen. After a promotion code is supplied and a view attached, onStart
 * hides the toolbar, wires the next and navigation actions, and fetches the custom landing for
 * that code with a progress indicator. A successful response becomes cells whose link and PDF
 * callbacks go back to the view, and is logged to Mixpanel. An error response is logged to
 * Mixpanel and Datadog and dismisses onboarding. onPromoCodeLoaded and attach must both run before
 * onStart; onStop resets the view delegate and onDestroy disposes the request.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.api.referral.model.ReferralCustomLandingResponse
import com.velvomex.appsflyer.PromotionCode
import com.velvomex.appsflyer.PromotionCodeStore
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.signup.main.factory.ReferralLandingCellFactory
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingDismissCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingPromoLandingContract
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.integration.service.ReferralService
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URI

/**
 * Presenter for the referral promo landing screen of a promo code.
 */
class OnboardingPromoLandingPresenter(
    private val referralService: ReferralService,
    private val viewUtils: ViewUtils,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ReferralEventFactory,
    private val promoPreferences: PromotionCodeStore,
    private val cellFactory: ReferralLandingCellFactory,
    private val completeListener: OnboardingDismissCallback,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val datadogEventFactory: DatadogLogger,
) : BasePresenter {

    /**
     * The current request subscription: it is passed into subscribeWithDefaultProgress with each
     * new request and replaced by what that call returns.
     */
    private var disposable: Disposable? = null
    private val delegateHolder: DelegateHolder = DelegateHolder()
    /**
     * Held through a LateInitProperty registered in delegateHolder, so the reset in onStop also
     * covers this property.
     */
    internal var view by LateInitProperty<OnboardingPromoLandingContract.View>(delegateHolder)

    /**
     * Set only by onPromoCodeLoaded; loading or logging before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var promoCode: PromotionCode

    fun attach(view: OnboardingPromoLandingContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        view.showOptionAction(StringResources2.nextActionLabel) { this@OnboardingPromoLandingPresenter.onNextClick() }
        view.setNavigationClickListener { onNavigationButtonClick() }
        loadReferralLanding()
    }

    fun loadReferralLanding() {
        // The view is passed for the default progress handling, and the Either result is routed to
        // onGetCustomLandingResponse.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            referralService.getCustomLanding(promoCode),
            this::onGetCustomLandingResponse,
            view,
        )
    }

     fun logPromoLandingEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.promoLandingEvent(
                attributionData = promoPreferences.getPromoCodeValue(),
                promoCode = promoCode.code,
            ),
        )
    }

     fun onPromoLandingFailed(error: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.promoFailureEvent(
                attributionData = promoPreferences.getPromoCodeValue(),
                promoCode = promoCode.code,
            ),
        )

        // The Datadog message is built from the fixed prefix "promo landing failed- " followed by
        // the error text.
        datadogEventFactory.logMessage(
            datadogEventFactory.buildErrorMessage(
                prefix = "promo landing failed- ",
                error = error,
            ),
        )
    }

    fun onNextClick() {
        completeListener.onDismiss()
    }

    fun onErrors(errors: List<ErrorDetail>) {
        // Only the first error's message is logged, so the list must be non-empty for first() to
        // succeed; the screen is dismissed either way afterwards.
        onPromoLandingFailed(errors.first().message)
        completeListener.onDismiss()
    }

    internal fun onGetCustomLandingResponse(response: Either<List<ErrorDetail>, ReferralCustomLandingResponse>) {
        // Right carries the loaded landing and Left carries the server error list, so every
        // response either renders cells or ends the flow.
        return when (response) {
            is Either.Right -> onCustomLandingLoaded(response.value)
            is Either.Left -> onErrors(response.value)
        }
    }

    fun onCustomLandingLoaded(response: ReferralCustomLandingResponse) {
        // The cells are shown before the success event is logged.
        setupReferralLanding(response)
        logPromoLandingEvent()
    }

    internal fun onNavigationButtonClick() {
        // The navigation button delegates to view.retry instead of reloading from here.
        view.retry()
    }

    internal fun onPdfLinkClick(uri: URI) {
        view.openLink(uri)
    }

    internal fun onWebLinkClick(webViewModel: WebViewModel) {
        view.navigate(webViewModel)
    }

    fun onPromoCodeLoaded(promoCode: PromotionCode) {
        this.promoCode = promoCode
    }

    fun setupReferralLanding(response: ReferralCustomLandingResponse) {
        val items = cellFactory.createCells(response,
            onLinkClick = { onWebLinkClick(it) },
            onPdfClick = { onPdfLinkClick(it) })

        view.showItems(items)
    }

    override fun onStop() {
        // Only the view delegate is reset here; the pending request stays alive until onDestroy
        // disposes it.
        delegateHolder.reset()
    }
}
