package com.velvomex.features.invest.accounthistory.ui.mvvm.model

import androidx.paging.PagingData
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * toolbarModel has no default, so every state must supply one. The other fields default to null,
 * false or empty data.
 */
data class AccountHistoryUiState(
    val progressModel: ProgressViewModel? = null,
    val pullToRefreshProgress: Boolean = false,
    val toolbarModel: AppBarModel,
    val navigateToAccountHistoryItem: ConsumableEvent? = null,
    val data: PagedHistoryData = PagedHistoryData(),
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null
) {
    /**
     * A null pagingData means no stream has been set, which is distinct from an empty PagingData.
     */
    data class PagedHistoryData(
        val pagingData: PagingData<AccountHistoryItem>? = null
    )
}
