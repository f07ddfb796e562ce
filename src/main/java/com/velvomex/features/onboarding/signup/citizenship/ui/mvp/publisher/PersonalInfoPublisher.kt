/*
 * Relays each model-change callback through a PublishSubject to one completion listener, replacing
 * any earlier subscription; changes signalled before subscribeCompletion runs are not delivered.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model.CitizenshipModelCallback
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class PersonalInfoPublisher : CitizenshipModelCallback {

  private val subject: PublishSubject<Unit> = PublishSubject.create()
  private var disposable: Disposable? = null

  /**
   * Must be assigned before any error reaches logError.
   */
  lateinit var logger: CrashLogger

  override fun onModelChanged() {
    subject.onNext(Unit)
  }

  private fun logError(e: Throwable?) {
    logger.recordException(e!!)
  }

  fun subscribeCompletion(completeListener: () -> Unit): Disposable {
    // Disposing the previous subscription leaves only the newest listener receiving events.
    disposable?.dispose()
    disposable = null
    disposable = subject.doOnError(::logError).subscribe { completeListener() }
    return disposable!!
  }
}
