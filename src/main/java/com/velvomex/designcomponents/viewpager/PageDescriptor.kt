package com.velvomex.designcomponents.viewpager

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * One page of a fragment pager: the fragment class the adapter instantiates with [args], the tag
 * the page is found by, and the title shown for it.
 */
data class PageDescriptor(
    val clazz: Class<out Fragment>,
    val args: Bundle?,
    val fragmentName: String,
    val title: String,
) {
    val className: String get() = clazz.name

    val arguments: Bundle? get() = args

    val tag: String get() = fragmentName
}
