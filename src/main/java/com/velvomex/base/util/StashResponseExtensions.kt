package com.velvomex.base.util

import arrow.core.Either
import com.velvomex.datapolicy.event.EventAction
import com.velvomex.datapolicy.event.EventJet

/**
 * Sends the [event] when this StashResponse is successful and returns the response unchanged.
 */
suspend fun <T> StashResponse<T>.withEvent(
    eventJet: EventJet,
    event: EventAction
): StashResponse<T> =
    when (this) {
        is Either.Right -> {
            // send is awaited here, so the response is returned only after it completes.
            eventJet.send(event)
            this
        }
        is Either.Left -> this
    }
