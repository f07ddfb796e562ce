/*
 * Fixed span widths from one to four, each carrying its count as size.
 */
package com.velvomex.utils

enum class CellSpanSize(
    val size: Int
) {
    SPAN_ONE(1),
    SPAN_TWO(2),
    SPAN_THREE(3),
    SPAN_FOUR(4)
}
