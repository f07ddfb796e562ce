/*
 * Forwards account types from the AccountTypeListener callback to a single lambda subscriber
 * through a PublishSubject, and records stream errors with the crash logger. Values pushed before
 * subscribeAccountType is called are not replayed.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.AccountTypeListener
import com.velvomex.internal.models.StashAccountType
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class AccountTypePublisher(private val logger: CrashLogger) : AccountTypeListener {

  private val subject: PublishSubject<StashAccountType> = PublishSubject.create()
  private var disposable: Disposable? = null

  override fun onAccountType(iraAccountType: StashAccountType) {
    subject.onNext(iraAccountType)
  }

  fun subscribeAccountType(completeListener: (StashAccountType) -> Unit): Disposable {
    // Dropping the earlier subscription means a repeated call replaces the listener instead of
    // adding a second one.
    disposable?.dispose()
    disposable = null
    disposable = subject.doOnError { error: Throwable ->
      logger.recordException(error)
    }.subscribe { completeListener(it) }
    return disposable!!
  }
}
