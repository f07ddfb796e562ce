/*
 * Groups content spacing, layout spacing and corner radii, and exposes one spacing scale under
 * many alias names. Each alias property, and the spacing() and padding() functions, return the
 * same scale object, so callers that use different names read identical values.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Scale sits in the class body, not the constructor, so data-class equality ignores it, and copy()
 * builds a fresh scale.
 */
@Immutable
data class SdsSpatial(
    val contentSpacer: ContentSpacer,
    val layoutSpacer: SdsLayoutSpacer,
    val cornerRadius: SdsCornerRadius
) {
    /* The spacing groups components name; each reads the one spacing scale. */
    val scale = SdsSpacing()
    /**
     * Aliases are getters, not stored fields, so they add no state and always return the current
     * scale.
     */
    val spacing: SdsSpacing get() = scale
    val layout: SdsSpacing get() = scale
    val padding: SdsSpacing get() = scale
    val vertical: SdsSpacing get() = scale
    val horizontal: SdsSpacing get() = scale
    val spacingSmall: SdsSpacing get() = scale
    val contentHorizontal: SdsSpacing get() = scale
    val contentVertical: SdsSpacing get() = scale
    val s1: SdsSpacing get() = scale
    val s2: SdsSpacing get() = scale
    val corners: SdsSpacing get() = scale
    val sheet: SdsSpacing get() = scale
    val spaces: SdsSpacing get() = scale
    val spacings: SdsSpacing get() = scale
    val insets: SdsSpacing get() = scale
    val stack: SdsSpacing get() = scale
    val inset: SdsSpacing get() = scale
    val spaceSize: SdsSpacing get() = scale
    val box: SdsSpacing get() = scale
    val base: SdsSpacing get() = scale
    val content: SdsSpacing get() = scale
    val core: SdsSpacing get() = scale
    val field: SdsSpacing get() = scale
    val gap: SdsSpacing get() = scale
    val toolbar: SdsSpacing get() = scale
    val sectionSpacing: SdsSpacing get() = scale
    val pageSpacing: SdsSpacing get() = scale
    val section: SdsSpacing get() = scale // the round-ups step
    /**
     * Island and medium both resolve to the layout spacer's medium size, and large to its large
     * size.
     */
    val island: Dp get() = layoutSpacer.layoutMedium
    val medium: Dp get() = layoutSpacer.layoutMedium
    val large: Dp get() = layoutSpacer.layoutLarge
    /**
     * Returns the same cornerRadius object passed to the constructor.
     */
    val radius: SdsCornerRadius get() = cornerRadius

    /**
     * These function forms match the spacing and padding properties.
     */
    fun spacing(): SdsSpacing = scale
    fun padding(): SdsSpacing = scale
}
