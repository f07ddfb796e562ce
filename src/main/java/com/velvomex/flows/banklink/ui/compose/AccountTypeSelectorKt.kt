/*
 * Shows a two-row list for choosing a bank account type and reports the choice through
 * onAccountTypeClick. The top row sends AccountType.CHECKING and the bottom row sends
 * AccountType.SAVINGS, with a divider between them. Each row's click lambda is remembered and
 * keyed on the callback, so it is rebuilt only when the caller passes a different callback
 * instance.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.compose.AccountTypeStrings
import com.velvomex.client.banklink.model.AccountType

@Composable
internal fun AccountTypeSelector(onAccountTypeClick: (AccountType) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Which account type a row sends is set only in its onClick lambda, not by its label, so
        // changing a title here without changing the enum value would mislabel the choice.
        LinkItem(
            variant = LinkItemVariant.Caret(title = AccountTypeStrings.primaryStyle()),
            paddingType = ListContentPaddingType.Small,
            onClick = remember(onAccountTypeClick) { { onAccountTypeClick(AccountType.CHECKING) } },
        )

        Divider()

        LinkItem(
            variant = LinkItemVariant.Caret(title = AccountTypeStrings.secondaryStyle()),
            paddingType = ListContentPaddingType.Small,
            onClick = remember(onAccountTypeClick) { { onAccountTypeClick(AccountType.SAVINGS) } },
        )
    }
}
