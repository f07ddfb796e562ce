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
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemContent
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.PaymentMethodStrings
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Payment method edit screen: a title row above a link for the bank and one for a debit card. Both
 * callbacks go straight to their rows, so the caller decides what each tap does.
 */
@Composable
internal fun EditPaymentMethodContent(
    onEditBankLinkClick: () -> Unit,
    onAddDebitCardClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.medium),
        modifier = Modifier.padding(vertical = AppTheme.dimensions.spacing.large)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.medium)
        ) {
            Text(
                text = BanjoTheme.editPaymentMethodTitle(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.content,
            )
        }
        // This column sets no spacing, so the links and divider sit together. The outer column's
        // medium gap only separates the title from this group.
        Column(
            modifier = Modifier
        ) {
            // The label is passed twice, inside LinkItemData with the icon and tint and again as
            // the visible text. Change both together so they stay in step.
            LinkItem(
                item = LinkItemContent.LinkItemData(
                    SquareIconCatalog.bank(IconLookup.get(AssetRefs)),
                    AppTheme.colors.content,
                    PaymentMethodStrings.editBankLink()
                ),
                text = PaymentMethodStrings.editBankLink(),
                onClick = onEditBankLinkClick
            )
            // The horizontal inset matches the title row's medium spacing, so the divider lines up
            // with the title.
            Divider(
                modifier = Modifier.padding(
                    vertical = AppTheme.dimensions.spacing.small,
                    horizontal = AppTheme.dimensions.spacing.medium
                )
            )
            LinkItem(
                item = LinkItemContent.LinkItemData(
                    SquareCardIcons.card(IconLookup.get(AssetRefs)),
                    AppTheme.colors.content,
                    PaymentMethodStrings.addDebitCard()
                ),
                text = PaymentMethodStrings.addDebitCard(),
                onClick = onAddDebitCardClick
            )
        }
    }
}
