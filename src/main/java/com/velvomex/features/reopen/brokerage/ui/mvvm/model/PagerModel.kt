/*
 * Pairs the plan pages with the listener that reacts to page changes.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.model

import androidx.viewpager.widget.ViewPager

data class PagerModel(
    val planModels: List<Any>,
    val pageChangeListener: ViewPager.OnPageChangeListener
)
