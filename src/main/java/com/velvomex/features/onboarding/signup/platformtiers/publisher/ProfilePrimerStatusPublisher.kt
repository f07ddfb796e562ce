/*
 * Forwards primer completion statuses from the CompleteStatusListener callback to one lambda
 * subscriber through a PublishSubject, without any error logging. Statuses emitted before
 * subscribeStatus runs are not replayed.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.CompleteStatusListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ProfilePrimerStatusPublisher: CompleteStatusListener {

  private val subject: PublishSubject<OnboardingProfilePrimerContract.CompleteStatus> = PublishSubject.create()
  private var disposable: Disposable? = null
  override fun onStatusComplete(status: OnboardingProfilePrimerContract.CompleteStatus) {
    subject.onNext(status)
  }

  fun subscribeStatus(completeListener: (OnboardingProfilePrimerContract.CompleteStatus) -> Unit): Disposable {
    // Disposing the prior subscription first makes a repeated call swap the listener rather than
    // add a second one.
    disposable?.dispose()
    disposable = null
    disposable = subject.subscribe { completeListener(it) }
    return disposable!!
  }


}
