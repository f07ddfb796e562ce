package com.velvomex.flows.address.ui.mvp.contract

import arrow.core.Either
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.ResultTag
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Relays results of the address flow to the listeners subscribed with the matching
 * [ResultTag].
 */
class ResultEmitter {

    /**
     * A PublishSubject only delivers to current subscribers. A result emitted before subscribe is
     * called never reaches that listener.
     */
    private val subject = PublishSubject.create<Result>()

    fun emit(result: Result) {
        subject.onNext(result)
    }

    fun subscribe(tag: ResultTag, completeListener: (Either<*, *>) -> Unit): Disposable {
        return subject
            .filter { it.tag == tag }
            .subscribe { completeListener.invoke(it.result) }
    }
}
