/*
 * Adapts two lambdas into a ViewPager.OnPageChangeListener, so callers can react to scroll
 * progress and page selection without writing a listener class. Scroll-state changes are ignored.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

import androidx.viewpager.widget.ViewPager

class ViewPagerChangeListenerFactory {

    /**
     * Either lambda may be omitted, and the defaults do nothing.
     */
    fun create(
        onPageScrolledListener: (Int, Float, Int) -> Unit = { _, _, _ -> Unit },
        onPageSelectedListener: (Int) -> Unit = { Unit }
    ): ViewPager.OnPageChangeListener = PageChangeListener(onPageScrolledListener, onPageSelectedListener)

    class PageChangeListener(
        private val onPageScrolledListener: (Int, Float, Int) -> Unit,
        private val onPageSelectedListener: (Int) -> Unit
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit

        // Forwards the position, fractional offset and pixel offset unchanged.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolledListener(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelectedListener(position)
        }
    }
}
