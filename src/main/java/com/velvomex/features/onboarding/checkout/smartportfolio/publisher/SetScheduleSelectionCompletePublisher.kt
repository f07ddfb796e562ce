/*
 * Turns ScheduleSelectionListener callbacks into calls on one Kotlin listener through a
 * PublishSubject. subscribeFor disposes its previous subscription before making a new one. A
 * PublishSubject does not replay, so statuses published before subscribing are lost.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.publisher

import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.ScheduleSelectionListener
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.ScheduleSelectionStatus

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class SetScheduleSelectionCompletePublisher : ScheduleSelectionListener {

    private val subject: PublishSubject<ScheduleSelectionStatus> = PublishSubject.create()

    override fun publishStatus(status: ScheduleSelectionStatus) {
        subject.onNext(status)
    }

    private var subscription: Disposable? = null

    fun subscribeFor(completeListener: (status: ScheduleSelectionStatus) -> Unit): Disposable {
        // This ensures that only the listener from the latest call gets statuses.
        subscription?.dispose()
        subscription = null

        subscription = subject
            .subscribe { status ->
                completeListener(status)
            }

        return subscription!!
    }
}
