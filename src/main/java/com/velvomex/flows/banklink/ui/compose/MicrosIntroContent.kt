/*
 * Shows an intro screen with a scrollable list of three check-marked information rows above a
 * footer of two stacked buttons. It holds no state: both click handlers come from the caller and
 * are passed straight to the footer buttons. InformationSection is the shared row builder that the
 * content column calls once per row.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVertical
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem as InformationItemVariant
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.ui.compose.legacy.layouts.contentWithFooter

/**
 * Wraps InformationItem in its icon variant, so each row shows a leading icon and one header text
 * and sets no other option.
 */
@Composable
fun InformationSection(
    text: TextContent2,
    icon: ImageVector,
) {
    InformationItem(
        variant = InformationItemVariant.IconVariant(
            leadingIcon = icon,
            headerText = text,
        ),
    )
}

/**
 * continueClick goes to the primary button and linkInstantylyClick to the secondary one, so the
 * caller decides what each choice does.
 */
@Composable
fun MicrosIntroScreenContent(
    continueClick: () -> Unit,
    linkInstantylyClick: () -> Unit
) {
    // The footer sits in StickyBoxBottom, separate from the content slot, so it stays in place
    // while the column scrolls. Padding is applied after verticalScroll, which puts the 16dp/32dp
    // inset inside the scrolled content, so it scrolls along with the rows.
    contentWithFooter(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp)
            ) {
                // The three rows appear in this order, all with the same check icon. Their texts
                // are read from BanjoStrings when the screen composes.
                InformationSection(
                    text = BanjoStrings.multipleAccounts(),
                    icon = Icons.Filled.Check,
                )
                InformationSection(
                    text = BanjoStrings.moreReliable(),
                    icon = Icons.Filled.Check,
                )
                InformationSection(
                    text = BanjoStrings.currentlyNotSupported(),
                    icon = Icons.Filled.Check,
                )
            }
        },
        footer = {
            StickyBoxBottom {
                ButtonPattern {
                    // Both buttons use the Xl size. The secondary button sets
                    // ButtonVariant.Secondary, while the primary keeps the default variant.
                    ButtonStackVertical(
                        primaryButton = {

                            ButtonStandard(
                                text = BanjoStrings.continueCta(),
                                size = ButtonSize.Xl,
                                onButtonClicked = continueClick
                            )
                        },
                        secondaryButton = {
                            ButtonStandard(
                                text = BanjoTheme.linkInstantly(),
                                variant = ButtonVariant.Secondary,
                                size = ButtonSize.Xl,
                                onButtonClicked = linkInstantylyClick
                            )
                        },
                    )
                }
            }
        },
    )
}
