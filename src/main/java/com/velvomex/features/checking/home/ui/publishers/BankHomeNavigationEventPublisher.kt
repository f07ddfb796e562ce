/*
 * Broadcasts home navigation events through one hot PublishSubject, so subscribers see only events
 * published after they subscribe.
 */
package com.velvomex.features.checking.home.ui.publishers

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

class BankHomeNavigationEventPublisher {

    private val eventSubject = PublishSubject.create<BankHomeNavigationEvent>()

    fun refresh() {
        publish(BankHomeNavigationEvent.Refresh)
    }

    fun publish(event: BankHomeNavigationEvent) {
        eventSubject.onNext(event)
    }

    fun <T : BankHomeNavigationEvent> subscribeFor(event: KClass<T>, onEvent: (T) -> Unit): Disposable {
        // Matching is by exact runtime class, so asking for the sealed base type never matches;
        // the filter is what makes the unchecked cast hold.
        return eventSubject.filter { event == it::class }.subscribe { onEvent(it as T) }
    }
}
