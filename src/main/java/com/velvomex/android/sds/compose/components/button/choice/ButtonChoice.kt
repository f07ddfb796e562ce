package com.velvomex.android.sds.compose.components.button.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.button.choice.utils.ChoiceButtonDimens
import com.velvomex.android.sds.compose.components.button.choice.utils.ChoiceButtonStyles
import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * This component provides a way to create a button choice that can be selected or unselected.
 *
 * The `ButtonChoice` component displays a button that can be used to allow the user to select one or multiple options
 * from a list.
 * The button can be selected or unselected, and its appearance changes accordingly.
 * The button can also have other optional parameters like content padding and click listener.
 *
 * Example Usage:
 * ```
 * ButtonChoice(
 *     isSelected = true,
 *     contentPadding = PaddingValues(horizontal = 16.dp),
 *     onClick = { /* Handle button click */ },
 *     content = {
 *         // Set the content of the button choice
 *         Text("Button Choice")
 *     }
 * )
 * ```
 *
 * @param isSelected Whether the button choice is selected or not. Default is `false`.
 * @param contentPadding The padding for the button content. Default is `AppTheme.dimensions.spacing.large`.
 * @param onClick The click listener for the button choice. Default is an empty lambda.
 * @param content The content of the button choice. This is a composable function that can contain any component.
 */
@Suppress("NamingConvention")
@Composable
fun ButtonChoice(
    selected: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(AppTheme.dimensions.spacing.large),
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Remembered so one source survives recomposition; the same instance feeds both the color
    // collector and clickable, tying the color to this box's own interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // Read through value inside the modifier below, so the background follows this state.
    val containerColor =
        rememberStateColor(ChoiceButtonStyles.createColors(selected), interactionSource)

    // Order matters: clickable comes first, so the tap area covers the border and padding. The
    // background is drawn before the border, and padding comes last, so only the content is inset.
    // With indication set to null there is no ripple; any press feedback comes from
    // containerColor.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick,
            )
            .background(containerColor.value, shape = ShapeTokens.button)
            .then(
                when {
                    // Only the selected state gets a border; otherwise the plain Modifier adds
                    // nothing to the chain.
                    selected -> Modifier.border(
                        width = ChoiceButtonDimens.borderWidth,
                        color = AppTheme.colors.border,
                        shape = ShapeTokens.button,
                    )
                    else -> Modifier
                },
            )
            .fillMaxWidth()
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
