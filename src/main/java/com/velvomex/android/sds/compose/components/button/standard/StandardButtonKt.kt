package com.velvomex.android.sds.compose.components.button.standard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIconGravity
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIconModel
import com.velvomex.android.sds.compose.components.button.base.util.ButtonColorDefaults
import com.velvomex.android.sds.compose.components.button.base.util.internalInteractionColor
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.button.standard.model.StandardButtonStyles
import com.velvomex.android.sds.compose.components.button.standard.util.ButtonTokens
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.android.sds.compose.components.shared.util.ComponentColorDefaults
import com.velvomex.android.sds.compose.components.shared.util.addInteractionColorState
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionColor
import com.velvomex.android.sds.compose.components.surface.base.StateContainer
import com.velvomex.android.sds.compose.utils.visible
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The standard button composable that renders a rounded pill button based on
 * the provided text, variant, size, and icon.
 *
 * For Outline variant, a 1dp border with a full-rounded corner shape is applied.
 *
 * @param text the text shown on the button
 * @param variant the visual variant that determines the colors
 * @param size the size that determines paddings, text style and minimum size
 * @param icon the optional icon shown before or after the text
 * @param enabled whether the button is interactive
 * @param loading when `true`, a loader is shown and clicks are ignored
 * @param onClick the lambda that is invoked when the user clicks the button
 */
@Composable
public fun Button(
    text: RichTextContent,
    variant: ButtonVariant = ButtonVariant.Primary,
    size: ButtonSize = ButtonSize.Large,
    icon: ButtonIconModel? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit = {},
) {
    val variantColors = ButtonTokens.Colors.colors(variant)
    val interactionColors = ButtonTokens.StateLayer.interactionColors(variant)
    // The border color follows the enabled state the same way the text does, and its full corner
    // radius matches the container shape, so the outline traces the pill.
    val border = if (variant == ButtonVariant.Outline) {
        Modifier.border(
            width = 1.dp,
            color = StandardButtonStyles.textColor(enabled),
            shape = CornerRadius.full
        )
    } else {
        Modifier
    }

    // Remembered so press, hover and focus state survive recomposition. The same source feeds the
    // label color here and the container colors and click handling in Container, so text and
    // background change state together.
    val interactionSource = remember { MutableInteractionSource() }
    // Passed explicitly to the label and loading content because the content lambda does not read
    // the content color that Container resolves for StateContainer.
    val contentColor by internalInteractionColor(
        base = variantColors.contentColor,
        hover = variantColors.hoverContentColor,
        pressed = variantColors.pressedContentColor,
        focused = variantColors.focusedContentColor,
        disabled = variantColors.disabledContentColor,
        enabled = enabled,
        interactionSource = interactionSource
    )

    // This vertical padding sits outside the clickable container, so it adds space around the pill
    // without widening its touch area.
    Column(
        modifier = Modifier
            .widthIn(min = ButtonTokens.Width.min)
            .padding(vertical = ButtonTokens.verticalPadding(size))
    ) {
        // Xl buttons stretch to the available width; other sizes only get a minimum width and
        // otherwise wrap their label.
        val sizeModifier = if (size == ButtonSize.Xl) {
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = ButtonTokens.MinSize.height)
        } else {
            Modifier.defaultMinSize(
                minWidth = ButtonTokens.MinSize.width,
                minHeight = ButtonTokens.MinSize.height
            )
        }
        Container(
            size = size,
            onClick = onClick,
            modifier = border,
            contentModifier = Modifier.then(sizeModifier),
            colors = variantColors,
            interactionColors = interactionColors,
            enabled = enabled,
            loading = loading,
            interactionSource = interactionSource,
            content = {
                if (loading) {
                    LoadingButtonContent(text, variant, size, contentColor, icon)
                } else {
                    ButtonLabel(size, text, contentColor, ButtonTokens.textStyle(size), icon)
                }
            }
        )
    }
}

/**
 * Renders the button as a clickable container with state-dependent colors.
 *
 * @param size the button size that determines the vertical content padding
 * @param onClick the lambda to invoke when the button is clicked and not loading
 * @param modifier the modifier for the clickable container
 * @param contentModifier the modifier for the column holding the content
 * @param colors the container and content colors for each interaction state
 * @param interactionColors the colors of the interaction state layer, or null to skip it
 * @param enabled whether the button is in the enabled state
 * @param loading when `true`, clicks are ignored
 * @param interactionSource the source of interactions for color determination
 * @param content the composable content to render inside the container
 */
@Composable
public fun Container(
    size: ButtonSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    colors: ButtonColorStates = ButtonColorDefaults.colors(),
    interactionColors: InteractionColors? = ComponentColorDefaults.interactionColors(),
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
) {
    val baseColorState by internalInteractionColor(
        base = colors.containerColor,
        hover = colors.hoverContainerColor,
        pressed = colors.pressedContainerColor,
        focused = colors.focusedContainerColor,
        disabled = colors.disabledContainerColor,
        enabled = enabled,
        interactionSource = interactionSource
    )
    val baseContentColorState by internalInteractionColor(
        base = colors.contentColor,
        hover = colors.hoverContentColor,
        pressed = colors.pressedContentColor,
        focused = colors.focusedContentColor,
        disabled = colors.disabledContentColor,
        enabled = enabled,
        interactionSource = interactionSource
    )
    // Null when no interaction colors are given; the content then gets no state layer.
    val interactionColor = interactionColors?.rememberInteractionColor(interactionSource = interactionSource)
    // No indication is drawn by clickable; pressed and hovered feedback comes from the state layer
    // added to the content modifier below.
    StateContainer(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = {
                if (!loading) {
                    onClick()
                }
            }
        ),
        CornerRadius.full,
        baseColorState,
        baseContentColorState,
        null
    ) {
        // The state layer goes on the content column, inside the container's full-radius shape,
        // before the content padding is added.
        val stateModifier = if (interactionColor != null) {
            contentModifier.addInteractionColorState(interactionColor.value)
        } else {
            contentModifier
        }
        Column(
            modifier = stateModifier.padding(vertical = ButtonTokens.contentVerticalPadding(size)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

/**
 * Displays the button content in a loading state, keeping the label invisible
 * while centering a loader indicator.
 *
 * @param text the text label
 * @param variant the variant that determines the loader color
 * @param size the size that determines the text style and loader size
 * @param color the content color of the label
 * @param icon the optional icon of the label
 */
@Composable
private fun LoadingButtonContent(
    text: RichTextContent,
    variant: ButtonVariant,
    size: ButtonSize,
    color: Color,
    icon: ButtonIconModel?
) {
    // With propagateMinConstraints off, the loader keeps its own size instead of being stretched
    // to the hidden label's bounds.
    Box(
        Modifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        // The label is laid out but hidden so the loading button keeps the size it has with its
        // label, and the loader is centered over that space. Without it the button would shrink to
        // the loader's size while loading.
        Box(Modifier.visible(false)) {
            ButtonLabel(size, text, color, ButtonTokens.textStyle(size), icon)
        }
        IndeterminateLoader(
            ButtonTokens.Loader.color(variant),
            ButtonTokens.Loader.size(size)
        )
    }
}

/**
 * Displays the button label row, showing the text with the icon placed
 * before or after it according to its gravity.
 *
 * @param size the size that determines the horizontal padding
 * @param text the text label to show
 * @param color the color of the text and icon
 * @param textStyle the style of the text
 * @param icon the optional icon
 */
@Composable
private fun ButtonLabel(
    size: ButtonSize,
    text: RichTextContent,
    color: Color,
    textStyle: TextStyle,
    icon: ButtonIconModel?
) {
    Row(
        modifier = Modifier.padding(horizontal = ButtonTokens.horizontalPadding(size)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon fails both gravity checks, so only the text is shown.
        if (icon?.iconGravity == ButtonIconGravity.START) {
            Icon(icon.icon, IconSize.SIZE_2XS, color)
            Spacer(Modifier.width(SdsTheme.spacing.horizontal.xs))
        }
        // Kept to one line so long labels don't grow the button's height.
        renderText(
            text,
            textStyle,
            color,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        if (icon?.iconGravity == ButtonIconGravity.END) {
            Spacer(Modifier.width(SdsTheme.spacing.horizontal.xs))
            Icon(icon.icon, IconSize.SIZE_2XS, color)
        }
    }
}
