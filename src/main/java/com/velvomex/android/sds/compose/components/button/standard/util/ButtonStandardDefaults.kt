/*
 * Turns a standard button's variant and size into styling read from the theme: the loader look,
 * state-layer and container colors, text style and paddings. Each lookup is a `when` expression
 * with no `else` over `ButtonVariant` or `ButtonSize`, so a new variant or size will not compile
 * until every mapping here covers it. The lookups are `@Composable`, and most of them read
 * `AppTheme`, so callers must run inside composition. Nothing is cached: each call resolves its
 * values from the theme that is current at that moment.
 */
package com.velvomex.android.sds.compose.components.button.standard.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColors
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonOutlineColors
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderVariant
import com.velvomex.android.sds.compose.components.shared.model.StateLayerColors
import com.velvomex.tokenexpress.compose.AppTheme

internal object ButtonStandardDefaults {

    object Loader {
        @Composable
        fun getLoaderVariantFromVariant(variant: ButtonVariant): LoaderVariant =
            when (variant) {
                // Each branch hands `LoaderVariant.Solid` a lambda that returns the theme color,
                // not a color already resolved, so the loader reads the color from `AppTheme`
                // itself.
                ButtonVariant.Primary -> LoaderVariant.Solid { AppTheme.colors.loadingIndicatorOnSurfacePrimaryDefault }
                ButtonVariant.Secondary -> LoaderVariant.Solid { AppTheme.colors.loadingIndicatorOnSurfaceDefault }
                // Tertiary and Outline share the inverse-surface loader color, so changing it here
                // affects both variants.
                ButtonVariant.Tertiary,
                ButtonVariant.Outline,
                -> LoaderVariant.Solid { AppTheme.colors.loadingIndicatorOnInverseSurfaceDefault }
                ButtonVariant.InverseHighlight -> LoaderVariant.Solid { AppTheme.colors.loadingIndicatorOnInverseHighlightDefault }
                ButtonVariant.InverseSecondary -> LoaderVariant.Solid { AppTheme.colors.loadingIndicatorOnInverseSecondaryDefault }
            }

        /**
         * This lookup reads no theme values; it only narrows four button sizes to two loader
         * sizes.
         */
        @Composable
        fun getLoaderSizeFromSize(size: ButtonSize) =
            when (size) {
                // Xl and Large both map to the medium loader, and Medium and Small both map to the
                // small one.
                ButtonSize.Xl -> LoaderSize.Medium
                ButtonSize.Large -> LoaderSize.Medium
                ButtonSize.Medium -> LoaderSize.Small
                ButtonSize.Small -> LoaderSize.Small
            }
    }

    /**
     * `minHeight` here and in `MinHeight` are two separate 48.dp values, so changing one does not
     * change the other.
     */
    object SizeLimits {
        val minHeight = 48.dp
        /**
         * A button can be at most 400.dp wide.
         */
        val maxWidth = 400.dp
    }

    object MinHeight {
        val minHeight = 48.dp
    }

    object StateLayer {
        @Composable
        fun getStateLayerColors(variant: ButtonVariant): StateLayerColors =
            when (variant) {
                // Every variant takes its state-layer colors from
                // `ButtonOutlineColors.StateLayer`, matched name for name.
                ButtonVariant.Primary -> ButtonOutlineColors.StateLayer.primary()
                ButtonVariant.Secondary -> ButtonOutlineColors.StateLayer.secondary()
                ButtonVariant.Tertiary -> ButtonOutlineColors.StateLayer.tertiary()
                ButtonVariant.Outline -> ButtonOutlineColors.StateLayer.outline()
                ButtonVariant.InverseSecondary -> ButtonOutlineColors.StateLayer.inverseSecondary()
                ButtonVariant.InverseHighlight -> ButtonOutlineColors.StateLayer.inverseHighlight()
            }
    }

    object Button {
        @Composable
        fun getButtonColors(variant: ButtonVariant): ButtonColors =
            when (variant) {
                // Container and content colors also come from `ButtonOutlineColors`, one factory
                // per variant.
                ButtonVariant.Primary -> ButtonOutlineColors.primary()
                ButtonVariant.Secondary -> ButtonOutlineColors.secondary()
                ButtonVariant.Tertiary -> ButtonOutlineColors.tertiary()
                ButtonVariant.Outline -> ButtonOutlineColors.outline()
                ButtonVariant.InverseHighlight -> ButtonOutlineColors.inverseHighlight()
                ButtonVariant.InverseSecondary -> ButtonOutlineColors.inverseSecondary()
            }
    }

    @Composable
    fun getButtonTextStyleFromSize(buttonSize: ButtonSize): TextStyle =
        when (buttonSize) {
            // There is no separate Xl text style, so Xl renders with the same typography as Large.
            ButtonSize.Xl,
            ButtonSize.Large,
            -> AppTheme.typography.buttonLarge

            ButtonSize.Medium -> AppTheme.typography.buttonMedium
            ButtonSize.Small -> AppTheme.typography.buttonSmall
        }

    @Composable
    fun getOuterVerticalPaddingFromSize(buttonSize: ButtonSize): Dp =
        when (buttonSize) {
            // Only Small gets the tighter space8 outer padding; the other three sizes share
            // `outerVerticalSpace`.
            ButtonSize.Xl,
            ButtonSize.Large,
            ButtonSize.Medium,
            -> AppTheme.dimensions.spaces.outerVerticalSpace
            ButtonSize.Small -> AppTheme.dimensions.spaces.space8
        }

    @Composable
    fun getButtonVerticalPaddingFromSize(buttonSize: ButtonSize): Dp =
        when (buttonSize) {
            // Vertical padding does not shrink steadily with size: Medium gets space8, while Small
            // gets space10.
            ButtonSize.Xl,
            ButtonSize.Large,
            -> AppTheme.dimensions.spaces.space12
            ButtonSize.Medium -> AppTheme.dimensions.spaces.space8
            ButtonSize.Small -> AppTheme.dimensions.spaces.space10
        }

    @Composable
    fun getButtonHorizontalPaddingFromSize(buttonSize: ButtonSize): Dp =
        when (buttonSize) {
            // Horizontal padding steps down with size: Xl and Large get space20, Medium space16,
            // and Small space12.
            ButtonSize.Xl,
            ButtonSize.Large,
            -> AppTheme.dimensions.spaces.space20
            ButtonSize.Medium -> AppTheme.dimensions.spaces.space16
            ButtonSize.Small -> AppTheme.dimensions.spaces.space12
        }
}
