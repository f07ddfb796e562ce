/*
 * Resolves the theme values a standard button needs from its ButtonVariant and ButtonSize.
 * Colours, state-layer colours, loader brush and size, spacing, border width and text style are
 * picked by exhaustive when mappings, most of them reading SdsTheme. The nested objects Colors,
 * StateLayer and Loader, and the top-level functions textStyle and horizontalPadding, only forward
 * to those mappings. The functions are @Composable because they read SdsTheme, so they must be
 * called during composition. The Dp constants are fixed and can be read anywhere.
 */
package com.velvomex.android.sds.compose.components.button.standard.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.button.standard.model.StandardButtonStyles
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderBrush
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Design tokens for the [Button] component.
 */
public object ButtonTokens {
    /**
     * Picks one InteractionColors set per variant from StandardButtonStyles.StandardButtonColors,
     * and StateLayer.interactionColors is the public path to it. The when has no else branch, so a
     * new ButtonVariant will not compile until it gets a branch here and in each other variant
     * mapping.
     */
    public object ButtonVariantColors {
        @Composable
        public fun getVariantColors(variant: ButtonVariant): InteractionColors = when (variant) {
            ButtonVariant.Primary -> StandardButtonStyles.StandardButtonColors.focusedColors()
            ButtonVariant.Secondary -> StandardButtonStyles.StandardButtonColors.disabledColors()
            ButtonVariant.Tertiary -> StandardButtonStyles.StandardButtonColors.loadingColors()
            ButtonVariant.Outline -> StandardButtonStyles.StandardButtonColors.pressedColors()
            ButtonVariant.InverseSecondary -> StandardButtonStyles.StandardButtonColors.hoverColors()
            ButtonVariant.InverseHighlight -> StandardButtonStyles.StandardButtonColors.defaultColors()
        }
    }

    /**
     * Provides styling styles for different button appearances.
     */
    public object ButtonVariantStyle {
        /**
         * Returns the appropriate [ButtonColorStates] for the specified variant.
         */
        @Composable
        public fun getButtonStyle(variant: ButtonVariant): ButtonColorStates =
            when (variant) {
                ButtonVariant.Primary -> StandardButtonStyles.destructiveStyle()
                ButtonVariant.Secondary -> StandardButtonStyles.ghostStyle()
                ButtonVariant.Tertiary -> StandardButtonStyles.inverseStyle()
                ButtonVariant.Outline -> StandardButtonStyles.tertiaryStyle()
                ButtonVariant.InverseHighlight -> StandardButtonStyles.primaryStyle()
                ButtonVariant.InverseSecondary -> StandardButtonStyles.secondaryStyle()
            }
    }

    /**
     * Backs the Loader object. The four button sizes collapse into two loader sizes: Small and
     * Medium give LoaderSize.Small, while Large and Xl give LoaderSize.Medium.
     */
    public object LoaderStyles {
        /**
         * Returns the loader size for a button size.
         */
        @Composable
        public fun getLoaderSize(size: ButtonSize): LoaderSize = when (size) {
            ButtonSize.Medium -> LoaderSize.Small
            ButtonSize.Small -> LoaderSize.Small
            ButtonSize.Xl -> LoaderSize.Medium
            ButtonSize.Large -> LoaderSize.Medium
        }

        /**
         * Returns the loader brush for a button variant.
         */
        @Composable
        public fun getLoaderStyle(variant: ButtonVariant): LoaderBrush = when (variant) {
            // Each brush wraps a lambda that reads the matching on-colour from SdsTheme.colors.
            // Tertiary and Outline share onTertiary, so their loaders match even though their
            // container styles differ.
            ButtonVariant.Primary -> LoaderBrush.Solid { SdsTheme.colors.onPrimary() }
            ButtonVariant.Secondary -> LoaderBrush.Solid { SdsTheme.colors.onSecondary() }
            ButtonVariant.Tertiary, ButtonVariant.Outline -> LoaderBrush.Solid { SdsTheme.colors.onTertiary() }
            ButtonVariant.InverseHighlight -> LoaderBrush.Solid { SdsTheme.colors.onInverseHighlight() }
            ButtonVariant.InverseSecondary -> LoaderBrush.Solid { SdsTheme.colors.onInverseSecondary() }
        }
    }

    /**
     * Provides size-related dimensions.
     */
    public object ButtonSizeDimens {
        /**
         * Fixed values that are not taken from the theme, so they need no composition to read.
         */
        public val maxWidth: Dp =
            Dp(
                value = 400f,
            )
        /**
         * The same 48dp value is also used as the minimum width by Width.min and MinSize.width, so
         * changing it changes both dimensions.
         */
        public val minHeight: Dp =
            Dp(
                value = 48f,
            )
    }

    /**
     * Holds its own 48dp value, separate from ButtonSizeDimens.minHeight. MinSize.height reads
     * this one, so the two can drift apart if only one is edited.
     */
    public object ButtonHeight {
        public val height: Dp =
            Dp(
                value = 48f,
            )
    }

    /**
     * Returns the horizontal spacing for a button size.
     */
    @Composable
    public fun getSpacing(buttonSize: ButtonSize): Dp = when (buttonSize) {
        // Values come from the spacing() scale. Xl and Large share medium, then each smaller size
        // steps down one level.
        ButtonSize.Xl -> SdsTheme.spatial.spacing().medium()
        ButtonSize.Large -> SdsTheme.spatial.spacing().medium()
        ButtonSize.Medium -> SdsTheme.spatial.spacing().small()
        ButtonSize.Small -> SdsTheme.spatial.spacing().extraSmall()
    }

    /**
     * Returns the border width for a button size.
     */
    @Composable
    public fun getBorderWidth(buttonSize: ButtonSize): Dp = when (buttonSize) {
        // Every size except Small uses base from the spacing scale, and Small drops to small.
        ButtonSize.Xl -> SdsTheme.spatial.spacing().base()
        ButtonSize.Large -> SdsTheme.spatial.spacing().base()
        ButtonSize.Medium -> SdsTheme.spatial.spacing().base()
        ButtonSize.Small -> SdsTheme.spatial.spacing().small()
    }

    /**
     * Returns the text style for a button size.
     */
    @Composable
    public fun getTextStyle(buttonSize: ButtonSize): TextStyle = when (buttonSize) {
        // Xl and Large render with the same buttonLarge style, so only Medium and Small differ in
        // type.
        ButtonSize.Xl -> SdsTheme.typography.buttonLarge()
        ButtonSize.Large -> SdsTheme.typography.buttonLarge()
        ButtonSize.Medium -> SdsTheme.typography.buttonMedium()
        ButtonSize.Small -> SdsTheme.typography.buttonSmall()
    }

    /**
     * Returns the font size for a button size.
     */
    @Composable
    public fun getFontSize(buttonSize: ButtonSize): Dp = when (buttonSize) {
        // Reads the spacing scale rather than typography: extraLarge for Xl and Large, large for
        // Medium, medium for Small.
        ButtonSize.Xl -> SdsTheme.spatial.spacing().extraLarge()
        ButtonSize.Large -> SdsTheme.spatial.spacing().extraLarge()
        ButtonSize.Medium -> SdsTheme.spatial.spacing().large()
        ButtonSize.Small -> SdsTheme.spatial.spacing().medium()
    }

    /**
     * The names the standard button reads: its colours and state layer by variant, its loader, its
     * minimum sizes, text style and paddings by size.
     */
    public object Colors {
        /**
         * Returns exactly what ButtonVariantStyle.getButtonStyle gives for the variant, with no
         * change.
         */
        @Composable
        public fun colors(variant: ButtonVariant): ButtonColorStates = ButtonVariantStyle.getButtonStyle(variant)
    }

    /**
     * Forwards to ButtonVariantColors.getVariantColors.
     */
    public object StateLayer {
        @Composable
        public fun interactionColors(variant: ButtonVariant): InteractionColors = ButtonVariantColors.getVariantColors(variant)
    }

    /**
     * Forwards colour and size to LoaderStyles, so loader changes belong there.
     */
    public object Loader {
        @Composable
        public fun color(variant: ButtonVariant): LoaderBrush = LoaderStyles.getLoaderStyle(variant)

        @Composable
        public fun size(size: ButtonSize): LoaderSize = LoaderStyles.getLoaderSize(size)
    }

    /**
     * The minimum width is the 48dp touch target, as is the minimum height.
     */
    public object Width {
        public val min: Dp = ButtonSizeDimens.minHeight
    }

    /**
     * Both values are 48dp but come from different sources: height from ButtonHeight and width
     * from ButtonSizeDimens.minHeight.
     */
    public object MinSize {
        public val height: Dp = ButtonHeight.height
        public val width: Dp = ButtonSizeDimens.minHeight
    }

    @Composable
    public fun textStyle(size: ButtonSize): TextStyle = getTextStyle(size)

    /**
     * Same result as getSpacing. For example, Medium yields spacing().small().
     */
    @Composable
    public fun horizontalPadding(size: ButtonSize): Dp = getSpacing(size)

    /**
     * The space above and below the button, outside its touch area.
     */
    @Composable
    public fun verticalPadding(size: ButtonSize): Dp = when (size) {
        // Reads SdsTheme.spatial.spaces, a different scale from the spacing() scale used by
        // getSpacing and getBorderWidth. The three larger sizes share outerVerticalSpace.
        ButtonSize.Xl, ButtonSize.Large, ButtonSize.Medium -> SdsTheme.spatial.spaces.outerVerticalSpace
        ButtonSize.Small -> SdsTheme.spatial.spaces.space8
    }

    /**
     * The space above and below the label, inside the container.
     */
    @Composable
    public fun contentVerticalPadding(size: ButtonSize): Dp = when (size) {
        // Small gets space8 here, the same token it gets for its outer vertical padding.
        ButtonSize.Xl, ButtonSize.Large -> SdsTheme.spatial.spaces.space12
        ButtonSize.Medium -> SdsTheme.spatial.spaces.space10
        ButtonSize.Small -> SdsTheme.spatial.spaces.space8
    }
}
