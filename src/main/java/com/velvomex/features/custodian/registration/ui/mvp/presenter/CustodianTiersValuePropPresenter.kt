/*
 * Drives the value-proposition screen shown before custodial account registration. onStart logs a
 * view event, fills the toolbar, icon, hint and label, then fetches the active platform tier, and
 * that tier decides which action the primary button gets. Continuing runs an eligibility check
 * whose outcome reaches the ResultConsumer as a Right completion status, or as a Left string when
 * the user backs out. Both requests keep their disposables in fields that each call replaces and
 * that onDestroy disposes. attachView must come before onStart, because view is a late-init
 * delegate.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import arrow.core.right
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.resources.BaseStringResources
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.integration.CustodianAccountService
import com.velvomex.features.custodian.registration.ui.mvp.contract.CustodianTiersValuePropContract
import com.velvomex.features.custodian.registration.ui.mvp.contract.TextInputView
import com.velvomex.features.custodian.registration.ui.mvp.contract.CustodianTiersValuePropContract.CompleteStatus
import com.velvomex.features.custodian.registration.ui.mvp.contract.ResultConsumer
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.custodial.CustodialConstants
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes.Custodial
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class CustodianTiersValuePropPresenter(
    private val brazeLogger: BrazeAnalyticsListener,
    private val viewUtils: ViewUtils,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val platformTiersService: PlatformTiersService,
    private val completeListener: ResultConsumer,
    private val custodianAccountService: CustodianAccountService,
    private val eventFactory: CustodialConstants,
) : BasePresenter {

    /**
     * view is delegated to LateInitProperty bound to this holder, which onStop resets, so every
     * view access depends on attachView having run first.
     */
    private val lifecycleHelper = DelegateHolder()
    var view: TextInputView by LateInitProperty<TextInputView>(lifecycleHelper)

    /**
     * Each request field is passed back into subscribeWithDefaultProgress on the next call and
     * overwritten with the returned one, so a retry replaces the stored subscription.
     */
    private var activePlatformTierDisposable: Disposable? = null
    private var eligibilityDisposable: Disposable? = null

    fun attachView(view: TextInputView) {
        this.view = view
    }

    internal fun onManageSubscriptionClick() {
        completeListener.onResult(CompleteStatus.MANAGE_SUBSCRIPTION.right())
    }

    internal fun onRegistrationContinueClick() {
        checkCustodianEligibility()
    }

    internal fun onSecondaryCtaClick() {
        notifyFailure()
    }

    /**
     * Codes are checked in a fixed order, MAX_REACHED before TIER_UPGRADE before UNKNOWN, so a
     * list holding both TIER_UPGRADE and MAX_REACHED shows the max-accounts dialog. Any other
     * codes get a retry alert that re-runs the eligibility check, and cancelling it reports
     * failure.
     */
    fun onCustodianEligibilityCheckFailure(errors: List<ErrorDetail>) {
        if (errors.any { it.code == Custodial.MAX_REACHED.code }) {
            showMaxAccountsReached(errors)
            return
        }

        if (errors.any { it.code == Custodial.TIER_UPGRADE.code }) {
            showTierUpgradeRequired(errors)
            return
        }

        if (errors.any { it.code == Custodial.UNKNOWN.code }) {
            showUnknownError(errors)
            return
        }

        val alertModel: AlertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { checkCustodianEligibility() },
            cancelListener = { notifyFailure() },
        )

        view.showAlert(alertModel)
    }

    /**
     * Logs the Mixpanel event before showing the dialog. Confirming ends the flow with
     * FINISH_INCOMPLETE, while cancel reports the Left failure.
     */
    fun showMaxAccountsReached(errors: List<ErrorDetail>) {
        trackTooManyAccounts()

        val alertModel = alertModelFactory.errorsConfirmAlert(
            title = CustodianStringIds.maxAccountsReachedTitle,
            errors = errors,
            positive = CustodianStringIds.maxAccountsReachedConfirm,
            negative = BaseStringResources.cancel,
            positiveListener = { notifyFinishIncomplete() },
            negativeListener = { notifyFailure() },
        )

        view.showAlert(alertModel)
    }

    /**
     * Reached when the active tier is null. OK is the only exit and reports failure.
     */
    fun showNoTierError() {
        val alertModel = alertModelFactory.okAlert(
            title = CustodianStringIds.noTierErrorTitle,
            message = CustodianStringIds.noTierErrorMessage,
            okListener = { notifyFailure() }
        )

        view.showAlert(alertModel)
    }

    /**
     * Unlike the generic path, this alert offers no retry, and OK reports failure.
     */
    fun showTierUpgradeRequired(errors: List<ErrorDetail>) {
        val alert = alertModelFactory.errorsAlert(
            errors = errors,
            okListener = { notifyFailure() }
        )
        view.showAlert(alert)
    }

    fun showUnknownError(errors: List<ErrorDetail>) {
        val alert = alertModelFactory.errorsAlert(
            errors = errors,
            okListener = { notifyFailure() }
        )
        view.showAlert(alert)
    }

    /**
     * refreshView only clears the view's error state and loads nothing.
     */
    fun refreshView() {
        view.clearError()
    }

    /**
     * The view event is tracked before any binding. The tier request runs last, so the CTAs are
     * bound only after its response arrives.
     */
    override fun onStart() {
        trackViewed()

        view.onEvent(toolbarBinderFactory.makeFlatToolbar())
        view.showIconRes(DrawableResources.valuePropIllustration)
        view.showHint(
            resources.getString(CustodianStringIds.valuePropHint)
        )

        view.showLabel(
            resources.getString(CustodianStringIds.valuePropLabel)
        )

        getActivePlatformTier()
    }

    /**
     * A retry from the failure alert comes back here, handing over the previous disposable and
     * storing the new one.
     */
    internal fun getActivePlatformTier() {
        activePlatformTierDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = activePlatformTierDisposable,
            single = platformTiersService.getActivePlatformTier(),
            onComplete = ::onGetActivePlatformTierResponse,
            view = view
        )
    }

    fun onGetActivePlatformTierFailure(errors: List<ErrorDetail>) {
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { getActivePlatformTier() },
            cancelListener = { notifyFailure() }
        )

        view.showAlert(alertModel)
    }

    /**
     * The Left list is untyped, and filterIsInstance keeps only ErrorDetail entries, so a Left of
     * [ErrorDetail, "x"] reaches the alert with one error. A Right null tier leads to the no-tier
     * alert.
     */
    internal fun onGetActivePlatformTierResponse(response: Either<List<*>, PlatformTier?>) {
        response.fold(
            ifLeft = { onGetActivePlatformTierFailure(it.filterIsInstance<ErrorDetail>()) },
            ifRight = { platformTier -> onActivePlatformTier(platformTier) }
        )
    }

    fun onActivePlatformTier(platformTier: PlatformTier?) {
        showTierOrNoTierError(platformTier)
    }

    /**
     * let returns Unit, which is non-null, so the elvis branch runs only when platformTier itself
     * is null.
     */
    fun showTierOrNoTierError(platformTier: PlatformTier?) {
        platformTier?.let { bindTierCtas(it) }
            ?: run { showNoTierError() }
    }

    /**
     * The primary action depends on whether productTypes contains Custodial. The secondary CTA is
     * bound in both cases and always reports failure.
     */
    fun bindTierCtas(platformTier: PlatformTier) {
        val isCustodialSupported =
            platformTier.productTypes.contains(ProductTypes.Custodial)
        initPrimaryButton(isCustodialSupported)

        view.scheduleAction(
            CustodianStringIds.valuePropSecondaryCta,
            { onSecondaryCtaClick() }
        )
    }

    /**
     * Both branches use the same label, and only the click target differs. With Custodial support
     * it runs the eligibility check, and without it the flow ends with MANAGE_SUBSCRIPTION.
     */
    private fun initPrimaryButton(isCustodialSupported: Boolean) {
        if (isCustodialSupported) {
            view.setClickAction(
                CustodianStringIds.valuePropPrimaryCta,
                { onRegistrationContinueClick() }
            )
        } else {
            view.setClickAction(
                CustodianStringIds.valuePropPrimaryCta,
                { onManageSubscriptionClick() }
            )
        }
    }

    fun trackContinueClick() {
        brazeLogger.track("custodial_valueprop_clicked")
    }

    fun trackViewed() {
        brazeLogger.track("custodial_valueprop_viewed")
    }

    fun trackTooManyAccounts() {
        mixpanelLogger.track("CustodialTooManyAccts")
    }

    /**
     * Failure is a Left carrying a plain message, which keeps it apart from the Right
     * CompleteStatus results.
     */
    internal fun notifyFailure() {
        completeListener.onResult(
            Either.Left("User cancelled")
        )
    }

    internal fun notifyFinishIncomplete() {
        completeListener.onResult(CompleteStatus.FINISH_INCOMPLETE.right())
    }

    internal fun checkCustodianEligibility() {
        eligibilityDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = eligibilityDisposable,
            single = custodianAccountService.getCustodianEligibility(),
            onComplete = {
                onCustodianEligibilityCheckResponse(it)
            },
            view = view
        )
    }

    /**
     * Right means eligible and completes registration, while Left hands the error list to the
     * code-by-code branching.
     */
    internal fun onCustodianEligibilityCheckResponse(response: Either<List<ErrorDetail>, Unit>) {
        when (response) {
            is Either.Right -> completeRegistration()
            is Either.Left -> onCustodianEligibilityCheckFailure(response.value)
        }
    }

    /**
     * The continue-click event is logged only after eligibility succeeds, not when the button is
     * tapped, so failed checks are never counted.
     */
    fun completeRegistration() {
        trackContinueClick()
        completeListener.onResult(CompleteStatus.CUSTODIAL_REGISTRATION.right())
    }

    /**
     * Only the view holder is reset here. In-flight requests survive until onDestroy.
     */
    override fun onStop() {
        lifecycleHelper.reset()
    }

    /**
     * Each disposable is disposed and nulled, so no later callback is left holding a stale
     * subscription in these fields.
     */
    override fun onDestroy() {
        activePlatformTierDisposable?.dispose()
        activePlatformTierDisposable = null
        eligibilityDisposable?.dispose()
        eligibilityDisposable = null
    }
}
