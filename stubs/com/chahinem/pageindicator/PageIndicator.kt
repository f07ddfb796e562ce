// Stand-in for com.chahinem.pageindicator.PageIndicator (an outside view library the registry does not serve): a row
// of dots, the current page's darker, following a ViewPager's selected page or a RecyclerView's first visible item.
// Only attachTo(ViewPager) and attachTo(RecyclerView), which the code calls.
package com.chahinem.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotRadius = 4 * resources.displayMetrics.density
    private var count = 0
    private var selected = 0

    fun attachTo(viewPager: ViewPager) {
        count = viewPager.adapter?.count ?: 0
        requestLayout()
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    fun attachTo(recyclerView: RecyclerView) {
        count = recyclerView.adapter?.itemCount ?: 0
        requestLayout()
        select(0)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                if (position >= 0) select(position)
            }
        })
    }

    private fun select(position: Int) {
        selected = position
        invalidate()
    }

    // As wide as its dots and one dot step high, within what the parent allows.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val step = (dotRadius * 4).toInt()
        setMeasuredDimension(resolveSize(step * count, widthMeasureSpec), resolveSize(step, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = dotRadius * 4
        val start = (width - step * (count - 1)) / 2f
        for (index in 0 until count) {
            paint.color = if (index == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + index * step, height / 2f, dotRadius, paint)
        }
    }
}
