package com.velvomex.android.sds.compose.components.button.buttonlink

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates
import com.velvomex.android.sds.compose.components.button.base.util.interactionColor
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.button.buttonlink.util.LinkButtonDimens
import com.velvomex.android.sds.compose.components.button.buttonlink.util.LinkButtonStyles
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * This is a basic link button with variants, meaning any accessibility or text colors are handled.
 *
 * @param label The text to be displayed by component as [RichTextContent].
 * @param variant The [ButtonLinkVariant] to be used.
 * @param enabled The [Boolean] to indicate whether the button is callable.
 * @param emphasized Whether the emphasized text style is used.
 * @param nativeTouchSize Whether the button keeps the native touch height; false wraps the text.
 * @param onClick The callback to call when user uses the button.
 */
@Composable
fun buttonLink(
    label: RichTextContent,
    variant: ButtonLinkVariant = ButtonLinkVariant.PRIMARY,
    enabled: Boolean = true,
    emphasized: Boolean = true,
    nativeTouchSize: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. clickable and interactionColor share
    // it, which is how press, hover and focus reach the text color.
    val interactionSource = remember { MutableInteractionSource() }

    val styles: ButtonColorStates = when (variant) {
        ButtonLinkVariant.PRIMARY -> LinkButtonStyles.createPressedStyle()
        ButtonLinkVariant.SECONDARY -> LinkButtonStyles.createDisabledStyle()
        ButtonLinkVariant.INVERSE -> LinkButtonStyles.createDefaultStyle()
    }

    // Reading through `by` recomposes this button whenever the interaction color changes.
    val contentColor by interactionColor(
        defaultColor = styles.contentColor,
        disableColor = styles.disabledContentColor,
        focusColor = styles.focusedContentColor,
        hoverColor = styles.hoverContentColor,
        pressColor = styles.pressedContentColor,
        enabled = enabled,
        interactionSource = interactionSource,
    )

    val dimens = LinkButtonDimens
    // indication = null removes the default ripple, so the content color change is the only visual
    // feedback. With enabled false, clicks are ignored and interactionColor returns the disabled
    // color.
    val interactionModifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = label.value.text,
            role = Role.Button,
            onClick = onClick,
        )

    // The text is centered horizontally, with linkPadding above and below it from the two spacers.
    Column(
        modifier = interactionModifier
            .heightIn(min = if (nativeTouchSize) dimens.minHeight else 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.linkPadding))
        val textStyle = if (emphasized) {
            SdsTheme.typography.linkEmphasized
        } else {
            SdsTheme.typography.linkRegular
        }
        label.renderText(
            style = textStyle,
            color = contentColor,
        )
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.linkPadding))
    }
}
