/*
 * Maps each ButtonIconVariant to theme colors for an icon button: a single content color, plus two
 * StateColors sets that ButtonIconColorsProvider bundles into ButtonIconColors.
 * ButtonIconStateColors first builds raw InteractionColors per variant, then blends their hovered,
 * focused and pressed overlays onto that variant's default with compositeOver.
 * BackgroundStateColors fills in only a default and a disabled color. Every function reads
 * SdsTheme colors and opacities, so all are @Composable and must run inside composition; nothing
 * is cached, and each call recomputes from the current theme.
 */
package com.velvomex.android.sds.compose.components.button.icon.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Holds no state and only groups the nested color builders with the content-color helper.
 */
internal object IconContentColor {

    /**
     * Returns one color rather than a per-state set, so it is independent of both StateColors
     * builders below.
     */
    @Composable
    fun contentColor(variant: ButtonIconVariant, enabled: Boolean): Color {
        // Only InverseOutline gets the inverse icon color; InverseSecondary and InverseTertiary
        // fall to the else branch with every other variant, and because of that else a newly added
        // variant compiles and silently gets defaultContent.
        val contentColor = when (variant) {
            ButtonIconVariant.InverseOutline -> SdsTheme.colors.inverseIcon()
            else -> SdsTheme.colors.defaultContent()
        }
        // copy(alpha = ...) replaces the alpha instead of multiplying it, so a disabled color ends
        // at exactly the disabled opacity even if the theme color was already translucent.
        return if (enabled) contentColor else contentColor.copy(alpha = SdsTheme.opacity.disabled())
    }

    /**
     * ButtonIconColorsProvider fills backgroundStateList from ButtonIconStateColors and
     * iconStateList from BackgroundStateColors, so the first carries interaction colors and the
     * second only default and disabled.
     */
    data class ButtonIconColors(
        val backgroundStateList: StateColors,
        val iconStateList: StateColors,
    )

    /**
     * Its result is what ButtonIconColorsProvider stores as iconStateList, not as
     * backgroundStateList.
     */
    internal object BackgroundStateColors {

        /**
         * Sets only default, disable and enabled, so any other state color comes from StateColors'
         * own parameter defaults. The when has no else, so it must cover every ButtonIconVariant,
         * and a new variant fails to compile until a branch is added here.
         */
        @Composable
        fun backgroundStateList(
            variant: ButtonIconVariant,
            enabled: Boolean,
        ): StateColors = when (variant) {
            // Primary, Secondary, Tertiary and Outline share one disabled color, the highlight
            // icon at disabled opacity, so only their default differs; the branches from Dim
            // onward fade their own default color instead.
            ButtonIconVariant.Primary -> StateColors(
                default = SdsTheme.colors.primaryIcon(),
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            ButtonIconVariant.Secondary -> StateColors(
                default = SdsTheme.colors.secondaryIcon(),
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            ButtonIconVariant.Tertiary -> StateColors(
                default = SdsTheme.colors.tertiaryIcon(),
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            // Outline takes the secondary icon color, so its result here is identical to
            // Secondary's.
            ButtonIconVariant.Outline -> StateColors(
                default = SdsTheme.colors.secondaryIcon(),
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            // Dim and Brighten fade their own icon color when disabled rather than switching to
            // the highlight color.
            ButtonIconVariant.Dim -> StateColors(
                default = SdsTheme.colors.dimIcon(),
                disable = SdsTheme.colors.dimIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            ButtonIconVariant.Brighten -> StateColors(
                default = SdsTheme.colors.brightenIcon(),
                disable = SdsTheme.colors.brightenIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            // InverseSecondary, InverseTertiary and InverseOutline produce identical results: the
            // inverse icon color, faded to disabled opacity.
            ButtonIconVariant.InverseSecondary -> StateColors(
                default = SdsTheme.colors.inverseIcon(),
                disable = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            ButtonIconVariant.InverseTertiary -> StateColors(
                default = SdsTheme.colors.inverseIcon(),
                disable = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            ButtonIconVariant.InverseOutline -> StateColors(
                default = SdsTheme.colors.inverseIcon(),
                disable = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
            ButtonIconVariant.Highlight -> StateColors(
                default = SdsTheme.colors.highlightIcon(),
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.disabled()),
                enabled = enabled,
            )
        }
    }

    /**
     * Each private builder returns raw InteractionColors for one variant: a resting default plus
     * translucent copies of the variant's icon color at the theme's focus, hover and press
     * opacities. stateColors flattens these into opaque-looking blends.
     */
    internal object ButtonIconStateColors {
        @Composable
        private fun primaryColors(): InteractionColors {
            // Primary rests on the primary background token while its overlays tint with the
            // primary icon color, so the two can differ.
            val default = SdsTheme.colors.primaryBackground()
            // Focus reuses the pressed opacity, so focused and pressed colors are equal; every
            // builder below follows the same rule.
            val focused = SdsTheme.colors.primaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.primaryIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.primaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun secondaryColors(): InteractionColors {
            // Secondary mirrors Primary with the secondary background and secondary icon tokens.
            val default = SdsTheme.colors.secondaryBackground()
            val focused = SdsTheme.colors.secondaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.secondaryIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.secondaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun tertiaryColors(): InteractionColors {
            // With a Transparent default, the overlays composited onto it in stateColors come back
            // unchanged: the icon color at its own opacity with nothing beneath.
            val default = Color.Transparent
            val focused = SdsTheme.colors.tertiaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.tertiaryIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.tertiaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun outlineColors(): InteractionColors {
            val default = Color.Transparent
            // Outline's overlays use the tertiary icon color, so its focus, hover and press colors
            // match Tertiary exactly, although BackgroundStateColors gives Outline the secondary
            // icon color.
            val focused = SdsTheme.colors.tertiaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.tertiaryIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.tertiaryIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun dimColors(): InteractionColors {
            // Dim, Brighten and Highlight rest on their own icon color at disabled opacity, so
            // even an enabled button sits on a faint tint of that color and its overlays are
            // layered onto the same hue.
            val default = SdsTheme.colors.dimIcon().copy(alpha = SdsTheme.opacity.disabled())
            val focused = SdsTheme.colors.dimIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.dimIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.dimIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun brightenColors(): InteractionColors {
            val default = SdsTheme.colors.brightenIcon().copy(alpha = SdsTheme.opacity.disabled())
            val focused = SdsTheme.colors.brightenIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.brightenIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.brightenIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun inverseSecondaryColors(): InteractionColors {
            // InverseSecondary is the only inverse variant with a themed resting background;
            // InverseTertiary and InverseOutline start from Transparent.
            val default = SdsTheme.colors.inverseSecondaryBackground()
            val focused = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun inverseTertiaryColors(): InteractionColors {
            val default = Color.Transparent
            val focused = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun inverseOutlineColors(): InteractionColors {
            // Identical to inverseTertiaryColors; the two variants differ only in what other code
            // draws around them.
            val default = Color.Transparent
            val focused = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        @Composable
        private fun highlightColors(): InteractionColors {
            // Same pattern as Dim and Brighten, using the highlight icon color.
            val default = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.disabled())
            val focused = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.pressed())
            val hovered = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.hovered())
            val pressed = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.pressed())
            return InteractionColors(
                default = default,
                focused = focused,
                hovered = hovered,
                pressed = pressed,
            )
        }

        // Interaction overlays are composited over the variant's default background.
        @Composable
        fun stateColors(
            variant: ButtonIconVariant,
            enabled: Boolean,
        ): StateColors = when (variant) {
            // compositeOver is source-over blending: result alpha is a_over + a_base × (1 −
            // a_over) and each channel is weighted by those alphas. For example, an overlay at
            // alpha 0.1 on an opaque base gives an opaque color that is 10% overlay and 90% base;
            // on a Transparent base the overlay returns unchanged. Each field calls
            // primaryColors() again, so one branch rereads the theme several times.
            ButtonIconVariant.Primary -> StateColors(
                default = primaryColors().default,
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.hovered()),
                pressed = primaryColors().pressed.compositeOver(primaryColors().default),
                focused = primaryColors().focused.compositeOver(primaryColors().default),
                hovered = primaryColors().hovered.compositeOver(primaryColors().default),
                enabled = enabled,
            )
            // As with Primary, the disabled fill is the highlight icon color at the hovered
            // opacity, set directly without compositing over the default.
            ButtonIconVariant.Secondary -> StateColors(
                default = secondaryColors().default,
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.hovered()),
                pressed = secondaryColors().pressed.compositeOver(secondaryColors().default),
                focused = secondaryColors().focused.compositeOver(secondaryColors().default),
                hovered = secondaryColors().hovered.compositeOver(secondaryColors().default),
                enabled = enabled,
            )
            // Tertiary, Outline, InverseTertiary and InverseOutline use Transparent when disabled,
            // so a disabled button of these kinds shows no fill at all.
            ButtonIconVariant.Tertiary -> StateColors(
                default = tertiaryColors().default,
                disable = Color.Transparent,
                pressed = tertiaryColors().pressed.compositeOver(tertiaryColors().default),
                focused = tertiaryColors().focused.compositeOver(tertiaryColors().default),
                hovered = tertiaryColors().hovered.compositeOver(tertiaryColors().default),
                enabled = enabled,
            )
            ButtonIconVariant.Outline -> StateColors(
                default = outlineColors().default,
                disable = Color.Transparent,
                pressed = outlineColors().pressed.compositeOver(outlineColors().default),
                focused = outlineColors().focused.compositeOver(outlineColors().default),
                hovered = outlineColors().hovered.compositeOver(outlineColors().default),
                enabled = enabled,
            )
            // The disabled fill is Dim's own icon color at the hovered opacity; Brighten,
            // InverseSecondary and Highlight follow the same rule with their own icon colors.
            ButtonIconVariant.Dim -> StateColors(
                default = dimColors().default,
                disable = SdsTheme.colors.dimIcon().copy(alpha = SdsTheme.opacity.hovered()),
                pressed = dimColors().pressed.compositeOver(dimColors().default),
                focused = dimColors().focused.compositeOver(dimColors().default),
                hovered = dimColors().hovered.compositeOver(dimColors().default),
                enabled = enabled,
            )
            ButtonIconVariant.Brighten -> StateColors(
                default = brightenColors().default,
                disable = SdsTheme.colors.brightenIcon().copy(alpha = SdsTheme.opacity.hovered()),
                pressed = brightenColors().pressed.compositeOver(brightenColors().default),
                focused = brightenColors().focused.compositeOver(brightenColors().default),
                hovered = brightenColors().hovered.compositeOver(brightenColors().default),
                enabled = enabled,
            )
            // Overlays tint the inverse secondary background with the inverse icon color, the same
            // color InverseSecondary's glyph uses in BackgroundStateColors.
            ButtonIconVariant.InverseSecondary -> StateColors(
                default = inverseSecondaryColors().default,
                disable = SdsTheme.colors.inverseIcon().copy(alpha = SdsTheme.opacity.hovered()),
                pressed = inverseSecondaryColors().pressed.compositeOver(inverseSecondaryColors().default),
                focused = inverseSecondaryColors().focused.compositeOver(inverseSecondaryColors().default),
                hovered = inverseSecondaryColors().hovered.compositeOver(inverseSecondaryColors().default),
                enabled = enabled,
            )
            ButtonIconVariant.InverseTertiary -> StateColors(
                default = inverseTertiaryColors().default,
                disable = Color.Transparent,
                pressed = inverseTertiaryColors().pressed.compositeOver(inverseTertiaryColors().default),
                focused = inverseTertiaryColors().focused.compositeOver(inverseTertiaryColors().default),
                hovered = inverseTertiaryColors().hovered.compositeOver(inverseTertiaryColors().default),
                enabled = enabled,
            )
            ButtonIconVariant.InverseOutline -> StateColors(
                default = inverseOutlineColors().default,
                disable = Color.Transparent,
                pressed = inverseOutlineColors().pressed.compositeOver(inverseOutlineColors().default),
                focused = inverseOutlineColors().focused.compositeOver(inverseOutlineColors().default),
                hovered = inverseOutlineColors().hovered.compositeOver(inverseOutlineColors().default),
                enabled = enabled,
            )
            // Highlight's disabled fill uses highlightIcon, the same color Primary and Secondary
            // use when disabled. This when has no else either, so every variant needs a branch
            // here.
            ButtonIconVariant.Highlight -> StateColors(
                default = highlightColors().default,
                disable = SdsTheme.colors.highlightIcon().copy(alpha = SdsTheme.opacity.hovered()),
                pressed = highlightColors().pressed.compositeOver(highlightColors().default),
                focused = highlightColors().focused.compositeOver(highlightColors().default),
                hovered = highlightColors().hovered.compositeOver(highlightColors().default),
                enabled = enabled,
            )
        }
    }

    /**
     * Joins the two builders into the ButtonIconColors pair for one variant.
     */
    internal object ButtonIconColorsProvider {
        /**
         * Cross-wires the builders: the interaction-aware set from ButtonIconStateColors becomes
         * backgroundStateList, and the default-and-disabled set from BackgroundStateColors becomes
         * iconStateList. Both receive the same variant and enabled values, which pass unchanged
         * into StateColors, so swapping these two arguments would swap container and glyph colors.
         */
        @Composable
        fun buttonIconColors(
            variant: ButtonIconVariant,
            enabled: Boolean,
        ): ButtonIconColors = ButtonIconColors(
            backgroundStateList = ButtonIconStateColors.stateColors(
                variant = variant,
                enabled = enabled,
            ),
            iconStateList = BackgroundStateColors.backgroundStateList(
                variant = variant,
                enabled = enabled,
            ),
        )
    }
}
