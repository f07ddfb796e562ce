/*
 * Pairs two span constants with the integer sizes one and two.
 */
package com.velvomex.android.components.core.spans

enum class SpanSize(
    val size: Int,
) {
    SPAN_ONE(1),
    SPAN_TWO(2),
}
