/*
 * Fetches the account gateway state when the presenter starts and reports every outcome to the
 * FailureHandler as an Either. setNavigationIconStyle and attachView must run before onStart,
 * because onStart reads the lateinit icon style and the view to emit a flat app bar before it
 * subscribes. Success is reported as Right with the state, an error list as Left FAILED, and
 * disposal of the request as Left DISPOSED. onDestroy disposes the subscription, and onStop resets
 * the view holder.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.checking.home.ui.mvp.contract.AccountGatewayContract
import com.velvomex.features.checking.home.ui.mvp.contract.FailureHandler
import com.velvomex.features.checking.home.ui.mvp.contract.HomeView
import com.velvomex.features.checking.integration.aggregator.AccountGatewayAggregator
import com.velvomex.features.checking.integration.aggregator.AccountGatewayAggregator.GatewayState
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.disposables.Disposable

class AccountGatewayPresenter(
    private val viewUtils: ViewUtils,
    private val completeListener: FailureHandler,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val accountGatewayAggregator: AccountGatewayAggregator,
    private val progressViewModelFactory: ProgressFactory
) : BasePresenter {
    private var disposable: Disposable? = null
    private val viewLifecycle = DelegateHolder()
    /**
     * Backed by viewLifecycle, which onStop resets.
     */
    var view: HomeView by LateInitProperty(viewLifecycle)
    private lateinit var navigationIconStyle: ToolbarNavigationIconStyle
    /**
     * Built on first use and then reused for every request.
     */
    val progressViewModel by lazy {
        progressViewModelFactory.buildTransparentWithDefaults()
    }

    fun attachView(view: HomeView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(navigationIconStyle.toNavigationIcon()))
        requestGatewayState()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    override fun onDestroy() {
        // Clearing the field after disposing means a later request is not handed a disposed
        // subscription.
        disposable?.run { dispose() }
        disposable = null
    }

    internal fun onGatewayStateRequestResponse(response: Either<List<*>,
            GatewayState>) {
        when (response) {
            is Either.Right -> onGatewayState(response.value)
            is Either.Left -> onGatewayErrors(response.value)
        }
    }

    fun onGatewayState(status: GatewayState) {
        completeListener.onFailure(Either.Right(status))
    }

    fun onGatewayErrors(errors: List<*>) {
        // The error list is not inspected; any Left becomes FAILED.
        completeListener.onFailure(Either.Left(AccountGatewayContract.FailureStatus.FAILED))
    }

    internal fun onGatewayStateRequestDispose() {
        completeListener.onFailure(Either.Left(AccountGatewayContract.FailureStatus.DISPOSED))
    }

    fun requestGatewayState() {
        // The previous disposable goes into subscribeWithProgress and is replaced by the result;
        // the trailing lambda reports DISPOSED.
        disposable =
            viewUtils.subscribeWithProgress(disposable, accountGatewayAggregator.getState(), {
                onGatewayStateRequestResponse(it) }, view, progressViewModel){
                onGatewayStateRequestDispose() }
    }

    fun setNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }
}
