/*
 * Renders the body of the add-payment-method screen: a heading, then two tappable rows for adding
 * a bank account or a debit card, separated by a divider. The composable holds no state. Each row
 * passes its tap straight to the matching callback from the caller, so what happens next is
 * decided outside this code. Spacing, colours and text style come from AppTheme, so the layout
 * follows the current theme.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.IconLookup
import com.velvomex.android.assets.icons.square.SquareCardIcons
import com.velvomex.android.assets.icons.square.SquareIconCatalog
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemData
import com.velvomex.banjo.compose.PaymentMethodHeadings
import com.velvomex.banjo.compose.PaymentMethodOptions
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Both click handlers are required and have no defaults, so each row always has a handler.
 */
@Composable
fun AddPaymentMethodContent(
    onAddBankLinkClick: () -> Unit,
    onAddDebitCardClick: () -> Unit,
) {
    // The outer vertical padding separates the block from what surrounds it, and spacedBy puts a
    // medium gap between the heading row and the list column.
    Column(
        modifier = Modifier.padding(vertical = AppTheme.dimensions.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.medium),
    ) {
        // The heading sits in its own Row so that it gets horizontal padding, which the list
        // column below does not apply.
        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.medium),
        ) {
            Text(
                text = PaymentMethodHeadings.addPaymentMethod,
                textStyle = AppTheme.typography.title,
                color = AppTheme.colors.primary,
            )
        }
        // This column has no padding, so the link items span the full width and only the divider
        // is inset.
        Column(
            modifier = Modifier,
        ) {
            // The icon is resolved from AssetRefs through IconLookup on every composition.
            val iconBank = SquareIconCatalog.bank(IconLookup.icon(AssetRefs))
            // The label text is also the icon's content description, so screen readers announce
            // the same wording that is shown.
            val bankContent =
                LinkItemData.Icon(
                    icon = iconBank,
                    tint = AppTheme.colors.primary,
                    contentDescription = PaymentMethodOptions.addBankAccount,
                )
            LinkItem(
                content = bankContent,
                text = PaymentMethodOptions.addBankAccount,
                onClick = onAddBankLinkClick,
            )
            // The divider gets the same horizontal inset as the heading, plus a small vertical gap
            // around it.
            Divider(
                modifier =
                    Modifier.padding(
                        horizontal = AppTheme.dimensions.spacing.medium,
                        vertical = AppTheme.dimensions.spacing.small,
                    ),
            )
            // Built the same way as the bank row, but with the icon from the card icon set.
            val iconCard = SquareCardIcons.card(IconLookup.icon(AssetRefs))
            val cardContent =
                LinkItemData.Icon(
                    icon = iconCard,
                    tint = AppTheme.colors.primary,
                    contentDescription = PaymentMethodOptions.addDebitCard,
                )
            LinkItem(
                content = cardContent,
                text = PaymentMethodOptions.addDebitCard,
                onClick = onAddDebitCardClick,
            )
        }
    }
}
