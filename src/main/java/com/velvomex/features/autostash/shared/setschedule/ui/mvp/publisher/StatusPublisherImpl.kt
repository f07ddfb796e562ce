/*
 * Carries confirmation outcomes from bind to one subscriber: each ConfirmStatus goes onto a
 * PublishSubject and reaches the listener given to subscribe.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher

import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmStatus
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class StatusPublisherImpl : ScheduleModelBinder {

    private val subject = PublishSubject.create<ConfirmStatus>()
    private var disposable: Disposable? = null

    fun subscribe(completeListener: ((ConfirmStatus) -> Unit)): Disposable {
        // Subscribing again drops the earlier listener. The returned Disposable lets the caller
        // stop delivery, and a status bound while nobody is subscribed is lost.
        disposable?.dispose()
        disposable = null
        disposable = subject.subscribe { status -> notifyCompletion(completeListener, status) }
        return disposable as Disposable
    }

    private fun notifyCompletion(completeListener: ((ConfirmStatus) -> Unit), status: ConfirmStatus) =
        completeListener(status)

    override fun bind(status: ConfirmStatus) {
        subject.onNext(status)
    }
}
