package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dalratix.docv.capturesdk.CaptureColors
import com.dalratix.docv.capturesdk.CaptureIntegers
import com.dalratix.docv.capturesdk.common.utils.Utils

/**
 * FrameLayout that draws its children first, then a dimmed overlay with an oval hole and an inner
 * oval stroke on top. The overlay is rendered into a cached bitmap, rebuilt after a layout pass or a
 * stroke color change.
 */
internal class SelfieOvalOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    override fun isInEditMode(): Boolean = true

    private var overlayBitmap: Bitmap? = null

    private val ovalStrokeWidth = resources.getInteger(CaptureIntegers.ovalStrokeWidth).toFloat()
    /**
     * Pulls the stroke inside the cut-out edge. For example, a stroke width of 10 gives an inset
     * of 6.
     */
    private val ovalInset = ovalStrokeWidth -  4f
    private val ovalStrokeSize = resources.getInteger(CaptureIntegers.ovalStrokeSize)
    private val backgroundColor = resources.getInteger(CaptureIntegers.backgroundColor)
    private val disabledZoneHeight = resources.getInteger(CaptureIntegers.disabledZoneHeight)

    private val strokeColor =
        ContextCompat.getColor(context, CaptureColors.ovalStrokeColor)

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, CaptureColors.overlayBackgroundColor)
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // we only want to draw this on clear paint
        // so keeping it nearly transparent here
        color = strokeColor
        alpha = 0x01
        style = Paint.Style.STROKE
        strokeWidth = ovalStrokeWidth
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.transparent)
        style = Paint.Style.FILL
        // With SRC_OUT each covered pixel becomes source times (1 - destination alpha). A
        // transparent source therefore leaves the whole oval fully clear, which punches the hole.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Forces the next draw to rebuild the bitmap at the current size. This runs on every
        // layout pass, not only on size changes.
        overlayBitmap = null
    }

    /**
     * Updates the oval's stroke color
     */
    fun setStrokeColor(color: Int) {
        // Paint.setColor also sets alpha, so this replaces the 0x01 alpha. The stroke is painted
        // only while the bitmap is being built in dispatchDraw, so the cached bitmap is dropped
        // and the view redrawn.
        strokePaint.color = color
        overlayBitmap = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Children are drawn first so the overlay covers them.
        super.dispatchDraw(canvas)

        if (overlayBitmap == null) {
            // createBitmap throws if width or height is 0, so this needs a laid-out, non-empty
            // view. ARGB_8888 keeps the alpha needed for the hole.
            overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(overlayBitmap!!)
            val ovalRect = Utils.getSelfieGuidingBoxDimension()

            // Draw full background
            tempCanvas.drawRect(
                0f, 0f, width.toFloat(), height.toFloat(),
                backgroundPaint
            )

            // Cut out oval
            tempCanvas.drawOval(
                ovalRect.left, ovalRect.top, ovalRect.right, ovalRect.bottom, clearPaint
            )

            // Draw stroke inside the cut-out oval
            tempCanvas.drawOval(
                ovalRect.left + ovalInset, ovalRect.top + ovalInset,
                ovalRect.right - ovalInset, ovalRect.bottom - ovalInset,
                strokePaint
            )
        }

        canvas?.drawBitmap(overlayBitmap!!, 0f, 0f, null)
    }
}
