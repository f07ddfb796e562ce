/*
 * Keeps one state value, passes each action to every middleware and then the reducer, and emits
 * each new state. A PublishSubject gives subscribers only states emitted after they subscribe.
 */
package com.velvomex.redux

import com.velvomex.utils.ThreadGuard
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class Store<A : Any, S : Any>(
    private var state: S,
    private val reducer: ReduxReducer<S, A>,
    private val middleware: List<ReduxSubscription<A>>
) {

    val subject: PublishSubject<S> by lazy { createSubject() }
    private fun createSubject() = PublishSubject.create<S>()
    val gate: ThreadGuard by lazy { createGate() }
    private fun createGate() = ThreadGuard()

    fun observe(): Observable<S> = subject

    fun dispatch(action: A) {
        gate.requireMainThread()

        // Each enhancer may dispatch follow-up actions back into the store.
        middleware.forEach { subscription ->
            subscription.subscribe(action) { dispatch(it) }
        }

        // Middleware runs before the reducer, so a follow-up it dispatches synchronously is
        // reduced and emitted before this action.
        state = reducer.reduce(state, action)

        subject.onNext(state)
    }

    /**
     * Disposes only the middleware; the subject is not completed.
     */
    fun dispose() = middleware.forEach { it.dispose() }
}
