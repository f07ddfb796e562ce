/*
 * Emits a Unit signal from onCitizenshipFlowComplete and forwards it to the single listener
 * registered through subscribeFor. subscribeFor disposes any earlier subscription first. logger is
 * field-injected rather than passed through the constructor.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model.OnboardingCombinedInfoCitizenshipCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class OnboardingCombinedInfoCitizenshipCompletePublisher : OnboardingCombinedInfoCitizenshipCompleteContract {

    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<Unit>()

    override fun onCitizenshipFlowComplete() {
        subject.onNext(Unit)
    }

    @Inject
    lateinit var logger: CrashLogger

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        disposable?.dispose()
        disposable = null

        disposable = subject
            .doOnError { logger.logError(it) }
            .subscribe { completeListener() }

        return disposable!!
    }
}
