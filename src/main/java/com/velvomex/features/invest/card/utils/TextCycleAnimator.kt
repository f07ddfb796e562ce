/*
 * Cycles a button's text through a list one entry at a time, using ViewPropertyAnimator end
 * actions as timers, since no property is animated. startTextAnimation waits and then calls
 * animateNextText, which shows the head of the list and schedules continueTextAnimation for the
 * tail. That step restarts the cycle with a 4000 ms delay. If the lifecycle owner drops below
 * RESUMED, the chain stops silently and onAnimationEnd is never called.
 */
package com.velvomex.features.invest.card.utils

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class TextCycleAnimator {
    /**
     * Timing for [A, B, C] with startDelay 0: A is shown at 200 ms, B at 4600 ms and C at 9000 ms,
     * which is 200 + 4000 + 200 between entries.
     */
    fun startTextAnimation(
        lifecycleOwner: LifecycleOwner,
        view: Button,
        text: List<CharSequence>,
        startDelay: Long,
        onAnimationEnd: () -> Unit
    ) {
        view.animate()
            .setStartDelay(startDelay)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // Passes this so the companion functions can call startTextAnimation again for the
                // rest of the list.
                animateNextText(lifecycleOwner,view, text, onAnimationEnd, this)
            }
            .start()
    }

    companion object {
        private fun animateNextText(
            lifecycleOwner: LifecycleOwner,
            view: Button,
            text: List<CharSequence>,
            onAnimationEnd: () -> Unit,
            textCycleAnimator: TextCycleAnimator
        ) {
            // Stop the animation if the lifecycle owner is not in a valid state
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

            // The list must not be empty, because first() throws on an empty list.
            view.text = text.first()
            val textToAnimate = text.drop(1)

            view.animate()
                .setStartDelay(0)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    continueTextAnimation(
                        lifecycleOwner,
                        textToAnimate,
                        textCycleAnimator,
                        view,
                        onAnimationEnd
                    )
                }.start()

            // On the last entry the callback fires as soon as that text is set, before its 200 ms
            // animation finishes.
            if (textToAnimate.isEmpty()) {
                onAnimationEnd.invoke()
            }
        }

        private fun continueTextAnimation(
            lifecycleOwner: LifecycleOwner,
            textToAnimate: List<CharSequence>,
            textCycleAnimator: TextCycleAnimator,
            view: Button,
            onAnimationEnd: () -> Unit
        ) {
            // Stop the animation if the lifecycle owner is not in a valid state
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

            // An empty tail ends the chain here, because onAnimationEnd has already run in
            // animateNextText.
            if (textToAnimate.isNotEmpty()) {
                textCycleAnimator.startTextAnimation(
                    lifecycleOwner,
                    view,
                    textToAnimate,
                    4000L,
                    onAnimationEnd
                )
            }
        }
    }
}
