package com.velvomex.banjo.types

import android.content.res.Resources

/**
 * originalValue is typed as Any, so what it must hold rests on desiredType and the
 * implementation.
 */
interface TypeTextFormatter {
    fun formatTyped(originalValue: Any, desiredType: BanjoType, resources: Resources): CharSequence
}
