package com.velvomex.android.components.core.extensions

import com.velvomex.android.recyclerview.Cell

/**
 * Order-sensitive: an empty collection gives 1, and [a] gives 31 + a.contentHash. Overflow wraps
 * silently.
 */
internal fun Collection<Cell<*>>.hashOf(): Int {
    var hash = 1
    for (item in this) {
        hash = 31 * hash + item.getContentHash()
    }

    return hash
}

/**
 * A view type for a list that nests these cells: the same cell types in the same order give the
 * same value, so such rows share holders.
 */
fun Collection<Cell<*>>.toViewType(): Int = fold(1) { type, cell -> 31 * type + cell.viewType }
