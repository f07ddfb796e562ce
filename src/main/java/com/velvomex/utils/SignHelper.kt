/*
 * Sign check where zero counts as non-negative and NaN is false.
 */
package com.velvomex.utils

abstract class SignHelper {
    companion object {
        fun isNonNegative(value: Float): Boolean {
            return value >= 0f
        }
    }
}
