/*
 * Resolves the theme keys used by MetaLottie animations against the current theme. The shared
 * table turns a key into a ThemeAttributes constant, and ThemeUtils.resolveThemeAttribute turns
 * that constant into the id returned for the caller's context.
 */
package com.velvomex.android.components.core.lottie

import android.content.Context
import com.velvomex.android.components.core.utils.ThemeUtils
import com.velvomex.metalottie.theme.ThemeAttributeResolver
import com.velvomex.theme.ThemeAttributes

/**
 * Maps Lottie theme keys to Stash theme attributes and resolves them via ThemeUtils
 * for the given context.
 */
internal class ThemeColorProvider : ThemeAttributeResolver {

    override fun resolveAttributeId(
        context: Context,
        key: String,
    ): Int? {
        // Lookups are exact and case-sensitive. A key not in the table, such as "bgSecondary" or
        // "BgPrimary", returns null without consulting the theme.
        val themeAttr = themeColors[key] ?: return null
        return ThemeUtils.resolveThemeAttribute(context, themeAttr)
    }

    /**
     * Initialised once with the class and shared by every provider instance; only the fifteen keys
     * listed here can resolve.
     */
    companion object {
        // Map theme keys to Stash theme attribute constants
        private val themeColors: Map<String, Int> = mapOf(
            "borderPrimary" to ThemeAttributes.borderPrimary,
            "borderActive" to ThemeAttributes.borderActive,
            "borderFocused" to ThemeAttributes.borderFocused,
            "bgPrimary" to ThemeAttributes.bgPrimary,
            "iconDefault" to ThemeAttributes.iconDefault,
            "iconSelected" to ThemeAttributes.iconSelected,
            "iconPlaceholder" to ThemeAttributes.iconPlaceholder,
            "iconDisabled" to ThemeAttributes.iconDisabled,
            "iconLight" to ThemeAttributes.iconLight,
            "iconPositivePrimary" to ThemeAttributes.iconPositivePrimary,
            "iconPositiveSecondary" to ThemeAttributes.iconPositiveSecondary,
            "iconNegativePrimary" to ThemeAttributes.iconNegativePrimary,
            "iconNegativeSecondary" to ThemeAttributes.iconNegativeSecondary,
            "iconWarningPrimary" to ThemeAttributes.iconWarningPrimary,
            "iconWarningSecondary" to ThemeAttributes.iconWarningSecondary,
        )
    }
}
