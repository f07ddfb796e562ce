/*
 * Presenter for the advice center home screen. On start it logs a screen view and sets the
 * toolbar, then either fetches the advice center from the coach service or rebuilds cells from the
 * already cached AdviceCenterView. A fetch result goes through onGetDataResponse: success caches
 * the data and binds cells, and failure shows an error alert. Tile clicks log a Mixpanel action
 * before opening a web view, routing a deep link or logging a Braze event. The view lives in a
 * ViewStore through a delegate, and the request disposable is kept so clearSubscription can
 * dispose it.
 */
package com.velvomex.features.advicecenter.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.api.coach.model.AdviceCenterPrimaryCtaAction
import com.velvomex.api.coach.model.AdviceCenterView
import com.velvomex.base.integration.service.CoachService
import com.velvomex.braze.BrazeLogger
import com.velvomex.features.advicecenter.R
import com.velvomex.features.advicecenter.ui.factory.AdviceCenterCellFactory
import com.velvomex.features.advicecenter.ui.mvp.contract.AdviceCenterHomeContract
import com.velvomex.mobile.shared.analytics.mixpanel.advicecenter.AdviceCenterEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.router.checking.CheckingRouterUtils
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URI
import java.net.URL
import java.util.ArrayList
import javax.inject.Inject

internal class AdviceCenterHomePresenter : MvpPresenter {

    private val mutableState = ViewStore()
    /**
     * The view is read through this delegate backed by mutableState, so attachView must run before
     * start or any callback that touches view.
     */
    private val delegate: ViewDelegate<AdviceCenterHomeContract.View> = ViewDelegate(mutableState)
    internal var view: AdviceCenterHomeContract.View by delegate

    private var disposable: Disposable? = null
    /**
     * Set only by onGetDataSuccess; initAndBindCells reads it, so calling that before a successful
     * fetch throws UninitializedPropertyAccessException.
     */
    lateinit var adviceCenterView: AdviceCenterView


    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var brazeLogger: BrazeLogger

    @Inject
    lateinit var coachService: CoachService

    @Inject
    lateinit var cellFactory: AdviceCenterCellFactory

    @Inject
    lateinit var toolbarBinderFactory: ToolbarBinderFactory

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var checkingRouterUtils: CheckingRouterUtils

    @Inject
    lateinit var eventFactory: AdviceCenterEventFactory

    override fun attachView(view: AdviceCenterHomeContract.View) {
        this.view = view
    }

    override fun start() {
        trackScreenView()
        view.setToolbar(toolbarBinderFactory.createDefaultToolbar())
        // Once a fetch has succeeded, later starts reuse the cached data and make no new request.
        if (!this::adviceCenterView.isInitialized) {
            getAdviceCenter()
        } else {
            initAndBindCells()
        }
    }

    /*
     * -- Presenter tool functions --
     */

    internal fun getAdviceCenter() {
        // The previous disposable is passed in and the returned one is stored, so
        // clearSubscription can dispose whichever request is current.
        disposable = viewUtils.execute(
            disposable = disposable,
            single = coachService.getAdviceCenter(),
            onSuccess = ::onGetDataResponse,
            view = view
        )
    }

    internal fun onGetDataResponse(
        response: Either<List<NetworkError>, AdviceCenterView>
    ) {
        // Left carries the network errors and Right carries the loaded advice center.
        when (response) {
            is Either.Left -> onGetDataFailure(response.value)
            is Either.Right -> onGetDataSuccess(response.value)
        }
    }

    internal fun onGetDataSuccess(view: AdviceCenterView) {
        adviceCenterView = view
        initAndBindCells()
    }

    internal fun onGetDataFailure(errors: List<NetworkError>) {
        // Retry reruns the whole fetch, and closing the alert leaves the screen.
        val alertModel = alertModelFactory.createErrorAlert(
            errors = errors,
            retryFunc = ::getAdviceCenter,
            closeFunc = view::navigateBack
        )
        view.showAlert(alertModel)
    }

    /*
     * -- Presenter View callback support functions and initialization / binding --
     */

    internal fun initAndBindCells() {
        // Cells are ordered header, feed and then the disclosure link, so an empty feed still
        // yields two cells.
        val cells = ArrayList<Any>()
        cells.add(cellFactory.createHeaderCell(adviceCenterView.header))
        cells.addAll(cellFactory.createCells(adviceCenterView.feed, ::onLearnTileClick, ::onActionTileClick))
        cells.add(
            cellFactory.createLinkCell(
                text = resources.getString(R.string.disclosure_link_text),
                onClick = ::onDisclosureClick
            )
        )
        view.setCells(cells)
    }

    internal fun onActionTileClick(
        action: AdviceCenterPrimaryCtaAction
    ) {
        when(action) {
            // Unknown actions are ignored and not tracked.
            AdviceCenterPrimaryCtaAction.Unknown -> { /* Unknown CTA Action */ }

            is AdviceCenterPrimaryCtaAction.DeepLink -> {
                trackAction(action.value.toString())
                val deepLinkRoute = checkingRouterUtils.resolveDeepLink(action.value)
                // A Left result hands the raw link to the view to open, while a Right route is
                // navigated inside checking.
                when (deepLinkRoute) {
                    is Either.Left -> view.openDeepLink(action.value)
                    is Either.Right -> view.navigateToCheckingRoute(deepLinkRoute.value)
                }
            }

            is AdviceCenterPrimaryCtaAction.MarketingEvent -> {
                // The same event name is logged to both Mixpanel and Braze.
                trackAction(action.value)
                brazeLogger.logCustomEvent(action.value)
            }
        }
    }

    internal fun onLearnTileClick(url: URL) {
        trackAction(url.toString())
        view.openWebView(WebViewModel(url))
    }

    internal fun onDisclosureClick() {
        // The URI constructor throws URISyntaxException if the string resource is not a valid URI.
        val uri = URI(resources.getString(R.string.disclosure_link_url))
        view.openUri(uri)
    }

    /*
     * -- Presenter lifecycle hooks --
     */

    override fun clearSubscription() {
        disposable?.dispose()
        // Resetting to null means the next fetch starts without a stale disposable.
        disposable = null
    }

    override fun onDestroyView() {
        // Clearing the store drops the held view, so view must be reattached before it is used
        // again.
        mutableState.clear()
    }

    internal fun trackScreenView() = mixpanelLogger.track(eventFactory.screenViewed())

    internal fun trackAction(action: String) = mixpanelLogger.track(
        eventFactory.actionLinkClick(ActionEvent(action))
    )

    /**
     * Wraps the tapped link or event string as the name property Mixpanel expects.
     */
    private class ActionEvent(override val name: String) : MixpanelEventProperty {
    }

}
