package com.velvomex.tokenexpress.compose

import android.view.animation.PathInterpolator
import androidx.compose.runtime.Immutable

/**
 * Defines the easing curves for each [SdsMotion].
 */
@Immutable
data class SdsEasingCurve(
    private val enterEfficient: PathInterpolator = PathInterpolator(0.05f, 0f, 0f, 1f),
    private val enterEmotional: PathInterpolator = PathInterpolator(0.33f, 0f, 0.25f, 1f),
    private val exitEfficient: PathInterpolator = PathInterpolator(1f, 0f, 0.95f, 1f),
    private val exitEmotional: PathInterpolator = PathInterpolator(0.75f, 0f, 0.67f, 1f),
    private val linear: PathInterpolator = PathInterpolator(0f, 0f, 1f, 1f)
)
