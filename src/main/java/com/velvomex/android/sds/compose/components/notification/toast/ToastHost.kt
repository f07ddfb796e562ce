package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import com.velvomex.android.sds.compose.components.shared.util.AnimationDefaults
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Host for publishing toasts in SDS.
 *
 * @param hostState The state that determines current toast.
 * @param modifier Modifier to be applied to [ToastHost].
 * @param toastContent content is used to showcase given toast data.
 */
@Composable
fun ToastHost(
    hostState: ToastHostState,
    modifier: Modifier = Modifier,
    toastContent: @Composable (ToastContent) -> Unit = ToastComposables.toastContent
) {
    val currentToastData = hostState.toastInfo
    // Keyed on the toast, so a new toast cancels the pending delay for the previous one.
    LaunchedEffect(currentToastData) {
        if (currentToastData != null) {
            delay(getDuration(currentToastData.text))
            currentToastData.dismiss()
        }
    }
    ToastHostImpl(hostState.toastInfo, modifier, toastContent)
}

/**
 * Implement the Toast
 *
 * @param currentToast The current toast data.
 * @param modifier Modifier to be applied to [ToastHostImpl].
 * @param content content is used to showcase given toast data.
 */
@Composable
private fun ToastHostImpl(
    currentToast: ToastContent?,
    modifier: Modifier = Modifier,
    content: @Composable (ToastContent) -> Unit
) {
    val state = remember { ToastAnimationState<ToastContent?>() }
    var size by remember { mutableStateOf(IntSize.Zero) }
    if (currentToast != state.current) {
        state.current = currentToast
        // Keep toasts that are still animating out, and append the new current one once.
        val keys = state.items.map { it.key }.toMutableList()
        if (!keys.contains(currentToast)) {
            keys.add(currentToast)
        }
        state.items.clear()
        // Null is dropped, so an empty host shows only the leftover exit animations.
        keys.filterNotNull().mapTo(state.items) { toast ->
            ToastAnimationItem(toast) { children ->
                val isVisible = toast == currentToast
                // Entry takes 250 ms. Exit takes 625 ms, the same as ANIMATION_DURATION.
                val duration = if (isVisible) 250 else 625
                val easing = if (isVisible) AnimationDefaults.MotionTokens.sharpCurve else AnimationDefaults.MotionTokens.exitCurve
                val opacity = animatedOpacity(
                    animation = tween(durationMillis = duration, easing = easing),
                    visible = isVisible,
                    onAnimationFinish = {
                        // Drop the toast once it has faded out and is no longer current.
                        if (toast != state.current) {
                            // Runs after the enter animation too, so the check against
                            // state.current keeps the visible toast.
                            state.items.removeAll { it.key == toast }
                            // Recompose the host so the removed toast leaves the Box.
                            state.scope?.invalidate()
                        }
                    }
                )
                val slide = animatedSlide(size, tween(durationMillis = duration, easing = easing), isVisible)
                Box(
                    Modifier
                        .onGloballyPositioned { size = it.size }
                        .graphicsLayer(alpha = opacity.value, translationY = slide.value)
                        .semantics {
                            // Polite lets accessibility services announce the toast without
                            // interrupting current speech.
                            liveRegion = LiveRegionMode.Polite
                            dismiss {
                                toast.dismiss()
                                // Returning true reports the dismiss action as handled.
                                true
                            }
                        }
                ) {
                    children()
                }
            }
        }
    }
    Box(modifier) {
        state.scope = currentRecomposeScope
        for ((item, transition) in state.items) {
            // Keying by toast keeps each item's animation state attached to its own toast when the
            // list changes.
            key(item) {
                transition {
                    content(item!!)
                }
            }
        }
    }
}

/**
 * Animates the alpha of a toast towards fully visible or fully hidden.
 */
@Composable
private fun animatedOpacity(
    animation: AnimationSpec<Float>,
    visible: Boolean,
    onAnimationFinish: () -> Unit = {}
): State<Float> {
    // Starts at the opposite value, so the first composition always animates.
    val alpha = remember { Animatable(if (!visible) 1f else 0f) }
    LaunchedEffect(visible) {
        alpha.animateTo(if (visible) 1f else 0f, animationSpec = animation)
        onAnimationFinish()
    }
    return alpha.asState()
}

/**
 * Animates the vertical offset of a toast by its measured height; stays at zero until measured.
 */
@Composable
private fun animatedSlide(
    size: IntSize,
    animation: AnimationSpec<Float>,
    visible: Boolean
): State<Float> {
    if (size.height > 0) {
        // A visible toast starts one height below and slides up to 0. A hidden one slides down by
        // its height.
        val slide = remember { Animatable(if (!visible) 0f else size.height.toFloat()) }
        LaunchedEffect(visible) {
            slide.animateTo(if (visible) 0f else size.height.toFloat(), animationSpec = animation)
        }
        return slide.asState()
    }
    val slide = remember { Animatable(0f) }
    return slide.asState()
}

/**
 * Duration of the toast based on message of toast. Toast should stay visible longer if there is
 * more text to read.
 */
private fun getDuration(message: String): Duration {
    val minTitleTime = ANIMATION_DURATION
    // 50 ms per character, clamped to 2000–7000 ms. For example, 10 chars gives 500, raised to
    // 2000, then 2625 ms in total; 200 chars gives 10000, cut to 7000, then 7625 ms.
    val calculatedTime = (message.length * 50)
        .coerceAtLeast(2000)
        .coerceAtMost(7000)
    // The 625 ms matches the exit fade, so the message stays readable for the full clamped time.
    return (calculatedTime + minTitleTime).milliseconds
}

private const val ANIMATION_DURATION: Int = 625
