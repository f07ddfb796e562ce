/*
 * Sharing policy that starts the upstream as soon as a subscriber appears. When the count drops to
 * zero on Android, it waits for the next frame and the main-thread messages queued after it before
 * stopping. Because transformLatest restarts on each count change, a resubscription during that
 * wait cancels the pending STOP. Leading STOPs are dropped and repeats are collapsed, so sharing
 * first starts only with a subscriber.
 */
package com.velvomex.ui.core.savedstate

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal class WhileSubscribedOrRetained : SharingStarted {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count ->
                if (count > 0) {
                    emit(SharingCommand.START)
                    return@transformLatest
                }

                // Delay STOP until after the next frame and the messages queued behind it.
                if (AndroidPlatform.isAndroid) {
                    val frame = CompletableDeferred<Unit>()
                    Choreographer.getInstance().postFrameCallback {
                        // Jumping to the front and then posting again at the back lets the
                        // messages already queued when the frame ran go first.
                        mainHandler.postAtFrontOfQueue {
                            mainHandler.post {
                                frame.complete(Unit)
                            }
                        }
                    }
                    frame.await()
                }

                emit(SharingCommand.STOP)
            }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()

    override fun toString(): String = "WhileSubscribedOrRetained"
}
