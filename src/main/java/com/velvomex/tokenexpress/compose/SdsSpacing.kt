/*
 * Plain dp constants that components read by their role names. No value here comes from a
 * composition local, so every property is fixed and does not change with the theme in scope,
 * unlike SdsTheme.spatial. Many names share one value, and a few are tied together in code.
 * contentVertical and contentHorizontal copy medium, dividerVertical copies small, and the
 * functions below return the properties. For example, changing medium from 16.dp to 20.dp also
 * moves those two roles and what base() and medium() return. Other names that hold 16.dp keep
 * their own literals, so they do not follow.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing roles components name (gaps, insets, paddings), each on the base spacing scale:
 * 2, 4, 8, 12, 16, 24, 32, 48 dp.
 */
@Immutable
class SdsSpacing {
    val xxSmall: Dp = 2.dp
    val xxSmallAlt: Dp = 2.dp
    val xs: Dp = 4.dp
    val xSmall: Dp = 4.dp
    val xSmallAlt: Dp = 4.dp
    val extraSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val mediumSmall: Dp = 12.dp
    val medium: Dp = 16.dp
    val moderate: Dp = 16.dp
    val large: Dp = 24.dp
    val xLargeAlt: Dp = 32.dp
    /**
     * Pins the Java getter names of default and gap to getDefault and getGap.
     */
    @get:JvmName("getDefault") val default: Dp = 16.dp
    @get:JvmName("getGap") val gap: Dp = 8.dp
    val m: Dp = 16.dp
    val size: Dp = 16.dp
    val horizontal: Dp = 16.dp
    val vertical: Dp = 16.dp
    val horizontalSmall: Dp = 8.dp
    val horizontalMedium: Dp = 16.dp
    val horizontalSpacing: Dp = 16.dp
    val verticalSpacing: Dp = 16.dp
    val edge: Dp = 16.dp
    val inset: Dp = 16.dp
    val insetXs: Dp = 4.dp
    val insetMd: Dp = 16.dp
    val insetLg: Dp = 24.dp
    val smallInset: Dp = 8.dp
    val mediumInset: Dp = 16.dp
    val sheetInset: Dp = 16.dp
    val sheetContent: Dp = 16.dp
    val sheetHorizontal: Dp = 16.dp
    val container: Dp = 16.dp
    val cell: Dp = 16.dp
    val padding: Dp = 16.dp
    val standard: Dp = 16.dp
    val gutter: Dp = 16.dp
    val margin: Dp = 16.dp
    val section: Dp = 24.dp
    val sectionGap: Dp = 24.dp
    val footer: Dp = 24.dp
    val stack: Dp = 8.dp
    val bottomPadding: Dp = 24.dp
    val paddingStart: Dp = 16.dp
    val paddingEnd: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val linkPadding: Dp = 4.dp
    val leadingSpacing: Dp = 12.dp
    val trailingSpacing: Dp = 12.dp
    val itemGap: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp
    val listItem: Dp = 8.dp
    val choiceVertical: Dp = 16.dp
    val spacing: Dp = 16.dp
    val iconGap: Dp = 8.dp
    val textGap: Dp = 4.dp
    val lineGap: Dp = 4.dp
    val textSpacing: Dp = 4.dp
    val contentGap: Dp = 16.dp
    val headerBodyGap: Dp = 8.dp
    val headerGap: Dp = 8.dp
    val titleSpacing: Dp = 8.dp
    val messageSpacing: Dp = 24.dp
    val contentSeparator: Dp = 8.dp
    val contentSeparatorOnlyLabel: Dp = 4.dp
    val afterAsset: Dp = 24.dp
    val afterHeadline: Dp = 16.dp
    val afterCenteredHeadline: Dp = 8.dp
    val outerVerticalSpace: Dp = 24.dp
    val medium1: Dp = 12.dp
    val top: Dp = 16.dp
    /**
     * Zero, unlike top, so spacing taken from this name adds no space at the bottom.
     */
    val bottom: Dp = 0.dp
    val space8: Dp = 8.dp
    val space10: Dp = 10.dp
    val space12: Dp = 12.dp
    val space16: Dp = 16.dp
    val space20: Dp = 20.dp
    val space048: Dp = 4.dp
    val space080: Dp = 8.dp
    val space160: Dp = 16.dp

    // the roles the account history detail names (on the spacing scale)
    val contentVertical: Dp = medium
    /**
     * Like contentVertical above, these copy medium and small when the object is built. Kotlin
     * runs property initializers in declaration order, so they must stay below medium and small,
     * or they would read the unset backing value, 0.dp.
     */
    val contentHorizontal: Dp = medium
    val dividerVertical: Dp = small

    // start-home: the AI chat entry button's padding (its touch target around its icon)
    val buttonPadding: Dp = 6.dp

    /**
     * These functions return the matching properties, except that base() returns medium (16.dp)
     * and extraLarge() returns its own 32.dp literal. That literal is equal to xLargeAlt and xl
     * but not linked to them.
     */
    fun extraSmall(): Dp = extraSmall
    fun small(): Dp = small
    fun base(): Dp = medium
    fun medium(): Dp = medium
    fun large(): Dp = large
    fun extraLarge(): Dp = 32.dp
    /**
     * A property and a function may share the name container, so Java sees both getContainer() and
     * container(), each giving 16.dp.
     */
    fun container(): Dp = container

    // automations: the goal screens' spacing names
    val screenPadding: Dp = 16.dp
    val contentSpacing: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val stackGap: Dp = 8.dp
    val dividerSpacing: Dp = 8.dp
    val illustrationPadding: Dp = 24.dp
    val performance: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val sectionSpacing: Dp = 24.dp
    val textInset: Dp = 4.dp
    val cardDetails: Dp = 8.dp
    val cardSection: Dp = 16.dp
    val iconTop: Dp = 8.dp
    val contentEdge: Dp = 16.dp
    val screenEdge: Dp = 16.dp
    val blockGap: Dp = 24.dp
    val topGap: Dp = 24.dp
    // profile: the subscription screen's card insets
    val sm: Dp = 8.dp
    val md: Dp = 16.dp
    val lg: Dp = 24.dp
    val xl: Dp = 32.dp

    // the self-managed schedule screen's and resume sheet's spacings
    val s: Dp = 8.dp
    val l: Dp = 24.dp
    val spacerHeight: Dp = 16.dp

    // the contact sheet's padding and header insets
    val sheetPadding: Dp = 16.dp
    val headerHorizontal: Dp = 16.dp
    val headerVertical: Dp = 8.dp
}
