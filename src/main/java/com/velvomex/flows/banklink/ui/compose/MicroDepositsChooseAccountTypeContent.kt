/*
 * Shows a two-row picker for the account type of a micro-deposits bank link: a checking row and a
 * savings row split by a divider, each row reporting its fixed AccountType to the caller's
 * callback.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemUtils
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.compose.DateFormatters
import com.velvomex.client.banklink.model.AccountType

/**
 * Keeps no state of its own; the caller's onAccountTypeClick decides what a choice does, and a tap
 * on either row calls it with that row's type.
 */
@Composable
fun MicroDepositsChooseAccountTypeContent(
    onAccountTypeClick: (AccountType) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LinkItem(
            linkItemData = LinkItemUtils.LinkItemData(
                headline = DateFormatters.checkingAccountTitle(),
            ),
            paddingType = ListContentPaddingType.Small,
            onClick = { onAccountTypeClick(AccountType.CHECKING) },
        )
        // The only separator, placed between the two rows.
        Divider()
        // Mirrors the checking row; only the headline and the AccountType sent to the callback
        // differ.
        LinkItem(
            linkItemData = LinkItemUtils.LinkItemData(
                headline = DateFormatters.savingsAccountTitle(),
            ),
            paddingType = ListContentPaddingType.Small,
            onClick = { onAccountTypeClick(AccountType.SAVINGS) },
        )
    }
}
