/*
 * Relays schedule selection changes. onScheduleChanged pushes each SetScheduleSelectionState onto
 * a PublishSubject, and the listener passed to subscribe receives them in emission order. Only one
 * listener is kept, because a new subscribe disposes the previous one. States sent before anyone
 * subscribes are dropped, since a PublishSubject keeps no history.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher

import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelCallback
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.SetScheduleSelectionState
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class SelectedStatePublisherImpl : ScheduleModelCallback {

    private val subject = PublishSubject.create<SetScheduleSelectionState>()
    private var disposable: Disposable? = null

    fun subscribe(completeListener: ((SetScheduleSelectionState) -> Unit)): Disposable {
        // Ends the old subscription so two listeners never receive the same state.
        disposable?.dispose()
        disposable = null
        disposable = subject.subscribe { status -> notifyStatus(completeListener, status) }
        return disposable as Disposable
    }

    private fun notifyStatus(
        completeListener: ((SetScheduleSelectionState) -> Unit),
        status: SetScheduleSelectionState
    ) = completeListener(status)

    override fun onScheduleChanged(payload: SetScheduleSelectionState) {
        subject.onNext(payload)
    }
}
