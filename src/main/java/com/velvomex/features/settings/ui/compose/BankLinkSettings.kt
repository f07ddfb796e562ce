/*
 * Builds the bank settings section of the settings screen as a stateless Compose layout: a heading
 * row, then two tappable caret link rows split by a divider. Each row's tap is forwarded unchanged
 * to the callback the caller passes in, so navigation and any state live outside this code. All
 * spacing, colours and type styles come from SdsTheme tokens, which keeps the section in step with
 * the theme.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.creditCard
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemModel
import com.velvomex.banjo.compose.LinkItemResourceRefs
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Call from a composable scope; the two lambdas are invoked only when their matching row is
 * tapped, and nothing is remembered between recompositions.
 */
@Composable
fun BankLinkSection(
    onEditBankLinkClick: () -> Unit,
    onAddDebitCardClick: () -> Unit,
) {
    // Outer padding uses sectionSpacing, while spacedBy(itemSpacing) puts a gap only between the
    // heading row and the inner list column.
    Column(
        modifier = Modifier.padding(
            vertical = SdsTheme.spatial.spacing.sectionSpacing,
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = SdsTheme.spatial.spacing.itemSpacing,
        ),
    ) {
        // The heading gets horizontal padding here because the outer column pads only vertically.
        Row(
            modifier = Modifier.padding(
                horizontal = SdsTheme.spatial.spacing.itemSpacing,
            ),
        ) {
            renderText(
                text = ResourceRefs.bank_settings,
                style = SdsTheme.typography.sectionHeading,
                color = SdsTheme.colors.contentPrimary,
            )
        }

        // This inner column has no arrangement, so the divider's own padding alone sets the gap
        // between the two link rows.
        Column {
            LinkItem(
                linkItem = LinkItemModel.Caret(
                    icon = Assets.icons.getBank(),
                    iconColor = SdsTheme.colors.contentPrimary,
                    label = LinkItemResourceRefs.bank_settings_edit_bank_link,
                ),
                title = LinkItemResourceRefs.bank_settings_edit_bank_link,
                onClick = onEditBankLinkClick,
            )

            // Horizontal itemSpacing insets the divider to match the heading, and vertical
            // dividerSpacing spaces the rows around it.
            Divider(
                modifier = Modifier.padding(
                    horizontal = SdsTheme.spatial.spacing.itemSpacing,
                    vertical = SdsTheme.spatial.spacing.dividerSpacing,
                ),
            )

            // The icon comes from a property here, while the bank row above calls getBank(), so
            // each icon is reached in a different way.
            LinkItem(
                linkItem = LinkItemModel.Caret(
                    icon = Assets.icons.creditCard,
                    iconColor = SdsTheme.colors.contentPrimary,
                    label = LinkItemResourceRefs.bank_settings_add_debit_card,
                ),
                title = LinkItemResourceRefs.bank_settings_add_debit_card,
                onClick = onAddDebitCardClick,
            )
        }
    }
}
