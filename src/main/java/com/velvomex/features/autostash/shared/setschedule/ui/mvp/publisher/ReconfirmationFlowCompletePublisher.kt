/*
 * Signals the end of the reconfirmation flow to one listener through a PublishSubject; signals
 * sent before subscribeFor is called are not replayed.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher

import com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.ReconfirmationFlowCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ReconfirmationFlowCompletePublisher : ReconfirmationFlowCompleteContract {
    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
    private var disposable: Disposable? = null

    override fun onReconfirmationFlowComplete() {
        // The emitted empty lambda only marks the event; subscribeFor ignores its value.
        val response = {}
        subject.onNext(response)
    }

    /**
     * Disposes any earlier subscription made here before registering the new listener.
     */
    fun subscribeFor(completeListener: () -> Unit): Disposable {
        disposable?.dispose()
        disposable = null
        return subject.subscribe { completeListener() }.apply {
            disposable = this
        }
    }
}
