/*
 * Presenter for the auto-stash screen: it sends the view to a stored route and closes the screen
 * when a flow result arrives. Callers set resources, snackBarModelFactory and route (via
 * initRoute) and attach a view before onStart, because all are late-initialized. The view is
 * registered with mvpLifecycle, the holder that onStop resets. onResult splits an Either into
 * handleSuccess or handleFailure, and each listed reason ends in view.finish().
 */
package com.velvomex.features.autostash.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashFlowContract.FailureReason
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashFlowContract.SuccessReason
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashResultListener
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.snackbar.factory.SnackbarFactory

internal class AutoStashPresenter : BasePresenter, AutoStashResultListener {

    internal lateinit var resources: Resources

    internal lateinit var snackBarModelFactory: SnackbarFactory

    internal lateinit var route: AutoStashRoute

    /**
     * Set from outside through setRouteStarted; when true, onStart does nothing.
     */
    private var routeStarted: Boolean = false

    private val mvpLifecycle = DelegateHolder()

    /**
     * Ties the view to mvpLifecycle, so the view's lifetime follows that holder's resets in
     * onStop.
     */
    private val viewProperty: LateInitProperty<AutoStashView> = LateInitProperty(mvpLifecycle)
    internal var view: AutoStashView by viewProperty

    fun setRouteStarted(started: Boolean) {
        routeStarted = started
    }

    fun initRoute(route: AutoStashRoute) {
        this.route = route
    }

    fun attachView(view: AutoStashView) {
        this.view = view
    }

    override fun onStart() {
        // A route that has already been started is not navigated to again.
        if (routeStarted) return

        view.navigateToRoute(route)
    }

    override fun onStop() {
        mvpLifecycle.reset()
    }

    /**
     * Shows the bank-link error text in a default snackbar before closing the screen.
     */
    internal fun showBankLinkErrorAndFinish() {
        view.showSnackbar(
            snackBarModelFactory.createDefault(
                resources.getString(StringResources2.bank_link_error_message)
            )
        )
        view.finish()
    }

    override fun onDestroy() {}

    /**
     * Right carries a SuccessReason and Left a FailureReason, following Arrow's Either convention.
     */
    override fun onResult(result: Either<FailureReason, SuccessReason>) {
        when (result) {
            is Either.Right -> handleSuccess(result.value)
            is Either.Left -> handleFailure(result.value)
        }
    }

    internal fun handleFailure(reason: FailureReason) {
        when (reason) {
            FailureReason.INVALID_ROUTE -> {
                view.finish()
            }

            FailureReason.FAILED_TO_LOAD -> {
                view.finish()
            }

            // Only this failure tells the user anything before finishing; the other failures close
            // the screen silently.
            FailureReason.FAILED_BANK_LINK -> showBankLinkErrorAndFinish()
        }
    }

    internal fun handleSuccess(reason: SuccessReason) {
        when (reason) {
            SuccessReason.FINISHED -> view.finish()
        }
    }
}
