/*
 * Renders a stateless block that offers two ways to add a payment method: a header text first,
 * then a bank-account link row and a debit-card link row separated by a divider. Each row only
 * forwards its tap to the matching callback from the caller. All spacing, colors and type styles
 * come from SdsTheme, so the layout follows the theme's spacing scale.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.creditCard
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemType
import com.velvomex.banjo.compose.PaymentMethodHeaderTexts
import com.velvomex.banjo.compose.PaymentMethodLinkTexts
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun PaymentMethodOptions(
    onAddBankLinkClick: () -> Unit,
    onAddDebitCardClick: () -> Unit
) {
    // The outer column spaces its two children, the header row and the link group, by the medium
    // step and adds large vertical padding around the whole block.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium),
        modifier = Modifier.padding(vertical = SdsTheme.spatial.spacing.large)
    ) {
        // The header gets medium horizontal padding of its own, which the divider below matches.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = SdsTheme.spatial.spacing.medium
                )
        ) {
            PaymentMethodHeaderTexts.title.renderText(
                style = SdsTheme.typography.body,
                color = SdsTheme.colors.primary
            )
        }

        // This inner column sets no arrangement, so the only gap between the rows is the divider's
        // small vertical padding.
        Column {
            // The same text is passed both as the Caret title and as the second positional
            // argument.
            LinkItem(
                LinkItemType.Caret(
                    icon = Assets.toIcon().getBank(),
                    iconColor = SdsTheme.colors.primary,
                    title = PaymentMethodLinkTexts.addBankAccount
                ),
                PaymentMethodLinkTexts.addBankAccount,
                onClick = onAddBankLinkClick,
            )
            // The divider is inset horizontally by the medium step, so it lines up with the header
            // text.
            Divider(
                modifier = Modifier.padding(
                    vertical = SdsTheme.spatial.spacing.small,
                    horizontal = SdsTheme.spatial.spacing.medium
                ),
            )
            // The debit-card icon is read as a property, while the bank icon above comes from
            // calling getBank().
            LinkItem(
                LinkItemType.Caret(
                    icon = Assets.toIcon().creditCard,
                    iconColor = SdsTheme.colors.primary,
                    title = PaymentMethodLinkTexts.addDebitCard
                ),
                PaymentMethodLinkTexts.addDebitCard,
                onClick = onAddDebitCardClick
            )
        }
    }
}
