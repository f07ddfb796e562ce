/*
 * Sharing strategy that starts on the first subscriber. Each time the count falls back to zero, it
 * clears the replay cache and starts again at once, rather than staying stopped.
 */
package com.velvomex.datapolicy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class ResetLazily: SharingStarted {

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // started is local to each command collection, so a count that is zero from the beginning
        // emits nothing.
        var started = false
        subscriptionCount.collect {
            when {
                it > 0 && !started -> {
                    started = true
                    emit(SharingCommand.START)
                }

                // Once started, losing all subscribers clears the replay cache and sharing restarts right away
                it == 0 && started -> {
                    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                    emit(SharingCommand.START)
                }
            }
        }
    }

}
