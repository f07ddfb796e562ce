/*
 * Receives the outcome of the AutoStash home request as an Either, stores a successful response in
 * the shared AutoStashHomeModel, and drives the gateway view and analytics from it. A Left must
 * hold a FailureStatus and a Right an AutoStashHomeResponse, because handleFlowResult casts each
 * value. Success runs handleResponse and then showHome, which logs a Mixpanel view event chosen by
 * whether the model has a schedule. Failure is reported to the AutoStashHomeResultView unless the
 * request was only disposed. The view must be attached with attachView before any of these calls.
 */
package com.velvomex.features.autostash.home.ui.mvp.flow

import arrow.core.Either
import arrow.core.left
import com.velvomex.features.autostash.home.model.AutoStashHomeModel
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeFlowView
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeGatewayContract.FailureStatus
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeGatewayView
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeResultView
import com.velvomex.features.autostash.home.utils.AutoStashAccountTypeMapper
import com.velvomex.features.autostash.repo.domain.AutoStashHomeAccount2 as AutoStashHomeAccount
import com.velvomex.features.autostash.repo.domain.AutoStashHomeResponse2 as AutoStashHomeResponse
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.home.HomeRoute
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import javax.inject.Inject

internal class AutoStashHomeFlowPresenter @Inject constructor(
    private val completeListener: AutoStashHomeResultView,
    private val homeFlowModel: AutoStashHomeModel,
    private val mixpanelLogger: MixpanelLogger,
    private val mixpanelEventFactory: AutoStashEventFactory,
    private val accountTypeUtils: AutoStashAccountTypeMapper
) : BasePresenter, AutoStashHomeFlowView {

    private val viewHolder = DelegateHolder()

    /**
     * Backed by viewHolder; onStop calls reset on that holder, and attachView sets the view again.
     */
    var view: AutoStashHomeGatewayView by LateInitProperty(viewHolder)

    override fun onStart() = Unit

    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() = Unit

    fun attachView(view: AutoStashHomeGatewayView) {
        this.view = view
    }

    override fun handleFlowResult(result: Either<*, *>) {
        // Loading is hidden first, whichever side of the Either arrives.
        view.hideLoading()
        when (result) {
            is Either.Left -> handleFailure(result.value as FailureStatus)
            is Either.Right -> handleResponse(result.value as AutoStashHomeResponse)
        }
    }

    /*
    This is the start of the AutoStash home flow.
     */
    fun start(
        route: HomeRoute.Home.AutoStash?,
        navigationIconStyle: ToolbarNavigationIconStyle
    ) {
        this.navigationIconStyle = navigationIconStyle
        this.route = route
        view.setNavigationIconStyle(navigationIconStyle)
    }

    private var route: HomeRoute.Home.AutoStash? = null
    private var navigationIconStyle = ToolbarNavigationIconStyle.BACK

    fun trackHomeViewed() {
        // With no schedule in the model the manage event is logged, otherwise the setup event;
        // handleResponse sets schedule just before this runs.
        val event = if (homeFlowModel.schedule == null) {
            mixpanelEventFactory.homeManageEvent()
        } else {
            mixpanelEventFactory.homeSetupEvent()
        }
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackAccountType(accountType: AccountType) {
        val event = mixpanelEventFactory.homeManageSetScheduleEvent(accountType)
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun handleFailure(failureStatus: FailureStatus) {
        when (failureStatus) {
            // A disposed request ends silently: nothing reaches the result view, and the only
            // effect is the loading already hidden in handleFlowResult.
            FailureStatus.DISPOSED -> Unit
            FailureStatus.FAILED -> completeListener.showResult(
                "Failed to load gateway".left(),
            )
        }
    }

    /*
    Receives the models from the server and sets them into the flow model.
     */
    fun handleResponse(response: AutoStashHomeResponse) {
        // Set up the flow's shared model
        homeFlowModel.schedule = response.setup
        // Both fields are written before showHome, so trackHomeViewed reads the new schedule.
        homeFlowModel.settings = response.manage
        showHome()
    }

    fun showHome() {
        trackHomeViewed()
        view.showLoading()
    }

    fun handleAccount(
        account: AutoStashHomeAccount
    ) {
        // Without an accountId nothing happens, not even tracking. The account type is mapped to
        // the Mixpanel AccountType and logged only when it is also present, and the schedule is
        // shown either way.
        account.accountId?.let { accountId ->
            account.accountType?.let { trackAccountType(accountTypeUtils.toMixpanelAccountType(it)) }
            view.showSchedule(accountId)
        }
    }

    fun onAccountLoaded(
        account: AutoStashHomeAccount
    ) {
        handleAccount(account)
    }
}
