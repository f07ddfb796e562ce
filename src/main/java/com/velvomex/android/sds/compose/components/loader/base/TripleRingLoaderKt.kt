/*
 * Draws an indeterminate loader of three arcs on one circle, all driven by a single shared
 * infinite transition. TripleRingLoader starts a phase counter and a swinging offset on that
 * transition. It then gets one provider per ring from the private factories, which turn start and
 * end keyframes, given as fractions of a turn, into a start angle and sweep in degrees. The
 * providers run inside the Canvas draw block. Each ring's start is then shifted by the offset and
 * by a quarter turn per phase, and coloured by its RingColors for that phase.
 */
package com.velvomex.android.sds.compose.components.loader.base

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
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
import com.velvomex.android.sds.compose.components.loader.base.model.RingColors
import com.velvomex.android.sds.compose.components.loader.base.model.RingState
import kotlin.math.max

/**
 * ringColor0, ringColor1 and ringColor2 colour rings one, two and three in that order. strokeWidth
 * sets the line thickness and also the inset of the arcs.
 */
@Composable
fun TripleRingLoader(
    ringColor0: RingColors,
    ringColor1: RingColors,
    ringColor2: RingColors,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 8.dp,
) {
    val density = LocalDensity.current
    // Stroke takes pixels, so the Dp width is converted once with the current density.
    val strokePx = with(density) { strokeWidth.toPx() }
    val stroke = Stroke(width = strokePx, cap = StrokeCap.Round)

    val infiniteTransition = rememberInfiniteTransition()
    // Int values are truncated from the linear 0 to 4 ramp, so the phase is 0 to 3 and each lasts
    // 5500 / 4 = 1375 ms, the same length as every other cycle here. For example, at 3000 ms the
    // ramp is about 2.18, which is read as phase 2.
    val currentRotationPhase by infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 4,
        typeConverter = Int.Companion.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 5500,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
    )

    // Swings all rings linearly from -90 to 90 degrees over 1350 ms, then holds. At 750 ms it is
    // -90 + 180 × 750 / 1350 = 10 degrees.
    val offsetRotation by infiniteTransition.animateFloat(
        initialValue = -90f,
        targetValue = 90f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                90f at 1350 // Reach maximum rotation just before the phase switch
            },
            repeatMode = RepeatMode.Restart,
        ),
    )

    // Delegation unwraps each State to its lambda, and the lambda is only invoked inside the draw
    // block.
    val ringOneStateProvider by createRingOneState(infiniteTransition)
    val ringTwoStateProvider by createRingTwoState(infiniteTransition)
    val ringThreeStateProvider by createRingThreeState(infiniteTransition)

    Canvas(
        modifier = modifier.progressSemantics(),
    ) {
        // Inset the arcs by half the stroke so they stay inside the canvas
        val halfStroke = stroke.width / 2
        // Only the width sizes the square arc bounds. A 48 px wide canvas with an 8 px stroke
        // gives a 40 px circle placed at (4, 4).
        val diameter = size.width - 2 * halfStroke
        // Each phase turns all rings a further quarter turn
        val phaseRotation = currentRotationPhase * 90f

        val ringOne = ringOneStateProvider()
        val ringTwo = ringTwoStateProvider()
        val ringThree = ringThreeStateProvider()

        // % keeps the sign of its left side, so a start of 0 with an offset of -90 stays -90.
        // drawArc measures a negative angle counter-clockwise.
        val ringOneStart = (ringOne.startAngle + offsetRotation) % 360f
        val ringTwoStart = (ringTwo.startAngle + offsetRotation) % 360f
        val ringThreeStart = (ringThree.startAngle + offsetRotation) % 360f

        // All three rings change colour on the same phase tick, each taken from its own
        // RingColors.
        val ringOnePhaseColor = ringColor0.getColorAt(currentRotationPhase)
        val ringTwoPhaseColor = ringColor1.getColorAt(currentRotationPhase)
        val ringThreePhaseColor = ringColor2.getColorAt(currentRotationPhase)

        // The arcs are unfilled and share one offset, size and round stroke, so they differ only
        // in angle, sweep and colour. Ring one at 750 ms in phase 0 starts at 180 + 10 = 190
        // degrees with a 90 degree sweep.
        drawArc(
            ringOnePhaseColor.brush,
            ringOneStart + phaseRotation,
            ringOne.sweep,
            false,
            Offset(halfStroke, halfStroke),
            Size(diameter, diameter),
            ringOnePhaseColor.alpha,
            stroke,
        )
        drawArc(
            ringTwoPhaseColor.brush,
            ringTwoStart + phaseRotation,
            ringTwo.sweep,
            false,
            Offset(halfStroke, halfStroke),
            Size(diameter, diameter),
            ringTwoPhaseColor.alpha,
            stroke,
        )
        drawArc(
            ringThreePhaseColor.brush,
            ringThreeStart + phaseRotation,
            ringThree.sweep,
            false,
            Offset(halfStroke, halfStroke),
            Size(diameter, diameter),
            ringThreePhaseColor.alpha,
            stroke,
        )
    }
}

/**
 * For ring one, the end rises from 0 to 0.75 by 750 ms and then holds. The start reaches 0.5 at
 * 750 ms and closes to 0.749 at 1375 ms, so the arc grows and then shrinks from its tail.
 */
@Composable
private fun createRingOneState(infiniteTransition: InfiniteTransition): State<() -> RingState> {
    val startAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.749f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0.5f at 750
                0.749f at 1375
            },
            repeatMode = RepeatMode.Restart,
        ),
    )

    val endAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.75f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0.75f at 750 using sweepEasing
            },
            repeatMode = RepeatMode.Restart,
        ),
    )

    // The lambda reads the delegated angles each time it runs, so it gives the values for the
    // frame being drawn. Sweep is floored at 0.1 degrees, so at 0 ms, when both angles are 0, a
    // tiny arc is still drawn. At 1375 ms, a start of 269.64 and an end of 270 give a sweep of
    // 0.36.
    return rememberUpdatedState {
        val start = startAngle * 360f
        val end = endAngle * 360f
        val sweep = max(end - start, 0.1f)
        RingState(start, sweep)
    }
}

/**
 * Ring two's start lags further, reaching only 0.25 at 750 ms. It then spans 90 to 270 degrees, a
 * 180 degree sweep.
 */
@Composable
private fun createRingTwoState(infiniteTransition: InfiniteTransition): State<() -> RingState> {
    val startAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.749f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0.25f at 750
                0.749f at 1375
            },
            repeatMode = RepeatMode.Restart,
        ),
    )

    val endAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.75f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0f at 0
                0.75f at 750 using sweepEasing
            },
            repeatMode = RepeatMode.Restart,
        ),
    )

    return rememberUpdatedState {
        val start = startAngle * 360f
        val end = endAngle * 360f
        val sweep = max(end - start, 0.1f)
        RingState(start, sweep)
    }
}

/**
 * Ring three's start lags most, reaching 0.1 at 750 ms, which gives a span of 36 to 270 degrees, a
 * 234 degree sweep.
 */
@Composable
private fun createRingThreeState(infiniteTransition: InfiniteTransition): State<() -> RingState> {
    val startAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.749f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0f at 0
                0.1f at 750
                0.749f at 1375
            },
            repeatMode = RepeatMode.Restart,
        ),
    )

    val endAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.75f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1375
                0f at 0
                0.75f at 750 using sweepEasing
            },
            repeatMode = RepeatMode.Restart,
        ),
    )

    return rememberUpdatedState {
        val start = startAngle * 360f
        val end = endAngle * 360f
        val sweep = max(end - start, 0.1f)
        RingState(start, sweep)
    }
}

/**
 * This cubic Bezier easing is shared by the three end-angle animations and attached to their 0.75
 * keyframe at 750 ms.
 */
private val sweepEasing = CubicBezierEasing(0.33f, 0f, 0.25f, 1f)
