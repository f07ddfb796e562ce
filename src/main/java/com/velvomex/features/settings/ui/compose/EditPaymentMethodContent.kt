/*
 * Renders the body of an edit-payment-method screen: a title row, then two tappable link rows
 * separated by a divider. One row edits the bank link and the other adds a debit card. The
 * composable holds no state of its own, and each row hands its tap straight to the matching
 * callback, so what a tap does is decided by the caller. All spacing, text style and colour come
 * from SdsTheme tokens.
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
import com.velvomex.android.assets.icons.square.creditCard
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemContent
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.PaymentMethodStrings
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun EditPaymentMethodContent(
    onEditBankLinkClick: () -> Unit,
    onAddDebitCardClick: () -> Unit
) {
    // The outer column spaces its two children by the medium token and pads only top and bottom by
    // large. It adds no side inset, so each child must supply its own.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium),
        modifier = Modifier.padding(vertical = SdsTheme.spatial.spacing.large)
    ) {
        // The title row adds the medium side inset itself, because the outer column gives none.
        Row(
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.medium)
        ) {
            BanjoTheme.editPaymentMethodTitle().renderText(
                style = SdsTheme.typography.body,
                color = SdsTheme.colors.content,
            )
        }
        // The link rows and the divider share this inner column, so the outer medium gap falls
        // only between the title and this group, not between the rows.
        Column(
            modifier = Modifier
        ) {
            // The label is passed twice, inside the caret with the icon and tint and again as
            // its description. Change both together so they stay in step.
            LinkItem(
                variant = LinkItemContent.Caret(
                    Assets.toIcon().getBank(),
                    SdsTheme.colors.content,
                    PaymentMethodStrings.editBankLink()
                ),
                contentDescription = PaymentMethodStrings.editBankLink(),
                onClick = onEditBankLinkClick
            )
            // The divider is inset at the sides by medium to line up with the title, and padded by
            // small above and below.
            Divider(
                modifier = Modifier.padding(
                    vertical = SdsTheme.spatial.spacing.small,
                    horizontal = SdsTheme.spatial.spacing.medium
                )
            )
            // This row has the same shape as the bank row, but its icon is read from the
            // creditCard property rather than from a getBank() call.
            LinkItem(
                variant = LinkItemContent.Caret(
                    Assets.toIcon().creditCard,
                    SdsTheme.colors.content,
                    PaymentMethodStrings.addDebitCard()
                ),
                contentDescription = PaymentMethodStrings.addDebitCard(),
                onClick = onAddDebitCardClick
            )
        }
    }
}
