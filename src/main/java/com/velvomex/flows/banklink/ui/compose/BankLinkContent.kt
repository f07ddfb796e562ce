/*
 * Builds two pieces of the bank-link micro-intro UI: an information row that pairs an icon with
 * rich text, and a layout whose footer holds a vertical stack of two extra-large buttons. The
 * buttons hold no state of their own. Each click goes straight to a callback the caller passes in,
 * so all navigation logic stays with the caller.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVerticalContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter

@Composable
internal fun IconInformationItem(
    text: RichTextContent,
    icon: ImageVector,
) {
    // Draws the row through the Icon variant of InformationItem; this helper adds no layout or
    // state of its own.
    InformationItem(InformationItem.Icon(
        icon,
        text
    ),)
}

@Composable
internal fun MicroIntroContent(
    onContinueClick: () -> Unit,
    onLinkInstantlyClick: () -> Unit,
) {
    ContentWithFooter(
        ComposableSingletons.footerContent,
        {
            StickyBox {
                ButtonPattern {
                    // Stack order sets the visual order: the continue button comes first and the
                    // link-instantly button follows it.
                    ButtonStackVerticalContent(
                        {
                            // Leaves the variant at its default, unlike the Secondary button
                            // below, and both buttons use Xl so they match in size.
                            Button(
                                text = HeaderResources.headerAction(),
                                onClick = onContinueClick,
                                size = ButtonSize.Xl
                            )
                        },
                        {
                            Button(
                                text = ResourceRefs.linkInstantlyAction,
                                variant = ButtonVariant.Secondary,
                                onClick = onLinkInstantlyClick,
                                size = ButtonSize.Xl
                            )
                        },
                    )
                }
            }
        }
    )
}
