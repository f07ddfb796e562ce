/*
 * Publishes an event only when an Either is Right, and returns the same Either so calls can chain.
 */
package com.velvomex.datapolicy

import arrow.core.Either
import com.velvomex.datapolicy.event.Event
import com.velvomex.datapolicy.event.EventJet

suspend fun <L, R> Either<L, R>.withEvent(jet: EventJet, event: Event): Either<L, R> {
    when (this) {
        is Either.Right -> jet.publish(event)
        is Either.Left -> Unit
    }
    return this
}
