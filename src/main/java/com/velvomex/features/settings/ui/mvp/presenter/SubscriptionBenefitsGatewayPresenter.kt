/*
 * Fetches the current subscription when the presenter starts and routes to either a custom-tier or
 * a standard-tier screen based on the subscription's type. If the fetch fails, it shows an error
 * alert whose retry repeats the fetch and whose close exits the flow. The in-flight request is
 * kept in one disposable that onStop disposes, so results do not arrive after the presenter stops.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.subscriptionmanagement.PlatformTierSubscription
import com.velvomex.features.settings.integration.SubscriptionService
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionBenefitsGatewayContract
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.util.CustomTierPredicate
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewReference
import com.velvomex.mvp.ViewReferenceDelegate
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class SubscriptionBenefitsGatewayPresenter : MvpPresenter {

    /**
     * These lateinit dependencies must be assigned before onStart; otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: SubscriptionService

    lateinit var subscriptionManagementFlow: SubscriptionManagementFlow

    lateinit var viewUtils: ViewUtils

    lateinit var customTierPredicate: CustomTierPredicate

    lateinit var alertModelFactory: AlertModelFactory

    /**
     * Holds the current subscription request; onStop nulls it so the next onStart begins with no
     * previous request.
     */
    private var subscriptionDisposable: Disposable? = null

    private val viewRef = ViewReference<SubscriptionBenefitsGatewayContract.View>()
    private val viewDelegate = ViewReferenceDelegate(viewRef)
    /**
     * Reads and writes go through viewDelegate to viewRef, so attachView must run before the
     * failure path calls view.showAlert.
     */
    internal var view by viewDelegate

    override fun onStop() {
        subscriptionDisposable?.dispose()
        subscriptionDisposable = null

    }

    override fun onStart() {
        getSubscriptionDetails()
    }

    fun attachView(view: SubscriptionBenefitsGatewayContract.View) {
        this.view = view
    }

    internal fun getSubscriptionDetails() {
        // Passes the previous disposable along with the new request and stores the returned one in
        // its place, so a retry reuses this same field.
        subscriptionDisposable = viewUtils.safeSubscribe(
            subscriptionDisposable,
            service.getSubscription(),
            ::onSubscriptionDetailsResponse,
            view
        )
    }

    internal fun onSubscriptionDetailsResponse(response: Either<List<HttpError>, PlatformTierSubscription>) =
        when (response) {
            is Either.Right -> onSubscriptionDetailsResponseSuccess(response.value)
            is Either.Left -> onSubscriptionDetailsResponseFailure(response.value)
        }

    internal fun onSubscriptionDetailsResponseSuccess(subscription: PlatformTierSubscription) =
        when (customTierPredicate.isCustomTier(subscription.type)) {
            true -> subscriptionManagementFlow.routeToCustomTier()
            false -> subscriptionManagementFlow.routeToStandardTier()
        }

    internal fun onSubscriptionDetailsResponseFailure(errors: List<HttpError>) {
        // Retry calls getSubscriptionDetails again, which can lead back here on another failure;
        // close leaves the flow without retrying.
        val alertModel = alertModelFactory.createErrorAlertModel(
            errors,
            tapRetry = ::getSubscriptionDetails,
            tapClose = { subscriptionManagementFlow.exit() }
        )

        view.showAlert(alertModel)
    }
}
