/*
 * Draws a tappable ring chart whose slices start at rotation + 270 degrees; canvas angles run
 * clockwise from 3 o'clock, so 270 is the top. A background disc with a radial shadow hides the
 * middle, and a background-colored triangle marks the top. setData stores the items, sums them
 * into total and rotates the chart so the first slice is centered at the top. A tap goes through
 * the gesture detector to handleTouch, which finds the slice with indexAtAngle, notifies
 * selectionListener and animates rotation until that slice is centered. Only the slice spanning
 * the top is drawn fully opaque.
 */
package com.velvomex.features.checking.design.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.ColorUtils
import androidx.core.view.GestureDetectorCompat
import com.velvomex.android.components.core.extensions.getColorFromAttr
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * In-app representation of pie chart
 *
 */
class PieChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {
    companion object {
        const val GRADIENT_STEP = 8
    }

    /**
     * Sum of all item percentages; each sweep is percentage / total * 360, so the sweeps add up to
     * 360 degrees. A total of 0 makes the angles non-finite.
     */
    private var total: Double = 0.0

    /**
     * Slice chosen by the last accepted tap; setData resets it to 0, and handleTouch animates from
     * it to the new slice.
     */
    private var selectedIndex: Int = 0

    private val items: ArrayList<DynamicInsightsPieChartView.PieChartItem> = arrayListOf()

    /**
     * Degrees added to the 270-degree top when drawing and subtracted when hit-testing; the
     * animator keeps it within -360..0.
     */
    private var rotation = 0f

    /**
     * Sizes are given in dp and truncated to whole pixels.
     */
    private val ringStrokeWidth: Float = (6 * this.resources.displayMetrics.density).toInt().toFloat()

    private val indicatorWidth: Float = (28 * this.resources.displayMetrics.density).toInt().toFloat()
    private val indicatorHeight: Float = (12 * this.resources.displayMetrics.density).toInt().toFloat()
    private val shadowWidth: Float = (6 * this.resources.displayMetrics.density).toInt().toFloat()

    /**
     * Radius of the covered center; taps closer than this to the center are ignored.
     */
    private val innerRadius: Float = (80 * this.resources.displayMetrics.density).toInt().toFloat()


    private val slicePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.TRANSPARENT
    }

    //paint object used to draw slices and circles
    private val strokePaint: Paint = Paint().apply {
        // Uses the default fill style, so this one paint draws the divider lines with strokeWidth
        // and fills the background disc, the inner disc and the arrow.
        isAntiAlias = true
        color = context.resolveColorAttr(ThemeAttributes.backgroundColor)
        strokeWidth = ringStrokeWidth
    }

    private val clipPath = Path()
    private val arrowPath = Path()
    /**
     * Radial gradient with radius innerRadius; nearly all of its stops use the background color,
     * so it darkens only near its edge.
     */
    private val gradient = GradientDrawable().apply {
        gradientType = GradientDrawable.RADIAL_GRADIENT
        colors = getGradientColors()
        gradientRadius = innerRadius.toFloat()
    }

    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here lets the detector receive the rest of the gesture; otherwise
        // onSingleTapUp would never be called.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return handleTouch(e)
        }
    })

    interface SelectionListener {
        fun onSelectionChanged(index: Int)
    }

    /**
     * Called on every accepted tap before the animation starts, even when the same slice is tapped
     * again.
     */
    var selectionListener: SelectionListener? = null

    /**clipToCircle is clipping received canvas into a circle. Everything what will be draw after clipping will be limited into
     * clipping path area*/
    private fun clipToCircle(canvas: Canvas) {
        clipPath.rewind()
        clipPath.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CCW)
        canvas.clipPath(clipPath)
    }

    private fun percentToAngle(percentage: Float): Float {
        return ((percentage / total) * 360).toFloat()
    }

    private fun DynamicInsightsPieChartView.PieChartItem.sweepAngle(): Float =
            percentToAngle(percentage)

    /**
     * Returns the rotation that centers slice index at the top: minus the sweeps of all earlier
     * slices, minus half its own. Example: 50, 30, 20 give sweeps 180, 108, 72; index 1 gives -54
     * - 180 = -234, so slice 1 is drawn from -234 + 270 + 180 = 216 to 324, centered on 270.
     */
    private fun sliceStartAngle(index: Int): Float {
        return -items[index].sweepAngle() / 2 + -items
                .take(index)
                .sumByDouble { it.sweepAngle().toDouble() }
                .toFloat()
    }

    private fun animateTo(from: Int, to: Int) {
        val fromAngle = sliceStartAngle(from)
        val toAngle = sliceStartAngle(to)

        // Takes the shorter way round: when the rotations differ by 180 or more, the target is
        // shifted by a full turn. Example: from -90 to -324 becomes -90 to 36, a 126-degree turn
        // instead of 234.
        val animator = when {
            abs(toAngle - fromAngle) < 180 -> ValueAnimator.ofFloat(fromAngle, toAngle)
            toAngle < fromAngle -> ValueAnimator.ofFloat(fromAngle, toAngle + 360)
            else -> ValueAnimator.ofFloat(fromAngle, toAngle - 360)
        }

        animator.addUpdateListener { animation ->
            var degree = animation.animatedValue as Float

            // Brings the animated value back into the range sliceStartAngle produces, so 36 is
            // drawn as -324.
            when {
                degree > 0f -> degree -= 360f
                degree < -360f -> degree += 360f
            }

            rotation = degree
            invalidate()
        }
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator(2f)
        animator.start()
    }

    private fun getGradientColors(): IntArray {
        val colors = mutableListOf<Int>()
        // One background stop for each shadowWidth in innerRadius, so the two shadow colors fill
        // only the outer edge of the gradient. At density 1 this gives ceil(80 / 6) = 14
        // background stops.
        val items = ceil((innerRadius / shadowWidth)).toInt()

        repeat(times = items) {
            colors.add(context.resolveColorAttr(ThemeAttributes.backgroundColor))
        }

        colors.add(Color.parseColor("#08000000"))
        colors.add(Color.parseColor("#1F000000"))

        return colors.toIntArray()
    }

    /**
     * Keeps the full color when the raw start and end angles enclose 270; otherwise sets alpha to
     * 77 of 255. Example: after setData with 50, 30, 20, the first slice spans 180..360 and stays
     * opaque, while the second spans 360..468 and is dimmed.
     */
    private fun colorForSlice(slice: Int, startAngle: Float, sweepAngle: Float): Int {
        val endAngle = startAngle + sweepAngle
        val range = 270f
        val containsRange = startAngle < range && endAngle > range

        if (containsRange) {
            return slice
        }

        return ColorUtils.setAlphaComponent(slice, 77)
    }

    private fun Float.toRadians(): Double {
        return Math.toRadians(this.toDouble())
    }

    /**
     * The canvas y axis grows downward, so larger angles move clockwise, matching drawArc.
     */
    private fun pointAt(angle: Float, length: Float): Pair<Float, Float> {
        return Pair((((width / 2) + length * cos(angle.toRadians()))).toFloat(),
                ((height / 2) + length * sin(angle.toRadians())).toFloat())
    }

    /**drawDividers draws lines from the center to the edge of the view that separate each section in pie chart.
     */
    private fun drawDividers(canvas: Canvas) {
        // One line at the start of each slice; because the sweeps total 360, the first line also
        // closes the last slice. The lines reach width / 2 and are cut by the circular clip.
        var angle = rotation + 270
        val length = width / 2f

        items.forEach {
            val sweep = it.sweepAngle()

            val point = pointAt(angle, length)
            canvas.drawLine(width / 2f, height / 2f, point.first, point.second, strokePaint)

            angle += sweep
        }
    }

    private fun drawSlices(canvas: Canvas) {
        var startAngle = rotation + 270

        //slices that do not cover the top of the chart are drawn semi-transparent
        items.forEach {
            val sweepAngle = it.sweepAngle()
            slicePaint.color = colorForSlice(context.getColorFromAttr(it.color), startAngle, sweepAngle)

            // useCenter true makes each arc a wedge; the ringStrokeWidth inset leaves a rim of the
            // background circle drawn in onDraw.
            canvas.drawArc(ringStrokeWidth, ringStrokeWidth, width - ringStrokeWidth, height - ringStrokeWidth, startAngle, sweepAngle, true, slicePaint)

            startAngle += sweepAngle
        }
    }

    private fun drawGradientRing(canvas: Canvas) {
        // Centers a square of side 2 * innerRadius, so the gradient covers the inner disc except
        // for a plain ringStrokeWidth-wide rim.
        val gradientMargin = ((width - (innerRadius * 2)) / 2).toInt()

        gradient.shape = GradientDrawable.OVAL
        gradient.setBounds(gradientMargin, gradientMargin, width - gradientMargin, height - gradientMargin)

        gradient.draw(canvas)
    }

    private fun drawArrow(canvas: Canvas) {
        arrowPath.rewind()
        // Base at innerRadius + ringStrokeWidth / 2 above the center, apex indicatorHeight higher.
        // The inner disc drawn afterward hides the lower part, so only the tip cuts into the top
        // slice.
        arrowPath.moveTo(width / 2f - indicatorWidth / 2f, height / 2f - innerRadius - ringStrokeWidth / 2)
        arrowPath.rLineTo(indicatorWidth, 0f)
        arrowPath.rLineTo(-indicatorWidth / 2f, -indicatorHeight)
        arrowPath.rLineTo(-indicatorWidth / 2f, indicatorHeight)
        arrowPath.close()

        canvas.drawPath(arrowPath, strokePaint)
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        // Distance from the center; taps outside the chart or inside the hole are reported as
        // unhandled.
        val activationRadius = Math.hypot(event.x - width / 2.0, event.y - height / 2.0).toFloat()

        if (items.isEmpty() || activationRadius > width / 2f || innerRadius > activationRadius) {
            return false
        }

        // atan2 measures from 3 o'clock; adding 90 measures clockwise from the top. Example:
        // straight up gives -90 + 90 = 0; upper left gives -135 + 90 = -45, wrapped to 315.
        val touchAngle = Math.toDegrees(atan2(event.y - height / 2.0, event.x - width / 2.0)) + 90
        val angle = if (touchAngle < 0) touchAngle + 360 else touchAngle
        // Saved before the overwrite so the animation starts from the old slice's rotation.
        val previous = selectedIndex
        selectedIndex = indexAtAngle(angle)

        selectionListener?.onSelectionChanged(selectedIndex)
        animateTo(previous, selectedIndex)

        return true
    }

    private fun indexAtAngle(angleInDegrees: Double): Int {
        // Subtracting rotation turns the top-based angle into a position along the unrotated
        // slices, and fraction falls in 0..1. Example: with rotation -90 and 50, 30, 20, a tap at
        // the top gives 0.25, which is index 0; a tap at the right gives 0.5, where slice 0 ends
        // exactly, which is index 1.
        val angle = angleInDegrees - rotation
        val fraction = ((angle + 360) % 360) / 360
        var total = 0.0
        var index = 0

        items.indices.forEach { i ->
            total += items[i].percentage / this.total
            // return@forEach skips only this increment; with non-negative percentages the running
            // total keeps growing, so index ends as the count of slices that end at or before
            // fraction.
            if (total > fraction) return@forEach
            index += 1
        }

        // Clamps the case where rounding leaves the running total at or below fraction for every
        // slice.
        return index.coerceIn(0, items.size - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // save and restore confine the circular clip to this frame; each later step paints over
        // the earlier ones.
        canvas.save()

        clipToCircle(canvas)

        // Draw background circle
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, strokePaint)

        // Draw slices of pie chart
        drawSlices(canvas)

        // Draw dividers between sectors
        drawDividers(canvas)

        drawArrow(canvas)

        //draw a small circle
        canvas.drawCircle(width / 2f, height / 2f, innerRadius + ringStrokeWidth, strokePaint)
        drawGradientRing(canvas)

        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Falls back to View handling when the detector declines the event.
        return if (gestureDetector.onTouchEvent(event)) true
        else super.onTouchEvent(event)
    }

    /**
     * Requires a non-empty list because of data[0], and resets the selection without calling
     * selectionListener. Example: a first sweep of 180 sets rotation to -90, so the first slice
     * spans 180..360 and is centered at the top.
     */
    fun setData(data: List<DynamicInsightsPieChartView.PieChartItem>) {
        items.clear()
        items.addAll(data)

        total = data.sumByDouble { it.percentage.toDouble() }
        selectedIndex = 0
        rotation = -data[0].sweepAngle() / 2f
    }
}
