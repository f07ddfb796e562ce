/*
 * Runs the securities lending settings screen. On start it logs a screen event, shows a back-arrow
 * toolbar and loads the lending status, at most once per presenter. The status response is folded
 * either into a retry alert or into one of three screen states: opted in, eligible or ineligible.
 * Opting in logs an action and submits the agreement, and that response picks a state again.
 * attachView must run before onStart, because view is a late-init property; onStop resets the
 * holder that clears view, while onDestroy disposes both pending requests.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.api.alnozo.model.seclend.SecLendAgreementResponse
import com.velvomex.api.alnozo.model.seclend.SecLendEligibilityResponse
import com.velvomex.api.alnozo.model.seclend.SecLendEligibilityState
import com.velvomex.configuration.StringResources
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.factory.SettingsCellFactory
import com.velvomex.features.settings.integration.SecLendService
import com.velvomex.features.settings.ui.mvp.contract.SettingsLinkView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.ContactUtil
import io.reactivex.disposables.Disposable
import java.net.URI

class SettingsSecuritiesLendPresenter(
    private val factory: SettingsCellFactory,
    private val resources: Resources,
    private val secLendService: SecLendService,
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val contactUtil: ContactUtil,
    private val alertModelFactory: AlertModelFactory,
) : BasePresenter {
    /**
     * Each load passes the previous value back to subscribeWithDefaultProgress, which returns the
     * new subscription; it is kept here so onDestroy can dispose it.
     */
    private var loadEligibilityDisposable: Disposable? = null
    private var submitDisposable: Disposable? = null
    /**
     * Set as soon as a load is started, not when it succeeds, so after a failed load a later
     * onStart does not reload and only the alert's retry action fetches again.
     */
    private var eligibilityLoaded = false
    private val disposables = DelegateHolder()

    // Cleared through the holder when the presenter stops
    var view: SettingsLinkView by LateInitProperty(disposables)

    fun attachView(view: SettingsLinkView) {
        this.view = view
    }

    override fun onDestroy() {
        loadEligibilityDisposable?.dispose()
        loadEligibilityDisposable = null
        submitDisposable?.dispose()
        submitDisposable = null
    }

    fun loadEligibility() {
        // Also serves as the retry action of the load error alert, so a retry goes through this
        // same path and replaces the stored subscription.
        loadEligibilityDisposable = viewUtils.subscribeWithDefaultProgress(
            loadEligibilityDisposable,
            secLendService.getSecLendAgreement(),
            ::onLoadResponse,
            view,
        )
        eligibilityLoaded = true
    }

    override fun onStart() {
        mixpanelLogger.trackWithProperties(
            "SecuritiesLending",
            mapOf("ScreenName" to "SecLendingSettings"),
        )
        view.onEvent(
            toolbarBinderFactory.makeToolbar(
                resources.getString(
                    SettingsStrings.SECURITIES_LEND_TOOLBAR_TITLE,
                ),
                NavigationIcon.BACK,
            ),
        )
        // Stops a second onStart, for example after returning from the PDF or email screens, from
        // repeating the request and its progress indicator.
        if (!eligibilityLoaded) {
            loadEligibility()
        }
    }

    internal fun onEmailClick() {
        contactUtil.sendEmail(
            recipientAddress = resources.getString(
                SettingsStrings.SECURITIES_LEND_MAIL_TO_LINK,
            ),
            subject = resources.getString(SettingsStrings.SECURITIES_LEND_MAIL_TO_SUBJECT),
            intentTitle = null,
        )
    }

    fun onFaqClick() {
        view.showMessage(resources.getString(StringResources.NYI))
    }

    fun onLoadError(errors: List<ApiError>) {
        // The alert carries the API errors and a retry callback; choosing retry calls
        // loadEligibility again with the current view.
        alertModelFactory.errorsRetryAlert(errors, ::loadEligibility).apply {
            view.showAlert(this)
        }
    }

    fun onLoadResponse(response: Either<List<ApiError>, SecLendEligibilityResponse>) {
        response.fold(::onLoadError, ::handleEligibilityResponse)
    }

    fun handleEligibilityResponse(eligibilityResponse: SecLendEligibilityResponse) {
        // Only OPTED_IN and ELIGIBLE have their own screens; every other state value falls through
        // to the ineligible screen.
        when (eligibilityResponse.optInEligible) {
            SecLendEligibilityState.OPTED_IN -> showOptedInState()
            SecLendEligibilityState.ELIGIBLE -> showEligibleState()
            else -> showIneligibleState()
        }
    }

    internal fun onPdfClick(link: URI) {
        view.openUri(link)
    }

    fun onSubmitError(errors: List<ApiError>) {
        // Retry resubmits the same opt-in request, but without logging the OptIn action again,
        // since only onSubmitClick logs it.
        alertModelFactory.errorsRetryAlert(errors, ::submitAgreement).apply {
            view.showAlert(this)
        }
    }

    fun onSubmitResponse(response: Either<List<ApiError>, SecLendAgreementResponse>) {
        response.fold(::onSubmitError, ::handleAgreementResponse)
    }

    fun onSubmitClick() {
        mixpanelLogger.trackWithProperties(
            "SecuritiesLending",
            mapOf(
                "Action" to "OptIn",
            ),
        )
        submitAgreement()
    }

    fun handleAgreementResponse(response: SecLendAgreementResponse) {
        // A response with optedIn false shows the ineligible screen, not the eligible one, so the
        // opt-in agreement section is not offered again.
        if (response.optedIn) {
            showOptedInState()
        } else {
            showIneligibleState()
        }
    }

    fun showEligibleState() {
        // Each state method sets its first section with showItems and then passes its second
        // section to updateItems, so both calls run together on every state change.
        view.showItems(factory.createFaqSection(::onFaqClick))
        view.updateItems(factory.createAgreementSection(::onPdfClick, ::onSubmitClick))
    }

    fun showIneligibleState() {
        view.showItems(factory.createFaqSectionWithHeader(::onFaqClick))
        view.updateItems(factory.createPrivacySection(::onPdfClick, ::onSubmitClick))
    }

    fun showOptedInState() {
        view.showItems(factory.createMainSection(::onPdfClick, ::onFaqClick))
        view.updateItems(factory.createEmailSection(::onEmailClick))
    }

    fun submitAgreement() {
        // The request always asks to opt in; the existing subscription is handed over so
        // subscribeWithDefaultProgress can manage it before the new request starts.
        submitDisposable = viewUtils.subscribeWithDefaultProgress(
            submitDisposable,
            secLendService.submitSecLendAgreement(true),
            ::onSubmitResponse,
            view,
        )
    }

    override fun onStop() {
        // Only the holder is reset here; both request subscriptions are disposed in onDestroy.
        disposables.reset()
    }
}
