/*
 * Relays confirm statuses from whoever holds the contract to one listener through a
 * PublishSubject, which does not replay, so statuses sent before subscribeFor is called are lost.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher

import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmSetScheduleCompleteContract
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmStatus as ConfirmSetScheduleStatus
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ConfirmSetScheduleCompletePublisher : ConfirmSetScheduleCompleteContract {
    private val subject: PublishSubject<ConfirmSetScheduleStatus> = PublishSubject.create()
    private var disposable: Disposable? = null

    override fun notifyStatus(status: ConfirmSetScheduleStatus) {
        subject.onNext(status)
    }

    /**
     * Disposes the previously stored subscription first, so at most one listener registered here
     * receives statuses; the new Disposable is stored and also returned.
     */
    fun subscribeFor(completeListener: (ConfirmSetScheduleStatus) -> Unit): Disposable {
        disposable?.dispose()
        disposable = null
        return subject.subscribe { completeListener(it) }.apply {
            disposable = this
        }
    }
}
