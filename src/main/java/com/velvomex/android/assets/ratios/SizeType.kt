/*
 * Size steps declared from largest, SIZE_12XL, to smallest, SIZE_2XS, each with a string id;
 * ordinals follow that order, so reordering entries changes them.
 */
package com.velvomex.android.assets.ratios

enum class SizeType(
    val id: String,
) {
    SIZE_12XL("12XL"),
    SIZE_11XL("11XL"),
    SIZE_10XL("10XL"),
    SIZE_9XL("9XL"),
    SIZE_8XL("8XL"),
    SIZE_7XL("7XL"),
    SIZE_6XL("6XL"),
    SIZE_5XL("5XL"),
    SIZE_4XL("4XL"),
    SIZE_3XL("3XL"),
    SIZE_2XL("2XL"),
    SIZE_XL("XL"),
    SIZE_LARGE("large"),
    SIZE_MEDIUM("medium"),
    SIZE_SMALL("small"),
    SIZE_XS("XS"),
    SIZE_2XS("2XS"),
}
