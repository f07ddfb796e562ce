/*
 * Loads the user's disputes and shows them as list items in the attached view. onStart sets the
 * toolbar, starts a fetch through getDisputes and logs a screen view. The fetch runs in scope
 * under the view's progress handling, and its Either result goes either to updateDisputes or to an
 * error alert. A successful list is cached and rendered by initAndBindViewModels. A failure shows
 * a retry alert: retry calls getDisputes again and cancel clears the view's selection. Each
 * outcome and each dispute click also logs an analytics event.
 */
package com.velvomex.features.disputes.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.features.disputes.analytics.DisputesEventFactory
import com.velvomex.features.disputes.domain.Dispute
import com.velvomex.features.disputes.domain.DisputesRepository
import com.velvomex.features.disputes.ui.factory.DisputeItemFactory
import com.velvomex.features.disputes.ui.mvp.contract.DisputeListContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ServerError
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch

internal class DisputesFragmentPresenter(
    val disputesRepository: DisputesRepository,
    private val disputesCellFactory: DisputeItemFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val disputesEventFactory: DisputesEventFactory,
) : DisputeListContract.Presenter() {

    /**
     * This is null until the first successful fetch. Each later success replaces it, and a failure
     * leaves the last list in place.
     */
    private var disputes: List<Dispute>? = null

    private val holder = DelegateHolder()
    private val viewDelegate = LateInitProperty<DisputeListContract.View>(holder)
    internal var view: DisputeListContract.View by viewDelegate

    fun initAndBindViewModels() {
        // A null or empty list falls back to header-only items, so a fetch that returns zero
        // disputes shows just the header. Otherwise each item is built with onDisputeClicked as
        // its click handler.
        val viewItems = disputes?.takeIf { it.isNotEmpty() }
            ?.let { disputesCellFactory.buildItems(it, ::onDisputeClicked) }
            ?: disputesCellFactory.buildHeaderItems()

        view.showItems(viewItems)
    }

    internal fun onCancelErrorDialog() {
        view.clearSelection()
    }

    internal fun onDisputeClicked(dispute: Dispute) {
        view.showReason(dispute)
        trackDisputeClicked(dispute)
    }

    internal fun getDisputes() {
        scope.launch {
            // The repository call is wrapped in the view's executeWithProgress, and its result is
            // handled only after the suspended call returns.
            val result = view.executeWithProgress {
                disputesRepository.fetchDisputes()
            }
            onGetDisputesResult(result)
        }
    }

    fun onGetDisputesResult(result: Either<List<ServerError>, List<Dispute>>) {
        when (result) {
            is Either.Right -> updateDisputes(result.value)
            is Either.Left -> onGetDisputeResponseError(result.value)
        }
    }

    private fun updateDisputes(disputes: List<Dispute>) {
        // The list is cached before rendering because initAndBindViewModels reads this field and
        // does not take the list as an argument.
        this.disputes = disputes

        initAndBindViewModels()
        trackDisputesLoaded()
    }

    fun onGetDisputeResponseError(errors: List<ServerError>) {
        // Retry goes back into getDisputes, so each failure can start a new fetch, and a further
        // failure shows another alert.
        val alertDialog = alertModelFactory.errorsRetryAlert(errors = errors, retryListener = ::getDisputes, cancelListener = ::onCancelErrorDialog)
        view.showAlert(alertDialog)
        trackDisputesError()
    }

    override fun attachView(view: DisputeListContract.View) {
        this.view = view
    }

    override fun onStart() {
        // The toolbar is built from a string resource ID with a back action before the fetch is
        // started.
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(DisputeStringIds.disputesToolbarTitle))
        getDisputes()
        trackScreenViewed()
    }

    override fun onStop() {
        holder.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun trackDisputesError() = mixpanelLogger.trackAnalyticsEvent(
        disputesEventFactory.disputesListLoadFailedEvent()
    )

    fun trackDisputesLoaded() = mixpanelLogger.trackAnalyticsEvent(
        disputesEventFactory.disputesListLoadEvent()
    )

    fun trackScreenViewed() = mixpanelLogger.trackAnalyticsEvent(
        disputesEventFactory.disputeRequestsLoadEvent()
    )

    fun trackDisputeClicked(dispute: Dispute) = mixpanelLogger.trackAnalyticsEvent(
        disputesEventFactory.disputeActionEvent(dispute)
    )
}
