/*
 * Sends a repository request for the stored link id when the screen starts, then keeps checking
 * the link status until it settles. The outcome goes to the bank link flow through setLoading. The
 * first response and each status response pass through matching Either handlers: a Right is sorted
 * by link status, and a Left leads to showFailure. A connecting status starts another status
 * request, right away after the first request and after a one-second delay on later checks.
 * Requests run in the scope inherited from the base class, while delayed checks go through the
 * injected Handler.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import android.os.Handler
import arrow.core.Either
import com.velvomex.client.banklink.model.response.BankLinkResponseStatus
import com.velvomex.client.banklink.model.response.BankLinkStatusResponse
import com.velvomex.client.banklink.model.response.UpdateBankRelinkResponse
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFormPresenterBase
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkToolbarView
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.model.LinkIdHolder
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch

class PlaidRelinkLoadingPresenter(
    private val bankLinkFlow: BankLinkFlowPresenter,
    private val bankLinkFlowModel: LinkIdHolder,
    private val bankLinkRepository: BankLinkRepository,
    private val eventFactory: BankLinkEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val handler: Handler
) : BankLinkFormPresenterBase() {

  private val lifecycle = DelegateHolder()
  internal var view: BankLinkToolbarView by LateInitProperty(lifecycle)

  fun attachView(view: BankLinkToolbarView) {
    this.view = view
  }

  override fun onDestroy() {
    view.showError()
    super.onDestroy()
  }

  override fun onStart() {
    trackLoadingShown()
    view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
    updatePlaidBankInfo()
  }

  override fun onStop() {
    lifecycle.reset()
  }

  /**
   * Called from onStart, so the event is logged once per start, before the request is sent.
   */
  fun trackLoadingShown() {
    mixpanelLogger.trackAnalyticsEvent(eventFactory.buildRelinkProcessingEvent())
  }

  fun handleLinkResponse(response: Either<List<*>, BankLinkStatusResponse>) {
    when (response) {
      is Either.Right -> handleStatusResponse(response.value)
      is Either.Left -> onLinkErrors(response.value)
    }
  }

  /**
   * The error list is not inspected; any Left reply counts as a failure.
   */
  fun onLinkErrors(errors: List<*>) {
    showFailure()
  }

  /**
   * CONNECTED and CONNECTING are the only statuses that avoid showFailure.
   */
  fun handleStatusResponse(response: BankLinkStatusResponse) {
    when (response.link.status) {
      BankLinkResponseStatus.CONNECTED -> showSuccess()
      BankLinkResponseStatus.CONNECTING -> scheduleNextPoll()
      BankLinkResponseStatus.DISCONNECTED,
      BankLinkResponseStatus.FAILED,
      BankLinkResponseStatus.UNKNOWN -> showFailure()
    }
  }

  fun handleRelinkResponse(response: Either<List<*>, UpdateBankRelinkResponse>) {
    when (response) {
      is Either.Right -> handleUpdateResponse(response.value)
      is Either.Left -> onRelinkErrors(response.value)
    }
  }

  fun onRelinkErrors(errors: List<*>) {
    showFailure()
  }

  fun handleUpdateResponse(response: UpdateBankRelinkResponse) {
    when (response.link.status) {
      BankLinkResponseStatus.CONNECTED -> showSuccess()
      // Unlike the status handler, a connecting reply here checks the status again at once, with
      // no delay.
      BankLinkResponseStatus.CONNECTING -> pollBankLinkStatus()
      BankLinkResponseStatus.DISCONNECTED,
      BankLinkResponseStatus.FAILED,
      BankLinkResponseStatus.UNKNOWN -> showFailure()
    }
  }

  fun pollBankLinkStatus() {
    scope.launch {
      val response = bankLinkRepository.getBankLink(bankLinkFlowModel.linkId)
      handleLinkResponse(response)
    }
  }

  // Checks the link status again after a short delay while it is still connecting.
  fun scheduleNextPoll() {
    // The handler runs the check no sooner than 1000 ms later, and nothing caps how many checks
    // follow while replies stay CONNECTING.
    handler.postDelayed({ pollBankLinkStatus() }, 1000L)
  }

  fun showFailure() {
    bankLinkFlow.setLoading(false)
  }

  fun showSuccess() {
    bankLinkFlow.setLoading(true)
  }

  fun updatePlaidBankInfo() {
    scope.launch {
      // The response is handled inside the same coroutine, only after the repository call returns.
      val response = view.executeWithProgress {
        bankLinkRepository.unlinkBankAccount(bankLinkFlowModel.linkId)
      }
      handleRelinkResponse(response)
    }
  }

  companion object
}
