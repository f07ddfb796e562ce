/*
 * Routes tagged flow results to listeners through an Rx PublishSubject, so one shared publisher
 * can serve several flows and each listener hears only its own marker.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract

import com.velvomex.mvp.FlowSimpleResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CompletePublisher {
    private val subject: PublishSubject<TaggedFlowResult> = PublishSubject.create()

    fun emit(result: TaggedFlowResult) {
        subject.onNext(result)
    }

    /**
     * Only results emitted after subscribing arrive; dispose the returned handle to stop
     * listening.
     */
    fun subscribeTo(
        tag: CardActivationMarker,
        completeListener: (FlowSimpleResult) -> Unit
    ): Disposable = subject
        .filter { it.tag == tag }
        .subscribe { completeListener(it.result) }
}
