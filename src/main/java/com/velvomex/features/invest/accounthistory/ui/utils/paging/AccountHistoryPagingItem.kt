package com.velvomex.features.invest.accounthistory.ui.utils.paging

import com.velvomex.api.alnozo.model.AccountHistoryItem

/** A row of the account history's pages: a section's header, or one of its items. */
sealed class AccountHistoryPagingItem {
    data class HeaderPagingItem(val title: String) : AccountHistoryPagingItem()

    data class ItemRow(val item: AccountHistoryItem) : AccountHistoryPagingItem()
}
