/*
 * Renders one toast card: a full-width box with an outer margin, a shadow and the variant's
 * background, holding an icon, a spacer and up to two lines of text. A tap on the card calls
 * onClickListener. Colors come from the ToastVariant getters, and spacing and typography come from
 * SdsTheme.
 */
package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.utils.shadowWithColor
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun Toast(
    iconToken: ImageVector,
    text: String,
    variant: ToastVariant,
    onClickListener: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null, a tap draws no ripple.
    val clickableInteractionSource = remember { MutableInteractionSource() }

    // Modifier order matters here: the padding comes first, so the margin is neither clickable nor
    // painted, and the shadow is drawn before the background that covers it.
    Box(
        modifier = Modifier
            .padding(all = SdsTheme.spatial.spacing.moderate)
            .fillMaxWidth()
            .clickable(
                indication = null,
                interactionSource = clickableInteractionSource,
                role = Role.Button,
                onClick = { onClickListener() },
            )
            .shadowWithColor(
                shadowColor = SdsTheme.elevations.low,
                borderRadius = CornerRadius.cornerRadiusSmall,
            )
            .background(variant.backgroundColor)
            .semantics(mergeDescendants = false) {
                // Marks the card as one traversal group so accessibility services visit the icon
                // and text together, while mergeDescendants = false keeps them as separate nodes.
                isTraversalGroup = true
            }
            .pointerInput(Unit) {},
        propagateMinConstraints = true,
    ) {
        Row(
            modifier = Modifier.padding(SdsTheme.spatial.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and the text share the variant's content color.
            Icon(icon = iconToken, tintColor = variant.contentColor)

            Spacer(Modifier.size(SdsTheme.spatial.spacing.mediumSmall))

            // Text beyond two lines is cut off at maxLines = 2.
            renderText(
                text = rememberAnnotatedText(text),
                textStyle = SdsTheme.typography.body,
                color = variant.contentColor,
                maxLines = 2,
            )
        }
    }
}
