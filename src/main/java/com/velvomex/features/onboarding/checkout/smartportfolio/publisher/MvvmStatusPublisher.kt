package com.velvomex.features.onboarding.checkout.smartportfolio.publisher

import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SetScheduleState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.StateListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Publishes the statuses it accepts.
 *
 * This uses an underlying PublishSubject to handle the state.
 */
internal class MvvmStatusPublisher : StateListener {

    private val statusSubject = PublishSubject.create<SetScheduleState>()

    private var disposable: Disposable? = null

    /**
     * With no subscriber the status is dropped, since a PublishSubject does not buffer it.
     */
    override fun accept(status: SetScheduleState) {
        statusSubject.onNext(status)
    }

    /**
     * Subscribes [completeListener] to this publisher.
     *
     * The [completeListener] is invoked any time the underlying [PublishSubject] accepts a
     * new status from this publisher. Statuses accepted before subscribing are not replayed.
     *
     * This is safe to call multiple times. Only the most recent subscription will remain active,
     * all previous subscriptions will be disposed.
     */
    fun subscribe(completeListener: (SetScheduleState) -> Unit): Disposable {
        // Disposing first stops an earlier listener from receiving statuses alongside the new one.
        disposable?.dispose()
        disposable = null

        disposable = statusSubject.subscribe { status ->
            completeListener(status)
        }

        // Never null here, as it was assigned just above.
        return disposable!!
    }
}
