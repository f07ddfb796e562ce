package com.velvomex.designcomponents.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over [descriptors]: each page is its descriptor's fragment class, made with the descriptor's
 * arguments.
 */
class PageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var descriptors: List<PageDescriptor> = emptyList()

    override fun getItemCount(): Int = descriptors.size

    override fun createFragment(position: Int): Fragment =
        descriptors[position].clazz.getDeclaredConstructor().newInstance().apply { arguments = descriptors[position].args }
}
