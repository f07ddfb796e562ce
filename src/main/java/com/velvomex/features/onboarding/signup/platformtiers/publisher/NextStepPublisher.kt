/*
 * Forwards onboarding next steps from the NextStepListener callback to one lambda subscriber
 * through a PublishSubject. subscribeNextStep replaces any earlier subscription, and steps emitted
 * before it runs are lost.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NextStepListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class NextStepPublisher : NextStepListener {

  /**
   * This must be assigned before an error reaches the doOnError block, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var logger: CrashLogger

  private val subject: PublishSubject<OnboardingNextStep> = PublishSubject.create()
  private var disposable: Disposable? = null

  override fun onNextStep(nextStep: OnboardingNextStep) {
    subject.onNext(nextStep)
  }

  fun subscribeNextStep(completeListener: (OnboardingNextStep) -> Unit): Disposable {
    disposable?.dispose()
    disposable = null
    disposable = subject.doOnError { error: Throwable ->
      logger.recordException(error)
    }.subscribe { completeListener(it) }
    return disposable!!
  }

}
