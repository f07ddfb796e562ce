/*
 * Draws a chart tooltip: a white rounded box with a gray shadow, holding a bold price line above a
 * date line, both centred. All geometry is fixed and sits at negative y, above the canvas origin,
 * so where it appears depends on how the canvas is translated before draw. toolTipShift moves the
 * box and both texts left by the same amount.
 */
package com.velvomex.features.invest.card.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class PerformanceToolTipDrawable(
    private var date: String,
    private var price: String,
    priceTextSize: Float,
    private var dateTextSize: Float,
    private var toolTipShift: Float
) : Drawable() {
    
    private val dateTextPaint: Paint = Paint()
    private val priceTextPaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint()
    /**
     * Zero offsets spread the shadow evenly on all sides of the box.
     */
    private var shadowDx: Float = 0.0f
    private var shadowDy: Float = 0.0f
    private val cornerRadius = 10.0f
    private val shadowRadius = 12.0f
    /**
     * Both baselines fall inside the box's vertical span of -200 to -60, with the price above the
     * date.
     */
    private val priceBaselineY = -140.0f
    private val dateBaselineY = -90.0f
    private var textAnchorX = 0.0f
    private val rectLeft = -120.0f
    private val rectTop = -200.0f
    private val rectRight = 125.0f
    private val rectBottom = -60.0f
    /**
     * The box is 245 wide and 140 tall, and it is computed once here. With toolTipShift 30 it
     * spans x from -150 to 95.
     */
    private var rect: RectF = RectF(rectLeft - toolTipShift, rectTop, rectRight - toolTipShift, rectBottom)

    init {
        // Initialize priceTextPaint
        priceTextPaint.color = Color.BLACK
        priceTextPaint.textSize = priceTextSize
        priceTextPaint.isAntiAlias = true
        priceTextPaint.style = Paint.Style.FILL
        priceTextPaint.isFakeBoldText = true
        priceTextPaint.textAlign = Paint.Align.CENTER

        // Initialize dateTextPaint
        dateTextPaint.color = Color.BLACK
        dateTextPaint.textSize = dateTextSize
        dateTextPaint.isAntiAlias = true
        dateTextPaint.style = Paint.Style.FILL
        dateTextPaint.textAlign = Paint.Align.CENTER

        // Initialize backgroundPaint
        backgroundPaint.color = Color.WHITE
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.GRAY)
    }
    
    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
        // The texts are centred at -toolTipShift, while the box centre is 2.5 - toolTipShift, so
        // the text sits 2.5 px left of centre.
        canvas.drawText(price, textAnchorX - toolTipShift, priceBaselineY, priceTextPaint)
        canvas.drawText(date, textAnchorX - toolTipShift, dateBaselineY, dateTextPaint)
    }

    /**
     * One alpha value is applied to all three paints, so the box and text fade together.
     */
    override fun setAlpha(alpha: Int) {
        dateTextPaint.alpha = alpha
        priceTextPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    /**
     * Color filters are ignored, and the paints keep their fixed colors.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        // No-op
    }

    /**
     * Reported as translucent because the rounded corners and shadow leave partly transparent
     * pixels.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
