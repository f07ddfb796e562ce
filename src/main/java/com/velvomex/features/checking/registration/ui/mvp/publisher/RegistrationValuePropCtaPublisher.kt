/*
 * Forwards a value-proposition call-to-action event from publish to a single listener registered
 * with subscribeFor, through an RxJava PublishSubject that drops events sent while nobody is
 * subscribed.
 */
package com.velvomex.features.checking.registration.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationValuePropCtaContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class RegistrationValuePropCtaPublisher :
    RegistrationValuePropCtaContract {
    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<Unit>()

    lateinit var logger: CrashLogger

    override fun publish() {
        subject.onNext(Unit)
    }

    /**
     * The emitted Unit is discarded and completeListener is called with no arguments; the returned
     * Disposable is kept so a later call can release it.
     */
    fun subscribeFor(completeListener: () -> Unit): Disposable {
        // Only one subscription is kept; the previous one is released first.
        disposable?.dispose()
            .also { disposable = null }

        return subject
            .doOnError { logger.logError(it) }
            .subscribe { completeListener() }
            .also { disposable = it }
    }
}
