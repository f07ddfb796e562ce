/*
 * Drives the screen where the user picks the account a transfer comes from, behind a view it only
 * reaches through TransferOptionsView. Starting the presenter sets the toolbar and fetches sources
 * from TransferRouterService; the result either shows a retry alert or becomes cells whose click
 * callbacks all point back into this presenter. Unavailable sources may open a limits or tooltip
 * sheet, and info taps open FAQ lists or web pages. Each user action logs a Mixpanel event built
 * from flowModel.origin. attachView must run before onStart, and the two request subscriptions
 * live until onDestroy.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import arrow.core.Either
import com.velvomex.api.transferrouter.model.LimitUris
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.SourceAction
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.api.transferrouter.model.UnavailableSource
import com.velvomex.api.transferrouter.model.response.SourcesResponse
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.cells.factory.SourceSelectionCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferOptionsView
import com.velvomex.flows.transfer.ui.mvp.factory.TransferLimitsSheetFactory
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertError
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL
import javax.inject.Inject

/**
 * Acts as the hub for every callback passed to cell, alert and sheet factories, so each handler
 * runs on the view set through attachView.
 */
internal class TransferFromPresenter @Inject constructor(private val resources: Resources,
                                                         private val mixpanelLogger: MixpanelLogger,
                                                         private val cellFactory: SourceSelectionCellFactory,
                                                         private val viewUtils: ViewUtils,
                                                         private val transferRouterService: TransferRouterService,
                                                         private val flow: TransferFlow,
                                                         private val alertUtils: AlertDisplayer,
                                                         private val activity: FragmentActivity,
                                                         private val toolbarBinderFactory: ToolbarModelFactory,
                                                         private val alertModelFactory: AlertModelFactory,
                                                         private val webViewModels: DestinationRegistry,
                                                         private val flowModel: TransferFlowModel,
                                                         private val eventFactory: TransferEventFactory,
                                                         private val bottomSheetFactory: TransferLimitsSheetFactory
) : BasePresenter {

  /**
   * Hold the current accounts and limits requests so they can be passed back on the next request
   * and disposed in onDestroy.
   */
  private var accountsDisposable: Disposable? = null
  private var limitsDisposable: Disposable? = null

  private val delegateHolder = DelegateHolder()
  /**
   * Backed by delegateHolder, which onStop resets; the view must be attached before any handler or
   * onStart reads it.
   */
  var view: TransferOptionsView by LateInitProperty(delegateHolder)

  override fun onStart() {
    view.onEvent(toolbarBinderFactory.makeAppBarFromRes(TransferStringIds.toolbarTitle))

    loadAccounts()
  }

  /**
   * Also used as the retry action of the failure alert, so a retry stores its new subscription in
   * the same field.
   */
  internal fun loadAccounts() {
    accountsDisposable =
        viewUtils.subscribeWithDefaultProgress(accountsDisposable,
            transferRouterService.getSources(),
            this::onLoadAccountsResponse,
            view)
  }

  /**
   * Left carries the errors and goes to the retry alert; Right carries the sources and builds the
   * list.
   */
  internal fun onLoadAccountsResponse(response: Either<List<AlertError>, SourcesResponse>) {
    response.fold(
        ifLeft = { errors -> onLoadAccountsFailure(errors) },
        ifRight = { sources -> onSourcesResponse(sources) }
    )
  }

  /**
   * Retry calls loadAccounts again, and cancel ends the whole transfer flow instead of leaving an
   * empty screen.
   */
  fun onLoadAccountsFailure(errors: List<AlertError>) {
    val alertModel = alertModelFactory.errorsRetryAlert(errors,
        this::loadAccounts,
        this::onErrorCancelClick)
    view.showAlert(alertModel)
  }

  internal fun onErrorCancelClick() {
    flow.onStop()
  }

  fun onSourcesResponse(sources: SourcesResponse) {
    setupViewModels(sources.sources, sources.unavailableSources)
  }

  /**
   * unavailable may be null; it is passed as is to the cell factory together with one handler for
   * each kind of cell tap.
   */
  fun setupViewModels(sources: List<Source>,
                      unavailable: List<UnavailableSource>?) {
    val cells = cellFactory.createSourceCells(sources,
        unavailable,
        this::onLinkExternalBankClick,
        this::onSourceClick,
        this::onRetireInfoClick,
        this::onUnavailableSourceClick)

    view.showItems(cells)
  }

  @VisibleForTesting
  fun onLinkExternalBankClick() {
    trackLinkBankEvent()
    // Only a positive button is given; its listener just hides the flow's progress and leaves the
    // flow running.
    alertUtils.showAlertInHost(activity, alertModelFactory.optionalActionAlert(
        resources.getString(TransferStringIds.linkBankTitle),
        resources.getString(TransferStringIds.linkBankMessage),
        resources.getString(TransferStringIds.linkBankAction),
        negative = null,
        positiveListener = {
          flow.hideProgress()
        },
        negativeListener = null))
  }

  /**
   * Logs the event before handing the source on, so the event is sent even if the flow moves to
   * another screen.
   */
  @VisibleForTesting
  internal fun onSourceClick(source: Source) {
    trackSourceEvent()
    flow.onSourceSelected(source)
  }

  /**
   * Only TRANSFER_LIMITS and TOOLTIP do anything; a TOOLTIP source with a null tooltip and any
   * other action ignore the tap.
   */
  internal fun onUnavailableSourceClick(source: UnavailableSource) {
    when (source.action) {
      SourceAction.TRANSFER_LIMITS -> loadLimits(source.transferLimits)
      SourceAction.TOOLTIP -> {
        source.tooltip?.let { tooltip ->
          view.setLayout(bottomSheetFactory.createToolTipSheet(tooltip, this::onToolTipCtaClick))
        }
      }
      else -> { /* No-op */
      }
    }
  }

  @VisibleForTesting
  internal fun onToolTipCtaClick(url: URL) {
    view.showAccountSelection(
        WebViewModel(
            url
        )
    )
  }

  /**
   * limitUris is captured by the callback, so a failed request can be retried with the same source
   * and destination URIs.
   */
  fun loadLimits(limitUris: LimitUris) {
    limitsDisposable =
        viewUtils.subscribeWithDefaultProgress(limitsDisposable,
            transferRouterService.getTransferLimits(limitUris.sourceUri, limitUris.destinationUri),
            {
              onLoadLimitsResponse(it, limitUris)
            },
            view)
  }

  fun onLoadLimitsResponse(response: Either<List<AlertError>,
      TransferLimits>,
                           limitUris: LimitUris) {
    response.fold(
        ifLeft = { errors -> showLimitsError(limitUris, errors) },
        ifRight = { limits -> onTransferLimitsSuccess(limits) }
    )
  }

  /**
   * The sheet factory may return null; then no limits event is logged and no sheet is shown.
   */
  fun onTransferLimitsSuccess(transferLimits: TransferLimits) {
    bottomSheetFactory.createLimitsSheet(
        transferLimits,
        this::onTransferLimitsDisclosureClick
    )?.let {
      trackLimitsEvent()
      view.setLayout(it)
    }
  }

  /**
   * Opens the disclosure link the same way as the tooltip CTA, wrapped in a WebViewModel.
   */
  @VisibleForTesting
  internal fun onTransferLimitsDisclosureClick(url: URL) {
    view.showAccountSelection(
        WebViewModel(
            url
        )
    )
  }

  /**
   * Unlike the accounts error, only a retry action is given, and retrying reloads the limits for
   * the same URIs.
   */
  fun showLimitsError(limitUris: LimitUris, errors: List<AlertError>) {
    val alert = alertModelFactory.errorsRetryAlert(
        errors,
        {
          loadLimits(limitUris)
        }
    )
    view.showAlert(alert)
  }

  /**
   * Shows a titled option list whose two FAQ cells open the legal link and the FAQ link.
   */
  @VisibleForTesting
  internal fun onRetireInfoClick() {
    trackRetireInfoEvent()
    view.showOptionList(resources.getString(TransferStringIds.retireInfoTitle),
        cellFactory.createFaqCells(this::onCustodialFaqClick,
            this::onRetireFaqClick))
  }

  @VisibleForTesting
  internal fun onCustodialFaqClick() {
    trackAccountsEvent()
    view.showAccountSelection(webViewModels.legalLink)
  }

  internal fun onRetireFaqClick() {
    trackRetireFaqEvent()
    view.showAccountSelection(webViewModels.faqLink)
  }

  /**
   * These trackers use origin!!, so flowModel.origin must be set before the matching click, or a
   * NullPointerException is thrown; trackLimitsEvent is the one that does not read it.
   */
  fun trackAccountsEvent() {
    mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferMoneyFromCustodial(flowModel.origin!!))
  }

  fun trackLinkBankEvent() {
    mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferMoneyFromLinkBank(flowModel.origin!!))
  }

  fun trackRetireInfoEvent() {
    mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferMoneyFromGlossary(flowModel.origin!!))
  }

  fun trackLimitsEvent() {
    mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferLimitsInfo())
  }

  fun trackRetireFaqEvent() {
    mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferMoneyFromRetire(flowModel.origin!!))
  }

  fun trackSourceEvent() {
    mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferMoneyFromSelect(flowModel.origin!!))
  }

  /**
   * Disposes both requests so no pending response reaches a view that is gone, then clears the
   * fields.
   */
  override fun onDestroy() {
    accountsDisposable?.dispose()
    accountsDisposable = null
    limitsDisposable?.dispose()
    limitsDisposable = null
  }

  /**
   * Only the view delegate is reset here; running requests keep going until onDestroy.
   */
  override fun onStop() {
    delegateHolder.reset()
  }

  fun attachView(view: TransferOptionsView) {
    this.view = view
  }

}
