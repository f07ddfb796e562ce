/*
 * Renders a floating sheet that offers the full amount held in a FullWithdrawalData2 and reports
 * acceptance to the caller. The sheet has three slots: a toolbar with a close icon and the header
 * as its title, a scrolling column with the header and body text, and a sticky vertical button
 * stack. All text comes from the data object, and every dismissal goes through the shared
 * AnimatedDialogFlow, so the sheet closes with its animation no matter which control the user
 * picks. The amount reaches the caller only through the accept button, which calls the callback
 * and then dismisses.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getXBold
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPatternContent
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVerticalContent
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarWithDivider
import com.velvomex.android.sds.compose.components.sheet.base.models.AnimatedDialogFlow
import com.velvomex.android.sds.compose.components.sheet.floatingsheet.FloatingSheet as FloatingSheetContent
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.features.moneymovementv2.domain.model.FullWithdrawalData2
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Holds no state of its own: everything it shows is read from fullWithdrawalData on each
 * composition. The caller owns what happens to the amount, since onFullWithdrawalClick receives
 * fullWithdrawalData.amount unchanged and is called only from the primary button. The close icon
 * and the decline button only dismiss, so the caller gets no callback for those paths.
 */
@Composable
fun FullWithdrawalContent(
    animatedDialogFlow: AnimatedDialogFlow,
    fullWithdrawalData: FullWithdrawalData2,
    onFullWithdrawalClick: (amount: Money2) -> Unit,
) {

    // contentPadding is set to an empty PaddingValues, so the sheet adds no inset of its own. The
    // content column below applies theme padding on the top, start and end only, which leaves the
    // bottom edge to the button slot.
    FloatingSheetContent(
        animatedDialogFlow = animatedDialogFlow,
        contentPadding = PaddingValues(),
        header = {
            ToolbarWithDivider(
                leftButton = {
                    ButtonIcon(
                        icon = Assets.icons.getXBold(),
                        contentDescription = TickerLabels.closeLabel(),
                        variant = ButtonIconVariant.Tertiary,
                        onClick = { animatedDialogFlow.triggerAnimatedDismiss() }
                    )
                },
                title = rememberAnnotatedText(fullWithdrawalData.header)
            )
        },
        buttonPattern = {
            StickyBox(
                color = StickyBoxBackgroundColor.ContainerLow,
                buttonPattern = {
                    ButtonPatternContent(
                        layout = {
                            ButtonStackVerticalContent(
                                topButton = {
                                    Button(
                                        text = rememberAnnotatedText(fullWithdrawalData.acceptCtaTitle),
                                        variant = ButtonVariant.Primary,
                                        size = ButtonSize.Xl,
                                        onClick = {
                                            onFullWithdrawalClick(fullWithdrawalData.amount)
                                            animatedDialogFlow.triggerAnimatedDismiss()
                                        }
                                    )
                                },
                                bottomButton = {
                                    // The decline button is only shown when a title is provided.
                                    if (fullWithdrawalData.declineCtaTitle != null) {
                                        // This button does the same thing as the close icon in the
                                        // toolbar: it triggers the animated dismiss and never
                                        // calls onFullWithdrawalClick. When declineCtaTitle is
                                        // null, the bottomButton slot emits nothing, so the stack
                                        // shows just the accept button.
                                        Button(
                                            text = rememberAnnotatedText(fullWithdrawalData.declineCtaTitle),
                                            variant = ButtonVariant.Secondary,
                                            size = ButtonSize.Xl,
                                            onClick = { animatedDialogFlow.triggerAnimatedDismiss() }
                                        )
                                    }
                                },
                            )
                        },
                    )
                },
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        top = SdsTheme.spatial.content.padding,
                        start = SdsTheme.spatial.content.padding,
                        end = SdsTheme.spatial.content.padding,
                    ),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.content.spacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // The header text appears twice, once as the toolbar title and again here in the
                // title style at the top of the scrolling content. Changing
                // fullWithdrawalData.header updates both places.
                renderText(
                    text = rememberAnnotatedText(fullWithdrawalData.header),
                    textStyle = SdsTheme.typography.title,
                    color = SdsTheme.colors.text
                )

                // The body sits below the header, separated by the theme content spacing. Because
                // the column scrolls vertically, a long body can still be read in full while the
                // buttons remain in their own slot outside the scrolling area.
                renderText(
                    text = rememberAnnotatedText(fullWithdrawalData.body),
                    textStyle = SdsTheme.typography.body,
                    color = SdsTheme.colors.text
                )
            }
        }
    )
}
