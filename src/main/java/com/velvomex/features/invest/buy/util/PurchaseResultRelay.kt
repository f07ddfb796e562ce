/*
 * Forwards purchase results from the model callback to one UI listener through a PublishSubject.
 * onModelReady pushes each result, and observeResults replaces any earlier subscription. A result
 * emitted while nobody is subscribed is not replayed later.
 */
package com.velvomex.features.invest.buy.util

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyModelCallback
import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class PurchaseResultRelay(private val logger: CrashLogger) : BuyModelCallback {
  private val purchaseResultRelay = PublishSubject.create<BuySuccessNavigation>()

  private var disposable: Disposable? = null

  private val logError = { error: Throwable ->
    logger.recordException(error)
    Unit
  }

  override fun onModelReady(result: BuySuccessNavigation) {
    purchaseResultRelay.onNext(result)
  }

  fun observeResults(completeListener: (BuySuccessNavigation) -> Unit): Disposable {
    // Disposing first keeps repeated calls from leaving several listeners receiving the same
    // result.
    disposable?.dispose()
    disposable = null

    return purchaseResultRelay
      .doOnError(logError)
      .subscribe(completeListener)
      .also { disposable = it }
  }
}
