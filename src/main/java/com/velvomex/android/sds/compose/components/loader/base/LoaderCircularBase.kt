/*
 * Draws an indeterminate circular loader as three round-capped arcs on one shared circle, all
 * driven by a single InfiniteTransition so every animation runs on the same clock. Each ring's
 * composable helper animates a start and end fraction of a turn and returns a lambda that turns
 * them into an ArcSpan; the Canvas calls these lambdas while drawing. On top of that, an integer
 * phase rotates every arc in 90° steps and picks each ring's RingPaint. An oscillating offset
 * sways all arcs together.
 */
package com.velvomex.android.sds.compose.components.loader.base

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvomex.android.sds.compose.components.loader.base.model.ArcSpan
import com.velvomex.android.sds.compose.components.loader.base.model.LoaderCircularSegment
import com.velvomex.android.sds.compose.components.loader.base.model.RingPaint

import kotlin.math.max

/**
 * Cubic-bezier easing attached to the 750 ms end-angle keyframe of every ring.
 */
private val ringEasing = CubicBezierEasing(0.33f, 0f, .25f, 1f)

/**
 * Renders the loader at whatever size the modifier gives; progressSemantics marks it as progress
 * with no value. Each LoaderCircularSegment supplies the brush and alpha of one ring for the
 * current phase.
 */
@Composable
fun LoaderCircularBase(
    ringOneColor: LoaderCircularSegment,
    ringTwoColor: LoaderCircularSegment,
    ringThreeColor: LoaderCircularSegment,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 8.dp
) {
    val density = LocalDensity.current
    // Round caps reach past each arc end by half the stroke width, so even a near-zero sweep shows
    // as a dot.
    val stroke = Stroke(
        width = with(density) { strokeWidth.toPx() },
        cap = StrokeCap.Round
    )
    // One transition for all animations keeps them in step. The phase cycle is 5500 ms, which is 4
    // × 1375 ms, so the phase advances once per arc cycle.
    val transition = rememberInfiniteTransition()
    // Int.VectorConverter truncates the linear 0→4 ramp, so the phase holds 0, 1, 2 and 3 for
    // about 1375 ms each and reaches 4 only at the end of the cycle; 4 × 90° equals a full turn
    // anyway.
    val currentRotationPhase by transition.animateValue(
        0,
        4,
        Int.VectorConverter,
        infiniteRepeatable(
            animation = tween(durationMillis = 5500, easing = LinearEasing)
        )
    )

    val offsetRotation by transition.animateFloat(
        initialValue = -90f,
        targetValue = 90f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Climbs from -90° to 90° over 1350 ms, then holds 90° for the last 25 ms before
                // restarting at -90°.
                durationMillis = 1375
                90f at 1350
            }
        )
    )

    val ringOneStateProvider by rememberRingOneStateProvider(transition = transition)
    val ringTwoStateProvider by rememberRingTwoStateProvider(transition = transition)
    val ringThreeStateProvider by rememberRingThreeStateProvider(transition = transition)

    Canvas(
        modifier = modifier.progressSemantics()
    ) {
        // Insets the circle by half the stroke so the stroke stays inside the canvas. For example,
        // a 48 px canvas with an 8 px stroke gives an inset of 4, an arc size of 40 and a topLeft
        // of (4, 4).
        val halfStroke = stroke.width / 2f
        val arcSize = size.minDimension - 2 * halfStroke
        // Gives 0°, 90°, 180° or 270°, added to every ring's start angle.
        val rotationAdjustment = currentRotationPhase * 90f

        val ringOneState = ringOneStateProvider.invoke()
        val ringTwoState = ringTwoStateProvider.invoke()
        val ringThreeState = ringThreeStateProvider.invoke()

        // Kotlin's % keeps the sign of the dividend, so a negative sum such as 0 + (-90) stays
        // -90; drawArc accepts negative angles.
        val ringOneStart = (ringOneState.start + offsetRotation) % 360.0f
        val ringTwoStart = (ringTwoState.start + offsetRotation) % 360.0f
        val ringThreeStart = (ringThreeState.start + offsetRotation) % 360.0f

        // The paint is looked up by phase, so ring colors can change on each quarter-turn step.
        val ringOneColorContainer: RingPaint = ringOneColor.paint(currentRotationPhase)
        val ringTwoColorContainer: RingPaint = ringTwoColor.paint(currentRotationPhase)
        val ringThreeColorContainer: RingPaint = ringThreeColor.paint(currentRotationPhase)

        // Arcs are drawn in order one, two, three, so later rings paint over earlier ones where
        // they overlap.
        drawArc(
            brush = ringOneColorContainer.brush,
            startAngle = ringOneStart + rotationAdjustment,
            sweepAngle = ringOneState.sweep,
            useCenter = false,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(arcSize, arcSize),
            alpha = ringOneColorContainer.alpha,
            style = stroke
        )

        drawArc(
            brush = ringTwoColorContainer.brush,
            startAngle = ringTwoStart + rotationAdjustment,
            sweepAngle = ringTwoState.sweep,
            useCenter = false,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(arcSize, arcSize),
            alpha = ringTwoColorContainer.alpha,
            style = stroke
        )

        drawArc(
            brush = ringThreeColorContainer.brush,
            startAngle = ringThreeStart + rotationAdjustment,
            sweepAngle = ringThreeState.sweep,
            useCenter = false,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(arcSize, arcSize),
            alpha = ringThreeColorContainer.alpha,
            style = stroke
        )
    }
}

/**
 * The start fraction goes 0 → 0.5 at 750 ms → 0.749 at 1375 ms, and the end fraction goes 0 → 0.75
 * at 750 ms and then holds. At 750 ms this gives start 180°, end 270° and sweep 90°; at 1375 ms it
 * gives start ≈269.6° and sweep ≈0.4°.
 */
@Composable
private fun rememberRingOneStateProvider(transition: InfiniteTransition): State<() -> ArcSpan> {
    val startAngle by transition.animateFloat(
        0f,
        0.749f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0.5f at 750
                0.749f at durationMillis
            }
        )
    )
    val endAngle by transition.animateFloat(
        0f,
        0.75f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0.75f at 750 using ringEasing
            }
        )
    )
    // Reads the animated values lazily, at draw time
    val provider: () -> ArcSpan = {
        val startAngleValue = (startAngle * 360).let {
            it
        }
        val endAngleValue = ((endAngle * 360) - startAngleValue).let {
            it
        }
        ArcSpan(
            start = startAngleValue,
            sweep = max(endAngleValue, .1f)
        )
    }

    // The lambda reads the delegated animation states when it is invoked, so calling it inside the
    // Canvas draw block picks up current values each frame.
    return rememberUpdatedState(newValue = provider)
}

/**
 * Same end curve as ring one, but the tail only reaches 0.25 at 750 ms. That gives start 90°, end
 * 270° and a 180° sweep at that moment, so this arc is longer than ring one.
 */
@Composable
private fun rememberRingTwoStateProvider(transition: InfiniteTransition): State<() -> ArcSpan> {
    val startAngle by transition.animateFloat(
        0f,
        0.749f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0.25f at 750
                0.749f at durationMillis
            }
        )
    )
    val endAngle by transition.animateFloat(
        0f,
        0.75f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0f at 0
                0.75f at 750 using ringEasing
            }
        )
    )
    // Reads the animated values lazily, at draw time
    val provider: () -> ArcSpan = {
        val startAngleValue = (startAngle * 360).let {
            it
        }
        val endAngleValue = ((endAngle * 360) - startAngleValue).let {
            it
        }

        ArcSpan(
            start = startAngleValue,
            sweep = max(endAngleValue, .1f)
        )
    }

    return rememberUpdatedState(newValue = provider)
}

/**
 * The tail lags most here, reaching only 0.1 at 750 ms. That gives start 36°, end 270° and a 234°
 * sweep, the longest of the three arcs.
 */
@Composable
private fun rememberRingThreeStateProvider(transition: InfiniteTransition): State<() -> ArcSpan> {
    val startAngle by transition.animateFloat(
        0f,
        0.749f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0.0f at 0
                0.1f at 750
                0.749f at durationMillis
            },
        ),
    )
    val endAngle by transition.animateFloat(
        0f,
        0.75f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0f at 0
                0.75f at 750 using ringEasing
            }
        )
    )

    // Reads the animated values lazily, at draw time
    val provider: () -> ArcSpan = {
        val startAngleValue = (startAngle * 360).let {
            it
        }
        val endAngleValue = ((endAngle * 360) - startAngleValue).let {
            it
        }
        ArcSpan(
            start = startAngleValue,
            sweep = max(endAngleValue, .1f)
        )
    }

    return rememberUpdatedState(newValue = provider)
}

/**
 * The paint of this ring in rotation phase [phase].
 */
private fun LoaderCircularSegment.paint(phase: Int): RingPaint = getColorAt(phase)
