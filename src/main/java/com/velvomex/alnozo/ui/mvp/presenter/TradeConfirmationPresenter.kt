/*
 * Loads an account's trade confirmations from the clearing service and shows them as cells, each
 * of which opens its confirmation URL when clicked. setupAccount and attachView must both run
 * before onStart, because onStart immediately reads view and requests confirmations for the
 * lateinit accountId. A response with an error shows an alert only for simple-message errors.
 * Otherwise the confirmation list is rendered, or an empty list when it is null. The single
 * disposable is disposed and cleared in onDestroy.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.ClearingResponse
import com.velvomex.api.alnozo.model.RequestError
import com.velvomex.api.alnozo.model.RequestErrorType
import com.velvomex.api.alnozo.model.TradeConfirmation
import com.velvomex.applegacy.R
import com.velvomex.base.integration.service.ClearingService
import com.velvomex.base.resources.StringResources
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.ui.factory.TradeConfirmationCellFactory
import com.velvomex.alnozo.ui.mvp.contract.InvestmentLinkView
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URI

class TradeConfirmationPresenter(
        private val clearingService: ClearingService,
        private val resources: Resources,
        private val toolbarBinderFactory: ToolbarBinderFactory,
        private val viewUtils: ViewUtils,
        private val alertModelFactory: AlertModelFactory,
        private val cellFactory: TradeConfirmationCellFactory
) : BasePresenter {

    private var disposable: Disposable? = null

    private val delegateHolder = DelegateHolder()

    internal var view: InvestmentLinkView by LateInitProperty(delegateHolder)

    fun attachView(view: InvestmentLinkView) {
        this.view = view
    }

    override fun onStart() {
        val toolbarModel = toolbarBinderFactory.createToolbarModel(R.string.title_trade_confirmations)
        view.onEvent(toolbarModel)
        // The toolbar event is sent before the request starts, so the title is set even if loading
        // fails.
        getTradeConfirmations()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun detachView() {
        delegateHolder.reset()
    }

    /**
     * Reading accountId before setupAccount throws UninitializedPropertyAccessException.
     */
    lateinit var accountId: StashAccountId

    fun setupAccount(accountId: StashAccountId) {
        this.accountId = accountId
    }

    fun getTradeConfirmations() {
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            clearingService.getTradeConfirmations(accountId),
            ::onTradeConfirmationResponse,
            view
        )
    }

    internal fun onTradeConfirmationResponse(response: ClearingResponse) {
        if (response.hasError()) {
            // This relies on hasError() returning true only when requestError is non-null.
            // Otherwise the !! throws NullPointerException.
            showRequestError(response.requestError!!)
        } else {
            // A null confirmation list becomes an empty one, so the view receives zero cells
            // rather than failing.
            onConfirmationsLoaded(response.tradeConfirmations.orEmpty())
        }
    }

    // Only simple-message errors are shown to the user; other error types are ignored.
    fun showRequestError(error: RequestError) {
        if (error.errorType == RequestErrorType.SIMPLE_MESSAGE) {
            // The alert's action is an empty lambda, so confirming it only dismisses the alert and
            // triggers no retry.
            view.showAlert(
                alertModelFactory.titledOkAlert(
                    resources.getString(StringResources.alert_title),
                    error.simpleMessage
                ) {}
            )
        }
    }

    fun onConfirmationsLoaded(confirmations: List<TradeConfirmation>) =
            setupViewModels(confirmations)

    fun setupViewModels(confirmations: List<TradeConfirmation>) {
        view.apply {
            // The cell factory receives a click callback, which routes each tapped confirmation to
            // onConfirmationClicked.
            showItems(cellFactory.createConfirmationCells(confirmations) { onConfirmationClicked(it) })
        }
    }

    internal fun onConfirmationClicked(confirmation: TradeConfirmation) {
        // The java.net.URI constructor throws URISyntaxException when the confirmation's url is
        // not a valid URI.
        view.openLink(URI(confirmation.url))
    }
}
