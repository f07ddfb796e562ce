/*
 * Forwards boolean toggles from the BooleanListener callback to one lambda subscriber through a
 * PublishSubject, and logs stream errors to the crash logger. Only toggles emitted after
 * subscribeFlag runs are delivered.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BooleanListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class FlagPublisher(private val logger: CrashLogger) : BooleanListener {

  private val subject: PublishSubject<Boolean> = PublishSubject.create()
  private var disposable: Disposable? = null

  override fun onToggle(flag: Boolean) {
    subject.onNext(flag)
  }

  fun subscribeFlag(completeListener: (Boolean) -> Unit): Disposable {
    // Each call replaces the active listener rather than adding another one.
    disposable?.dispose()
    disposable = null
    disposable = subject.doOnError { error: Throwable ->
      logger.recordException(error)
    }.subscribe { completeListener(it) }
    return disposable!!
  }
}
