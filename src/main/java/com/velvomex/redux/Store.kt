package com.velvomex.redux

import com.velvomex.utils.ThreadGuard
import io.reactivex.h
import io.reactivex.subjects.PublishSubject

class Store(
    private var state: Any,
    private val reducer: ReduxReducer<Any, Any>,
    private val enhancers: List<ReduxSubscription<Any>>
) {

    val subject: PublishSubject<Any> by lazy { createSubject() }
    private fun createSubject() = PublishSubject.create<Any>()
    val gate: ThreadGuard by lazy { createGate() }
    private fun createGate() = ThreadGuard()

    fun observe(): h<Any> = subject

    fun dispatch(action: Any) {
        // State is reassigned without locking, so dispatch is main-thread only.
        gate.requireMainThread()

        // Each enhancer may dispatch follow-up actions back into the store.
        enhancers.forEach { subscription ->
            subscription.subscribe(action) { dispatch(it) }
        }

        // Any follow-up an enhancer dispatches synchronously is reduced and emitted before this
        // action.
        state = reducer.reduce(state, action)

        // PublishSubject replays nothing, so late observers miss earlier states.
        subject.onNext(state)
    }

    fun dispose() = enhancers.forEach { it.dispose() }
}
