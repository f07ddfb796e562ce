/*
 * Sorts allocation items by weight, largest first, because compareValues receives the second item
 * before the first; weight 50 precedes 20.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.AllocationVariantItem

class AllocationComparator : Comparator<AllocationVariantItem> {
    override fun compare(
        o1: AllocationVariantItem,
        o2: AllocationVariantItem,
    ): Int = compareValues(o2.weight, o1.weight)
}
