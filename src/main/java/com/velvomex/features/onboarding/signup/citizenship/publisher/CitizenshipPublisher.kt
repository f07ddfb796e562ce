package com.velvomex.features.onboarding.signup.citizenship.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipRefreshListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CitizenshipPublisher(
    private val logger: CrashLogger,
) : CitizenshipRefreshListener {

    /**
     * Emits an empty lambda only as a signal, and subscribers ignore the value. Since this is a
     * PublishSubject, refreshes sent before a subscribe are not replayed.
     */
    private val subject = PublishSubject.create<() -> Unit>()
    private var disposable: Disposable? = null

    override fun onRefresh() {
        subject.onNext {}
    }

    /**
     * Subscribe to the publisher
     *
     * This function allows the client to pass in a function to be called when onRefresh is called
     * This function will unsubscribe previous disposable and store the newly generated disposable
     *
     * @return A disposable of the subscription
     */
    fun subscribe(completeListener: () -> Unit): Disposable {
        // Unsubscribe disposables
        disposable?.dispose()
        disposable = null

        // Only the latest listener receives refreshes, because any earlier subscription was
        // disposed above.
        val newDisposable = subject.doOnError { logger.recordException(it) }.subscribe { completeListener() }
        disposable = newDisposable
        return newDisposable
    }
}
