/*
 * Adapts Kotlin lambdas to ViewPager's listener interface so callers pass only the callbacks they
 * care about. Any callback left out is filled by one of the factory's private no-op function
 * references. The nested adapter stores both lambdas and calls the matching one from each
 * interface method.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

import androidx.viewpager.widget.ViewPager

/**
 * Creates [ViewPager.OnPageChangeListener] listeners that forward page scroll and page selection
 * events to the given onPageScrolledListener & onPageSelectedListener callbacks.
 * Scroll state changes are ignored.
 */
class PageChangeListenerFactory {

    /**
     * Either callback may be omitted. For example, passing only onPageSelectedListener sends
     * scroll events to the no-op.
     */
    fun createPageChangeListener(
        onPageScrolledListener: (Int, Float, Int) -> Unit = ::onPageScrolledNoOp,
        onPageSelectedListener: (Int) -> Unit = ::onPageSelectedNoOp
    ): ViewPager.OnPageChangeListener = PageChangeListenerAdapter(
        onPageScrolledListener,
        onPageSelectedListener
    )

    private fun onPageScrolledNoOp(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    private fun onPageSelectedNoOp(position: Int) = Unit

    /**
     * The adapter is public, so it can also be constructed directly, but then both callbacks must
     * be supplied because it has no defaults.
     */
    class PageChangeListenerAdapter(
        private val onPageScrolledListener: (Int, Float, Int) -> Unit,
        private val onPageSelectedListener: (Int) -> Unit
    ) : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) = Unit

        /**
         * All three scroll values are forwarded unchanged and in the same order as ViewPager
         * reports them.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) =
            onPageScrolledListener.invoke(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) =
            onPageSelectedListener.invoke(position)
    }
}
