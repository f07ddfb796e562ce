/*
 * Fetches the user's active platform tier and turns the result into navigation or an alert.
 * getUserTiers subscribes to the service through viewUtils with progress shown on the view.
 * onGetUserTierResponse then splits the Either: a Left becomes an errors alert, a null tier
 * becomes a generic retry alert, and a non-null tier is routed by its product types. Both alerts
 * retry by calling getUserTiers again.
 */
package com.velvomex.flows.accountsignup.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.resources.StringResources2
import com.velvomex.flows.accountsignup.ui.mvp.contract.AccountSignupStepContract
import com.velvomex.flows.accountsignup.ui.mvp.contract.CreateAccountEsigContract
import com.velvomex.internal.models.StashAccount2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Presenter for the account sign-up flow. Loads the user's platform tier and routes
 * either to tier selection or to the e-signature step.
 */
class CreateAccountFlow(
    private val model: PlatformTierFlowState,
    private val flowCompletionListener: AccountSignupStepContract,
    private val service: PlatformTiersService,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val resources: Resources

) : BasePresenter {

    private val lifecycle = DelegateHolder()
    /**
     * Backs the view property and is registered with lifecycle, so the reset in onStop applies to
     * it while attachView sets it.
     */
    private val viewDelegate: LateInitProperty<CreateAccountEsigContract> =
        LateInitProperty(lifecycle)

    private var tierSubscription: Disposable? = null

    internal var view: CreateAccountEsigContract by viewDelegate

    fun attachView(view: CreateAccountEsigContract) {
        this.view = view

    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun onAccountCreated(account: StashAccount2) {

        flowCompletionListener.showStep(account)

    }

    fun finish() {
        view.finish()
    }

    // region User Tiers business logic
    internal fun getUserTiers() {
        // The previous disposable is passed in and the returned one stored, so onDestroy disposes
        // the latest request.
        tierSubscription = viewUtils.subscribeWithProgress(
            disposable = tierSubscription,
            single = service.getActivePlatformTier(),
            onComplete = ::onGetUserTierResponse,
            view = view
        )
    }

    fun onGetUserTierError() {
        view.showAlert(
            alertModelFactory.retryAlert(resources.getString(StringResources2.generic_error_message), retryListener = { getUserTiers() })
        )
    }

    fun onGetUserTierFailure(errors: List<*>) {
        // Only ErrorDetail entries reach the alert; for example, a Left of [ErrorDetail, "x"]
        // shows a single error.
        view.showAlert(alertModelFactory.errorsAlert(errors.filterIsInstance<ErrorDetail>()) { getUserTiers() })
    }

    internal fun onGetUserTierResponse(response: Either<List<*>, PlatformTier?>) {
        when (response) {
            is Right -> {
                onTierResolved(response.value)
            }
            is Left -> {
                onGetUserTierFailure(response.value)
            }
        }
    }
    // endregion

    fun onTierResolved(tier: PlatformTier?) {
        // routeByProductTypes returns Unit, which is non-null, so the elvis branch runs only when
        // tier itself is null.
        tier?.let { routeByProductTypes(tier.productTypes) } ?: onGetUserTierError()
    }

    fun retry() {
        getUserTiers()
    }

    fun selectTier(value: PlatformTier) {
        // The chosen tier is stored in the shared flow state first; the screen maps showLoading to
        // the e-signature fragment.
        model.platformTier = value
        view.showLoading()
    }

    fun routeByProductTypes(productTypes: List<ProductTypes>) {
        when {
            // This tests membership over the whole list: [other, RoboBrokerage] takes this branch,
            // while an empty list falls through to the else.
            productTypes.contains(ProductTypes.FundedAccount.RoboBrokerage) -> {
                // a RoboBrokerage product type goes straight to the e-signature step
                view.showLoading()
            }
            else -> {
                // Any list without RoboBrokerage lands here, and the screen maps hideLoading to
                // the tier selection fragment.
                view.hideLoading()
            }
        }
    }


    override fun onDestroy() {
        // Clearing the field means a later getUserTiers hands over no prior subscription.
        tierSubscription?.dispose()
        tierSubscription = null
    }
}
