/*
 * Renders a screen of payment methods as a vertical column: title and body text, an optional
 * notice banner, two payment-method rows between dividers, and a footer text.
 * ChangePaymentMethodContent holds no state. It passes each optional PaymentMethodModel and its
 * click callback to PaymentMethod, which either shows the saved method or offers a link to add
 * one. Clicks are forwarded unchanged, so whatever a click does is decided by the caller.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.plus
import com.velvomex.android.assets.icons.square.card
import com.velvomex.android.assets.icons.square.edit
import com.velvomex.android.assets.icons.square.notice
import com.velvomex.android.sds.compose.components.button.buttonlink.ButtonLink
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.notification.banner.Banner
import com.velvomex.android.sds.compose.components.notification.banner.utils.BannerContent as BannerVariant
import com.velvomex.banjo.compose.BanjoTypography
import com.velvomex.banjo.compose.BannerStrings
import com.velvomex.banjo.compose.ButtonTheme
import com.velvomex.banjo.compose.CardStrings
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethodModel
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * A null model means that method is not set up, and the row for it shows the add link instead of
 * details.
 */
@Composable
fun ChangePaymentMethodContent(
    onPlasticClick: () -> Unit,
    onBankClick: () -> Unit,
    plasticPaymentMethod: PaymentMethodModel?,
    bankPaymentMethod: PaymentMethodModel?,
) {
    // Arrangement.spacedBy puts the content gap between every child, dividers included, so each
    // divider sits one gap from the items on both sides.
    Column(
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.layout.screenHorizontal,
            vertical = AppTheme.spacing.scale.screenVertical,
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.scale.contentGap),
    ) {
        Text(
            text = LegalStrings.title,
            style = AppTheme.typography.title,
            color = AppTheme.colors.content,
        )
        Text(
            text = BanjoTypography.body,
            style = AppTheme.typography.body,
            color = AppTheme.colors.content,
        )
        // The banner is hidden only when both payment methods are marked as default.
        if (plasticPaymentMethod?.isDefault != true || bankPaymentMethod?.isDefault != true) {
            // A missing method counts as not default: with plastic null and bank default,
            // plastic?.isDefault is null, null != true holds, and the banner is shown.
            Banner(
                BannerVariant.Default(
                    text = BannerStrings.banner,
                    content = {
                        Avatar(
                            params =
                                AvatarParams.IconVariant(
                                    icon = AssetRefs.icons.notice,
                                ),
                            shape = AvatarShape.Square,
                        )
                    },
                ),
            )
        }
        Divider()
        // Each row gets its own model, fallback text and callback together, so the plastic
        // callback fires only from the first row and the bank callback only from the second.
        PaymentMethod(
            paymentMethod = plasticPaymentMethod,
            noPaymentMethodCta = CardStrings.plastic,
            onClick = onPlasticClick,
        )
        Divider()
        PaymentMethod(
            paymentMethod = bankPaymentMethod,
            noPaymentMethodCta = ButtonTheme.bank,
            onClick = onBankClick,
        )
        Divider()
        Text(
            text = BanjoTypography.footer,
            style = AppTheme.typography.body,
            color = AppTheme.colors.content,
        )
    }
}

/**
 * The branch depends only on whether paymentMethod is null; onClick goes to the edit button when a
 * method exists and to the link when it does not, so one callback serves both editing and adding.
 */
@Composable
fun PaymentMethod(
    paymentMethod: PaymentMethodModel?,
    noPaymentMethodCta: TextContent2,
    onClick: () -> Unit,
) {
    // Vertical centering lines up the icon, text, badge and button, which can differ in height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (paymentMethod != null) {
            Icon(
                imageVector = AssetRefs.icons.card,
                size = IconSize.SIZE_XS,
                tint = AppTheme.colors.content,
            )
            Spacer(Modifier.width(AppTheme.spacing.scale.iconGap))
            // Label and detail are joined by one space, e.g. label "A" and detail "B" render as "A
            // B"; weight(1f) gives the text all width left in the Row, pushing the badge and edit
            // button to the end.
            Text(
                text = RichTextContent.Text("${paymentMethod.label} ${paymentMethod.detail}"),
                style = AppTheme.typography.body,
                color = AppTheme.colors.content,
                modifier = Modifier.weight(1f),
            )
            // Only the default method gets the badge; a non-default saved method shows text and
            // the edit button alone.
            if (paymentMethod.isDefault) {
                Badge(
                    text = BanjoTypography.default,
                    style = BadgeStyle.Brand,
                )
            }
            ButtonIcon(
                imageVector = AssetRefs.icons.edit,
                contentDescription = ButtonTheme.bank,
                variant = ButtonIconVariant.Tertiary,
                onClick = onClick,
            )
        } else {
            // No size or tint is passed here, unlike the card icon above, so the Icon's own
            // defaults apply.
            Icon(
                imageVector = AssetRefs.icons.plus,
            )
            Spacer(Modifier.width(AppTheme.spacing.scale.iconGap))
            // noPaymentMethodCta is read only here, so it matters only when the method is null.
            ButtonLink(
                text = noPaymentMethodCta,
                onClick = onClick,
            )
        }
    }
}
