/*
 * Draws the settings screen where the user sees and changes their card and bank payment methods.
 * PaymentMethodSelection holds no state of its own: the caller passes in the two payment methods
 * and the visibility flags, and every tap is handed back through a callback lambda. The screen
 * stacks a header, a subtitle, optional banners, dividers, one or two payment rows and a footer.
 * Each row is drawn by PaymentMethodRow, which shows the saved method with a change button when
 * one exists, or an add or link call-to-action when the value is null.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.Icons
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.creditCard
import com.velvomex.android.assets.icons.square.plus
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.plusBold
import com.velvomex.android.sds.compose.components.button.buttonlink.buttonLink
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.notification.banner.NotificationBanner
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerContent
import com.velvomex.banjo.compose.ActionStrings
import com.velvomex.banjo.compose.BannerStrings
import com.velvomex.banjo.compose.CtaStrings
import com.velvomex.banjo.compose.HeaderStrings
import com.velvomex.banjo.compose.PaymentMethodStrings
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The two banner flags are checked separately, so both banners can show at once, with the
 * micro-deposit banner above the pending one.
 */
@Composable
fun PaymentMethodSelection(
    onPlasticClick: () -> Unit,
    onBankClick: () -> Unit,
    onConfirmMicroDeposits: () -> Unit,
    plasticPaymentMethod: PaymentMethod2?,
    bankPaymentMethod: PaymentMethod2?,
    hideBankRow: Boolean,
    showMicroDepositsBanner: Boolean,
    showPendingBanner: Boolean,
) {
    // The gap from spacedBy applies between every child, dividers included, so each divider gets
    // the medium gap on both sides.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.stack.medium),
        modifier = Modifier.padding(
            horizontal = SdsTheme.spatial.inset.medium,
            vertical = SdsTheme.spatial.stack.large
        )
    ) {
        renderText(
            HeaderStrings.changePaymentMethod,
            SdsTheme.typography.headline,
            SdsTheme.colors.textPrimary
        )

        renderText(
            PaymentMethodStrings.subtitle,
            SdsTheme.typography.body,
            SdsTheme.colors.textPrimary
        )

        // This banner is the only one with a tap action, and the tap is forwarded to
        // onConfirmMicroDeposits.
        if(showMicroDepositsBanner) {
             NotificationBanner(
                 variant = BannerContent.DefaultContent(
                     text = ActionStrings.confirmMicroDeposits,
                     avatar = { drawIcon(Assets.icons.getBank()) }
                 ),
                 onClick = { onConfirmMicroDeposits() }
             )
        }

        // No onClick is passed here, so this banner only tells the user about the pending change.
        if(showPendingBanner){
            NotificationBanner(
                variant = BannerContent.DefaultContent(
                    text = BannerStrings.pendingChange,
                    avatar = { drawIcon(Assets.icons.creditCard) }
                )
            )
        }

        Divider()


        // The card row is always shown; when plasticPaymentMethod is null it becomes the add-card
        // link.
        PaymentMethodRow(
            icon = Assets.icons.creditCard,
            paymentMethod = plasticPaymentMethod,
            noPaymentMethodCta = CtaStrings.addCard,
            onClick = { onPlasticClick() },
            testTag = "change_plastic_payment"
        )

        // The divider above the bank row sits inside this check, so hiding the row also drops its
        // divider. That leaves a single divider between the card row and the footer.
        if (!hideBankRow) {
            Divider()

            PaymentMethodRow(
                icon = Assets.icons.getBank(),
                paymentMethod = bankPaymentMethod,
                noPaymentMethodCta = CtaStrings.linkBank,
                onClick = { onBankClick() },
                testTag = "change_bank_link"
            )
        }

        Divider()

        renderText(
            PaymentMethodStrings.footer,
            SdsTheme.typography.body,
            SdsTheme.colors.textPrimary
        )


    }
}

/**
 * Picks one of two layouts by whether paymentMethod is null. Both the change button and the
 * call-to-action link call the same onClick, so the caller cannot tell which one was tapped.
 */
@Composable
fun PaymentMethodRow(
    icon: ImageVector,
    paymentMethod: PaymentMethod2?,
    noPaymentMethodCta: RichTextContent,
    onClick: () -> Unit,
    testTag: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (paymentMethod != null) {
            drawIcon(
                icon = icon,
                size = IconSize.SIZE_XS,
                color = SdsTheme.colors.textPrimary
            )

            Spacer(
                modifier = Modifier.width(SdsTheme.spatial.stack.small)
            )
            // weight(1f) gives the text column all the leftover width, which pushes the badge and
            // button to the end of the row.
            Column(modifier = Modifier.weight(1f),
                ){
                // Joins details and lastFour with one space; for example, details "Checking" and
                // lastFour "4821" give "Checking 4821".
                renderText(
                    text = RichTextContent.TextContent(paymentMethod.details + " " + paymentMethod.lastFour),
                    textStyle = SdsTheme.typography.body,
                    color = SdsTheme.colors.textPrimary
                )

                // A second, smaller line appears only while the method is waiting on
                // micro-deposits.
                if (paymentMethod.isPendingMicros) {
                    renderText(
                        text = PaymentMethodStrings.pendingMicroDeposits,
                        textStyle = SdsTheme.typography.caption,
                        color = SdsTheme.colors.textSecondary
                    )
                }
            }
            // The badge shows only for the preferred method and sits between the text and the
            // change button.
            if (paymentMethod.isPreferredPayment){
                Badge(
                    text = PaymentMethodStrings.preferred,
                    style = BadgeStyle.Brand
                )
            }

            // The caller's test tag goes on the wrapping Box, so UI tests find the change button
            // through it. The tag exists only in this branch, not in the empty layout.
            Box(modifier = Modifier.testTag(testTag)) {
                ButtonIcon(
                    icon = Assets.icons.plus,
                    contentDescription = ActionStrings.change,
                    variant = ButtonIconVariant.Tertiary,
                    onClick = { onClick() }
                )
            }

        } else {
            // The empty layout has no details, badge or test tag; it is just an icon, a spacer and
            // the caller's call-to-action link.
            drawIcon(Assets.icons.plusBold)

            Spacer(
                modifier = Modifier.width(SdsTheme.spatial.stack.small)
            )

            buttonLink(label = noPaymentMethodCta, onClick = { onClick() })
        }
    }
}
