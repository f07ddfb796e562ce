package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A linear gradient across the drawn area at [angleInDegrees] (0 runs left to right, 90 bottom to
 * top; with [useAsCssAngle], 0 runs bottom to top and angles turn clockwise, as in CSS). The line
 * passes through the centre and is long enough for the colours to reach the corners.
 */
class AngledLinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val tileMode: TileMode = TileMode.Clamp,
    private val angleInDegrees: Float = 0f,
    private val useAsCssAngle: Boolean = false
) : ShaderBrush() {

    /**
     * Clamped, with the angle as given (not CSS).
     */
    constructor(colors: List<Color>, stops: List<Float>?, angleInDegrees: Float) :
        this(colors, stops, TileMode.Clamp, angleInDegrees, false)

    override fun createShader(size: Size): Shader {
        val degrees = if (useAsCssAngle) 90f - angleInDegrees else angleInDegrees
        val radians = Math.toRadians(degrees.toDouble())
        val dx = cos(radians).toFloat()
        val dy = -sin(radians).toFloat()
        val half = (abs(size.width * dx) + abs(size.height * dy)) / 2f
        val center = Offset(size.width / 2f, size.height / 2f)
        return LinearGradientShader(
            from = Offset(center.x - dx * half, center.y - dy * half),
            to = Offset(center.x + dx * half, center.y + dy * half),
            colors = colors,
            colorStops = stops,
            tileMode = tileMode
        )
    }
}

/**
 * The gradient helpers of the theme in scope.
 */
val LocalBaseGradient = staticCompositionLocalOf { SdsGradient() }
