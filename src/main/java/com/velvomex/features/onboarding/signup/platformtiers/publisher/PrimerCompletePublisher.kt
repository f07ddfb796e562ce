/*
 * Turns the BackView onBack callback into a completion signal for one lambda subscriber, using a
 * PublishSubject and logging stream errors.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BackView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class PrimerCompletePublisher(private val logger: CrashLogger) : BackView {
  private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
  private var disposable: Disposable? = null

  override fun onBack() {
    // The emitted empty lambda is only a signal: the subscriber ignores it and calls its own
    // listener.
    subject.onNext {}
  }

  fun subscribeComplete(completeListener: ()-> Unit): Disposable {
    disposable?.dispose()
    disposable = null
    disposable = subject.doOnError { error: Throwable ->
      logger.recordException(error)
    }.subscribe { completeListener() }
    return disposable!!
  }


}
