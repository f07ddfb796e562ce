/*
 * Asks the flow factory for a configuration built from the origin and flow purpose, and shows it
 * on the attached view when the presenter starts. Once any result arrives, it closes the view. The
 * three lateinit fields must be set before onStart, either through initOrigin and initFlowPurpose
 * or directly, or reading them throws.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkDetailsView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.BankLinkFlowPurpose

class BankLinkPresenter : BasePresenter {
  lateinit var configurationFactory: BankLinkFlowFactory
  lateinit var origin: String
  lateinit var flowPurpose: BankLinkFlowPurpose

  private val lifecycle = DelegateHolder()
  /**
   * Backed by the lifecycle holder that onStop resets; attachView sets it before onStart or
   * handleResult read it.
   */
  internal var view: BankLinkDetailsView by LateInitProperty(lifecycle)

  fun attachView(view: BankLinkDetailsView) {
    this.view = view
  }

  override fun onDestroy() {
  }

  override fun onStart() {
    val configuration = configurationFactory.createFlowForOriginAndPurpose(origin, flowPurpose)
    view.showDetails(configuration)
  }

  override fun onStop() {
    lifecycle.reset()
  }

  /**
   * The result's content is ignored, so a Left or a Right both finish the view.
   */
  fun handleResult(@Suppress("UNUSED_PARAMETER") result: Either<*, *>) {
    view.finish()
  }

  fun initFlowPurpose(flowPurpose: BankLinkFlowPurpose) {
    this.flowPurpose = flowPurpose
  }

  fun initOrigin(origin: String) {
    this.origin = origin
  }
}
