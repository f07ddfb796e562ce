package com.velvomex.features.checking.design.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velvomex.android.components.core.extensions.getColorFromAttr
import com.velvomex.theme.ThemeAttributes
import kotlin.math.cos
import kotlin.math.sin

class DynamicInsightsPieChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {

    companion object {
        const val GRADIENT_STEP = 8
    }

    /**
     * @param percentage describes how large of total pie chart span this item will take, relative to the sum of all items
     * @param color in which the item should be draw on pie chart
     */
    data class PieChartItem(val percentage: Float, val color: Int)

    private var total: Double = 0.0

    private val items: ArrayList<PieChartItem> = arrayListOf()

    /**
     * Rounded down to whole pixels; e.g. 2dp at density 2.625 is 5.25, drawn as 5px. firstInset is
     * smaller than secondInset, so the first slice sticks out past the others.
     */
    private val firstInset: Float = (2 * this.resources.displayMetrics.density).toInt().toFloat()
    private val secondInset: Float = (6 * this.resources.displayMetrics.density).toInt().toFloat()

    private val centerRadius: Float = (10 * this.resources.displayMetrics.density).toInt().toFloat()

    //paint object used to draw slices and circles
    private val paint: Paint = Paint().apply { isAntiAlias = true }

    private fun percentToAngle(percentage: Float): Float {
        // With total 0 (before setData or all items 0) this yields NaN or Infinity. E.g. 25 of a
        // total of 100 gives 90°.
        return ((percentage / total) * 360).toFloat()
    }

    private fun Float.toRadians(): Double {
        return (Math.PI * this) / 180
    }

    private fun pointAt(angle: Float, length: Float): Pair<Float, Float> {
        return Pair(((width / 2) + length * cos(angle.toRadians())).toFloat(),
                ((height / 2) + length * sin(angle.toRadians())).toFloat())
    }

    /**drawDividers draws lines that separate each sections in pie chart. Angle is calculated asymmetrically.
     * Pie chart starts with biggest circle but last line is shorter because inset should be visible on pie chart design.
     * This function basically draws chart on full view screen size but then insets it, which produces "center circle" view
     */
    private fun drawDividers(canvas: Canvas) {
        paint.strokeWidth = (2 * this.resources.displayMetrics.density).toInt().toFloat()

        //lengths of the lines, from center of the view to edge
        val lengthOfFirstDrawnDivider = (width - (firstInset * 2)) / 2
        val lengthOfOtherDividers = (width - (secondInset * 2)) / 2

        var angle = 250f

        //draw single line starting from first slice start angle outside inset of the first circle
        var point = pointAt(angle, lengthOfFirstDrawnDivider)
        // The first slice is the only one drawn with firstInset, so both of its edges get the
        // longer line.
        canvas.drawLine(width / 2f, height / 2f, point.first, point.second, paint)

        //draw line where the first slice ends
        angle += percentToAngle(items.first().percentage)
        point = pointAt(angle, lengthOfFirstDrawnDivider)
        canvas.drawLine(width / 2f, height / 2f, point.first, point.second, paint)

        //draw other lines using second radius
        items.drop(1).forEach {
            angle += percentToAngle(it.percentage)
            point = pointAt(angle, lengthOfOtherDividers)
            canvas.drawLine(width / 2f, height / 2f, point.first, point.second, paint)
        }
    }

    private fun drawSlices(canvas: Canvas) {
        //draw first (biggest slice) to cover field of full view
        val firstSlice = items.first()
        var arcLength = percentToAngle(firstSlice.percentage)
        // Must match the start angle in drawDividers so lines fall on slice edges. Android angles
        // run clockwise from 3 o'clock, so 250° starts 20° left of the top.
        var currentStartAngle = 250f

        paint.color = context.getColorFromAttr(firstSlice.color)
        canvas.drawArc(firstInset, firstInset, width - firstInset, height - firstInset, currentStartAngle, arcLength, true, paint)

        currentStartAngle += arcLength

        //draw other slices after first. they have a bigger inset than the first slice, so the first slice stays visible around them
        items.drop(1).forEach {
            paint.color = context.getColorFromAttr(it.color)
            arcLength = percentToAngle(it.percentage)
            canvas.drawArc(secondInset, secondInset, width - secondInset, height - secondInset, currentStartAngle, arcLength, true, paint)

            currentStartAngle += arcLength
        }
    }

    fun setData(data: List<PieChartItem>) {
        items.clear()
        items.addAll(data)
        // Slices are sized against this sum, so percentages need not add up to 100; e.g. 1, 1 and
        // 2 give 90°, 90° and 180°.
        total = data.fold(0.0, { x, y -> x + y.percentage })
    }

    /**
     * Dividers are drawn after the centre circle, so they run across it to the centre.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return

        //draw slices of pie chart
        drawSlices(canvas)

        //draw a small circle on the center of the view to "cut out central circle"
        paint.color = context.getColorFromAttr(ThemeAttributes.backgroundColor)
        canvas.drawCircle(width / 2f, height / 2f, centerRadius, paint)

        //draw dividers between sections
        drawDividers(canvas)
    }
}
