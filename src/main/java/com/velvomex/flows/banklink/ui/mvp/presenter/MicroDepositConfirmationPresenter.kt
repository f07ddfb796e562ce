/*
 * Fills a micro-deposit confirmation screen on start with footer cells, a header title, a toolbar
 * without an icon and a close icon. It also logs one analytics event each time the presenter
 * starts. The close and continue actions both make the same completion call on the flow presenter,
 * so the two buttons behave identically.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import com.velvomex.base.resources.StringResources
import com.velvomex.flows.banklink.ui.factory.BankLinkAccountCellFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkHeaderProvider
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkMessageView
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

class MicroDepositConfirmationPresenter(
    private val microDepositCellFactory: BankLinkAccountCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flowPresenter: MicroDepositFlowPresenter,
    private val microDepositTextFactory: BankLinkHeaderProvider,
    private val mixpanelLogger: MixpanelLogger,
    private val bankLinkEventFactory: BankLinkEventFactory
) : BasePresenter {

  private val lifecycle = DelegateHolder()
  /**
   * Backed by the lifecycle holder that onStop resets; attachView must run before onStart uses it.
   */
  var view: BankLinkMessageView by LateInitProperty(lifecycle)

  private fun trackScreenView() {
    mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.buildSubmitMicrosEvent())
  }

  fun attachView(view: BankLinkMessageView) {
    this.view = view
  }

  override fun onStart() {
    view.showItems(microDepositCellFactory.createFooterCells())
    view.showMessage(microDepositTextFactory.getHeaderTitle())
    view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
    view.setIconRes(StringResources.closeIcon)
    // Runs on every onStart, so coming back to the screen logs the event again.
    trackScreenView()
  }

  override fun onStop() {
    lifecycle.reset()
  }

  fun onCloseClicked() = flowPresenter.completeFlow()
  fun onContinueClicked() = flowPresenter.completeFlow()
}
