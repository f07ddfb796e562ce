package com.velvomex.android.sds.compose.components.button.buttonlink

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.velvomex.android.sds.compose.components.button.base.util.ButtonColorState
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.button.buttonlink.util.ButtonLinkColors
import com.velvomex.android.sds.compose.components.button.buttonlink.util.ButtonLinkDimensions
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * ButtonLink Microcomponent - Compose Implementation.
 *
 * @param text The [TextContent2] to be displayed on the button.
 * @param variant The [ButtonLinkVariant] of the button, defaults to [ButtonLinkVariant.PRIMARY].
 * @param isEnabled Flag to indicate if the button is enabled or disabled, defaults to true.
 * @param hasUnderline Flag to indicate if the button has an underline, defaults to true.
 * @param onClick The callback to be invoked when the button is clicked.
 */
@Composable
fun ButtonLink(
    text: TextContent2,
    variant: ButtonLinkVariant = ButtonLinkVariant.PRIMARY,
    isEnabled: Boolean = true,
    hasUnderline: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so it survives recomposition. Shared by clickable and ButtonColorState so that
    // pressed state drives the pressed colours.
    val interactionSource = remember { MutableInteractionSource() }

    // Used as an expression, so the when must cover every variant; a new variant will not compile
    // until it is given a palette.
    val colors = when (variant) {
        ButtonLinkVariant.PRIMARY -> ButtonLinkColors.primary()
        ButtonLinkVariant.SECONDARY -> ButtonLinkColors.secondary()
        ButtonLinkVariant.INVERSE -> ButtonLinkColors.inverse()
    }

    // Only the content colour is read from this state. It switches with the enabled flag and the
    // pressed state of the shared interactionSource.
    val contentColor by ButtonColorState(
        contentColor = colors.contentColor(),
        backgroundColor = colors.containerColor(),
        contentColorPressed = colors.contentColorPressed(),
        backgroundColorPressed = colors.containerColorPressed(),
        contentColorDisabled = colors.contentColorDisabled(),
        enabled = isEnabled,
        interactionSource = interactionSource
    )

    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClickLabel = text.value.text,
                role = Role.Button,
                onClick = onClick
            )
            .widthIn(min = ButtonLinkDimensions.minWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // These spacers sit inside the clickable Column, so each one extends the tap area by
        // medium1 above or below the text.
        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.spacings.medium1)
        )

        Text(
            text = text,
            style = if (hasUnderline) {
                AppTheme.typography.linkMedium100Underline
            } else {
                AppTheme.typography.linkMedium100Base
            },
            color = contentColor,
        )

        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.spacings.medium1)
        )
    }
}
